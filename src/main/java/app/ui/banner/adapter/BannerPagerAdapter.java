/*
 * Pager adapter for a banner: each page gets a new view from the factory, bound to the item at its
 * position, and that view doubles as the page key.
 */
package app.ui.banner.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import app.ui.banner.loader.BannerViewFactory;

import java.util.ArrayList;
import java.util.List;
import androidx.viewpager.widget.PagerAdapter;

/**
 * banner轮播viewpager适配器
 */
public class BannerPagerAdapter extends PagerAdapter {

    public List<?> items;

    public BannerViewFactory viewFactory;

    public BannerPagerAdapter(BannerViewFactory viewFactory) {
        this.viewFactory = viewFactory;
        items = new ArrayList<>();
    }


    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = viewFactory.createView(container.getContext());
        viewFactory.bindView(container.getContext(), items.get(position), view);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The key returned by instantiateItem is the view itself, so it can be removed directly.
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    /**
     * Swaps the list reference only; the pager learns of the change through notifyDataSetChanged,
     * which this method doesn't call.
     */
    public void setItems(List<?> items) {
        this.items = items;
    }

}
