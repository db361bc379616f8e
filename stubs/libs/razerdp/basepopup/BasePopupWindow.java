// Stand-in for BasePopup 2.x (razerdp.basepopup.BasePopupWindow), not served here (the registry has only 3.x,
// whose API changed and which is built on androidx). Runs on android.widget.PopupWindow: the constructor asks
// the subclass for its content view (onCreateContentView, so findViewById works right after super(context)),
// and showPopupWindow() shows it over the whole window of the Context's activity, placed by the popup gravity
// on a see-through backdrop. A tap on the backdrop dismisses unless setAllowDismissWhenTouchOutside(false);
// back always dismisses. Only the members the app calls.
package razerdp.basepopup;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

public abstract class BasePopupWindow implements PopupWindow.OnDismissListener {

    private final Context mContext;
    private final FrameLayout mContainer;
    private final View mContentView;
    private final PopupWindow mPopupWindow;
    private int mPopupGravity = Gravity.CENTER;
    private boolean mAllowDismissWhenTouchOutside = true;

    public BasePopupWindow(Context context) {
        mContext = context;
        mContainer = new FrameLayout(context);
        mContainer.setBackgroundColor(0x80000000);
        mContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mAllowDismissWhenTouchOutside) {
                    dismiss();
                }
            }
        });
        mContentView = onCreateContentView();
        // Taps on the content itself stay off the backdrop.
        mContentView.setClickable(true);
        if (mContentView.getLayoutParams() == null) {
            mContentView.setLayoutParams(new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        mContainer.addView(mContentView);
        mPopupWindow = new PopupWindow(mContainer, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, true);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mPopupWindow.setOnDismissListener(this);
    }

    /**
     * The popup's content, normally createPopupById(layout). Called from the constructor.
     */
    public abstract View onCreateContentView();

    /**
     * Inflates the layout with the popup's frame as parent, so its root keeps its layout params.
     */
    public View createPopupById(int layoutId) {
        return LayoutInflater.from(mContext).inflate(layoutId, mContainer, false);
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T findViewById(int id) {
        return (T) mContentView.findViewById(id);
    }

    public Context getContext() {
        return mContext;
    }

    public void setPopupGravity(int gravity) {
        mPopupGravity = gravity;
    }

    public void setAllowDismissWhenTouchOutside(boolean allow) {
        mAllowDismissWhenTouchOutside = allow;
    }

    public void showPopupWindow() {
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) mContentView.getLayoutParams();
        lp.gravity = mPopupGravity;
        mContentView.setLayoutParams(lp);
        View anchor = findActivity(mContext).getWindow().getDecorView();
        mPopupWindow.showAtLocation(anchor, Gravity.NO_GRAVITY, 0, 0);
    }

    private static Activity findActivity(Context context) {
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return (Activity) context;
    }

    public void dismiss() {
        mPopupWindow.dismiss();
    }

    /**
     * Called once the popup has closed.
     */
    @Override
    public void onDismiss() {
    }
}
