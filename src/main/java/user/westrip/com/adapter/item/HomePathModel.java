/*
 * bind looks up the four views with ButterKnife before initView writes to them, so that order must
 * stay. The row click opens WebInfoActivity with the entry in the intent. getView returns the row
 * of the last bind.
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
import user.westrip.com.data.bean.DestinationItemBase;
import user.westrip.com.utils.Tools;

/**
 * One destination line on the home list. Its content and click target come from homeBase and are
 * filled on every bind.
 */
public class HomePathModel extends EpoxyModel<LinearLayout> {
    Context mContext;
    LinearLayout view;
    DestinationItemBase homeBase;
    @BindView(R.id.mon)
    TextView mon;
    @BindView(R.id.image)
    ImageView image;
    @BindView(R.id.city)
    TextView city;
    @BindView(R.id.title)
    TextView title;

    public HomePathModel(Context mContext, DestinationItemBase homeBase) {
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
        Tools.showImageP(image, homeBase.mainPicUrl, 3);
        title.setText(homeBase.title);
        // String.valueOf turns the price into plain text, with no currency sign or grouping added.
        mon.setText(String.valueOf(homeBase.price));
        // The two names are joined with no separator: "Paris" and "X" show as "ParisX".
        city.setText(homeBase.cityEnName + homeBase.cityName);
        // Each bind replaces the listener, so a recycled row opens the entry it now shows.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, WebInfoActivity.class);
                Bundle bundle = new Bundle();
                // The whole entry travels in the intent under "data", so DestinationItemBase must
                // stay Serializable and small enough for an intent.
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
