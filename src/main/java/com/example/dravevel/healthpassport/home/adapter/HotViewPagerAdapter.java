/*
 * Pages a fixed list of prebuilt views in a ViewPager and keeps a row of tab labels in step with
 * the selected page. The constructor registers its own page-change listener on the given pager, so
 * creating the adapter is enough to start syncing the tabs. In one mode every tab gets an
 * underline drawable, gray for all and the main colour for the selected tab; in the other, only
 * the views' selected state marks the current tab. In either mode the optional callback then
 * receives the new position.
 */
package com.example.dravevel.healthpassport.home.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.example.dravevel.healthpassport.R;
import com.example.tomasyb.baselib.util.SizeUtils;

import java.util.List;

public class HotViewPagerAdapter extends PagerAdapter {


    private List<View> mLists;
    private ViewPager viewPager;
    private List<TextView> tvList;
    private Context context;
    private int screenWidth;
    private SelectedPageCall call;
    /**
     * false selects the underline style in onPageSelected, and true selects the setSelected style.
     */
    private boolean type = false;

    public HotViewPagerAdapter(Context context, List<View> mLists, ViewPager viewPager, List<TextView> tvList, int screenWidth, boolean type, SelectedPageCall call) {
        this.mLists = mLists;
        this.viewPager = viewPager;
        this.tvList = tvList;
        this.context = context;
        this.screenWidth = screenWidth;
        this.call = call;
        this.type = type;
        setOnpageChangeListener();
    }

    public void setOnpageChangeListener() {
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (!type) {

                    Drawable kong = context.getResources().getDrawable(R.drawable.shape_line_gray);
                    // Each underline spans an equal share of the screen width; for example, 1080
                    // px over 3 tabs gives 360 px. tvList must be non-empty and hold an entry for
                    // every page index, or the division or get(position) throws.
                    kong.setBounds(0, 0, screenWidth / tvList.size(), kong.getMinimumHeight());

                    // Every tab is reset first and only the selected tab is restyled below, so
                    // exactly one tab stands out.
                    for (int i = 0; i < tvList.size(); i++) {
                        tvList.get(i).setTextColor(context.getResources().getColor(R.color.main_black));
                        tvList.get(i).setCompoundDrawablePadding(SizeUtils.dp2px(10.0f));
                        tvList.get(i).setCompoundDrawables(null, null, null, kong);
                    }

                    Drawable lan = context.getResources().getDrawable(R.drawable.shape_line_main);
                    lan.setBounds(0, 0, screenWidth / tvList.size(), kong.getMinimumHeight());

                    tvList.get(position).setTextColor(context.getResources().getColor(R.color.main));
                    tvList.get(position).setCompoundDrawablePadding(SizeUtils.dp2px(10.0f));
                    tvList.get(position).setCompoundDrawables(null, null, null, lan);
                } else if (type) {
                    // The look here comes from the tab views' selected-state resources; this loop
                    // clears all of them before the current tab is marked.
                    for (int i = 0; i < tvList.size(); i++) {
                        tvList.get(i).setSelected(false);
                    }
                    tvList.get(position).setSelected(true);
                }
                // The callback is optional; when null, only the tab styling happens.
                if (call != null) {
                    call.selectedPageCall(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    @Override
    public int getCount() {
        return mLists.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself as its key, so identity comparison is
        // enough.
        return view == object;
    }

    @Override
    public Object instantiateItem(View container, int position) {
        ((ViewPager) container).addView(mLists.get(position));
        // Pages are not rebuilt; the same view instance is added again each time. destroyItem must
        // remove it first, because addView throws for a child that already has a parent.
        return mLists.get(position);
    }

    @Override
    public void destroyItem(View container, int position, Object object) {
        ((ViewPager) container).removeView((View) object);
    }

    public interface SelectedPageCall {
        void selectedPageCall(int position);
    }
}
