/*
 * Shows hot destination cards with an image, the city name and a count of people who want to go
 * there. Tapping a card opens WebViewInfoActivity on the city's page, titled with the city and
 * country names. The first and last cards get an 8dp outer margin. The context is set only by the
 * two-argument constructor and is used both for dp conversion and, cast to Activity, for starting
 * the screen.
 */
package user.westrip.com.adapter.adapterHome;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jakewharton.rxbinding3.view.RxView;

import java.util.List;

import kotlin.Unit;

import user.westrip.com.R;
import user.westrip.com.newframe.app.ActivityUtils;
import user.westrip.com.newframe.bean.home_bean.HomeHotDestination;
import user.westrip.com.newframe.moudules.webview.WebViewInfoActivity;
import user.westrip.com.newframe.scheduler.RxClickObserver;
import user.westrip.com.utils.Tools;
import user.westrip.com.widget.monthpicker.util.DisplayUtil;

public class HotDestinationAdapter extends BaseQuickAdapter<HomeHotDestination, BaseViewHolder> {
    private Context context;

    public HotDestinationAdapter( @Nullable List<HomeHotDestination> data) {
        super(R.layout.item_home_hot_destination, data);
    }

    public HotDestinationAdapter( @Nullable List<HomeHotDestination> data,Context context) {
        super(R.layout.item_home_hot_destination, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, final HomeHotDestination item) {
        ConstraintLayout cl_item_home_hot_destination = helper.getView(R.id.cl_item_home_hot_destination);
        ImageView imageView = helper.getView(R.id.img_iv_item_home_hot_destination);
        TextView textView = helper.getView(R.id.title_tv_item_home_hot_destination);
        TextView numberTv = helper.getView(R.id.explain_tv_item_home_hot_destination);
        Tools.showImage(imageView, item.getImgUrl());
        textView.setText(item.getCityName());
        numberTv.setText(item.getNumber()+"人想去");
        // Both margins are reset to 0 first, because a recycled view keeps the margins of the item
        // it showed before.
        LinearLayout.LayoutParams edgeParams = (LinearLayout.LayoutParams)cl_item_home_hot_destination.getLayoutParams();
        edgeParams.leftMargin = 0;
        edgeParams.rightMargin = 0;
        // Edges are matched with equals, so an item equal to the last one also gets the edge
        // margin. With a single item only the right margin is set, because the last-item test runs
        // first.
        if (getData().get(getData().size()-1).equals(item)){//最后一个
            LinearLayout.LayoutParams layoutParams= (LinearLayout.LayoutParams)cl_item_home_hot_destination.getLayoutParams();
            layoutParams.rightMargin= DisplayUtil.dip2px(context,8);
        } else if (getData().get(0).equals(item)){
            LinearLayout.LayoutParams layoutParams= (LinearLayout.LayoutParams)cl_item_home_hot_destination.getLayoutParams();
            layoutParams.leftMargin= DisplayUtil.dip2px(context,8);
        }
        // The click casts context to Activity, so it must have been given as one.
        RxView.clicks(cl_item_home_hot_destination).subscribe(new RxClickObserver<Unit>() {
            @Override
            public void onNext(Unit unit) {
                Bundle bundle = new Bundle();
                // The title joins city and country with a dot, for example "Paris.France".
                bundle.putString("title", item.getCityName()+"."+item.getCountryName());
                bundle.putString("url", "https://html.sampletravel.example/citys?cityId="+item.getCityId());
                ActivityUtils.next((Activity) context,  WebViewInfoActivity.class,bundle);
            }
        });

    }
}
