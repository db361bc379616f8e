/*
 * Collects free-text feedback and sends it as a RequesOpinipn request. A text watcher keeps
 * hasContent true whenever the field is non-empty and mirrors it in the submit button's selected
 * state, and the click handler sends only while hasContent is true. A response code of 200 shows a
 * success toast and closes the screen, any other code shows an error toast, and request errors get
 * only the base class handling.
 */
package user.westrip.com.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import user.westrip.com.R;
import user.westrip.com.data.bean.RequesMessage;
import user.westrip.com.data.request.RequesOpinipn;
import user.westrip.com.utils.CommonUtils;
import user.westrip.com.xyjframe.data.net.BaseRequest;
import user.westrip.com.xyjframe.data.net.ExceptionInfo;

public class OpinipnActivity extends BaseActivity {


    @BindView(R.id.view_bottom)
    View viewBottom;
    @BindView(R.id.edit)
    EditText edit;
    @BindView(R.id.login_submit)
    Button loginSubmit;

    /**
     * Written only by the text watcher; any non-empty text, including only spaces, counts as
     * content.
     */
    boolean hasContent = false;


    @Override
    public int getContentViewId() {
        return  R.layout.activity_opinion;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        isConstraintExit(true);
        initView();
    }


    private  void initView(){
        initDefaultTitleBar();
        viewBottom.setVisibility(View.GONE);
        // The layout's button starts disabled for the feedback popup; this screen checks hasContent itself.
        loginSubmit.setEnabled(true);

        edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!"".equals(edit.getText().toString())){
                    hasContent = true;
                }else {
                    hasContent = false;
                }
                // Selected, not enabled, carries the visual state, so taps on an empty field still
                // reach onViewClicked and are ignored there.
                loginSubmit.setSelected(hasContent);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }


    @OnClick(R.id.login_submit)
    public void onViewClicked() {

        // Without content nothing is sent and no message is shown.
        if (hasContent){
            requestData(new RequesOpinipn(this , edit.getText().toString()));
        }
    }

    @Override
    public void onDataRequestSucceed(BaseRequest request) {
        super.onDataRequestSucceed(request);
        if (request instanceof RequesOpinipn){
            RequesMessage requesMessage = (RequesMessage) request.getData();
            // On a non-200 code the screen stays open, so the same text can be submitted again.
            if (requesMessage.code == 200){
                CommonUtils.showToast("反馈成功");
                finish();
            }else {
                CommonUtils.showToast("网络异常，请检查");

            }
        }
    }

    @Override
    public void onDataRequestError(ExceptionInfo error, BaseRequest request) {
        super.onDataRequestError(error, request);

    }

}
