/*
 * Base binding for an image pager screen, exposing its BackTitleView and ViewPager as final fields
 * that ImagePagerBindingImpl fills from its mapped views during construction.
 */
package app.databinding5;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.welrino.base.widget.bar.BackTitleView;

public abstract class AbstractImagePagerBinding extends ViewDataBinding {

    @NonNull
    public final BackTitleView backTitleView;
    @NonNull
    public final ViewPager viewPager;

    /**
     * Arguments are positional: title bar first, pager second.
     */
    public AbstractImagePagerBinding(Object bindingComponent, View root, int localFieldCount, BackTitleView backTitleView, ViewPager viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.backTitleView = backTitleView;
        this.viewPager = viewPager;
    }
}
