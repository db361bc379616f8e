/*
 * Epoxy model for the home function block. It has three buttons that open the pickup screen, the
 * chartered bus screen or, after a login check, the SIM card screen, and a pager that cycles two
 * images under a title that follows the page. One Handler drives auto-advance: initView and every
 * page selection cancel the same runnable and post it again 10 seconds ahead. unbind cancels it
 * and clears initialized, so the next bind runs the full setup again.
 */
package user.westrip.com.adapter.item;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.airbnb.epoxy.EpoxyModel;

import java.util.ArrayList;

import user.westrip.com.R;
import user.westrip.com.activity.CharteredBusActivityNew;
import user.westrip.com.activity.PickUpSendActivity;
import user.westrip.com.data.bean.UserEntity;
import user.westrip.com.utils.SkipActivityUtlis;

public class HomeFunctionModel extends EpoxyModel<LinearLayout> implements ViewPager.OnPageChangeListener {
    Context mContext;
    LinearLayout view;
    /**
     * Set after views are bound and the pager is set up; while it is true and the same view comes
     * back, bind skips all setup.
     */
    boolean initialized;
    @BindView(R.id.tile)
    TextView tile;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    MyAdapter myAdapter;
    ArrayList<Integer> imagers;
    /**
     * Created with the model, so its callbacks run on the looper of the thread that builds the
     * model.
     */
    Handler handler = new Handler();
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // Moving one page forward fires onPageSelected, which posts this runnable again, so
            // paging repeats every 10 seconds while bound.
            viewpager.setCurrentItem(viewpager.getCurrentItem() + 1);
        }
    };

    public HomeFunctionModel(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public void bind(LinearLayout view) {
        super.bind(view);
        if (!initialized || this.view != view) {
            this.view = view;
            ButterKnife.bind(this, view);
            initialized = true;
            initView();
        }
    }

    private void initView() {
        imagers = new ArrayList<>();
        imagers.add(R.mipmap.home_map_shuttle);
        imagers.add(R.mipmap.home_map_car);
        myAdapter = new MyAdapter();
        viewpager.setAdapter(myAdapter);
        viewpager.setOnPageChangeListener(this);
        // Cancelling first leaves only one advance pending when the model is bound to a new view.
        handler.removeCallbacks(runnable);
        handler.postDelayed(runnable, 10000);
    }

    @Override
    public void unbind(LinearLayout view) {
        super.unbind(view);
        // Stops the pending advance once the view leaves this model.
        handler.removeCallbacks(runnable);
        initialized = false;
    }

    public LinearLayout getView() {
        return view;
    }

    @OnClick({R.id.pickup, R.id.bus, R.id.sim})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.pickup://接送机
                Intent intent = new Intent(mContext, PickUpSendActivity.class);
                mContext.startActivity(intent);
                break;
            case R.id.bus://包车游
                Intent intent1 = new Intent(mContext, CharteredBusActivityNew.class);
                mContext.startActivity(intent1);
                break;
            case R.id.sim:
                // If isLoginAndPickup returns false, the click ends without opening the SIM
                // screen.
                if (!UserEntity.getUser().isLoginAndPickup(mContext)) {
                    return;
                }
                SkipActivityUtlis.pickupSIMCradActivity(mContext);
                break;
        }
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.item_home_function;
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageSelected(int i) {
        initViewTitle(i);
    }

    private void initViewTitle(int position) {
        handler.removeCallbacks(runnable);
        handler.postDelayed(runnable, 10000);
        // Even pages show the first title and odd pages the second, matching the order of imagers.
        // For example, page 3 gives 3 % 2 = 1, the home_map_car image and the second title.
        tile.setText(position % 2 == 0 ? "接送机" : "包车游");
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

    class MyAdapter extends PagerAdapter {

        @Override
        public int getItemPosition(Object object) {
            return super.getItemPosition(object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_home_image, null);
            ImageView imageView = view.findViewById(R.id.image);
            // The modulo maps the large position range onto the two images: position 4 shows index
            // 0 and position 7 shows index 1. imagers must be non-empty.
            imageView.setImageResource(imagers.get(position % imagers.size()));
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getCount() {
            // Reports a near-unbounded count so the pager can keep moving forward. Pages are
            // inflated on demand here and removed in destroyItem.
            return Integer.MAX_VALUE;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }
}
