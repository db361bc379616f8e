/*
 * Binds each home feed entry to a card with its text, an avatar letter, a product image sized by
 * list position, and a play or wish icon chosen by channel. Tapping the card opens a video screen
 * for channel 3 or a web detail page for channels 1 and 2. Tapping the wish icon, at most once per
 * 2 seconds, posts the item id to a channel-specific endpoint and flips the icon when the reply
 * code is "200". The icon's tag holds the shown wish state as a Boolean and is copied into the
 * item, so a rebind shows the same state. The stored context loads drawables and sends requests,
 * while the adapter's own mContext is cast to Activity to start screens.
 */
package user.westrip.com.adapter.adapterHome;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.image.ImageInfo;
import com.google.gson.Gson;
import com.jakewharton.rxbinding3.view.RxView;
import com.lzy.okgo.model.Response;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

import user.westrip.com.R;
import user.westrip.com.data.bean.HomeBottomBase;
import user.westrip.com.data.bean.UserEntity;
import user.westrip.com.newframe.app.ActivityUtils;
import user.westrip.com.newframe.moudules.video.VideoActivity;
import user.westrip.com.newframe.moudules.webview.WebViewInfoActivity;
import user.westrip.com.newframe.net.HttpUtils;
import user.westrip.com.newframe.net.ResponseBean;
import user.westrip.com.newframe.net.callbck.JsonCallback;
import user.westrip.com.newframe.scheduler.RxClickObserver;
import user.westrip.com.newframe.util.ToastUtils;
import user.westrip.com.utils.Tools;
import user.westrip.com.utils.UIUtils;

public class HomeBottomAdapter extends BaseQuickAdapter<HomeBottomBase.DataBean.ListBean, BaseViewHolder> {

    /**
     * Set only by the constructor and used by convert for drawables, the login check and the HTTP
     * call, so it must not be null when rows are bound.
     */
    private Context context;

    public HomeBottomAdapter(int layoutResId, @Nullable List<HomeBottomBase.DataBean.ListBean> data,Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final HomeBottomBase.DataBean.ListBean item) {

        final View root_item_home_bottom = helper.getView(R.id.root_item_home_bottom);
        helper.setText(R.id.text, item.getCommentContent());//title
        helper.setText(R.id.tv_location, item.getCityName());//cityName
        helper.setText(R.id.user_name1, item.getUserName());//userName
        final ImageView play = helper.getView(R.id.video_icon);
        final ImageView iv_collection = helper.getView(R.id.collection_btn);
        try {
            // Uses the first non-whitespace character of the user name, upper-cased, as an avatar
            // letter. A null or blank name throws and is caught, and the avatar letter is cleared.
            helper.setText(R.id.start_name, item.getUserName().replaceAll("\\s", "").substring(0, 1).toUpperCase());//userName
        }catch (Exception e) {
            e.printStackTrace();
            helper.setText(R.id.start_name, "");
        }
        helper.setText(R.id.tv_sales, "月销" + item.getBoughtNumber() + "笔");//boughtNumber
        SimpleDraweeView draweeView = helper.getView(R.id.image);
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) draweeView.getLayoutParams();
        int space = UIUtils.dip2px(20);
        // Base image height is half the screen width minus 20dp; on a 1080px-wide screen at
        // density 3 this is 540 - 60 = 480px.
        int i = (UIUtils.getScreenWidth() / 2) - space;

        // The first row keeps the base height, and every other row is 1.3 times taller with the
        // fraction cut off by the int cast: 480 becomes 624.
        if (helper.getLayoutPosition() == 0) {
            layoutParams.height = i;
            draweeView.setLayoutParams(layoutParams);
        } else {
            layoutParams.height = (int) (i * 1.3);
            draweeView.setLayoutParams(layoutParams);
        }
        // Non-webp pictures go through Tools.showImageCorners with 4dp corners. Webp pictures get
        // a Fresco controller that starts any animation once the final image is set, so animated
        // webp plays on its own.
        if (!item.getProductPic().contains(".webp")){
            Tools.showImageCorners(draweeView, item.getProductPic(), UIUtils.dip2px(4));
        }else {
            DraweeController controller = Fresco.newDraweeControllerBuilder()
                    .setUri(Uri.parse(item.getProductPic()))
                    .setControllerListener(new BaseControllerListener<ImageInfo>(){
                        @Override
                        public void onFinalImageSet(String id, @Nullable ImageInfo imageInfo, @Nullable Animatable anim) {
                            if (anim != null) {
                                anim.start();
                            }
                        }
                    })
                    .build();
            draweeView.setController(controller);
        }


        // A click on the whole card is routed by channel, and a channel other than 1, 2 or 3 does
        // nothing.
        RxView.clicks(root_item_home_bottom).subscribe(new RxClickObserver<Unit>() {
            @Override
            public void onNext(Unit unit) {
                Bundle bundle = new Bundle();
                if (item.getChannel()==3){//3：视频
                    bundle.putParcelable("HomeBottomListBean", item);
                    ActivityUtils.next((Activity) mContext, VideoActivity.class,bundle);
                }else if (item.getChannel()==1){//1：产品
                    bundle.putString("title", item.getCommentContent());
                    // The product id is appended as a query parameter to a product detail page,
                    // and the comment text becomes the page title.
                    bundle.putString("url", "https://html.sampletravel.example/productDetail?productId=" + item.getProductId());
                    ActivityUtils.next((Activity) mContext, WebViewInfoActivity.class,bundle);
                }else if (item.getChannel()==2){//2：线路
                    bundle.putString("title", "");
                    bundle.putString("url", "https://html.sampletravel.example/lineDetail?lineId=" + item.getProductId());
                    ActivityUtils.next((Activity) mContext, WebViewInfoActivity.class,bundle);
                }
            }
        });
        // Video items show the play icon and hide the wish icon, so in practice the wish handler
        // below only runs for non-video items.
        if (item.getChannel()==3){
            play.setVisibility(View.VISIBLE);
            iv_collection.setVisibility(View.GONE);
        }else {
            play.setVisibility(View.GONE);
            iv_collection.setVisibility(View.VISIBLE);
        }
        // Any exception while reading the wish flag falls back to the gray, not-wished state.
        try {
            if (item.getWish()){
                iv_collection.setBackground(ContextCompat.getDrawable(context, R.mipmap.xin_red));
                // The tag must stay a Boolean, because the success handler casts it with
                // (boolean).
                iv_collection.setTag(true);
            }else {
                iv_collection.setBackground(ContextCompat.getDrawable(context, R.mipmap.xin_gray));
                iv_collection.setTag(false);
            }
        }catch (Exception e){
            e.printStackTrace();
            iv_collection.setBackground(ContextCompat.getDrawable(context, R.mipmap.xin_gray));
            iv_collection.setTag(false);
        }

        // throttleFirst passes the first click and drops the others for the next 2000ms, which
        // keeps quick repeat taps from sending more requests.
        RxView.clicks(iv_collection)
                .throttleFirst(2000, TimeUnit.MILLISECONDS)
                .subscribe(new RxClickObserver<Unit>() {
                    @Override
                    public void onNext(Unit unit) {
                        try {
                            // Nothing is sent unless isLoginAndPickup returns true.
                            if (!UserEntity.getUser().isLoginAndPickup(context)){
                                return;
                            }
                            Map<String, String> map = new HashMap<>();
                            // The URL stays null for any channel other than 1 or 2.
                            String url = null;
                            map.put("wishItemId", item.getProductId());
                            if (item.getChannel()==1){//1产品 2线路
                                url = "https://api.journeys.example/ucenter/wish/product/add";
                            }else if (item.getChannel()==2){
                                url = "https://api.journeys.example/ucenter/wish/line/add";
                            }
                            // The request body is a JSON object with the single key wishItemId.
                            HttpUtils.postRequest(url, context, new Gson().toJson(map), new JsonCallback<ResponseBean>() {
                                @Override
                                public void onSuccess(Response<ResponseBean> response) {
                                    try {
                                        // Only code "200" changes anything; any other code leaves
                                        // the icon and the item as they were, with no message.
                                        if (response.body().code.equals("200")) {
                                            // The tag is read when the reply arrives, so the icon
                                            // toggles from its current state: true becomes gray
                                            // and false, false becomes red and true.
                                            if ((boolean)iv_collection.getTag()) {//点击按钮已添加，点击移除愿望单
                                                ToastUtils.showShortToast("成功移除心愿单");
                                                iv_collection.setBackground(ContextCompat.getDrawable(context, R.mipmap.xin_gray));
                                                iv_collection.setTag(false);
                                                // The item is updated too, so a recycled row that
                                                // binds this item again shows the new state.
                                                item.setWish(false);
                                            } else {
                                                ToastUtils.showShortToast("成功添加心愿单");
                                                iv_collection.setBackground(ContextCompat.getDrawable(context, R.mipmap.xin_red));
                                                iv_collection.setTag(true);
                                                item.setWish(true);
                                            }
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            });
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                });
    }
}
