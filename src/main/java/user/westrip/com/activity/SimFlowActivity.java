/*
 * Shows a country's data-plan offers, lets the user select at most one of the first two plans, and
 * sends the chosen plan to payment. onCreate reads the plan list from the launching intent, and
 * initView fills the two plan cards, the header titles and the listeners. Taps on the cards flip
 * aBoolean and bBoolean, and onViewClicked never lets both be true; initButtonCorlro copies their
 * state onto the buy button. The buy button passes aBoolean to setFlowClick to choose the plan
 * index. While the page scrolls, onScrollChange fades the header from clear to white, using the
 * imageHeight that the layout listener keeps current.
 */
package user.westrip.com.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import user.westrip.com.R;
import user.westrip.com.data.bean.OrderPayInfoBean;
import user.westrip.com.data.bean.SIMPayBean;
import user.westrip.com.data.bean.SimFlowBean;
import user.westrip.com.data.bean.SimFlowListBean;
import user.westrip.com.data.bean.UserEntity;

@SuppressLint("NewApi")
public class SimFlowActivity extends BaseActivity implements View.OnScrollChangeListener {
    @BindView(R.id.hread)
    RelativeLayout hreadLayout;
    @BindView(R.id.text3)
    TextView hreadTextView;
    @BindView(R.id.header_left_btn)
    ImageView hreadImage;
    @BindView(R.id.flow_day_one)
    TextView flowDayOne;
    @BindView(R.id.flow_picer_one)
    TextView flowPicerOne;
    @BindView(R.id.flow_layout_one)
    LinearLayout flowLayoutOne;
    @BindView(R.id.scrollview)
    ScrollView scrollView;
    @BindView(R.id.flow_day_two)
    TextView flowDayTwo;
    @BindView(R.id.flow_picer_two)
    TextView flowPicerTwo;
    @BindView(R.id.header_right_btn)
    TextView header_right_btn;
    @BindView(R.id.okbutton)
    Button button;
    @BindView(R.id.image)
    ImageView imageView;
    /**
     * Height in pixels of the top image, refreshed on every global layout. It stays 0 until the
     * first layout pass.
     */
    int imageHeight;
    SimFlowListBean simFlowListBean;  //流量套餐model
    @BindView(R.id.flow_layout_two)
    LinearLayout flowLayoutTwo;  //第二个按钮框
    /**
     * Selection flags for the first and second plan cards. Both can be false, for example after
     * the same card is tapped twice.
     */
    Boolean aBoolean = false;
    Boolean bBoolean = false;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isConstraintExit(true);
        // Precondition: the launching intent must carry a SimFlowListBean under the key "data",
        // because initView reads it straight away.
        simFlowListBean = (SimFlowListBean) getIntent().getExtras().getSerializable("data");
        initView();
    }

    /**
     * 初始化一些控件的赋值
     */
    private void initView() {
        //赋值
        for (int i = 0; i < simFlowListBean.getCountrySet().size(); i++) {
            // Only indexes 0 and 1 are shown, so any further plans are skipped. With a single
            // plan, the second card keeps the text from its layout.
            switch (i) {
                case 0:    //第一个套餐按钮赋值
                    flowPicerOne.setText("售价" + String.valueOf(simFlowListBean.getCountrySet().get(0).getSetPrice()) + "元");
                    flowDayOne.setText(String.valueOf(simFlowListBean.getCountrySet().get(0).getSetDays()) + "日不限量");
                    break;
                case 1:   //第二个套餐按钮赋值
                    flowPicerTwo.setText("售价" + String.valueOf(simFlowListBean.getCountrySet().get(1).getSetPrice()) + "元");
                    flowDayTwo.setText(String.valueOf(simFlowListBean.getCountrySet().get(1).getSetDays()) + "日不限量");
                    break;
            }

        }

        // 设置顶部标题文字
        header_right_btn.setText(simFlowListBean.getCountryName());
        hreadTextView.setText(simFlowListBean.getCountryName() + "流量充值");
        //设置滑动监听
        scrollView.setOnScrollChangeListener(this);
        //顶部图片按钮有没有完成绘制
        imageView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // onScrollChange reads this value, so any scroll before the first layout sees a
                // height of 0.
                imageHeight = imageView.getHeight();//获取当前控件的高度
            }
        });
        // Goes through the same click path as a user tap, so aBoolean flips from false to true and
        // the first plan and the buy button start out selected.
        flowLayoutOne.performClick();
    }

    @OnClick({R.id.flow_layout_one, R.id.flow_layout_two, R.id.header_right_btn, R.id.header_left_btn, R.id.okbutton})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.flow_layout_one:
                // A tap toggles this card. Selecting it clears the other card; deselecting it
                // leaves the other card untouched, which is already off.
                aBoolean = !aBoolean;
                flowLayoutOne.setSelected(aBoolean);
                if (aBoolean){
                    bBoolean= false;
                    flowLayoutTwo.setSelected(bBoolean);
                }
                initButtonCorlro();
                break;
            case R.id.flow_layout_two:  //第二个按钮的点击
                // With fewer than two plans the second card ignores taps, so bBoolean can become
                // true only when index 1 exists, and setFlowClick depends on this.
                if (simFlowListBean.getCountrySet().size() < 2) break;
                bBoolean = !bBoolean;
                flowLayoutTwo.setSelected(bBoolean);
                if (bBoolean){
                    aBoolean = false;
                    flowLayoutOne.setSelected(aBoolean);
                }
                initButtonCorlro();
                break;
            case R.id.header_right_btn:   //领取工具城市按钮
                startActivity(new Intent(activity, SimGityListAcivity.class));
                finish();
                break;
            case R.id.header_left_btn:    // 关闭按钮
                finish();
                break;
            case R.id.okbutton:     //点击了立即购买的按钮
                // Nothing happens unless a plan is selected. If aBoolean is true, plan 0 is
                // bought; otherwise bBoolean is the one set, so plan 1 is bought.
                if (bBoolean || aBoolean) {
                    //如果点击了立即购买，跳转到支付页面;
                    setFlowClick(aBoolean);
                }
                break;

        }
    }

    //设置底部提交按钮的状态
    private void initButtonCorlro() {
        if (bBoolean || aBoolean) {
            button.setSelected(true);
        } else {
            button.setSelected(false);
        }
    }

    /**
     * 设置购买套餐的点击事件
     *
     * @param result true代表第一个套餐 ， false代表第二个套餐
     */
    private void setFlowClick(boolean result) {

        // Builds the payment request from the chosen plan's id and price and the user's SIM card
        // id. It passes the request to PayActivity under the key "params" and then closes this
        // screen.
        Intent intent = new Intent(activity, PayActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("params", new OrderPayInfoBean(new SIMPayBean(
                simFlowListBean.getCountrySet().get(!result ? 1 : 0).getId(),
                UserEntity.getUser().getSIMCradId(activity),
                simFlowListBean.getCountrySet().get(!result ? 1 : 0).getSetPrice()
        )));
        intent.putExtras(bundle);
        activity.startActivity(intent);
        finish();
    }

    /**
     * Each of the three info links opens a fixed web page in WebActivity.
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

    @SuppressLint("ResourceAsColor")
    @Override
    public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        //设置滑动监听事件，动态的改变顶部
        Boolean result = scrollY > imageHeight / 2 ? true : false;
        if (result) {
            //滑动条件变化，随着滑动比例变化，颜色越深
            int colorRatio = (int) (((float) scrollY - (imageHeight / 2f)) / ((float) imageHeight / 2f) * 255);

            // Past the threshold the header uses dark icons and black text to suit the whitening
            // background.
            hreadImage.setImageResource(R.mipmap.currency_arrow_left);
            header_right_btn.setCompoundDrawablesWithIntrinsicBounds(
                    getResources().getDrawable(R.mipmap.top_icon_see_simcity),
                    null, getResources().getDrawable(R.mipmap.currency_arrow_right), null);
            header_right_btn.setTextColor(Color.BLACK);
            hreadLayout.setBackgroundColor(Color.argb(colorRatio >= 255 ? 255 : colorRatio, 255, 255, 255));
        } else {
            // Below the threshold the alternate icon set and white text are used over a fully
            // clear header.
            hreadImage.setImageResource(R.mipmap.currency_arrow_left_two);
            header_right_btn.setCompoundDrawablesWithIntrinsicBounds(
                    getResources().getDrawable(R.mipmap.top_icon_see_simcitytwo),
                    null, getResources().getDrawable(R.mipmap.currency_arrow_righttwo), null);
            header_right_btn.setTextColor(Color.WHITE);
            hreadLayout.setBackgroundColor(Color.argb(0, 255, 255, 255));
        }

    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_sim_flow_add;
    }
}
