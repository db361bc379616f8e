/*
 * Lists the user's saved bank cards for paying one order, either domestic (payType 1) or
 * international (payType 2). It also drives the SMS-code payment flow for domestic cards. Tapping
 * a domestic card sends a code request. A successful reply opens, or refreshes, a popup where the
 * user can resend the code or submit it with the stored SMS id. A confirmed payment marks the
 * order params as paid and hands them to WXPayEntryActivity. A long press offers to delete a card
 * and then reloads the list. The row one past the last card opens the add-card screen.
 */
package user.westrip.com.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.ArrayList;

import user.westrip.com.R;
import user.westrip.com.adapter.BankCardAdapter;
import user.westrip.com.data.bean.OrderPayInfoBean;
import user.westrip.com.data.bean.RequesBeanMessage;
import user.westrip.com.data.bean.YLBankAccount;
import user.westrip.com.data.event.EventAction;
import user.westrip.com.data.request.RequesBankAdd;
import user.westrip.com.data.request.RequesBankClear;
import user.westrip.com.data.request.RequesBankInlandPay;
import user.westrip.com.data.request.RequesBankList;
import user.westrip.com.utils.CommonUtils;
import user.westrip.com.utils.OrderUtils;
import user.westrip.com.widget.PopopWindowBankPay;
import user.westrip.com.widget.PopupWindowImClearListItem;
import user.westrip.com.wxapi.WXPayEntryActivity;
import user.westrip.com.xyjframe.data.net.BaseRequest;

public class BankCardActivity extends BaseActivity implements BankCardAdapter.onLongClickListener {

    @BindView(R.id.view_bottom)
    View viewBottom;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    private ArrayList<YLBankAccount> ylBankAccounts;
    @BindView(R.id.choose_payment_price_tv)
    TextView choosePaymentPriceTv;
    @BindView(R.id.recyclerview)
    ListView recyclerview;
    @BindView(R.id.textView)
    TextView textView;
    /**
     * Order payment data passed in under "params"; read for the price and order id, and updated on
     * successful payment.
     */
    private OrderPayInfoBean params;
    /**
     * The index of the card most recently tapped. The popup callbacks read this field when they
     * run, so they follow the latest tap.
     */
    private int position;
    /**
     * SMS id from the latest successful code request; the payment request must send it back with
     * the typed code.
     */
    private String smId = null;
    private BankCardAdapter bankCardAdapter;
    private PopopWindowBankPay popopWindowBankPay;
    private int payType ; //1 国内信用卡 2 国际信用卡
    @Override

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isConstraintExit(true);

        params = (OrderPayInfoBean) getIntent().getExtras().getSerializable("params");
        // Defaults to 1 (domestic) when no PayType extra is given; only 1 and 2 set a title.
        payType = getIntent().getIntExtra("PayType",1);
        if (payType==1){
            tvTitle.setText("国内信用卡");
        }else if (payType==2){tvTitle.setText("国际信用卡");}
        viewBottom.setVisibility(View.GONE);

        // The first list load; initView runs only when it comes back, so the adapter and the price
        // label wait for the data.
        requestData(new RequesBankList(activity,payType));
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_bank_card_list;
    }

    @Override
    public void onDataRequestSucceed(BaseRequest request) {
        super.onDataRequestSucceed(request);


        // Each list reply rebuilds the adapter, which is how a deletion or a new card shows up in
        // the list.
        if (request instanceof RequesBankList) {
            ylBankAccounts = (ArrayList<YLBankAccount>) request.getData();
            initView();

        } else if (request instanceof RequesBankAdd)  //发送验证码接口
        {
            RequesBeanMessage data = (RequesBeanMessage) request.getData();
            // smId is stored before the success check, so a failed reply also replaces it.
            smId = data.getData();
            if (data.isSuccess()) {
                // The popup is created only once. Later successful code requests reuse it and just
                // resend the SMS with the current card's phone number and price.
                if (popopWindowBankPay == null) {
                    popopWindowBankPay = new PopopWindowBankPay(this, OrderUtils.payDoubleTextStr(params.price), ylBankAccounts.get(position).reservedMobile, new PopopWindowBankPay.popupInterface() {
                        @Override
                        public void onClick(int i) {
                            // Choice 0 asks for another code for the current card; choice 1
                            // submits the typed code with smId to pay.
                            switch (i) {
                                case 0:
                                    RequesBankAdd requesBankAdd = new RequesBankAdd(activity, ylBankAccounts.get(position).reservedMobile, params.price, ylBankAccounts.get(position).accountNo);
                                    requestData(requesBankAdd);
                                    break;
                                case 1:
                                    // The order id is sent as a string, and the client label goes
                                    // along with the typed SMS text and the stored smId.
                                    RequesBankInlandPay requesBankInlandPay = new RequesBankInlandPay(activity, String.valueOf(params.StorderId), params.price, "C端Android", popopWindowBankPay.getSMSStr(), smId);
                                    requestData(requesBankInlandPay);
                                    break;
                            }
                        }
                    });
                } else {
                    popopWindowBankPay.sendSMS(ylBankAccounts.get(position).reservedMobile, OrderUtils.payDoubleTextStr(params.price));
                }
            } else {
                CommonUtils.showToast(data.getDesc());

            }
        } else if (request instanceof RequesBankInlandPay){  //国内信用卡支付接口

            RequesBeanMessage data = (RequesBeanMessage) request.getData();
            // The payment counts as successful only when the description equals this exact text;
            // any other reply is shown to the user as a toast.
            if ("处理成功".equals(data.getDesc())){
                params.isPaySucceed =true;
                // The payment id from the reply goes into params, so the next screen receives it
                // with the paid flag.
                params.orderPaymentId = data.getData();
                pickupPay();
            }else {
                CommonUtils.showToast(data.getDesc());
            }
        }else if (request instanceof RequesBankClear){   //删除
            RequesBeanMessage data = (RequesBeanMessage) request.getData();
            if (data.isSuccess()){
                // Only a successful delete reloads the list; a failed one leaves it unchanged with
                // no message.
                requestData(new RequesBankList(activity,payType));
            }
        }
    }

    @Override
    public void onEvent(EventAction event) {
        super.onEvent(event);
        switch (event.getType()){
            // BANK_SMS reloads the list, so a card added on another screen appears here.
            case BANK_SMS:
                requestData(new RequesBankList(activity,payType));
                break;
            // BANK_PICUP_PAYINDO closes this screen.
            case BANK_PICUP_PAYINDO:
                finish();
                break;
        }
    }

    /**
     * Sends the updated params to WXPayEntryActivity under "data" and finishes, so Back does not
     * return to card selection.
     */
    private void pickupPay() {
        Intent mIntent = new Intent(activity, WXPayEntryActivity.class);
        Bundle mBundle = new Bundle();
        mBundle.putSerializable("data", params);
        mIntent.putExtras(mBundle);
        startActivity(mIntent);
        finish();
    }

    private void initView() {
        initDefaultTitleBar();
        choosePaymentPriceTv.setText(OrderUtils.payDoubleTextStr(params.price));
        // The adapter gets the loaded card list, and this activity receives its click and
        // long-press callbacks.
        bankCardAdapter = new BankCardAdapter(activity,ylBankAccounts);
        bankCardAdapter.setOnLongClickListener(BankCardActivity.this);
        recyclerview.setAdapter(bankCardAdapter);
    }

    /**
     * Rows 0 to size-1 are cards (TYPE_TWO); position size is the extra row (TYPE_ONE). With 3
     * cards, positions 0 to 2 are cards and position 3 is the extra row.
     */
    public int getItemViewType(int position) {
        if (position == ylBankAccounts.size()) return BankCardAdapter.TYPE_ONE;
        return BankCardAdapter.TYPE_TWO;
    }



    @OnClick(R.id.textView)
    public void onViewWeb() {
        WebActivity.starteWebActicity(activity,"https://html.travelapp.example/capp/withdraw.html");
    }

    @Override
    public void setOnLongClickListener(int p) {
     new PopupWindowImClearListItem(this, new PopupWindowImClearListItem.intfaceClickOrderClear() {
         @Override
         public void clearOrder() {
             // The card's accountNo must parse as an int, or parseInt throws before any request is
             // sent.
             RequesBankClear requesBankClear = new RequesBankClear(activity,Integer.parseInt(ylBankAccounts.get(p).accountNo));
             requestData(requesBankClear);
         }
     }).showAsDropDown();

    }

    @Override
    public void setOnClickListener(int p) {
        position =p;
        // position is saved first, so the code-request reply and the popup use the card just
        // tapped.
        switch (getItemViewType(p)) {
            case BankCardAdapter.TYPE_ONE:
                // The extra row opens the add-card screen for the current pay type and passes
                // params along.
                Intent intent = new Intent(activity,payType==1?BankCardInlandAddVerifyActivity.class:BankCardAllAddActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("params", params);
                intent.putExtras(bundle);
                activity.startActivity(intent);
                break;
            case BankCardAdapter.TYPE_TWO:
                // Only domestic cards start the SMS-code flow here; tapping an international card
                // does nothing.
                if (payType==1){  //国内卡这边发送验证码
                    RequesBankAdd requesBankAdd = new RequesBankAdd(activity, ylBankAccounts.get(p).reservedMobile, params.price, ylBankAccounts.get(p).accountNo);
                    requestData(requesBankAdd);
                }
                break;
        }
    }
}
