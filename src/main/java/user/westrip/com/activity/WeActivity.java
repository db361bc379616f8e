package user.westrip.com.activity;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import user.westrip.com.R;
import user.westrip.com.xyjframe.XyjConfig;

/**
 * 关于我们: the app's name and the version it was built as. Reached from the version row of
 * SettingActivity.
 */
public class WeActivity extends BaseActivity {

    @BindView(R.id.we_app_name)
    TextView appNameText;
    @BindView(R.id.we_version)
    TextView versionText;

    @Override
    public int getContentViewId() {
        return R.layout.activity_we;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initDefaultTitleBar();
        appNameText.setText(R.string.app_name);
        versionText.setText("版本:  " + XyjConfig.VERSION_NAME);
    }
}
