/*
 * Epoxy model for one car entry on the home list, built from a HomeCarItmeBase. Each bind looks up
 * the annotated views with ButterKnife, then initView copies the entry's picture, title,
 * description and car model example into them. getView returns the row of the last bind.
 */
package user.westrip.com.adapter.item;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.epoxy.EpoxyModel;

import user.westrip.com.R;
import user.westrip.com.data.bean.HomeCarItmeBase;
import user.westrip.com.utils.Tools;

public class HomeCarModel extends EpoxyModel<LinearLayout> {
    Context mContext;
    LinearLayout view;
    HomeCarItmeBase homeBase;
    @BindView(R.id.iamge)
    ImageView iamge;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.content)
    TextView content;
    @BindView(R.id.botton)
    TextView botton;

    public HomeCarModel(Context mContext, HomeCarItmeBase homeBase) {
        this.mContext = mContext;
        this.homeBase = homeBase;
    }

    @Override
    public void bind(LinearLayout view) {
        super.bind(view);
        this.view = view;
        // Views are looked up and filled on every bind, so a recycled view shows this entry.
        ButterKnife.bind(this, view);
        initView();
    }

    /**
     * homeBase must be non-null, since each of its fields is read directly. Its values go straight
     * to the views and the image loader, with no checks here.
     */
    private void initView() {
        Tools.showImageP(iamge, homeBase.pictureUrl, 2);
        title.setText(homeBase.title);
        content.setText(homeBase.desc);
        botton.setText(homeBase.carModelExample);
    }

    public LinearLayout getView() {
        return view;
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.item_home_car_list_item;
    }
}
