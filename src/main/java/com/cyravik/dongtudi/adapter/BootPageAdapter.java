/*
 * Pages through a fixed array of pre-built ImageViews, adding each one to the pager when it is
 * shown and removing it when it is destroyed. Tapping the last page stores the current system
 * version code under the given preference key and then asks the activity to open the login screen.
 */
package com.cyravik.dongtudi.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.cyravik.dongtudi.moudle.BootPage.BootPageActivity;
import com.se7en.utils.SystemUtil;

public class BootPageAdapter extends PagerAdapter {

    private ImageView[] imageViews;

    /**
     * Holds the preference key passed to the constructor, not a version number.
     */
    public String VERSION_CODE;

    private BootPageActivity bootPageActivity;

    public BootPageAdapter(ImageView[] imageViews, BootPageActivity activity, String key) {
        this.imageViews = imageViews;
        this.bootPageActivity = activity;
        this.VERSION_CODE = key;
    }

    @Override
    public int getCount() {
        return imageViews.length;
    }

    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
        // instantiateItem returns the page view itself, so identity comparison is enough.
        return arg0 == arg1;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        View imageView = imageViews[position];
        // Only the last page gets a click handler. Re-instantiating it just replaces the same
        // listener.
        if (position == imageViews.length - 1) {
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SystemUtil.setSharedInt(VERSION_CODE, SystemUtil.getSystemVersionCode());
                    bootPageActivity.jumpToLoginActivity();
                }
            });
        }
        container.addView(imageView);
        return imageViews[position];
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(imageViews[position]);
    }

}
