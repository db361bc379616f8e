/*
 * Epoxy adapter that, when constructed, turns each HomeCarItmeBase in the given list into one
 * HomeCarModel in list order. An empty list yields no models.
 */
package user.westrip.com.adapter;

import android.content.Context;

import com.airbnb.epoxy.EpoxyAdapter;

import java.util.ArrayList;

import user.westrip.com.adapter.item.HomeCarModel;
import user.westrip.com.data.bean.HomeCarItmeBase;

/**
 * 首页列表
 */

public class HomeCarListAdapter extends EpoxyAdapter {
    private Context activity;
    ArrayList<HomeCarItmeBase> homeCarItmeBases;



    public HomeCarListAdapter(Context activity, ArrayList<HomeCarItmeBase> homeCarItmeBases) {
        this.activity = activity;
        this.homeCarItmeBases = homeCarItmeBases;
        initView();
    }

    /**
     * Runs only from the constructor, so entries added to the list later get no model.
     */
    public void initView() {
        for (int i = 0;i<homeCarItmeBases.size();i++){
            HomeCarModel homeCarModel = new HomeCarModel(activity,homeCarItmeBases.get(i));
            addModel(homeCarModel);
        }

    }
}
