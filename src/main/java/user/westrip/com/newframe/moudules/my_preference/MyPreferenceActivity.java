/*
 * Lets the user pick preference tags as toggleable labels and submit them. initViews reads the
 * ShowType extra to choose whether the skip link or back button shows and how the save button
 * reads, then initData asks the presenter for the tag catalogue and the user's saved selection.
 * The presenter delivers the selection through onRefreshNetworkData before the catalogue through
 * onTagList, so the label renderer can already color chosen tags. funNearlyBeans and myTagList are
 * the state shared by the renderer, the click handler and saving, and a successful save returns
 * through ActivityFinish.
 */
package user.westrip.com.newframe.moudules.my_preference;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import com.donkingliang.labels.LabelsView;
import com.jakewharton.rxbinding3.view.RxView;

import java.util.ArrayList;

import kotlin.Unit;

import user.westrip.com.MainActivity;
import user.westrip.com.R;
import user.westrip.com.newframe.base.NewBaseAcitvity;
import user.westrip.com.newframe.bean.FunNearlyBean;
import user.westrip.com.newframe.scheduler.RxClickObserver;

/**
 * 功能描述: 设置偏好
 */
public class MyPreferenceActivity extends NewBaseAcitvity<MyPreferenceIView, MyPreferencePresenter> implements MyPreferenceIView {
    @BindView(R.id.labels_my_presenter_activity)
    LabelsView labelsView;
    @BindView(R.id.save_btn_my_preference_activity)
    Button saveBtn;
    /**
     * Entry point read from the intent; it drives visibility in initViews and whether
     * ActivityFinish opens the main screen.
     */
    private String showType;
    @BindView(R.id.skip_tv_my_preference_activity)
    TextView skipTv;
    /**
     * Tag catalogue in label order; label click positions index into this list.
     */
    private ArrayList<FunNearlyBean> funNearlyBeans = new ArrayList<>();
    /**
     * IDs of selected tags, first filled from the server, then toggled by label clicks and sent as
     * is on save.
     */
    private ArrayList<String> myTagList = new ArrayList<>();
    @BindView(R.id.back)
    TextView mBack;

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar.fitsSystemWindows(false)
                .statusBarColor(R.color.transparent)
                .statusBarDarkFont(false, 0.2f)
                .init();
    }

    @Override
    public MyPreferencePresenter initPresenter() {
        return new MyPreferencePresenter(this);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // setFlags replaces the paint's flags with the underline flag alone.
        skipTv.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);

        // Requires the intent to carry extras, since getExtras() returns null otherwise; a value
        // matching none of the three constants leaves the layout's defaults untouched.
        showType = getIntent().getExtras().getString("ShowType");
        if (MyPreferenceMoudle.MY_PREFERENCE_TYPR.equals(showType)) {
            //来自首页
            skipTv.setVisibility(View.GONE);
            mBack.setVisibility(View.VISIBLE);
            saveBtn.setText("保\t\t存");
        } else if (MyPreferenceMoudle.FIRST_UPDATA_TYPR.equals(showType)) {
            //来自启动页
            skipTv.setVisibility(View.VISIBLE);
            mBack.setVisibility(View.GONE);
            saveBtn.setText("即刻开启");

        } else if (MyPreferenceMoudle.LOGIN_UPDATA_TYPR.equals(showType)) {
            //来自登录页
            mBack.setVisibility(View.VISIBLE);
            skipTv.setVisibility(View.GONE);
            saveBtn.setText("即刻开启");
        }
    }

    @Override
    protected void initData() {
        presenter.onNetworkData();
    }

    @Override
    public void initEvent() {
        // Back submits the selection just like save, so with nothing selected the presenter shows
        // its toast and the screen stays open.
        RxView.clicks(mBack).subscribe(new RxClickObserver<Unit>() {
            @Override
            public void onNext(Unit unit) {
                presenter.saveUpdateMuPresenter(myTagList);
            }

        });
        RxView.clicks(saveBtn).subscribe(new RxClickObserver<Unit>() {
            @Override
            public void onNext(Unit unit) {
                presenter.saveUpdateMuPresenter(myTagList);
            }
        });
        RxView.clicks(skipTv).subscribe(new RxClickObserver<Unit>() {
            @Override
            public void onNext(Unit unit) {
                // Skip leaves for the main screen without sending anything.
                gotoMain();
            }
        });
        labelsView.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
            @Override
            public void onLabelClick(TextView label, Object data, int position) {
                // Scans for the clicked tag's ID; if found it is removed, the label turns gray and
                // the early return skips the add below. Example: with [a, b], clicking b leaves
                // [a], and clicking c gives [a, b, c] and a red label.
                for (int i = 0; i < myTagList.size(); i++) {
                    if (funNearlyBeans.get(position).getNativeTagId().equals(myTagList.get(i))) {
                        myTagList.remove(myTagList.get(i));
                        label.setBackground(ContextCompat.getDrawable(MyPreferenceActivity.this, R.drawable.bg_oval_gray_100dp));
                        return;
                    }
                }
                myTagList.add(funNearlyBeans.get(position).getNativeTagId());
                label.setBackground(ContextCompat.getDrawable(MyPreferenceActivity.this, R.drawable.bg_oval_red_100dp));
            }
        });
    }

    @Override
    public void onRefreshNetworkData(ArrayList<String> tagList) {
        // Replaces rather than appends, so a repeated load does not duplicate IDs.
        myTagList.clear();
        myTagList.addAll(tagList);
    }

    @Override
    public void onTagList(ArrayList<FunNearlyBean> list) {
        funNearlyBeans.clear();
        funNearlyBeans.addAll(list);
        // The provider runs per label and sets the background as a side effect while returning the
        // tag name as text.
        labelsView.setLabels(funNearlyBeans, new LabelsView.LabelTextProvider<FunNearlyBean>() {
            @Override
            public CharSequence getLabelText(TextView label, int position, FunNearlyBean data) {
                // Red when the tag's ID is already selected, gray otherwise; this relies on
                // myTagList having been filled first.
                for (int i = 0; i < myTagList.size(); i++) {
                    if (data.getNativeTagId().equals(myTagList.get(i))) {
                        label.setBackground(ContextCompat.getDrawable(MyPreferenceActivity.this, R.drawable.bg_oval_red_100dp));
                        return data.getTagName();
                    }
                }
                label.setBackground(ContextCompat.getDrawable(MyPreferenceActivity.this, R.drawable.bg_oval_gray_100dp));
                return data.getTagName();
            }
        });
    }

    @Override
    public void ActivityFinish() {
        // Coming from the splash or login page, a save continues to the main screen; from the home
        // page it simply closes and returns.
        if (MyPreferenceMoudle.LOGIN_UPDATA_TYPR.equals(showType) || MyPreferenceMoudle.FIRST_UPDATA_TYPR.equals(showType))
            gotoMain();
        else
            finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.my_preference_activity;
    }

    public void gotoMain() {
        // Finishing right after starting the main screen keeps this screen off the back stack.
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
