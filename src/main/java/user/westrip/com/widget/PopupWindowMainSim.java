/*
 * Shows a full-screen popup with two choices. The first opens SimGetCardActivity and leaves the
 * popup open. The second sends RequesSimCancelGet, with the host activity as listener, and closes
 * the popup. The constructor inflates and binds the layout before showAsDropDown can display it.
 */
package user.westrip.com.widget;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import butterknife.ButterKnife;
import butterknife.OnClick;

import user.westrip.com.R;
import user.westrip.com.activity.BaseActivity;
import user.westrip.com.activity.SimGetCardActivity;
import user.westrip.com.data.request.RequesSimCancelGet;
import user.westrip.com.xyjframe.data.net.HttpRequestUtils;

public class PopupWindowMainSim {
    private PopupWindowCompat popup;
    private BaseActivity context;

    private View menuLayout;

    public PopupWindowMainSim(BaseActivity context) {
        menuLayout = LayoutInflater.from(context).inflate(R.layout.popup_main_sim, null);
        popup = new PopupWindowCompat(menuLayout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        ButterKnife.bind(this, menuLayout);
        this.context = context;
        initView();
    }

    @SuppressLint("WrongConstant")
    private void initView() {
        popup.setFocusable(true);
        popup.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);
        popup.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    /**
     * Shows the popup at the bottom centre of the activity's decor view, not as a drop-down under
     * an anchor.
     */
    public void showAsDropDown() {
        popup.setBackgroundDrawable(new BitmapDrawable());
        popup.setOutsideTouchable(true);
        popup.setFocusable(true);
        popup.showAtLocation(context.getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);

    }

    @OnClick({R.id.button_one, R.id.button_two})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.button_one:
                intent = new Intent(context, SimGetCardActivity.class);
                context.startActivity(intent);
                break;
            case R.id.button_two:
                RequesSimCancelGet request = new RequesSimCancelGet(context);
                // The activity, not this popup, receives the reply, so the popup can close at once
                // without waiting for it.
                HttpRequestUtils.request(context,request,context);
                popup.dismiss();
                break;
            default:
                break;
        }
    }
}
