package user.westrip.com.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.xutils.common.Callback;

import java.util.ArrayList;
import java.util.List;

import butterknife.ButterKnife;
import user.westrip.com.R;
import user.westrip.com.data.event.EventAction;
import user.westrip.com.data.event.EventType;
import user.westrip.com.fragment.BaseFragment;
import user.westrip.com.utils.CommonUtils;
import user.westrip.com.xyjframe.data.net.BaseRequest;
import user.westrip.com.xyjframe.data.net.ExceptionInfo;
import user.westrip.com.xyjframe.data.net.HttpRequestListener;
import user.westrip.com.xyjframe.data.net.HttpRequestUtils;

/**
 * Base of the app's screens: shows getContentViewId(), binds ButterKnife, listens on the EventBus
 * while alive, and receives the outcome of its requests.
 */
public abstract class BaseActivity extends AppCompatActivity implements HttpRequestListener {

    protected Activity activity;

    /**
     * Title bar views, found by initDefaultTitleBar.
     */
    public View fgRightBtn;
    public TextView centreTV;

    private boolean constraintExit;

    private final ArrayList<BaseFragment> fragmentList = new ArrayList<>();

    /**
     * The screen's layout; 0 (a screen that declares none, such as PayForeignActivity) shows no layout.
     */
    public int getContentViewId() {
        return 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        if (getContentViewId() != 0) {
            setContentView(getContentViewId());
        }
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Sends the request with the loading dialog; the outcome comes back to this screen's
     * onDataRequest* methods.
     */
    public Callback.Cancelable requestData(BaseRequest request) {
        return HttpRequestUtils.request(this, request, this);
    }

    public Callback.Cancelable requestData(BaseRequest request, boolean showLoading) {
        return HttpRequestUtils.request(this, request, this, showLoading);
    }

    /**
     * true: this screen closes when the account is signed out from another device (IM_USER_EXIT).
     */
    public void isConstraintExit(boolean constraintExit) {
        this.constraintExit = constraintExit;
    }

    /**
     * Wires the shared title bar: header_left_btn goes back (unless the screen gave it its own
     * click), header_right_btn becomes fgRightBtn and header_title_center becomes centreTV.
     */
    public void initDefaultTitleBar() {
        View leftBtn = findViewById(R.id.header_left_btn);
        if (leftBtn != null && !leftBtn.hasOnClickListeners()) {
            leftBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }
        fgRightBtn = findViewById(R.id.header_right_btn);
        centreTV = (TextView) findViewById(R.id.header_title_center);
    }

    public void hideSoftInput() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
    }

    public void collapseSoftInputMethod(EditText editText) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    public void showSoftInputMethod(EditText editText) {
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * The fragments this screen keeps, in the order added.
     */
    public List getFragmentList() {
        return fragmentList;
    }

    public int getFragmentsSize() {
        return fragmentList.size();
    }

    public void addFragment(BaseFragment fragment) {
        fragmentList.add(fragment);
    }

    public void removeFragment(BaseFragment fragment) {
        fragmentList.remove(fragment);
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T $(int id, View parent) {
        return (T) parent.findViewById(id);
    }

    /**
     * Names this screen as the source of a request to another screen (the "source" extra).
     */
    public String getEventSource() {
        return getClass().getSimpleName();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventAction action) {
        if (action.getType() == EventType.IM_USER_EXIT && constraintExit) {
            finish();
        }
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
