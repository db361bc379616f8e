/*
 * Edits the contact details of an existing order. It fills three contact blocks from the OrderBean
 * passed in the intent: the service contact, an optional urgent contact and an optional passenger.
 * The user can change each block's area code through AreaCodeActivity, which replies with an
 * EventBus event, or fill a block from the phone's contacts once permission is granted. On submit
 * it checks the fields and posts them as JSON to an endpoint chosen by order type. Orders not in
 * CREATED state get a covering view after layout that swallows taps, so nothing can be changed.
 */
package user.westrip.com.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.zhy.m.permission.MPermissions;
import com.zhy.m.permission.PermissionGrant;

import java.lang.reflect.Type;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import user.westrip.com.R;
import user.westrip.com.data.bean.AreaCodeBase;
import user.westrip.com.data.bean.ChangeOrderInfoBean;
import user.westrip.com.data.bean.OrderBean;
import user.westrip.com.data.bean.OrderStatus;
import user.westrip.com.data.bean.PhoneInfo;
import user.westrip.com.data.bean.RequesMessage;
import user.westrip.com.data.bean.UserEntity;
import user.westrip.com.data.event.EventAction;
import user.westrip.com.data.event.EventType;
import user.westrip.com.data.net.UrlLibs;
import user.westrip.com.utils.AreaCodeUtil;
import user.westrip.com.utils.CommonUtils;
import user.westrip.com.utils.DialogUtil;
import user.westrip.com.utils.JsonUtils;
import user.westrip.com.utils.PhoneUtils;
import user.westrip.com.xyjframe.XyjConfig;

public class ChangeOrderInfo extends BaseActivity {

    @BindView(R.id.edit1_city_code)
    TextView edit1CityCode;
    @BindView(R.id.edit1_text_name)
    EditText edit1TextName;
    @BindView(R.id.edit1_edit_phone)
    EditText edit1EditPhone;
    @BindView(R.id.edit2_city_code)
    TextView edit2CityCode;
    @BindView(R.id.edit2_text_name)
    EditText edit2TextName;
    @BindView(R.id.edit2_edit_phone)
    EditText edit2EditPhone;
    @BindView(R.id.edit3_city_code)
    TextView edit3CityCode;
    @BindView(R.id.edit3_text_name)
    EditText edit3TextName;
    @BindView(R.id.edit3_edit_phone)
    EditText edit3EditPhone;
    @BindView(R.id.wxtext)
    EditText wxtext;
    @BindView(R.id.touserinfo)
    EditText touserinfo;
    @BindView(R.id.info_edit_one)
    LinearLayout infoEditOne;
    @BindView(R.id.imageclick_one)
    ImageView imageclickOne;
    @BindView(R.id.info_edit_two)
    LinearLayout infoEditTwo;
    @BindView(R.id.imageclick_two)
    ImageView imageclickTwo;
    @BindView(R.id.info_edit_three)
    LinearLayout infoEditThree;
    @BindView(R.id.login_submit)
    Button loginSubmit;
    /**
     * Cover view: hidden for editable orders, otherwise sized to the form's height so taps land on
     * it instead of the fields.
     */
    @BindView(R.id.topview)
    View view;
    @BindView(R.id.relative_layout)
    LinearLayout relativeLayout;
    /**
     * Flipped by imageclick_one; while true, initParame requires the urgent contact fields and
     * sends them.
     */
    private boolean linkman;//紧急联系人开关
    /**
     * Set to 1, 2 or 3 by getAreaCode before the picker opens, so the CITY_AREA_CODE reply updates
     * the matching block; with 0 no block is updated.
     */
    private int areaCode = 0;//判断获取的是那个区号
    /**
     * initView flips this to true for orders placed for someone else; it is sent as
     * orderForSomeoneElse.
     */
    private boolean othersOrder = false;//替他人下单开关
    /**
     * Order read from the "params" extra; every prefill, the order id and the request URL come
     * from it.
     */
    private OrderBean params;
    @BindView(R.id.ss)
    TextView ss;
    @BindView(R.id.line)
    LinearLayout line;
    @BindView(R.id.view_bottom)
    View viewBottom;
    /**
     * Rebuilt on each submit by initParame and serialized as the request body by sendReques.
     */
    private ChangeOrderInfoBean changeInfo;

    @Override
    public int getContentViewId() {
        return R.layout.activity_change_order_info;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isConstraintExit(true);
        // The screen must be started with an OrderBean stored under "params", or this line fails.
        params = (OrderBean) getIntent().getExtras().getSerializable("params");
        initView();
    }

    private void initView() {
        initDefaultTitleBar();
        viewBottom.setVisibility(View.GONE);
        edit1TextName.setText(params.serviceContactName);
        edit1EditPhone.setText(params.serviceContactMobile);
        // Stored area codes go through AreaCodeUtil and are shown with a leading "+", which
        // initParame later strips with substring(1).
        edit1CityCode.setText("+" + AreaCodeUtil.getAreaCode(params.serviceContactAreaCode));
        wxtext.setText(params.serviceContactWechat);
        touserinfo.setText(params.userRemark);
        if (params.hasUrgentContact) {
            // performClick goes through onViewClicked, so linkman flips from false to true and the
            // urgent block is shown by the same code as a tap.
            imageclickOne.performClick();
            edit2TextName.setText(params.urgentContactName);
            edit2EditPhone.setText(params.urgentContactMobile);
            edit2CityCode.setText("+" + AreaCodeUtil.getAreaCode(params.urgentContactAreaCode));
        }
        if (params.orderForSomeoneElse != 0) {
            edit3TextName.setText(params.passengerName);
            edit3EditPhone.setText(params.passengerMobile);
            edit3CityCode.setText("+" + AreaCodeUtil.getAreaCode(params.passengerAreaCode));
            // othersOrder starts false, so this sets it true; the image state and the block's
            // visibility are then synced by hand instead of through performClick.
            othersOrder = !othersOrder;
            imageclickTwo.setSelected(othersOrder);
            addOthers();
        }
        initState();
    }

    private void initState() {
        // Waits for a layout pass because line's height is known only after measuring, and the
        // cover needs that height; the listener removes itself so this runs once.
        line.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // CREATED orders stay editable and keep the submit button. Any other state makes
                // the name and phone fields unfocusable, hides submit and stretches the cover over
                // the form.
                if (OrderStatus.getStateBythis(params.orderStatus) == OrderStatus.CREATED) {
                    loginSubmit.setSelected(true);
                    view.setVisibility(View.GONE);
                } else {
                    edit1TextName.setFocusable(false);
                    edit1TextName.setFocusableInTouchMode(false);
                    edit1EditPhone.setFocusable(false);
                    edit1EditPhone.setFocusableInTouchMode(false);

                    edit2TextName.setFocusable(false);
                    edit2TextName.setFocusableInTouchMode(false);
                    edit2EditPhone.setFocusable(false);
                    edit2EditPhone.setFocusableInTouchMode(false);

                    edit3TextName.setFocusable(false);
                    edit3TextName.setFocusableInTouchMode(false);
                    edit3EditPhone.setFocusable(false);
                    edit3EditPhone.setFocusableInTouchMode(false);

                    loginSubmit.setVisibility(View.GONE);
                    int height = line.getHeight();
                    // The local name params hides the order field only inside this block; the
                    // cover takes full width and the height of line.
                    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height);
                    view.setLayoutParams(params);
                    //遮挡层拦截点击，使信息不可修改
                    view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    });

                }
                //监听完成后移除
                line.getViewTreeObserver().removeGlobalOnLayoutListener(this);
            }
        });
    }

    /**
     * Each city-code label and its icon share a case that opens the area-code picker for that
     * block. Each name-list button stores its block in linkmanList before asking for contact
     * permissions, so onActivityResult knows which fields to fill.
     */
    @OnClick({R.id.edit1_city_code, R.id.edit1_code_icon, R.id.edit1_text_name_list, R.id.edit2_city_code, R.id.edit2_code_icon
            , R.id.imageclick_one, R.id.edit2_text_name_list, R.id.edit3_city_code, R.id.edit3_code_icon, R.id.edit3_text_name_list, R.id.imageclick_two, R.id.login_submit})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.edit1_city_code:
            case R.id.edit1_code_icon://区号切换
                getAreaCode(1);
                break;
            case R.id.edit1_text_name_list:
                linkmanList = 1;
                // Request code 1 matches @PermissionGrant(1) and the proxy's grant check, which
                // leads on to requestPhoneSuccess.
                MPermissions.requestPermissions(this, 1, Manifest.permission.WRITE_CONTACTS, Manifest.permission.READ_CONTACTS);
                break;
            case R.id.edit2_city_code:
            case R.id.edit2_code_icon://区号切换
                getAreaCode(2);
                break;
            case R.id.edit2_text_name_list:
                linkmanList = 2;
                MPermissions.requestPermissions(this, 1, Manifest.permission.WRITE_CONTACTS, Manifest.permission.READ_CONTACTS);
                break;
            case R.id.edit3_city_code:
            case R.id.edit3_code_icon://区号切换
                getAreaCode(3);
                break;
            case R.id.edit3_text_name_list:
                linkmanList = 3;
                MPermissions.requestPermissions(this, 1, Manifest.permission.WRITE_CONTACTS, Manifest.permission.READ_CONTACTS);
                break;
            case R.id.imageclick_one:
                // Toggling only changes visibility; the urgent fields keep their text, and
                // initParame reads them only while linkman is true.
                linkman = !linkman;
                imageclickOne.setSelected(linkman);
                addLinkman();
                break;
            case R.id.imageclick_two:
                othersOrder = !othersOrder;
                imageclickTwo.setSelected(othersOrder);
                addOthers();
                break;
            case R.id.login_submit:
                initParame();
                break;
            default:
                break;
        }
    }


    /**
     * Takes the area code chosen in AreaCodeActivity and writes it, with a "+", into the block
     * recorded in areaCode; other event types are ignored.
     */
    @Subscribe
    public void onEventMainThread(EventAction action) {
        switch (action.getType()) {
            case CITY_AREA_CODE:
                AreaCodeBase data = (AreaCodeBase) action.getData();
                switch (areaCode) {
                    case 1:
                        edit1CityCode.setText("+" + AreaCodeUtil.getAreaCode(data.areaCode));
                        break;
                    case 2:
                        edit2CityCode.setText("+" + AreaCodeUtil.getAreaCode(data.areaCode));
                        break;
                    case 3:
                        edit3CityCode.setText("+" + AreaCodeUtil.getAreaCode(data.areaCode));
                        break;
                    default:
                        break;
                }
                break;
            default:
                break;
        }
    }

    /**
     * Request code for the area-code picker. onActivityResult reacts only to code 1, so the chosen
     * code comes back through the CITY_AREA_CODE event instead.
     */
    private final int PICK_CONTACTS = 101;

    private void getAreaCode(int areaCode) {
        this.areaCode = areaCode;
        Intent intent = new Intent(this, AreaCodeActivity.class);
        activity.startActivityForResult(intent, PICK_CONTACTS);
    }

    //校验信息并提交请求
    private void initParame() {
        // Checks in order: the service contact must be complete and valid, then the urgent contact
        // if enabled, then the passenger if enabled. Any failure shows a toast and returns before
        // a request is built.
        changeInfo = new ChangeOrderInfoBean();
        if (!TextUtils.isEmpty(edit1TextName.getText().toString()) && !TextUtils.isEmpty(edit1EditPhone.getText().toString())) {
            // substring(1) drops the "+" added when the label was set, so "+44" is checked as
            // "44".
            if (!PhoneUtils.checkPhoneNumber(activity, edit1EditPhone.getText().toString(), edit1CityCode.getText().toString().substring(1))) {
                CommonUtils.showToast(getString(R.string.edit_phone_error_text_two));
                return;
            }
            if (linkman) {
                // The area-code label is checked as well, since substring(1) below needs at least
                // one character.
                if (TextUtils.isEmpty(edit2TextName.getText().toString())
                        || TextUtils.isEmpty(edit2CityCode.getText().toString())
                        || TextUtils.isEmpty(edit2EditPhone.getText().toString())) {
                    CommonUtils.showToast("紧急联系人信息填写不完整");
                    return;
                }
                if (!PhoneUtils.checkPhoneNumber(activity, edit2EditPhone.getText().toString(), edit2CityCode.getText().toString().substring(1))) {
                    CommonUtils.showToast(getString(R.string.edit_phone_error_text_two));
                    return;
                }
                changeInfo.urgentContactName = edit2TextName.getText().toString();
                changeInfo.urgentContactAreaCode = AreaCodeUtil.getAreaCode(edit2CityCode.getText().toString());
                changeInfo.urgentContactMobile = edit2EditPhone.getText().toString();
            }
            if (othersOrder) {
                if (TextUtils.isEmpty(edit3TextName.getText().toString())
                        || TextUtils.isEmpty(edit3CityCode.getText().toString())
                        || TextUtils.isEmpty(edit3EditPhone.getText().toString())) {
                    CommonUtils.showToast("替他人预定人信息填写不完整");
                    return;
                }
                if (!PhoneUtils.checkPhoneNumber(activity, edit3EditPhone.getText().toString(), edit3CityCode.getText().toString().substring(1))) {
                    CommonUtils.showToast("请输入正确的手机号");
                    return;
                }
                changeInfo.passengerName = edit3TextName.getText().toString();
                changeInfo.passengerAreaCode = AreaCodeUtil.getAreaCode(edit3CityCode.getText().toString());
                changeInfo.passengerMobile = edit3EditPhone.getText().toString();
            }

            // orderId and serviceTime are copied unchanged from the order passed in; only the
            // contact fields come from the form.
            changeInfo.orderId = params.orderId;
            changeInfo.serviceTime = params.serviceTime;

            changeInfo.orderForSomeoneElse = othersOrder;

            changeInfo.contactName = edit1TextName.getText().toString();
            // substring(1, length) equals substring(1): the label without its "+".
            changeInfo.contactAreaCode = edit1CityCode.getText().toString().substring(1, edit1CityCode.getText().toString().length());
            changeInfo.contactMobile = edit1EditPhone.getText().toString();
            changeInfo.serviceContactWechat = wxtext.getText().toString();
            changeInfo.userRemark = touserinfo.getText().toString();
            // The pick-up sign name always uses the service contact's name.
            changeInfo.pickUpSignName = changeInfo.contactName;
            sendReques();
        } else {
            CommonUtils.showToast("信息填写不完整");
        }
    }


    //发送网络请求，修改订单信息
    private void sendReques() {
        // The URL is host plus API prefix plus a path per order type: 1000 pickup, 1001 dropOff,
        // 2020 daily, 3000 line. Any other type posts to the prefix with no edit path.
        String requesUrl = XyjConfig.serverHost;
        requesUrl += UrlLibs.AIP_HOST_TWO;
        switch (params.orderType) {
            case 1000:
                requesUrl += "/ocenter/v1.0/c/order/pickup/edit";
                break;
            case 1001:
                requesUrl += "/ocenter/v1.0/c/order/dropOff/edit";
                break;
            case 2020:
                requesUrl += "/ocenter/v1.0/c/order/daily/edit";
                break;
            case 3000:
                requesUrl += "/ocenter/v1.0/c/order/line/edit";
                break;
            default:
                break;
        }

        // The loading dialog is dismissed in both onSuccess and onError.
        DialogUtil.getInstance(activity).showLoadingDialog();
        final Type mtype = new TypeToken<RequesMessage>() {
        }.getType();
        // Sends the stored user's token as a Bearer header and changeInfo as the JSON body.
        OkGo.<String>post(requesUrl)
                .headers("Authorization", "Bearer " + UserEntity.getUser().getUserToken(this))
                .upJson(JsonUtils.toJson(changeInfo))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        DialogUtil.getInstance(activity).dismissDialog();
                        String body = response.body();
                        // An empty body closes the dialog and returns with no toast, leaving the
                        // screen open.
                        if (TextUtils.isEmpty(body))
                            return;
                        RequesMessage fromJson = (RequesMessage) JsonUtils.fromJson(body, mtype);
                        // Code 200 posts ORDER_DETAIL_UPDATE_INFO with data 1 for listeners and
                        // then closes the screen. Any other code shows the server's desc and keeps
                        // the form.
                        if (fromJson.code == 200) {
                            EventBus.getDefault().post(new EventAction(EventType.ORDER_DETAIL_UPDATE_INFO, 1));
                            ChangeOrderInfo.this.finish();
                        } else {
                            CommonUtils.showToast(fromJson.desc);
                        }

                    }

                    @Override
                    public void onError(Response<String> response) {
                        DialogUtil.getInstance(activity).dismissDialog();
                        CommonUtils.showToast("修改失败，请稍后重试");
                    }
                });
    }

    /**
     * The passenger block's visibility mirrors othersOrder, so this must run after every change to
     * that flag.
     */
    private void addOthers() {
        if (othersOrder) {
            infoEditThree.setVisibility(View.VISIBLE);
        } else {
            infoEditThree.setVisibility(View.GONE);
        }
    }

    /**
     * The urgent block's visibility mirrors linkman; onViewClicked calls this after each toggle.
     */
    private void addLinkman() {
        if (linkman) {
            infoEditTwo.setVisibility(View.VISIBLE);
        } else {
            infoEditTwo.setVisibility(View.GONE);
        }
    }

    /**
     * 1, 2 or 3, stored before a contact pick; it survives the permission request and the picker
     * and chooses the block onActivityResult fills.
     */
    private int linkmanList;

    /**
     * Runs once contact permissions are granted for request code 1 and opens the system contact
     * picker, reusing 1 as the result code.
     */
    @PermissionGrant(1)
    public void requestPhoneSuccess() {
        startActivityForResult(new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI), 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a confirmed pick with request code 1 is handled; area-code results (101) and
        // cancelled picks are ignored.
        if (resultCode == Activity.RESULT_OK && 1 == requestCode) {
            // Index 0 is used as the name and index 1 as the number.
            String[] phoneContacts = PhoneInfo.getPhoneContacts(this, data.getData());
            // Returns only when both are empty; if just one is empty, the other is still written
            // into the block.
            if (TextUtils.isEmpty(phoneContacts[1]) && TextUtils.isEmpty(phoneContacts[0]))
                return;
            // Names are cut to 15 characters and numbers to 11, so a 13-digit number keeps its
            // first 11 digits.
            String name = phoneContacts[0].length() > 15 ? phoneContacts[0].substring(0, 15) : phoneContacts[0];
            String phone = phoneContacts[1].length() > 11 ? phoneContacts[1].substring(0, 11) : phoneContacts[1];
            switch (linkmanList) {
                case 1:
                    edit1TextName.setText(name);
                    edit1EditPhone.setText(phone);
                    break;
                case 2:
                    edit2TextName.setText(name);
                    edit2EditPhone.setText(phone);
                    break;
                case 3:
                    edit3TextName.setText(name);
                    edit3EditPhone.setText(phone);
                    break;
                default:
                    break;
            }
        }
    }
}
