package user.westrip.com.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.xutils.common.Callback;

import butterknife.ButterKnife;
import user.westrip.com.R;
import user.westrip.com.data.event.EventAction;
import user.westrip.com.utils.CommonUtils;
import user.westrip.com.xyjframe.data.net.BaseRequest;
import user.westrip.com.xyjframe.data.net.ExceptionInfo;
import user.westrip.com.xyjframe.data.net.HttpRequestListener;
import user.westrip.com.xyjframe.data.net.HttpRequestUtils;

/**
 * Base of the app's fragments: inflates getContentViewId(), binds ButterKnife, listens on the
 * EventBus, calls initView(), and receives the outcome of its requests.
 */
public abstract class BaseFragment extends Fragment implements HttpRequestListener {

    /**
     * The "nothing found" text of screens that have one (bound by the subclass's layout).
     */
    protected TextView emptyLayoutText;

    public abstract int getContentViewId();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getContentViewId(), container, false);
        ButterKnife.bind(this, view);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initView();
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    protected void initView() {
    }

    protected void initEvent() {
    }

    /**
     * Reloads the fragment's data; screens with a refresh view override it.
     */
    public void autoRefresh() {
    }

    /**
     * Sends the fragment's own request; subclasses return requestData(theirRequest).
     */
    protected Callback.Cancelable requestData() {
        return null;
    }

    protected void getDateFromNet() {
        requestData();
    }

    /**
     * Sends the request with the loading dialog; the outcome comes back to this fragment's
     * onDataRequest* methods.
     */
    public Callback.Cancelable requestData(BaseRequest request) {
        return HttpRequestUtils.request(getActivity(), request, this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventAction action) {
    }

    @Override
    public void onDataRequestSucceed(BaseRequest request) {
    }

    /**
     * With no reply at all, says the network failed. Screens show the server's own error text
     * themselves (request.getData() holds the reply).
     */
    @Override
    public void onDataRequestError(ExceptionInfo errorInfo, BaseRequest request) {
        if (errorInfo.state == ExceptionInfo.STATE_NO_REPLY) {
            CommonUtils.showToast(R.string.no_network);
        }
    }

    @Override
    public void onDataRequestCancel(BaseRequest request) {
    }

    /**
     * Shows the server's message.
     */
    @Override
    public void onDataRequestOther(int code, String msg, BaseRequest request) {
        CommonUtils.showToast(msg);
    }
}
