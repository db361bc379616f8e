// Stand-in for youth banner 1.x (com.youth.banner.Banner), not served here (the registry has only the androidx
// 2.x rewrite). A FrameLayout holding a support 28 ViewPager with one page per image; each page is an ImageView
// from the ImageLoader, filled by its displayImage. Pages are swiped by hand: the stand-in does not turn them
// by itself. Only the members the app calls.
package com.youth.banner;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

import com.youth.banner.loader.ImageLoader;

public class Banner extends FrameLayout {

    private final ViewPager mViewPager;
    private final List<Object> mImageUrls = new ArrayList<>();
    private final List<ImageView> mImageViews = new ArrayList<>();
    private ImageLoader mImageLoader;

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Banner(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mViewPager = new ViewPager(context);
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public Banner setImageLoader(ImageLoader imageLoader) {
        mImageLoader = imageLoader;
        return this;
    }

    public Banner setImages(List<?> imageUrls) {
        mImageUrls.clear();
        if (imageUrls != null) {
            mImageUrls.addAll(imageUrls);
        }
        return this;
    }

    /**
     * Builds one page per image set so far and shows the first.
     */
    public Banner start() {
        mImageViews.clear();
        for (Object url : mImageUrls) {
            ImageView imageView = mImageLoader.createImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            mImageLoader.displayImage(getContext(), url, imageView);
            mImageViews.add(imageView);
        }
        mViewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return mImageViews.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView view = mImageViews.get(position);
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        mViewPager.setCurrentItem(0);
        return this;
    }
}
