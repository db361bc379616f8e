/*
 * Epoxy adapter for the home screen. At construction it builds one HomeBannerModel from the given
 * context and HomeBase and adds it as its only model.
 */
package user.westrip.com.adapter;

import android.content.Context;

import com.airbnb.epoxy.EpoxyAdapter;

import user.westrip.com.adapter.item.HomeBannerCarModel;
import user.westrip.com.adapter.item.HomeBannerModel;
import user.westrip.com.adapter.item.HomeFunctionModel;
import user.westrip.com.data.bean.HomeBase;

/**
 * 首页adapter
 */

public class HomeAdapter extends EpoxyAdapter {
    private Context activity;
    private HomeBannerModel homeBannerModel;
    private HomeFunctionModel homeFunctionModel;
    private HomeBannerCarModel homeBannerCarModel;
    private HomeBase homeBase;

    public HomeAdapter(Context activity, HomeBase homeBase) {
        this.activity = activity;
        this.homeBase = homeBase;
        initView();
    }

    /**
     * Called from the constructor. Calling it again would add a second banner model.
     */
    public void initView() {
        homeBannerModel = new HomeBannerModel(activity, homeBase);
        addModel(homeBannerModel);
    }
}
