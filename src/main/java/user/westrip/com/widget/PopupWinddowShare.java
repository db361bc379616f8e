/*
 * Shows a full-screen bottom share popup whose four buttons, bound by ButterKnife, each dismiss
 * the popup and then call one method of the caller's intfaceClickListener.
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

import user.westrip.com.R;

/**
 * 分享的工具类
 */
public class PopupWinddowShare {

    private PopupWindowCompat popup;

    private View menuLayout;
    private Context context;
    private intfaceClickListener intfaceClickListener;


    /**
     * context must be an Activity because showAsDropDown casts it; binding attaches the click
     * handlers to this instance.
     */
    public PopupWinddowShare(Context context, intfaceClickListener intfaceClickListener) {
        menuLayout = LayoutInflater.from(context).inflate(R.layout.popup_share_layout, null);
        popup = new PopupWindowCompat(menuLayout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);       ;
        ButterKnife.bind(this, menuLayout);
        this.context = context;
        this.intfaceClickListener = intfaceClickListener;
    }


    public void  showAsDropDown( ) {
        popup.setBackgroundDrawable(new BitmapDrawable());
        popup.setOutsideTouchable(true);
        popup.setFocusable(true);
        popup.showAtLocation(((Activity) context).getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }



    /**
     * Every case dismisses before calling back, so each callback runs with the popup closed. share
     * maps to clearPopup, note to shareWeiBo, pr_code to shareGroup and link to sharePal.
     */
    @OnClick({R.id.link, R.id.share, R.id.note, R.id.pr_code})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //分享至朋友圈
            case R.id.link:
                popup.dismiss();
                intfaceClickListener.sharePal();
                break;
            case R.id.share:
                popup.dismiss();
                intfaceClickListener.clearPopup();
                break;
            case R.id.note:
                popup.dismiss();
                intfaceClickListener.shareWeiBo();
                break;
            case R.id.pr_code:
                popup.dismiss();
                intfaceClickListener.shareGroup();
                break;
        }
    }

    /**
     * Callbacks for the four buttons, each called once per handled tap after the popup is
     * dismissed.
     */
    public interface intfaceClickListener {

        //分享至朋友圈
        void sharePal( );

        //分享至微博
        void shareWeiBo();

        //分享至群聊
        void shareGroup();

        //退出
        void clearPopup();
    }

}
