/*
 * Binds recommendation tiles that each show a local drawable and set edge margins by position. A
 * tap on the tile whose title is "商品促销" opens TabMenuDetailsListActivity with that show type and
 * the saved city id. Any other tile opens WebViewActivity with its title and link, and does
 * nothing when the link is empty. Only the two-argument constructor sets the context, which
 * convert uses for dp conversion and for starting screens.
 */
package user.westrip.com.adapter.adapterHome;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jakewharton.rxbinding3.view.RxView;

import java.util.List;

import kotlin.Unit;

import user.westrip.com.R;
import user.westrip.com.newframe.bean.home_bean.HomeRecommend;
import user.westrip.com.newframe.moudules.tab_menu_details_list.TabMenuDetailsListActivity;
import user.westrip.com.newframe.moudules.webview.WebViewActivity;
import user.westrip.com.newframe.scheduler.RxClickObserver;
import user.westrip.com.utils.SpUtils;
import user.westrip.com.widget.monthpicker.util.DisplayUtil;

public class RecommendHomeAdapter extends BaseQuickAdapter<HomeRecommend, BaseViewHolder> {

    private Context context;
    public RecommendHomeAdapter( @Nullable List<HomeRecommend> data) {
        super(R.layout.item_home_recommend, data);
    }
    public RecommendHomeAdapter( @Nullable List<HomeRecommend> data,Context context) {
        super(R.layout.item_home_recommend, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, final HomeRecommend item) {
        ImageView imageView = helper.getView(R.id.image);
        // getImgRes is a drawable resource id and is set as the view background, not loaded from a
        // URL.
        imageView.setBackgroundResource(item.getImgRes());

        // Last tile gets a 12dp right margin and first tile a 12dp left margin. Middle tiles reset
        // the left and right margins to 0, because a recycled view may still carry an earlier margin. A
        // single tile gets only the right margin.
        if (getData().get(getData().size()-1).equals(item)){//最后一个
            RelativeLayout.LayoutParams layoutParams= (RelativeLayout.LayoutParams)imageView.getLayoutParams();
            layoutParams.rightMargin= DisplayUtil.dip2px(context,12);
        } else if (getData().get(0).equals(item)){
            RelativeLayout.LayoutParams layoutParams= (RelativeLayout.LayoutParams)imageView.getLayoutParams();
            layoutParams.leftMargin= DisplayUtil.dip2px(context,12);
        }else {
            RelativeLayout.LayoutParams layoutParams= (RelativeLayout.LayoutParams)imageView.getLayoutParams();
            layoutParams.rightMargin= DisplayUtil.dip2px(context,0);
            layoutParams.leftMargin= DisplayUtil.dip2px(context,0);
        }

        RxView.clicks(imageView).subscribe(new RxClickObserver<Unit>() {
            @Override
            public void onNext(Unit unit) {
                // The constant comes first in the comparison, so a null title simply falls through
                // to the link branch.
                if ("商品促销".equals(item.getTitle())){
                    Intent intent =new Intent(context, TabMenuDetailsListActivity.class);
                    intent.putExtra("showType","商品促销");
                    // The city id is read from SpUtils at click time, so it reflects the latest
                    // saved value rather than the one present at bind time.
                    intent.putExtra("cityId", SpUtils.read("cityId"));
                    // With FLAG_ACTIVITY_SINGLE_TOP, an instance already on top of the stack is
                    // reused instead of stacking a second one.
                    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    context.startActivity(intent);
                }else {
                    // A null or empty link makes the tap do nothing.
                    if (!TextUtils.isEmpty(item.getLinkUrl())) {//h5处理
                        Intent intent = new Intent(context, WebViewActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        intent.putExtra("title", item.getTitle());
                        // Only the tile titled "漫游宝" gets isGone set to false; for other tiles the
                        // extra is left out.
                        if (item.getTitle().equals("漫游宝")) {
                            intent.putExtra("isGone", false);
                        }
                        intent.putExtra("url", item.getLinkUrl());
                        context.startActivity(intent);
                    }
                }
            }
        });
    }
}
