/*
 * Stand-in for com.denzcoskun:imageslider's ImageSlider (ImageSlideshow, not served by Maven
 * Central): a small working replacement with only the members the app calls. A pager of images
 * loaded with Glide that slides on by itself and reports taps by position.
 */
package com.denzcoskun.imageslider;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.denzcoskun.imageslider.constants.ScaleTypes;
import com.denzcoskun.imageslider.interfaces.ItemClickListener;
import com.denzcoskun.imageslider.models.SlideModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Banner slider. setImageList fills it and starts sliding every {@link #PERIOD_MS} ms, wrapping
 * after the last slide; stopSliding stops it.
 */
public class ImageSlider extends RelativeLayout {
    /** The library's default period between slides. */
    private static final long PERIOD_MS = 1000;

    private final ViewPager viewPager;
    private final List<SlideModel> slides = new ArrayList<>();
    private ItemClickListener itemClickListener;
    private boolean sliding;

    private final Runnable slideNext = new Runnable() {
        @Override
        public void run() {
            if (!sliding || slides.size() < 2) return;
            viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % slides.size(), true);
            postDelayed(this, PERIOD_MS);
        }
    };

    public ImageSlider(Context context) {
        this(context, null);
    }

    /**
     * Reads none of the library's iss_ attributes from attrs, such as iss_auto_cycle, iss_period,
     * iss_delay, iss_placeholder or iss_error_image, so setting them in XML changes nothing here;
     * only a bare pager is added, with no indicator dots or slide titles as the library shows.
     */
    public ImageSlider(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        viewPager.setId(View.generateViewId());
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        viewPager.setAdapter(new SlideAdapter());
    }

    public void setImageList(List<SlideModel> imageList) {
        slides.clear();
        slides.addAll(imageList);
        viewPager.getAdapter().notifyDataSetChanged();
        viewPager.setCurrentItem(0, false);
        // Starts sliding on every call, whereas the library slides on its own only when
        // iss_auto_cycle is set.
        startSliding();
    }

    public void setItemClickListener(ItemClickListener listener) {
        itemClickListener = listener;
    }

    public void startSliding() {
        removeCallbacks(slideNext);
        sliding = true;
        postDelayed(slideNext, PERIOD_MS);
    }

    public void stopSliding() {
        sliding = false;
        removeCallbacks(slideNext);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        removeCallbacks(slideNext);
    }

    private static ImageView.ScaleType scaleOf(ScaleTypes type) {
        if (type == ScaleTypes.CENTER_CROP) return ImageView.ScaleType.CENTER_CROP;
        if (type == ScaleTypes.CENTER_INSIDE) return ImageView.ScaleType.CENTER_INSIDE;
        return ImageView.ScaleType.FIT_XY;
    }

    private class SlideAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return slides.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, final int position) {
            SlideModel slide = slides.get(position);
            ImageView image = new ImageView(container.getContext());
            image.setScaleType(scaleOf(slide.getScaleType()));
            image.setOnClickListener(v -> {
                if (itemClickListener != null) itemClickListener.onItemSelected(position);
            });
            Glide.with(image).load(slide.getImageUrl()).into(image);
            container.addView(image, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            return image;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            return POSITION_NONE;
        }
    }
}
