/*
 * Shows a full-screen contact popup at the bottom of the activity window, with Butter Knife
 * routing each tap to onViewClicked. Every option closes the popup first. One option connects to
 * the IM customer-service channel and opens the chat screen; two others dial fixed numbers, and
 * the rest only close.
 */
package user.westrip.com.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;

import io.rong.imlib.CustomServiceConfig;
import io.rong.imlib.ICustomServiceListener;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.CSGroupItem;
import io.rong.imlib.model.CustomServiceMode;

import java.util.List;

import user.westrip.com.R;
import user.westrip.com.activity.IMChatActivity;
import user.westrip.com.utils.CommonUtils;
import user.westrip.com.utils.IMObservableUtils;

public class PopupWindowphone {
    private PopupWindowCompat popup;
    private View menuLayout;
    private Context context;

    public PopupWindowphone( Context context) {

        LayoutInflater inflater = LayoutInflater.from(context);
        menuLayout = inflater.inflate(R.layout.popup_phone_layout, null);
        popup = new PopupWindowCompat(menuLayout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Binding runs after the popup is built, so the click handlers can dismiss it. The context
        // is assigned only after binding, but no handler runs until a later tap, so it is set by
        // then.
        ButterKnife.bind(this, menuLayout);
        this.context = context;
    }

    public void showAsDropDown() {



        popup.setBackgroundDrawable(new BitmapDrawable());
        popup.setOutsideTouchable(true);
        popup.setFocusable(true);
        // This cast throws ClassCastException unless the constructor received an Activity.
        popup.showAtLocation(((Activity) context).getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);

    }

    @OnClick({R.id.bg_view, R.id.link, R.id.note, R.id.image_clear, R.id.pr_code})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bg_view:
                popup.dismiss();
                break;
            case R.id.link:
                popup.dismiss();
                // The chat screen opens from both onSuccess and onError, so a failed connection
                // still leads the user to the chat screen.
                IMObservableUtils.instantiation(context).connectImService(new ICustomServiceListener() {
                    @Override
                    public void onSuccess(CustomServiceConfig customServiceConfig) {
                        String targetId = "YOUR_CUSTOMER_SERVICE_ID";
                        IMChatActivity.starteServiceChatActicity(targetId,context);
                    }

                    @Override
                    public void onError(int i, String s) {
                        String targetId = "YOUR_CUSTOMER_SERVICE_ID";
                        IMChatActivity.starteServiceChatActicity(targetId,context);
                    }

                    @Override
                    public void onModeChanged(CustomServiceMode customServiceMode) {
                        // When the service changes mode, the client is asked to switch to a human
                        // agent for the same service id that the chat screen opens.
                        RongIMClient.getInstance().switchToHumanMode("YOUR_CUSTOMER_SERVICE_ID");
                    }

                    @Override
                    public void onPullEvaluation(String s) {

                    }

                    @Override
                    public void onSelectGroup(List<CSGroupItem> list) {

                    }

                    @Override
                    public void onQuit(String s) {

                    }
                });
                break;
            case R.id.note:
                popup.dismiss();
                // The two dialing options pass different numbers to the same helper; bg_view and
                // image_clear only close the popup.
                CommonUtils.sendPhone(context,"+861000000000");
                break;
            case R.id.image_clear:
                popup.dismiss();
                break;
            case R.id.pr_code:
                popup.dismiss();
                CommonUtils.sendPhone(context,"400-000-0000");
                break;
        }
    }
}
