package user.westrip.com.utils;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

import java.lang.ref.WeakReference;

import user.westrip.com.R;
import user.westrip.com.data.event.EventAction;
import user.westrip.com.data.event.EventType;
import user.westrip.com.xyjframe.XyjConfig;

/**
 * 分享: a web page with title, description and thumbnail, to WeChat Moments (type 1) or a WeChat
 * chat (type 2). Type 3 (Weibo) has no SDK in this app, so the link goes to the system share
 * sheet, where a Weibo client can pick it up.
 */
public class WXShareUtils implements IWXAPIEventHandler {

    public static final int SHARE_TIMELINE = 1;
    public static final int SHARE_FRIEND = 2;
    public static final int SHARE_WEIBO = 3;

    /**
     * Thumbnail edge in px; a 120x120 JPEG stays far below WeChat's 32 KB thumbnail limit.
     */
    private static final int THUMB_SIZE = 120;

    private static WXShareUtils instance;

    private WeakReference<Activity> activityRef;
    private IWXAPI api;

    private WXShareUtils(Activity activity) {
        api = WXAPIFactory.createWXAPI(activity.getApplicationContext(), XyjConfig.WX_APP_ID);
        api.registerApp(XyjConfig.WX_APP_ID);
    }

    /**
     * One instance for the app; activity is the screen that shares now.
     */
    public static synchronized WXShareUtils getInstance(Activity activity) {
        if (instance == null) {
            instance = new WXShareUtils(activity);
        }
        instance.activityRef = new WeakReference<>(activity);
        return instance;
    }

    /**
     * @param showToast whether to tell the user when WeChat is missing
     * @return true when the WeChat app is installed
     */
    public boolean isInstall(boolean showToast) {
        boolean installed = api.isWXAppInstalled();
        if (!installed && showToast) {
            CommonUtils.showToast(R.string.login_wechat_uninstalled_hint);
        }
        return installed;
    }

    /**
     * @param type  SHARE_FRIEND, SHARE_TIMELINE or SHARE_WEIBO
     * @param picUrl thumbnail picture
     */
    public void share(final int type, String picUrl, final String title, final String description, final String url) {
        Activity activity = activityRef == null ? null : activityRef.get();
        if (activity == null) {
            return;
        }
        if (type == SHARE_WEIBO) {
            if (activity.isFinishing()) {
                return;
            }
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_SUBJECT, title);
            intent.putExtra(Intent.EXTRA_TEXT, title + " " + url);
            activity.startActivity(Intent.createChooser(intent, title));
            return;
        }
        Glide.with(activity.getApplicationContext()).asBitmap().load(picUrl)
                .into(new SimpleTarget<Bitmap>(THUMB_SIZE, THUMB_SIZE) {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        sendWebPage(type, title, description, url, resource);
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        // Shared without a thumbnail.
                        sendWebPage(type, title, description, url, null);
                    }
                });
    }

    private void sendWebPage(int type, String title, String description, String url, Bitmap thumb) {
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        WXMediaMessage message = new WXMediaMessage(webpage);
        message.title = title;
        message.description = description;
        if (thumb != null) {
            message.setThumbImage(thumb);
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "webpage" + System.currentTimeMillis();
        req.message = message;
        req.scene = type == SHARE_TIMELINE ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        api.sendReq(req);
    }

    /**
     * A share result delivered to the sharing screen is handled here like WXEntryActivity does.
     */
    public void onNewIntent(Intent intent) {
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
            EventBus.getDefault().post(new EventAction(EventType.WECHAT_SHARE_SUCCEED, 1));
        } else {
            EventBus.getDefault().post(new EventAction(EventType.WECHAT_SHARE));
        }
    }
}
