/*
 * Home-page banner: a ViewPager cycling through homeBase.banner images, a Handler advancing one
 * page after 8000 ms, and a progress bar whose width marks the current banner. bind sets up the
 * pager on a new view and otherwise only restarts the timer. Each page change redraws the bar and
 * restarts the timer, and unbind stops it. Pages map to banners by position modulo the banner
 * count, so the banner list must not be empty.
 */
package user.westrip.com.adapter.item;

import android.content.Context;
import android.os.Handler;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.epoxy.EpoxyModel;

import user.westrip.com.R;
import user.westrip.com.activity.WebActivity;
import user.westrip.com.data.bean.HomeBase;
import user.westrip.com.utils.Tools;
import user.westrip.com.utils.UIUtils;

/**
 * @title: 首页 banner
 */

public class HomeBannerModel extends EpoxyModel<RelativeLayout>
    implements ViewPager.OnPageChangeListener {
  @BindView(R.id.progressBarHorizontal)
  View progressBarHorizontal;
  @BindView(R.id.viewpager)
  ViewPager viewpager;
  @BindView(R.id.linear)
  RelativeLayout linear;

  Context mContext;
  HomeBase homeBase;
  /**
   * Shared by bind, page changes and unbind, so each of them cancels or replaces the same pending
   * runnable.
   */
  Handler handler = new Handler();
  MyAdapter myAdapter;
  public HomeBannerModel(Context context, HomeBase homeBase) {
    this.mContext = context;
    this.homeBase = homeBase;
  }
  @Override protected int getDefaultLayout() {
    return R.layout.item_home_banner;
  }


  RelativeLayout view;
  boolean bound;
  @Override public void bind(RelativeLayout view) {
    super.bind(view);
    if (!bound || this.view != view) {
      this.view = view;
      ButterKnife.bind(this, view);
      bound = true;
      initView();
    } else {
      // The same view is bound again, so the pager is kept and only the 8000 ms countdown
      // restarts.
      handler.removeCallbacks(runnable);
      handler.postDelayed(runnable, 8000);
    }
  }

  @Override public void unbind(RelativeLayout view) {
    super.unbind(view);
    // Stops auto-advance so the runnable does not keep moving a pager that has been unbound.
    handler.removeCallbacks(runnable);
  }



  public RelativeLayout getView() {
    return this.view;
  }

  /**
   * Auto-advance starts 8000 ms after the view is bound, and the progress bar starts at banner 0.
   */
  private void initView(){
    myAdapter = new MyAdapter();
    viewpager.setAdapter(myAdapter);
    viewpager.setOnPageChangeListener(this);
    handler.removeCallbacks(runnable);
    handler.postDelayed(runnable, 8000);
    initViewTitle(0);
  }
  @Override public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

  }

  /**
   * Swipes and auto-advance both land here, so every page change pushes the next advance 8000 ms
   * away.
   */
  @Override public void onPageSelected(int position) {
    initViewTitle(position);
    handler.removeCallbacks(runnable);
    handler.postDelayed(runnable, 8000);
  }
  @Override public void onPageScrollStateChanged(int state) {

  }

  class MyAdapter extends PagerAdapter {

    @Override public int getCount() {
      // The huge count lets the pager keep moving forward; with 3 banners, position 4 shows banner
      // 4 % 3 = 1. The pager starts at 0, so there is nothing to swipe back to from the first
      // page.
      return Integer.MAX_VALUE;
    }

    @Override public boolean isViewFromObject(View view, Object object) {
      return view == object;
    }

    /**
     * The default PagerAdapter result is POSITION_UNCHANGED, so existing pages are not recreated
     * on notifyDataSetChanged.
     */
    @Override public int getItemPosition(Object object) {
      return super.getItemPosition(object);
    }

    @Override public Object instantiateItem(ViewGroup container, final int position) {
      // Each page is inflated fresh and added to the container; destroyItem removes it again.
      View view = LayoutInflater.from(mContext).inflate(R.layout.item_home_image, null);
      ImageView imageView = (ImageView) view.findViewById(R.id.image);
      container.addView(view);
      Tools.showImageP(imageView, homeBase.banner.get(position % homeBase.banner.size()).url, 0);
      imageView.setOnClickListener(new View.OnClickListener() {
        @Override public void onClick(View view) {
          // Opens the banner's forward address, with an empty title when the banner has none.
          WebActivity.starteWebActicity(mContext,
              homeBase.banner.get(position % homeBase.banner.size()).forward,
              homeBase.banner.get(position % homeBase.banner.size()).title == null ? ""
                  : homeBase.banner.get(position % homeBase.banner.size()).title);
        }
      });
      return view;
    }

    @Override public void destroyItem(ViewGroup container, int position, Object object) {
      container.removeView((View) object);
    }
  }
  Runnable runnable = new Runnable() {
    @Override public void run() {
      // The runnable does not reschedule itself; the page change it causes reaches onPageSelected,
      // which posts the next run.
      viewpager.setCurrentItem(viewpager.getCurrentItem() + 1);
    }
  };
  private void initViewTitle(int position) {

    // Width is a quarter of the screen per banner index, divided first: on a 1080-pixel screen,
    // index 2 gives 1080 / 4 * 3 = 810, and index 3 fills all 1080.
    RelativeLayout.LayoutParams layoutParams =
        new RelativeLayout.LayoutParams(UIUtils.getScreenWidth() / 4 * (position % homeBase.banner.size() + 1),
            ViewGroup.LayoutParams.MATCH_PARENT);
    progressBarHorizontal.setLayoutParams(layoutParams);
  }
}
