/*
 * Lets the user pick one of two ways to receive a SIM card, collect delivery details from another
 * screen, and submit them. The choice between image and image2 is stored in aBoolean and becomes
 * receive method "100" or "200" at submit time. The delivery details come back as an event
 * carrying a SimGetInfoBean. That bean replaces the prompt with a summary and is sent through
 * RequesSimReceiveInfo when the button is tapped. A reply code of 200 opens SimBindingOkActivity
 * and closes this screen; any other code shows the returned message.
 */
package user.westrip.com.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import user.westrip.com.R;
import user.westrip.com.data.bean.RequesBeanMessage;
import user.westrip.com.data.bean.SimGetInfoBean;
import user.westrip.com.data.event.EventAction;
import user.westrip.com.data.request.RequesSimReceiveInfo;
import user.westrip.com.utils.CommonUtils;
import user.westrip.com.xyjframe.data.net.BaseRequest;

public class SimGetCardActivity extends BaseActivity {
    @BindView(R.id.head_search)
    TextView headSearch;
    @BindView(R.id.image)
    ImageView image;
    @BindView(R.id.image2)
    ImageView image2;
    @BindView(R.id.fill_info_layout)
    LinearLayout fillInfoLayout;
    @BindView(R.id.fill_info_text)
    TextView textView;
    @BindView(R.id.okbutton)
    Button okbutton;
    @BindView(R.id.info_layout)
    LinearLayout infoLayout;
    @BindView(R.id.text_info)
    TextView textInfo;
    @BindView(R.id.text_info_name)
    TextView textInfoName;
    /**
     * Starts as an empty bean, so the fill-info screen and the submit step always have an object
     * to use. Each SIM_FILTER_SCOPE event replaces it whole.
     */
    private SimGetInfoBean simGetInfoBean = new SimGetInfoBean();
    boolean aBoolean = true;  //true代表选中image，false代表选中image2


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isConstraintExit(true);
        // Uses the normal click path to select the first option when the screen opens, which
        // matches the default value of aBoolean.
        image.performClick();
    }

    @Override
    public void onEvent(EventAction eventAction) {
        super.onEvent(eventAction);
        switch (eventAction.getType()) {
            case SIM_FILTER_SCOPE:
                // The event data must be a SimGetInfoBean. Once it arrives, the summary layout
                // takes the place of the fill prompt and shows the address, then the name and
                // phone separated by two spaces.
                simGetInfoBean = (SimGetInfoBean) eventAction.getData();
                //收到填写的信息后，把按钮设为选中状态
                okbutton.setSelected(true);
                fillInfoLayout.setVisibility(View.GONE);
                infoLayout.setVisibility(View.VISIBLE);
                textInfo.setText(simGetInfoBean.getUserAddress());                          //赋值文字
                textInfoName.setText(simGetInfoBean.getUserName() + "  " + simGetInfoBean.getUserMobilePhone());
                break;
        }
    }

    @OnClick({R.id.header_left_btn, R.id.image, R.id.image2, R.id.fill_info_layout, R.id.okbutton, R.id.info_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.header_left_btn:
                finish();
                break;
            case R.id.fill_info_layout:
            case R.id.info_layout:                    //点击了物流信息填写
                // The empty prompt and the filled summary both open the same form. The current
                // bean is passed along so that earlier input is shown again.
                Intent intent = new Intent(activity, SimFillUserInfoActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("SimGetInfoBean", simGetInfoBean);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case R.id.image:    //设置选中状态
                initImageView(true);
                break;
            case R.id.image2:   //设置选中状态
                initImageView(false);
                break;
            case R.id.okbutton:
                // simGetInfoBean starts non-null, so this check passes even before any info is
                // filled in. It fails only if an event delivered null data.
                if (simGetInfoBean != null) {
                    simGetInfoBean.setUserReceiveMethod(aBoolean ? "100" : "200");   //提交领取方式
                    requestData(new RequesSimReceiveInfo(activity, simGetInfoBean));
                }
                break;
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Runs when the user comes back from another screen, such as the fill-info form, and hides
        // any keyboard left open.
        hideSoftInput();
    }

    @Override
    public void onDataRequestSucceed(BaseRequest request) {
        super.onDataRequestSucceed(request);
        if (request instanceof RequesSimReceiveInfo) {   //当提交领取信息的时候
            RequesBeanMessage requesBeanMessage = (RequesBeanMessage) request.getData();
            // Only code 200 counts as success. The result screen gets the extra "aa" set to false,
            // and this screen is closed.
            if (requesBeanMessage.getCode() == 200) {
                Intent intent = new Intent(activity, SimBindingOkActivity.class);
                intent.putExtra("aa", false);
                startActivity(intent);
                finish();
            } else {
                CommonUtils.showToast(requesBeanMessage.getDesc());
            }
        }
    }


    /**
     * Keeps the two option images mutually exclusive and records which one is selected for the
     * submit step.
     */
    private void initImageView(boolean result) {
        if (result) {
            image.setSelected(true);
            image2.setSelected(false);
        } else {
            image.setSelected(false);
            image2.setSelected(true);
        }
        aBoolean = result;
    }

    /**
     * Opens the same three fixed info pages as the plan screen, in WebActivity.
     */
    @OnClick({R.id.webview_problem, R.id.webview_city, R.id.webview_explain})
    public void onViewClickedWeb(View view) {
        switch (view.getId()) {
            case R.id.webview_problem:
                WebActivity.starteWebActicity(activity, "https://html.simapp.example/capp/sim_problem.html");
                break;
            case R.id.webview_city:
                WebActivity.starteWebActicity(activity, "https://html.simapp.example/capp/country.html");
                break;
            case R.id.webview_explain:
                WebActivity.starteWebActicity(activity, "https://html.simapp.example/capp/sim_explain.html");
                break;
        }
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_sim_getsim;
    }

}
