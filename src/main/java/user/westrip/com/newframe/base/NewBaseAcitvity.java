package user.westrip.com.newframe.base;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.gyf.barlibrary.ImmersionBar;

import user.westrip.com.R;
import user.westrip.com.newframe.util.ToastUtils;
import user.westrip.com.utils.DialogUtil;

/**
 * Base of the newframe MVP activities. onCreate sets the layout from getLayoutId(), binds
 * ButterKnife, creates the presenter and hands it this activity as its view, then runs
 * initImmersionBar, initViews, initData and initEvent in that order. EventBus is left to the
 * screens that use it.
 */
public abstract class NewBaseAcitvity<V extends BaseView, P extends BasePresent<V>> extends AppCompatActivity implements BaseView {

    protected Activity activity;
    protected P presenter;
    protected ImmersionBar mImmersionBar;

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        // Screens with the shared title bar get its back button; WebViewActivity replaces this
        // listener with its own in initEvent, and a screen that binds iv_back itself (e.g.
        // PayOrderActivity's leave dialog) keeps its own.
        View back = findViewById(R.id.iv_back);
        if (back != null && !back.hasOnClickListeners()) {
            back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }
        presenter = initPresenter();
        presenter.view = (V) this;
        initImmersionBar();
        initViews(savedInstanceState);
        initData();
        initEvent();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mImmersionBar != null) {
            mImmersionBar.destroy();
        }
    }

    protected abstract int getLayoutId();

    protected abstract P initPresenter();

    protected abstract void initViews(Bundle savedInstanceState);

    protected abstract void initData();

    protected abstract void initEvent();

    /**
     * Runs after ButterKnife.bind, so overrides can pass bound views to titleBar(...). Overrides
     * call super first and then configure mImmersionBar and call init().
     */
    protected void initImmersionBar() {
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.init();
    }

    /**
     * 标题栏中间的文字 (R.id.tv_title)
     */
    public TextView getTvTitle() {
        return (TextView) findViewById(R.id.tv_title);
    }

    public void setCenterTitle(String title) {
        getTvTitle().setText(title);
    }

    /**
     * 标题栏右侧文字 (R.id.tv_right_text), shown when show is true and hidden otherwise.
     */
    public void setRightTitle(String title, boolean show) {
        TextView right = (TextView) findViewById(R.id.tv_right_text);
        right.setText(title);
        right.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void toast(CharSequence msg) {
        ToastUtils.showShortToast(msg == null ? null : msg.toString());
    }

    @Override
    public void showProgress() {
        DialogUtil.getInstance(this).showLoadingDialog(true);
    }

    @Override
    public void hideProgress() {
        DialogUtil.getInstance(this).dismissLoadingDialog();
    }

    @Override
    public void showErrorLayout() {
    }

    @Override
    public void hideErrorLayout() {
    }

    @Override
    public void showNullLayout() {
    }

    @Override
    public void hideNullLayout() {
    }

    /**
     * Screens that do not handle a failed request themselves close the loading dialog and show
     * the server's text.
     */
    @Override
    public void getDataHttpFail(String error) {
        hideProgress();
        toast(error);
    }
}
