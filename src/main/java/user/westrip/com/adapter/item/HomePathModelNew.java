/*
 * Epoxy model for a destination line built from a DestinationBean list entry, using the same row
 * layout as HomePathModel. Each bind looks up the four views, fills them from the entry's getters
 * and replaces the row click. The click starts WebInfoActivity with the entry under the "data"
 * extra.
 */
package user.westrip.com.adapter.item;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.epoxy.EpoxyModel;

import user.westrip.com.R;
import user.westrip.com.activity.WebInfoActivity;
import user.westrip.com.data.bean.DestinationBean;
import user.westrip.com.utils.Tools;

public class HomePathModelNew extends EpoxyModel<LinearLayout> {
    Context mContext;
    LinearLayout view;
    /**
     * Must be non-null before bind, since initView calls its getters directly.
     */
    DestinationBean.DataBean.ListBean homeBase;
    @BindView(R.id.mon)
    TextView mon;
    @BindView(R.id.image)
    ImageView image;
    @BindView(R.id.city)
    TextView city;
    @BindView(R.id.title)
    TextView title;

    public HomePathModelNew(Context mContext, DestinationBean.DataBean.ListBean homeBase) {
        this.mContext = mContext;
        this.homeBase = homeBase;
    }

    @Override
    public void bind(LinearLayout view) {
        super.bind(view);
        this.view = view;
        ButterKnife.bind(this, view);
        initView();
    }

    private void initView() {
        // Only the first image URL is shown. With a null or empty list the image is cleared, so a
        // recycled row does not keep another item's image.
        if (homeBase.getLineImgUrlArr() != null && homeBase.getLineImgUrlArr().size() > 0) {
            String s = homeBase.getLineImgUrlArr().get(0);
            Tools.showImageP(image, s, 3);
        } else {
            Tools.showImageP(image, null, 3);
        }

        title.setText(homeBase.getLineName());
        // String.valueOf prints the minimum price as plain text with no formatting.
        mon.setText(String.valueOf(homeBase.getLineMinimumPrice()));
        // Only the city name is shown here; HomePathModel puts the English name in front of it.
        city.setText(homeBase.getCityName());
        // A new listener on each bind, so a recycled row always opens the entry it shows.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, WebInfoActivity.class);
                Bundle bundle = new Bundle();
                // The entry goes into the intent as a Serializable, so ListBean must stay
                // Serializable.
                bundle.putSerializable("data", homeBase);
                intent.putExtras(bundle);
                mContext.startActivity(intent);
            }
        });

    }

    public LinearLayout getView() {
        return view;
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.item_home_line_item;
    }
}
