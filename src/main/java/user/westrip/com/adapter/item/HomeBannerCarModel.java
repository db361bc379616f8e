package user.westrip.com.adapter.item;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.airbnb.epoxy.EpoxyModel;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

import user.westrip.com.R;
import user.westrip.com.activity.WebActivity;
import user.westrip.com.adapter.HomeCarListAdapter;
import user.westrip.com.data.bean.HomeCarItmeBase;
import user.westrip.com.data.event.EventAction;
import user.westrip.com.data.event.EventType;

/**
 * @title: 首页 滚动广告
 */

public class HomeBannerCarModel extends EpoxyModel<LinearLayout> {

  @BindView(R.id.recyclerview) RecyclerView recyclerview;
  Context mContext;
  ArrayList<HomeCarItmeBase> homeCarItmeBases;

  public HomeBannerCarModel(Context context, ArrayList<HomeCarItmeBase> homeCarItmeBases) {
    this.mContext = context;
    this.homeCarItmeBases = homeCarItmeBases;
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.item_home_carlist;
  }

  /**
   * bound limits ButterKnife binding and RecyclerView setup to the first bind of each view. Later
   * binds to the same view only update the view field.
   */
  boolean bound;
  LinearLayout view;

  @Override public void bind(LinearLayout view) {
    super.bind(view);
    // Updated on every bind; the fields bound by ButterKnife are rebound whenever the layout
    // changes.
    if (!bound || this.view != view) {
      ButterKnife.bind(this, view);
      bound = true;
      initView();
    }
    this.view = view;
  }

  /**
   * Horizontal list. Its adapter is created once per bound view, from the list passed to the
   * constructor.
   */
  private void initView() {
    LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
    layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
    HomeCarListAdapter carListAdapter = new HomeCarListAdapter(mContext,homeCarItmeBases);
    recyclerview.setLayoutManager(layoutManager);
    recyclerview.setAdapter(carListAdapter);
  }

  /**
   * text2 switches the main page to index 1 through the event bus. web_type1 to web_type4 open the
   * home web page in WebActivity with type 1 to 4 respectively.
   */
  @OnClick({ R.id.text2,R.id.web_type1, R.id.web_type2,R.id.web_type3,R.id.web_type4}) public void onViewClicked(View view) {
    switch (view.getId()) {

      case R.id.text2:
        EventBus.getDefault().post(new EventAction(EventType.SET_MAIN_PAGE_INDEX,1));
        break;
      case R.id.web_type1:
        WebActivity.starteWebActicity(mContext,"https://pages.travelapp.example/capp/home.html?type=1");
        break;
      case R.id.web_type2:
        WebActivity.starteWebActicity(mContext,"https://pages.travelapp.example/capp/home.html?type=2");
        break;
      case R.id.web_type3:
        WebActivity.starteWebActicity(mContext,"https://pages.travelapp.example/capp/home.html?type=3");
        break;
      case R.id.web_type4:
        WebActivity.starteWebActicity(mContext,"https://pages.travelapp.example/capp/home.html?type=4");
        break;
    }
  }
}
