/*
 * Collects a domestic bank card's expiry date and a third field, checks the card number with a
 * server request, and passes the result on to BankCardInlandAddActivity. Every edit in the three
 * inputs and every tap on image_ok runs initButtonOk, which recomputes canSubmit and the submit
 * button's state. The submit tap sends RequesBankGetInfo only when that flag is set. On success,
 * the date and third field are copied into the returned BankBean and forwarded together with the
 * OrderPayInfoBean taken from the intent. A BANK_SMS or BANK_PICUP_PAYINDO event closes the
 * screen.
 */
package user.westrip.com.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

import java.util.ArrayList;
import java.util.List;

import user.westrip.com.R;
import user.westrip.com.data.bean.BankBean;
import user.westrip.com.data.bean.OrderPayInfoBean;
import user.westrip.com.data.event.EventAction;
import user.westrip.com.data.request.RequesBankGetInfo;
import user.westrip.com.utils.CommonUtils;
import user.westrip.com.xyjframe.data.net.BaseRequest;
import user.westrip.com.xyjframe.data.net.ExceptionInfo;

public class BankCardInlandAddVerifyActivity extends BaseActivity implements TextWatcher {
    @BindView(R.id.view_bottom)
    View viewBottom;
    @BindView(R.id.edit_card_phone)
    EditText editCardPhone;
    @BindView(R.id.edit_card_data)
    TextView editCardData;
    @BindView(R.id.edit_card_phone_three)
    EditText editCardPhoneThree;
    @BindView(R.id.okbutton)
    Button buttonOne;
    @BindView(R.id.image_ok)
    ImageView imageView;
    /**
     * Flipped by taps on image_ok and one of the conditions for canSubmit; it starts true to match
     * the selected state that initView gives the image.
     */
    Boolean imageChecked= true;
    /**
     * Recomputed by initButtonOk after every change, and checked by the submit tap, so a request
     * goes out only when all inputs are filled and imageChecked is true.
     */
    Boolean canSubmit=false;
    OrderPayInfoBean params;
    private ArrayList<String> strings;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.isConstraintExit(true);
        // The launching intent must carry extras holding a serializable OrderPayInfoBean under
        // "params"; it is only carried forward to the next screen on success.
        params = (OrderPayInfoBean) getIntent().getExtras().getSerializable("params");
        initView();
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_bankcard_inland_add_verify;
    }

    private void initView() {
        initDefaultTitleBar();
        // Keeps the image's selected state in step with imageChecked's initial true.
        imageView.setSelected(true);
        viewBottom.setVisibility(View.GONE);
        editCardPhone.addTextChangedListener(this);
        // All three inputs share this activity as their watcher, so any edit re-evaluates the
        // submit button through onTextChanged.
        editCardData.addTextChangedListener(this);
        editCardPhoneThree.addTextChangedListener(this);
        // Focuses the card input after 200 ms; handler and runnableTwo are field initialisers, so
        // they already exist when onCreate reaches this line.
        handler.postDelayed(runnableTwo, 200);

    }

    @Override
    public void onEvent(EventAction event) {
        super.onEvent(event);
        // Either of these two event types closes this verification screen; other types get only
        // the base class handling.
        switch (event.getType()) {
            case BANK_SMS:
                finish();
                break;
            case BANK_PICUP_PAYINDO:
                finish();
                break;
            default:
                break;
        }
    }

    @OnClick({R.id.image_ok, R.id.okbutton, R.id.webinfo,R.id.layout_card_data})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.image_ok:
                imageChecked=!imageChecked;
                imageView.setSelected(imageChecked);
                initButtonOk();
                break;
            case R.id.layout_card_data:
                List<String> options1Items=new ArrayList<>();
                List<List<String>> options2Items=new ArrayList<>();
                // Twenty years, from 2018 to 2037, each with the year character appended.
                for (int i=0;i<20;i++){//循环添加年份数据
                    options1Items.add(String.valueOf(i+2018+"年"));
                }
                // Every year gets the same months 1 to 12, because the two-level picker needs one
                // inner list per first-level item.
                for (int i=0;i<20;i++){//循环添加月份数据
                    List<String> list=new ArrayList<>();
                    for (int j=1;j<=12;j++){
                        list.add(String.valueOf(j+"月"));
                    }
                    options2Items.add(list);
                }
                OptionsPickerView   luxian_picker = new OptionsPickerBuilder(activity, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        // Builds MM/YY: the month index is shifted by one and zero-padded, and the
                        // year text loses its first two digits and its trailing character, so year
                        // index 0 with month index 2 gives "03/18".
                        String datastring=options1Items.get(options1);
                        int mouts=option2+1;
                        String resetmout="";
                        if (mouts>=10){
                            resetmout=String.valueOf(mouts);
                        }else {
                            resetmout="0"+String.valueOf(mouts);
                        }
                        editCardData.setText(resetmout+"/"+datastring.substring(2,datastring.length()-1));
                    }
                }).setSubmitColor(ContextCompat.getColor(activity, R.color.zhucolor)).setCancelColor(Color.GRAY)
                        .build();
                luxian_picker.setPicker(options1Items,options2Items);//二级选择器
                luxian_picker.show();

                break;
            case R.id.webinfo:
                WebActivity.starteWebActicity(activity,"https://html.example/capp/payment.html");
                break;
            case R.id.okbutton:
                //校验银行卡,是否正确才提交
                if (!canSubmit){
                    return;
                }
                // Sends the trimmed text of editCardPhone for lookup; the reply arrives in
                // onDataRequestSucceed or onDataRequestError.
                RequesBankGetInfo requesBankGetInfo=new RequesBankGetInfo(activity,editCardPhone.getText().toString().trim());
                requestData(requesBankGetInfo);
                break;

        }
    }

    @Override
    public void onDataRequestSucceed(BaseRequest requestObject) {
        super.onDataRequestSucceed(requestObject);
        if (requestObject instanceof RequesBankGetInfo) {
            BankBean  bankBean= (BankBean) requestObject.getData();
            // Splits the MM/YY text set by the picker and stores it year first, so "03/18" becomes
            // "1803"; canSubmit already required the date to be non-empty.
            String[] darr =editCardData.getText().toString().split("/");
            bankBean.setCradData(darr[1]+darr[0]);
            bankBean.setCradThreee(editCardPhoneThree.getText().toString().trim());
            // Forwards the incoming params and the filled BankBean; this screen does not finish
            // here.
            Intent intent=new Intent(activity,BankCardInlandAddActivity.class);
            Bundle bundle=new Bundle();
            bundle.putSerializable("params", params);
            bundle.putSerializable("bankBean",bankBean);
            intent.putExtras(bundle);
            activity.startActivity(intent);

        }
    }

    @Override
    public void onDataRequestError(ExceptionInfo error, BaseRequest requestObject) {
        super.onDataRequestError(error, requestObject);

        // Only a failed card lookup shows this toast, which says the bank card check failed; other
        // requests get just the base handling.
        if (requestObject instanceof RequesBankGetInfo) {
          CommonUtils.showToast("银行卡验证失败");
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override


    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Re-evaluates the submit button on each keystroke; the before and after callbacks stay
        // empty.
        initButtonOk();
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    /**
     * All four conditions must hold: the image is toggled on and the card, third and date fields
     * are non-blank after trimming; the button's selected and enabled states always follow
     * canSubmit.
     */
    private void initButtonOk(){
         if (imageChecked&&!TextUtils.isEmpty(editCardPhone.getText().toString().trim())
                 &&!TextUtils.isEmpty(editCardPhoneThree.getText().toString().trim())
                 &&!TextUtils.isEmpty(editCardData.getText().toString().trim())){
             buttonOne.setSelected(true);
             buttonOne.setEnabled(true);
             canSubmit=true;
         }else {
             canSubmit=false;
             buttonOne.setSelected(false);
             buttonOne.setEnabled(false);
         }

    }
    private Handler handler = new Handler();
    /**
     * Opens the soft keyboard on the card input; it is posted only once, from initView.
     */
    private Runnable runnableTwo = new Runnable() {
        @Override
        public void run() {
            showSoftInputMethod(editCardPhone);
        }
    };
}
