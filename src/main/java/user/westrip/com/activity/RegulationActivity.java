/*
 * Shows a list of four terms entries under the default title bar, with the bottom view hidden.
 * Each entry opens its own fixed web page in WebActivity.
 */
package user.westrip.com.activity;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import user.westrip.com.R;

public class RegulationActivity extends BaseActivity {

    @BindView(R.id.view_bottom)
    View viewBottom;

    @Override
    public int getContentViewId() {
        return R.layout.activity_regulation;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initDefaultTitleBar();
        viewBottom.setVisibility(View.GONE);
    }

    @OnClick({R.id.setting_menu_layout1, R.id.setting_menu_layout2, R.id.setting_menu_layout3,R.id.setting_menu_layout4})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.setting_menu_layout1: // 一件通预订条款
                WebActivity.starteWebActicity(activity, "https://html.tripapp.example/capp/reserve.html");
                break;
            case R.id.setting_menu_layout2: //售后服务条款
                WebActivity.starteWebActicity(activity, "https://html.tripapp.example/capp/service.html");
                break;
            case R.id.setting_menu_layout3://取消与赔偿
               WebActivity.starteWebActicity(activity, "https://html.tripapp.example/capp/cancel.html");
                break;
            case R.id.setting_menu_layout4: //费用说明
                WebActivity.starteWebActicity(activity, "https://html.tripapp.example/capp/expense.html");
                break;
        }
    }

}
