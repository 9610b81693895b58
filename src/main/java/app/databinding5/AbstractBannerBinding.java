/*
 * Base binding for a layout holding a ViewPager and a RecyclerView, which it exposes as final
 * fields that BannerBindingImpl fills from its mapped views.
 */
package app.databinding5;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

public abstract class AbstractBannerBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ViewPager viewPager;

    /**
     * localFieldCount goes straight to ViewDataBinding; BannerBindingImpl passes 0.
     */
    public AbstractBannerBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView, ViewPager viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.viewPager = viewPager;
    }
}
