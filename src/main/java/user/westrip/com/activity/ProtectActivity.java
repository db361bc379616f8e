/*
 * Collects the details needed to insure an order and submits them as a RequesProtect for the order
 * passed in. Those details are a name, a date picked in a year-month-day selector, an identity
 * document type chosen from a popup list, and a number. Every text change re-runs initButtonOk,
 * which enables the submit button and sets the getaBoolean gate only when all three text fields
 * are non-empty. A response with code 200 posts an order-detail update event, opens
 * ProtectOKActivity with the same order and closes this screen; any other code shows a failure
 * toast.
 */
package user.westrip.com.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import java.text.ParseException;
import java.util.ArrayList;

import org.feezu.liuli.timeselector.TimeSelector;
import org.greenrobot.eventbus.EventBus;

import user.westrip.com.R;
import user.westrip.com.data.bean.OrderPayInfoBean;
import user.westrip.com.data.bean.RequesBeanMessage;
import user.westrip.com.data.event.EventAction;
import user.westrip.com.data.event.EventType;
import user.westrip.com.data.request.RequesProtect;
import user.westrip.com.utils.CommonUtils;
import user.westrip.com.utils.DataUtlis;
import user.westrip.com.widget.PopopWindowScrollList;
import user.westrip.com.xyjframe.data.net.BaseRequest;

public class ProtectActivity extends BaseActivity implements TextWatcher {

    OrderPayInfoBean OrderPayInfoBean;

    @BindView(R.id.view_bottom)
    View viewBottom;
    @BindView(R.id.cartime_name)
    EditText cartimeName;
    @BindView(R.id.cartime_huzhao)
    TextView cartimeHuzhao;
    @BindView(R.id.zhengjian_item)
    TextView zhengjianItem;
    @BindView(R.id.card_phone)
    EditText cardPhone;
    @BindView(R.id.login_submit)
    Button loginSubmit;

    /**
     * Entry point. The order travels as a Serializable under "data", which onCreate reads back, so
     * this activity must be started with that extra.
     */
    public static void pickupThisActicity(Context context, OrderPayInfoBean OrderPayInfoBean) {
        Intent listIntent = new Intent(context, ProtectActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("data",OrderPayInfoBean);
        listIntent.putExtras(bundle);
        context.startActivity(listIntent);
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_protect;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isConstraintExit(true);
        OrderPayInfoBean = (OrderPayInfoBean) getIntent().getExtras().getSerializable("data");
        initView();
    }

    private void initView() {
        viewBottom.setVisibility(View.GONE);
        initDefaultTitleBar();
        // cartimeHuzhao is a TextView filled only by the date selector, but it is watched too, so
        // picking a date also re-evaluates the submit button.
        cartimeName.addTextChangedListener(this);
        cartimeHuzhao.addTextChangedListener(this);
        cardPhone.addTextChangedListener(this);
        // The popup's choices come from the mylist string array. Their order matters because a
        // choice's position becomes the document type code.
        strings = new ArrayList<>();
        String[] mylistString = getResources().getStringArray(R.array.mylist);
        for(int i=0;i<mylistString.length;i++){
            strings.add(mylistString[i]);
        }
        cardPhone.setInputType(InputType.TYPE_TEXT_VARIATION_POSTAL_ADDRESS);
    }

    @OnClick({R.id.card_type, R.id.login_submit,R.id.time_view})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.time_view:
                // The selector spans from 1900-01-01 00:00 up to the current date and time. The
                // chosen value is converted by DataUtlis.getDateFromStr, and if that throws
                // ParseException the text stays as before.
                TimeSelector timeSelector = new TimeSelector(activity, new TimeSelector.ResultHandler() {
                    @Override
                    public void handle(String time) {
                        try{
                            cartimeHuzhao.setText(DataUtlis.getDateFromStr(time));
                        }catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }
                }, "1900-01-01 00:00", DataUtlis.getNowDatetime());
                timeSelector.setTitle("");
                timeSelector.setMode(TimeSelector.MODE.YMD);
                timeSelector.setIsLoop(true);
                timeSelector.show();
                break;
            case R.id.card_type:
                final PopopWindowScrollList popopWindowScrollList = new PopopWindowScrollList(activity,strings,new PopopWindowScrollList.scrollListPopopWindow() {
                    @Override
                    public void sendClick(String msg) {
                        zhengjianItem.setText(msg);
                        // The code is "0" plus the one-based position: the third item gives "03",
                        // and a tenth item would give "010". If no item matches, the previous code
                        // (default "01") is kept; with duplicate labels the last match wins.
                        for (int i=0;i<strings.size();i++){
                            if(msg.equals(strings.get(i))){
                                idCardType = "0"+(i+1);
                            }
                        }
                    }
                });
                popopWindowScrollList.showAsDropDown(fgRightBtn);
                break;
            case R.id.login_submit:
                // This is a second guard besides the disabled button: submission goes ahead only
                // once initButtonOk has seen all three fields filled.
                if(!getaBoolean){ return; }
                requestData(new RequesProtect(activity
                        ,OrderPayInfoBean.StorderId,
                        cartimeName.getText().toString(),
                        idCardType,
                        cardPhone.getText().toString().trim(),
                        cartimeHuzhao.getText().toString().trim()));

                break;
        }
    }

    @Override
    public void onDataRequestSucceed(BaseRequest request) {
        super.onDataRequestSucceed(request);
        if (request instanceof RequesProtect) {
            // Treats the response data as a RequesBeanMessage; only code 200 counts as success.
            if( ((RequesBeanMessage)request.getData()).getCode() == 200){
                EventBus.getDefault().post(new EventAction(EventType.ORDER_DETAIL_UPDATE_INFO, 1));
                ProtectOKActivity.pickupThisActicity(activity,OrderPayInfoBean);
                finish();
            }else {
                CommonUtils.showToast("投保失败 , 请核对您的信息");
            }
        }
    }

    /**
     * Start state: submit is blocked and the document type is "01", which is what the first list
     * entry maps to until the user picks another.
     */
    Boolean getaBoolean = false;
    String idCardType = "01";
    private void initButtonOk(){
        if(!TextUtils.isEmpty(cartimeName.getText().toString().trim())
                &&!TextUtils.isEmpty(cartimeHuzhao.getText().toString().trim())
                &&!TextUtils.isEmpty(cardPhone.getText().toString().trim())){
            loginSubmit.setSelected(true);
            loginSubmit.setEnabled(true);
            getaBoolean = true;
        }else{
            getaBoolean = false;
            loginSubmit.setSelected(false);
            loginSubmit.setEnabled(false);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Called on every edit in any of the three watched fields, so the button state follows
        // their current contents.
        initButtonOk();
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    ArrayList<String> strings;
}
