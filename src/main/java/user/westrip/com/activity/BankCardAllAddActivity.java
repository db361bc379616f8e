/*
 * Collects phone number, card expiry and a third card field to pay an order with a card, then
 * sends the result on to the pay-result screen. onCreate reads the order from the "params" extra
 * and wires the fields. Each text change re-runs initButtonOk, so the OK button is enabled only
 * while the agreement box is ticked and all three fields are non-empty. Expiry is filled only by
 * the year/month picker as MM/YY. OK sends RequesBankAllAdd, and onDataRequestSucceed forwards the
 * order to WXPayEntryActivity when the reply shows success.
 */
package user.westrip.com.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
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
import com.zhy.m.permission.MPermissions;
import com.zhy.m.permission.PermissionGrant;

import java.util.ArrayList;
import java.util.List;

import user.westrip.com.R;
import user.westrip.com.data.bean.OrderPayInfoBean;
import user.westrip.com.data.bean.RequesBeanMessage;
import user.westrip.com.data.request.RequesBankAllAdd;
import user.westrip.com.utils.CommonUtils;
import user.westrip.com.utils.PermissionRes;
import user.westrip.com.wxapi.WXPayEntryActivity;
import user.westrip.com.xyjframe.data.net.BaseRequest;

public class BankCardAllAddActivity extends BaseActivity implements TextWatcher {
    @BindView(R.id.view_bottom)
    View viewBottom;
    @BindView(R.id.edit_card_phone)
    EditText editCardPhone;
    @BindView(R.id.edit_card_data)
    TextView editCardData;
    @BindView(R.id.edit_card_phone_three)
    EditText editCardPhoneThree;
    @BindView(R.id.text_card_type)
    TextView textIdentityCard;
    @BindView(R.id.okbutton)
    Button buttonOne;
    @BindView(R.id.image_ok)
    ImageView imageView;
    /**
     * Agreement tick state. It is flipped by each click on image_ok and read by initButtonOk.
     */
    Boolean aBoolean = false;
    /**
     * The order being paid, read from the "params" extra. Its id and price go into the request,
     * and it is passed on with the payment id once the request succeeds.
     */
    OrderPayInfoBean params;

    @Override
    public int getContentViewId() {
        return R.layout.activity_bankcard_all_add;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isConstraintExit(true);
        Bundle extras = getIntent().getExtras();
        params = (OrderPayInfoBean) extras.getSerializable("params");
        initView();
    }

    /**
     * 入口 方法
     */
    private void initView() {
        initDefaultTitleBar();

        // The programmatic click runs the image_ok branch of onViewClicked. That flips aBoolean
        // from false to true, so the box starts ticked and the button state is checked once before
        // any typing.
        imageView.performClick();
        viewBottom.setVisibility(View.GONE);
        // The same watcher is on all three fields, so a change to any of them re-evaluates the OK
        // button.
        editCardPhone.addTextChangedListener(this);
        editCardData.addTextChangedListener(this);
        editCardPhoneThree.addTextChangedListener(this);
    }

    @PermissionGrant(PermissionRes.CAMERA)
    public void requestPhoneSuccess() {
        Intent intent = new Intent(activity, SimpleScannerActivity.class);
        startActivity(intent);
    }

    @OnClick({R.id.image_ok, R.id.saoyisao, R.id.okbutton, R.id.webinfo})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.image_ok:
                // Toggle, then refresh the button, since the tick is one of the conditions for
                // enabling it.
                aBoolean = !aBoolean;
                imageView.setSelected(aBoolean);
                initButtonOk();
                break;
            case R.id.webinfo:
                String webinfo = "https://pages.example/capp/payment.html";
                WebActivity.starteWebActicity(activity, webinfo);
                break;
            case R.id.saoyisao:
                // This only asks for the permission. The scanner opens later, from
                // requestPhoneSuccess.
                MPermissions.requestPermissions(activity, PermissionRes.CAMERA, android.Manifest.permission.CAMERA);
                break;
            case R.id.okbutton:
                // expiry text is "MM/YY", sent as "YYMM"
                String[] split = editCardData.getText().toString().split("/");
                String orderId = String.valueOf(params.StorderId);
                double price = params.price;
                String descString = "我是描述";
                String MobilePhoneNo = editCardPhone.getText().toString();
                // Swaps the parts. For example "03/25" splits to ["03","25"], and this gives
                // "2503".
                String CredDate = split[1] + split[0];
                String CredNo = editCardPhoneThree.getText().toString();
                // The description text is fixed. The phone number and the third field are sent
                // exactly as typed, without trimming.
                RequesBankAllAdd requesBankAllAdd = new RequesBankAllAdd(activity, orderId, price, descString, MobilePhoneNo, CredDate, CredNo);
                requestData(requesBankAllAdd);
                break;
        }
    }

    @Override
    public void onDataRequestSucceed(BaseRequest request) {
        super.onDataRequestSucceed(request);
        if (request instanceof RequesBankAllAdd) {
            RequesBeanMessage data = (RequesBeanMessage) request.getData();
            // Success is judged by comparing the reply's description with this fixed text. Any
            // other description is shown to the user as a toast.
            if ("处理成功".equals(data.getDesc())) {
                // The reply's data is kept as the payment id on the order, which is then passed on
                // under the "data" extra.
                params.orderPaymentId = data.getData();
                params.isPaySucceed = true;
                Bundle bundle = new Bundle();
                bundle.putSerializable("data", params);
                startActivity(new Intent(activity, WXPayEntryActivity.class).putExtras(bundle));
                // Closes this screen so going back from the result screen skips the card form.
                finish();
            } else {
                CommonUtils.showToast(data.getDesc());
            }
        }

    }

    /**
     * ok按钮
     */
    private void initButtonOk() {
        // The three text checks trim first, so text that is only spaces counts as empty and keeps
        // the button disabled.
        if (aBoolean && !TextUtils.isEmpty(editCardPhone.getText().toString().trim())
                && !TextUtils.isEmpty(editCardPhoneThree.getText().toString().trim())
                && !TextUtils.isEmpty(editCardData.getText().toString().trim())) {
            buttonOne.setSelected(true);
            buttonOne.setEnabled(true);
        } else {
            buttonOne.setSelected(false);
            buttonOne.setEnabled(false);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Re-checked on every keystroke, including text set in code such as the picker's setText.
        initButtonOk();
    }

    @Override
    public void afterTextChanged(Editable s) {

    }


    @OnClick(R.id.layout_card_data)
    public void onViewClicked() {
        final List<String> options1Items = new ArrayList<>();
        for (int i = 0; i < 50; i++) {
            // Each label is the year followed by 年. Index 0 gives 2000年.
            options1Items.add(String.valueOf((i + 2000) + "年"));
        }
        final List<List<String>> options2Items = new ArrayList<>();

        // Builds 70 copies of the same 12-month list, one for each first-level position.
        for (int i = 0; i < 70; i++) {//每一项都是同一份月份列表
            ArrayList<String> cityList = new ArrayList<>();//月份列表（第二级）
            for (int c = 1; c <= 12; c++) {
                cityList.add(String.valueOf(c + "月"));
            }
            options2Items.add(cityList);
        }

        OptionsPickerView pvOptions = new OptionsPickerBuilder(activity, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = options1Items.get(options1);
                // Keeps the last two digits of the year. "2025年" has length 5, so substring(2, 4)
                // gives "25".
                tx = tx.substring(2, tx.length() - 1);

                // Picker positions start at 0, so month index 2 becomes 3, and it is padded to
                // "03". Index 11 gives "12" with no padding.
                int dd = option2 + 1;
                String cc;
                if (dd >= 10) {
                    cc = String.valueOf(dd);
                } else {
                    cc = "0" + dd;
                }

                String string = cc + "/" + tx;//格式 MM/YY
                editCardData.setText(string);
            }
        })
                .setSubmitColor(ContextCompat.getColor(activity,R.color.zhucolor))
                .setCancelColor(Color.GRAY)

                .build();

        // Preselects year index 20, the year label 2020年.
        pvOptions.setSelectOptions(20);//默认选中第21项年份
        pvOptions.setPicker(options1Items, options2Items);//二级选择器
        pvOptions.show();

    }
}
