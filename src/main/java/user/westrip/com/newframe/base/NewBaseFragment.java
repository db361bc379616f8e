package user.westrip.com.newframe.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.gyf.barlibrary.ImmersionBar;

import user.westrip.com.newframe.util.ToastUtils;
import user.westrip.com.utils.DialogUtil;
import user.westrip.com.xyjframe.data.net.BaseRequest;
import user.westrip.com.xyjframe.data.net.ExceptionInfo;

/**
 * Base of the newframe MVP fragments. onCreateView inflates getContentViewId() into mView, binds
 * ButterKnife to it, creates the presenter and hands it this fragment as its view, then runs
 * initImmersionBar, initViews, initView, initData and initEvent in that order.
 */
public abstract class NewBaseFragment<V extends BaseView, P extends BasePresent<V>> extends Fragment implements BaseView {

    /**
     * The inflated root of getContentViewId().
     */
    protected View mView;
    protected P presenter;
    protected ImmersionBar mImmersionBar;

    @Nullable
    @Override
    @SuppressWarnings("unchecked")
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(getContentViewId(), container, false);
        ButterKnife.bind(this, mView);
        presenter = initPresenter();
        presenter.view = (V) this;
        initImmersionBar();
        initViews(savedInstanceState);
        initView();
        initData();
        initEvent();
        return mView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mImmersionBar != null) {
            mImmersionBar.destroy();
        }
    }

    protected abstract int getContentViewId();

    protected abstract P initPresenter();

    protected abstract void initViews(Bundle savedInstanceState);

    protected abstract void initData();

    /**
     * Not every screen has events to wire (FgHome calls it from initView), so the default does
     * nothing.
     */
    protected void initEvent() {
    }

    /**
     * Hook kept from the older BaseFragment contract; FgHome builds its screen here.
     */
    protected void initView() {
    }

    /**
     * Hook kept from the older BaseFragment contract (Home2Fragment, FgHome).
     */
    public void autoRefresh() {
    }

    /**
     * Hooks kept from the older BaseFragment contract; FgHome overrides them and calls super.
     */
    public void onDataRequestSucceed(BaseRequest request) {
    }

    public void onDataRequestError(ExceptionInfo e, BaseRequest request) {
    }

    /**
     * Runs after ButterKnife.bind, so overrides can pass bound views to titleBar(...). Overrides
     * call super first and then configure mImmersionBar and call init().
     */
    protected void initImmersionBar() {
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.init();
    }

    @Override
    public void toast(CharSequence msg) {
        ToastUtils.showShortToast(msg == null ? null : msg.toString());
    }

    @Override
    public void showProgress() {
        DialogUtil.getInstance(getActivity()).showLoadingDialog(true);
    }

    @Override
    public void hideProgress() {
        DialogUtil.getInstance(getActivity()).dismissLoadingDialog();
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
