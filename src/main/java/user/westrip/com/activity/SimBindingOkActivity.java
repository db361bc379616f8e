package user.westrip.com.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import user.westrip.com.R;

/**
 * The end of a SIM card flow. The "aa" extra tells which: true after SimBindingActivity bound a
 * card to the phone, false after SimGetCardActivity sent an application for a card.
 */
public class SimBindingOkActivity extends BaseActivity {

    @BindView(R.id.text3)
    TextView text3;
    @BindView(R.id.binding_text)
    TextView bindingText;
    @BindView(R.id.button_two)
    TextView buttonTwo;
    @BindView(R.id.button_text)
    TextView buttonText;

    /**
     * true: a card was bound; false: a card was applied for.
     */
    boolean isBinding;

    @Override
    public int getContentViewId() {
        return R.layout.activity_sim_binding_ok;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isConstraintExit(true);
        isBinding = getIntent().getBooleanExtra("aa", false);
        if (isBinding) {
            bindingText.setText("绑定成功");
            text3.setText(R.string.card_four);
            // A bound card can be looked at right away.
            buttonTwo.setVisibility(View.VISIBLE);
        } else {
            bindingText.setText("申请成功");
            text3.setText(R.string.card_thige);
            buttonTwo.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.button_two, R.id.button_text, R.id.header_left_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.button_two:
                startActivity(new Intent(activity, SimCardInfoActivity.class));
                finish();
                break;
            case R.id.button_text:
            case R.id.header_left_btn:
                finish();
                break;
        }
    }

    @OnClick({R.id.webview_explain, R.id.webview_problem, R.id.webview_city})
    public void onViewClickedWeb(View view) {
        switch (view.getId()) {
            case R.id.webview_explain:
                WebActivity.starteWebActicity(activity, "https://html.travel.example/capp/sim_explain.html");
                break;
            case R.id.webview_problem:
                WebActivity.starteWebActicity(activity, "https://html.travel.example/capp/sim_problem.html");
                break;
            case R.id.webview_city:
                WebActivity.starteWebActicity(activity, "https://html.travel.example/capp/country.html");
                break;
        }
    }
}
