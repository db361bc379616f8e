/*
 * Edits one traveller's contact details and returns them to the screen that opened it. initViews
 * takes the CustomerInfo from the starting Intent and registers with EventBus. initData fills the
 * fields from that CustomerInfo, so it must run after initViews. initEvent wires three clicks:
 * back finishes, the phone title opens AreaCodeActivity, and save writes the fields back and
 * returns RESULT_OK. A CITY_AREA_CODE event replaces the phone title with the chosen area code,
 * which save later folds into the stored number.
 */
package user.westrip.com.newframe.moudules.contacts;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.jakewharton.rxbinding3.view.RxView;

import kotlin.Unit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import user.westrip.com.R;
import user.westrip.com.activity.AreaCodeActivity;
import user.westrip.com.data.bean.AreaCodeBase;
import user.westrip.com.data.event.EventAction;
import user.westrip.com.newframe.app.ActivityUtils;
import user.westrip.com.newframe.base.NewBaseAcitvity;
import user.westrip.com.newframe.moudules.AppContants;
import user.westrip.com.newframe.moudules.contacts.bean.CustomerInfo;
import user.westrip.com.newframe.scheduler.RxClickObserver;

/**
 *@描述：出行人信息创建或替换页面
 */
public class ContactsCreateReplaceActivity extends NewBaseAcitvity<ContactsCreateReplaceIView, ContactsCreateReplacePresenter> implements ContactsCreateReplaceIView {

    //联系人
    @BindView(R.id.lianxiren_name_tv_contacts_create_replace_activity)
    EditText lianxirenNameTv;
    //电话号码区号
    @BindView(R.id.phonenum_tv_contacts_create_replace_activity)
    TextView phonenumTitleTv;
    //电话号码
    @BindView(R.id.phonenum_value_tv_contacts_create_replace_activity)
    EditText phonenumValueTv;
    //邮箱
    @BindView(R.id.email_value_tv_contacts_create_replace_activity)
    EditText emailValueTv;
    //备注
    @BindView(R.id.remarks_value_tv_contacts_create_replace_activity)
    EditText remarksValueTv;
    //保存
    @BindView(R.id.save_btn_contacts_create_replace_activity)
    TextView saveInfoBtn;

    /**
     * Not bound by ButterKnife like the fields above; initViews looks it up by id. It must be set
     * before initEvent subscribes to its clicks.
     */
    private ImageView iv_back;

    //要修改的人
    private CustomerInfo customerInfo;

    @Override
    public ContactsCreateReplacePresenter initPresenter() {
        return new ContactsCreateReplacePresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.contacts_create_replace_activity;
    }


    @Override
    protected void initViews(Bundle savedInstanceState) {

        TextView tv_title = (TextView) findViewById(R.id.tv_title);
        iv_back = (ImageView) findViewById(R.id.iv_back);

        // Requires the starting Intent to carry extras with a CustomerInfo under the key
        // "CustomerInfo". If getExtras() returns null this throws. A missing key leaves
        // customerInfo null, and initData then fails on it.
        customerInfo = getIntent().getExtras().getParcelable("CustomerInfo");
        // Paired with the unregister in onDestroy. Registration lets onEventMainThread receive
        // events while the activity exists.
        EventBus.getDefault().register(this);
        tv_title.setText("出行人信息");

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initData() {
        lianxirenNameTv.setText(customerInfo.getCustomerName());
        if (!TextUtils.isEmpty(customerInfo.getCustomerTelephone())) {
            // Keeps only the last 11 characters. For "+8613812345678" (length 14) this is
            // substring(3) = "13812345678". Math.max keeps a short number such as an 8-character
            // one whole, since the start index would otherwise be negative.
            phonenumValueTv.setText(customerInfo.getCustomerTelephone().substring(Math.max(0, customerInfo.getCustomerTelephone().length() - 11)));
            // anything before the last 11 digits is treated as the area code
            int areaLen = customerInfo.getCustomerTelephone().length() - 11;
            // For 11 or fewer characters there is no prefix, so the title keeps its layout text.
            // For the 14-character example, areaLen is 3 and the title becomes "手机号 +86".
            if (areaLen > 0) {
                phonenumTitleTv.setText(String.format("手机号 %s", customerInfo.getCustomerTelephone().substring(0, areaLen)));
            }

        }
        emailValueTv.setText(customerInfo.getCustomerEmail());
        remarksValueTv.setText(customerInfo.getRemarks());
    }


    @Override
    public void initEvent() {


        RxView.clicks(iv_back).subscribe(new RxClickObserver<Unit>() {
            @Override
            public void onNext(Unit unit) {
                finish();
            }

        });
        //联系人保存或修改
        RxView.clicks(saveInfoBtn).subscribe(new RxClickObserver<Unit>() {
            @Override
            public void onNext(Unit unit) {


                // Writes into the same CustomerInfo that arrived in the Intent, so all unedited
                // fields keep their incoming values.
                customerInfo.setCustomerName(lianxirenNameTv.getText().toString());
                // The stored number is the title text with the label and surrounding spaces removed,
                // followed by the typed digits. Example: the title "手机号 +86" plus "13812345678"
                // gives "+8613812345678".
                customerInfo.setCustomerTelephone(phonenumTitleTv.getText().toString().replace("手机号", "").trim() + phonenumValueTv.getText().toString());
                // Empty fields are stored as empty strings, since getText().toString() is never
                // null here.
                customerInfo.setCustomerEmail(emailValueTv.getText().toString());
                customerInfo.setRemarks(remarksValueTv.getText().toString());

                // The edited object goes back under the same key it arrived with, so the caller
                // reads it the same way it sent it.
                Intent intent = new Intent();
                intent.putExtra("CustomerInfo", customerInfo);
                setResult(Activity.RESULT_OK, intent);
                finish();

            }

        });
        //选择区号
        RxView.clicks(phonenumTitleTv).subscribe(new RxClickObserver<Unit>() {
            @Override
            public void onNext(Unit unit) {
                // Starts the area code list with request code 1002. This activity has no
                // onActivityResult; its title changes only when a CITY_AREA_CODE event arrives in
                // onEventMainThread.
                ActivityUtils.next(activity, AreaCodeActivity.class, AppContants.AREA_CODE_REQUESTCODE);
            }

        });

    }


    @Override
    protected void onStop() {
        super.onStop();
    }


    @Subscribe
    public void onEventMainThread(final EventAction action) {
        switch (action.getType()) {


            case CITY_AREA_CODE:
                // Assumes a CITY_AREA_CODE event always carries an AreaCodeBase; any other type
                // throws ClassCastException here.
                final AreaCodeBase data = (AreaCodeBase) action.getData();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Keeps the "手机号 " prefix before "+code". The save handler strips that
                        // label and trims, recovering "+86" from "手机号 +86".
                        phonenumTitleTv.setText(String.format("手机号 +%s", data.areaCode));
                    }
                });
                break;
            // Other event types are ignored.
            default:

                break;
        }
    }
}
