/*
 * Confirmation screen shown after insurance succeeds; it reads the order passed under "data" and
 * offers two ways out. One button posts a SET_MAIN_PAGE_INDEX event with 0 and opens MainActivity.
 * The other button and the header back button both reopen the order's detail screen through
 * pickupOrderInfo, which picks that screen by the order's type.
 */
package user.westrip.com.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import org.greenrobot.eventbus.EventBus;

import user.westrip.com.MainActivity;
import user.westrip.com.R;
import user.westrip.com.data.bean.OrderPayInfoBean;
import user.westrip.com.data.event.EventAction;
import user.westrip.com.data.event.EventType;

public class ProtectOKActivity extends BaseActivity {

    OrderPayInfoBean params;
    @BindView(R.id.view_bottom)
    View viewBottom;

    public static void pickupThisActicity(Context context, OrderPayInfoBean OrderPayInfoBean) {
        Intent listIntent = new Intent(context, ProtectOKActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("data",OrderPayInfoBean);
        listIntent.putExtras(bundle);
        context.startActivity(listIntent);
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_protect_ok;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isConstraintExit(true);
        initView();
    }

    private void initView() {
        // pickupOrderInfo depends on params, so the intent must have been built by
        // pickupThisActicity with the order under "data".
        params = (OrderPayInfoBean) getIntent().getExtras().getSerializable("data");
        viewBottom.setVisibility(View.GONE);
    }

    @OnClick({R.id.button_one, R.id.button_two, R.id.header_left_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.button_one:
                EventBus.getDefault().post(new EventAction(EventType.SET_MAIN_PAGE_INDEX, 0));
                startActivity(new Intent(activity,MainActivity.class));
                finish();
                break;
            case R.id.button_two:
                pickupOrderInfo();
                break;
            case R.id.header_left_btn:
                pickupOrderInfo();
                break;
        }
    }

    private void pickupOrderInfo() {
        Intent jumpIntent = null;
        //订单类型(1-接机,2-送机,3-包车, 6-单次时租, 7- 包车日租
        switch (params.type){
            case 1:
                jumpIntent = new Intent(this, PickupOrderInfoActivity.class);
                break;
            case 2:
                jumpIntent = new Intent(this, SendOrderInfoActivity.class);
                break;
            case 3:
                jumpIntent = new Intent(this, CharteredOrderInfoNewActivity.class);
                break;
            case 6:
                jumpIntent = new Intent(this, SingleTimeOrderInfoActivity.class);
                break;
            case 7:
                jumpIntent = new Intent(this, LineDailyInfoActivity.class);
                break;

        }
        if(jumpIntent != null){
            // The detail screen receives the order id as a string under "OrderId". A PAY_CANCEL
            // event with 1 is posted after starting it, and then this screen closes.
            jumpIntent.putExtra("OrderId", String.valueOf(params.StorderId));
            startActivity(jumpIntent);
            EventBus.getDefault().post(new EventAction(EventType.PAY_CANCEL, 1));
            finish();
        }else {
            // For an unmapped type only a toast appears, and the screen stays open.
            Toast.makeText(activity,"为获取订单类型",Toast.LENGTH_SHORT).show();
        }
    }
}
