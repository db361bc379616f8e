/*
 * Shows the first SIM card bound to the user and drives what can be done with it. initView
 * requests the card list on create and again on restart. onDataRequestSucceed keeps
 * simInfoListBean and the first card, then sendData fills in the card number, dates, status and
 * one row per card order. Clicks and header taps open MuchPopopWindow dialogs, and every dialog
 * reports back through the same okPopup and clearPopup. So the popupType and isActivePopup values
 * set just before a dialog is shown decide what its confirm or decline does.
 */
package user.westrip.com.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import java.text.ParseException;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

import user.westrip.com.R;
import user.westrip.com.data.bean.RequesBeanMessage;
import user.westrip.com.data.bean.SimInfoBase;
import user.westrip.com.data.bean.SimInfoListBean;
import user.westrip.com.data.bean.UserEntity;
import user.westrip.com.data.event.EventAction;
import user.westrip.com.data.event.EventType;
import user.westrip.com.data.request.RequesSimCancelGet;
import user.westrip.com.data.request.RequesSimClearCrad;
import user.westrip.com.data.request.RequesSimGetSimInfo;
import user.westrip.com.utils.CommonUtils;
import user.westrip.com.utils.DataUtlis;
import user.westrip.com.utils.PhoneUtils;
import user.westrip.com.widget.MuchPopopWindow;
import user.westrip.com.widget.PopupWindowSimCrad;
import user.westrip.com.xyjframe.data.net.BaseRequest;

/**
 * sim详情
 */
public class SimCardInfoActivity extends BaseActivity implements MuchPopopWindow.intfaceClickOrderClear {
    @BindView(R.id.okbutton)
    Button okbutton;
    @BindView(R.id.card_id)
    TextView cardId;
    @BindView(R.id.content_text)
    TextView contentText;
    @BindView(R.id.sim_orders_layout)
    LinearLayout simOrdersLayout;
    @BindView(R.id.type_text)
    TextView typeView;
    @BindView(R.id.sim_info_image)
    ImageView imageView;
    @BindView(R.id.clear_bind_crad)
    TextView clearBindView;
    @BindView(R.id.show_get_layout2)
    RelativeLayout showGetLayout2;
    @BindView(R.id.show_layout_text)
    TextView textView;
    @BindView(R.id.relativeLayout)
    RelativeLayout relativeLayout;
    /**
     * The dialog currently shown; clearPopup and okPopup dismiss this instance, so it is assigned
     * before each showAsDropDown.
     */
    MuchPopopWindow muchPopopWindow;
    /**
     * First card of the last successful list response; null until one arrives, and the handlers in
     * onViewClicked and onViewClickedWeb check for null before reading it.
     */
    SimInfoBase simBindInfoBean;

    /**
     * True only while the offer opened automatically from sendData is pending; declining it then
     * sends one RequesSimCancelGet, and both dialog buttons reset it.
     */
    Boolean isActivePopup = false;
    /**
     * Selects okPopup's action: 1 expired-card unbind, 2 confirm unbind, 4 open the regions page,
     * 5 go to SimGetCardActivity. Set right before each dialog is shown.
     */
    int popupType = 1;

    /**
     * Whole response, kept for availableStatus, which both sendData and the header tap read.
     */
    SimInfoListBean simInfoListBean;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isConstraintExit(true);
        initView();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Requests the card list again each time the activity returns from the stopped state, so
        // the shown card follows the latest response.
        initView();
    }

    private void initView() {
        okbutton.setSelected(true);
        requestData(new RequesSimGetSimInfo(activity));

        // Returning false leaves every touch unconsumed, so the layout's children and its own
        // click handling still receive the events.
        relativeLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                return false;
            }
        });
    }


    @OnClick({R.id.clear_bind_crad, R.id.header_left_btn, R.id.okbutton})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.header_left_btn:
                finish();
                break;
            case R.id.clear_bind_crad:
                // Nothing is known about the card yet, so there is nothing to unbind.
                if (simBindInfoBean == null) {
                    break;
                }
                // Type 2 makes okPopup send the unbind request for this card's id.
                popupType = 2;
                muchPopopWindow = new MuchPopopWindow(activity, "解除绑定", "确认解除绑定祥云卡", "取消", "确认解绑", 2, this);
                muchPopopWindow.showAsDropDown();
                break;
            case R.id.okbutton:
                if (simBindInfoBean == null) {
                    break;
                }
                // An expired card cannot be topped up, so the dialog offers unbinding instead.
                // popupType 1 makes its confirm button re-enter this method through clearBindView,
                // which then asks for the unbind confirmation.
                if ("已过期".equals(simBindInfoBean.getStatusName())) {
                    muchPopopWindow = new MuchPopopWindow(activity, "充值失败", "祥云卡已过期\n请解绑后重新绑定新卡",
                            "取消", "解除绑定", 2, this);
                    muchPopopWindow.showAsDropDown();
                    popupType = 1;
                } else {
                    // The card id is stored on the user before the next screen opens, since that
                    // screen is given nothing in its Intent.
                    UserEntity.getUser().setSIMCradId(activity, simBindInfoBean.getId());
                    startActivity(new Intent(activity, SimGityListAcivity.class));
                }

                break;
        }
    }

    @Override
    public void onDataRequestSucceed(BaseRequest request) {
        super.onDataRequestSucceed(request);
        if (request instanceof RequesSimGetSimInfo) {
            simInfoListBean = (SimInfoListBean) request.getData();
            // Only the first card is shown; with a null or empty list nothing is drawn and
            // simBindInfoBean keeps any earlier value.
            ArrayList<SimInfoBase> simInfoBases = simInfoListBean.simcards;
            if (simInfoBases != null && simInfoBases.size() > 0) {
                simBindInfoBean = simInfoBases.get(0);
                sendData();
            }

        } else if (request instanceof RequesSimClearCrad) {//解绑
            // Boolean.parseBoolean is true only for the text "true" in any letter case; null or
            // any other text counts as failure and shows a toast.
            boolean b = Boolean.parseBoolean(((RequesBeanMessage) request.getData()).getData());
            if (b) {
                // Posts SIMCRED_MIANCANCEL on the default EventBus so its subscribers can react,
                // then closes this screen.
                EventBus.getDefault().post(new EventAction(EventType.SIMCRED_MIANCANCEL));
                finish();
            } else {
                CommonUtils.showToast("解绑失败");
            }
        }
    }

    private void sendData() {
        cardId.setText(PhoneUtils.getCredLayout(simBindInfoBean.getIccid()));
        // Activated cards (bind time present and status name 已激活) show activation and expiry
        // dates; every other card shows only the activation deadline. A ParseException leaves
        // whatever text contentText already had.
        if (!TextUtils.isEmpty(simBindInfoBean.getBindTime()) && "已激活".equals(simBindInfoBean.getStatusName())) {//sim卡激活了
            try {
                String contentStr = "激活日期：" + DataUtlis.getDateFromStr(simBindInfoBean.getActiveTime()) + "\n使用有效期：" + DataUtlis.getDateFromStr(simBindInfoBean.getExpireTime());
                contentText.setText(contentStr);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        } else {
            try {
                contentText.setText("激活有效期：" + DataUtlis.getDateFromStr(simBindInfoBean.getActivationExpireTime()));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        typeView.setText(simBindInfoBean.getStatusName());

        // initView runs again on restart, so the rows from the earlier response are removed before
        // new ones are added.
        simOrdersLayout.removeAllViews();//移除全部。
        for (int i = 0; i < simBindInfoBean.getCardOrders().size(); i++) {
            View simod = LayoutInflater.from(activity).inflate(R.layout.item_binding_sim_card, null);
            ((TextView) $(R.id.time_view, simod)).setText(simBindInfoBean.getCardOrders().get(i).getSetName());
            TextView status = (TextView) $(R.id.status, simod);
            // Order status codes: 100 is unused, 200 is in use and highlighted, and 300 is used,
            // with set name and status greyed. Any other code leaves the item layout's default
            // text.
            switch (simBindInfoBean.getCardOrders().get(i).getStatus()) {
                case "100"://未使用
                    status.setText("未使用");
                    break;
                case "200"://使用中
                    status.setText("使用中");
                    status.setTextColor(getResources().getColor(R.color.zhucolor));
                    break;
                case "300"://已使用
                    status.setText("已使用");
                    status.setTextColor(getResources().getColor(R.color.basic_gray_send));
                    ((TextView) $(R.id.time_view, simod)).setTextColor(getResources().getColor(R.color.basic_gray_send));
                    break;
            }
            simOrdersLayout.addView(simod);
        }

        //可用状态为400时，弹框
        if (simInfoListBean.availableStatus == 400) {
            popupType = 5;
            isActivePopup = true;
            muchPopopWindow = new MuchPopopWindow(activity, "", getResources().getString(R.string.simpopup),
                    "暂不需要", "立即领取", 5, this);
            muchPopopWindow.showAsDropDown();
        }

    }

    @OnClick({R.id.webview_explain, R.id.webview_problem, R.id.webview_city, R.id.sim_info_image, R.id.simtextlayout})
    public void onViewClickedWeb(View view) {
        switch (view.getId()) {
            case R.id.webview_explain:
                WebActivity.starteWebActicity(activity, "https://html.travelapp.example/capp/sim_explain.html");
                break;
            case R.id.webview_problem:
                WebActivity.starteWebActicity(activity, "https://html.travelapp.example/capp/sim_problem.html");
                break;
            case R.id.webview_city://支持地区
                WebActivity.starteWebActicity(activity, "https://html.travelapp.example/capp/country.html");
                break;
            // The hint text follows the same activated test as sendData and drops down below
            // imageView.
            case R.id.simtextlayout:
                if (simBindInfoBean == null) {
                    break;
                }
                String string;
                if (!TextUtils.isEmpty(simBindInfoBean.getBindTime()) && "已激活".equals(simBindInfoBean.getStatusName())) {
                    string = getResources().getString(R.string.card_five);
                } else {
                    string = getResources().getString(R.string.card_four);
                }
                PopupWindowSimCrad.getInstance(activity, string).showAsDropDown(imageView);
                break;
        }
    }

    /**
     * Header title taps act on availableStatus. 200, 401 and 601 show the inline notice, each with
     * its own text. 100 offers the regions page, and 300, 400 and 500 offer to claim a card. Any
     * other value does nothing.
     */
    @OnClick({R.id.header_title_center, R.id.button_ok_bottom})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.header_title_center:
                if (simInfoListBean == null) {
                    break;
                }
                switch (simInfoListBean.availableStatus) {
                    case 200:
                        textView.setText(getResources().getString(R.string.card_seven));
                        showGetLayout2.setVisibility(View.VISIBLE);
                        break;
                    case 300:
                        popupType = 5;
                        muchPopopWindow = new MuchPopopWindow(activity, "领取SIM卡", getResources().getString(R.string.simpopup_time),
                                "暂不需要", "立即领取", 4, this);
                        muchPopopWindow.showAsDropDown();
                        break;
                    case 100:
                        popupType = 4;
                        muchPopopWindow = new MuchPopopWindow(activity, "", getResources().getString(R.string.card_six),
                                "我知道了", "查看开通地区", 5, this);
                        muchPopopWindow.showAsDropDown();
                        break;
                    // This offer leaves isActivePopup as it is, so declining here sends
                    // RequesSimCancelGet only if the automatic offer is still pending.
                    case 400:
                    case 500:
                        popupType = 5;
                        muchPopopWindow = new MuchPopopWindow(activity, "", getResources().getString(R.string.simpopup),
                                "暂不需要", "立即领取", 5, this);
                        muchPopopWindow.showAsDropDown();
                        break;
                    case 401:
                        textView.setText(getResources().getString(R.string.card_thige));
                        showGetLayout2.setVisibility(View.VISIBLE);
                        break;
                    case 601:
                        textView.setText(getResources().getString(R.string.card_niti));
                        showGetLayout2.setVisibility(View.VISIBLE);
                        break;
                }
                break;
            // The binding also routes this button to onViewClickedButton, which hides the same
            // layout.
            case R.id.button_ok_bottom:
                showGetLayout2.setVisibility(View.GONE);
                break;
        }
    }

    @OnClick({R.id.show_get_layout2, R.id.button_ok_bottom})
    public void onViewClickedButton(View view) {
        switch (view.getId()) {
            case R.id.show_get_layout2:
                showGetLayout2.setVisibility(View.GONE);
                break;
            case R.id.button_ok_bottom:
                showGetLayout2.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void clearPopup() {//不需要
        muchPopopWindow.getPopopWindow().dismiss();
        if (isActivePopup) {
            isActivePopup = false;
            requestData(new RequesSimCancelGet(activity));
        }
    }

    @Override
    public void okPopup() {
        switch (popupType) {
            case 1://过期卡解绑
                muchPopopWindow.getPopopWindow().dismiss();
                // performClick goes through onViewClicked, which replaces muchPopopWindow with the
                // unbind confirmation and sets popupType to 2.
                clearBindView.performClick();
                break;
            case 2://解绑
                // The dialog closes before the response arrives; the outcome is handled in
                // onDataRequestSucceed.
                requestData(new RequesSimClearCrad(activity, simBindInfoBean.getId()));
                muchPopopWindow.getPopopWindow().dismiss();
                break;
            case 4://查看开放地区
                WebActivity.starteWebActicity(activity, "https://html.travelapp.example/capp/country.html");
                muchPopopWindow.getPopopWindow().dismiss();
                break;
            case 5://马上领取
                // Claiming clears the pending flag so a later decline does not also send
                // RequesSimCancelGet.
                isActivePopup = false;
                startActivity(new Intent(activity,SimGetCardActivity.class));
                muchPopopWindow.getPopopWindow().dismiss();
                break;
        }
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_sim_info;
    }
}
