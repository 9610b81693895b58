/*
 * Binds the home screen layout. The static viewsIdMap gives each view id a slot from 1 to 14,
 * mapBindings fills a fifteen-slot array with the root in slot 0, and the private constructor
 * casts each slot and passes it to HomeBaseBinding in that class's parameter order. The layout has
 * no expressions, so the dirty flags only track whether a rebind is pending, and executeBindings
 * clears them.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.welrino.base.widget.bar.NormalTitleView;
import com.welrino.common.ui.widget.banner.LsBanner;
import com.ralvalix.clez.R;

public class HomeBinding extends HomeBaseBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsIdMap = new SparseIntArray();
    static {
        // These slot numbers and the indexes in the constructor below must agree; changing only
        // one side hands the wrong view to a field or fails the cast.
        viewsIdMap.put(R.id.refresh_info, 1);
        viewsIdMap.put(R.id.scroll_view, 2);
        viewsIdMap.put(R.id.org_title, 3);
        viewsIdMap.put(R.id.hot_server, 4);
        viewsIdMap.put(R.id.tv_more_services, 5);
        viewsIdMap.put(R.id.news_title, 6);
        viewsIdMap.put(R.id.more_news, 7);
        viewsIdMap.put(R.id.health_tips, 8);
        viewsIdMap.put(R.id.recycler_view, 9);
        viewsIdMap.put(R.id.os_recycler_view, 10);
        viewsIdMap.put(R.id.order_list, 11);
        viewsIdMap.put(R.id.news_list, 12);
        viewsIdMap.put(R.id.banner, 13);
        viewsIdMap.put(R.id.home_title, 14);
    }
    // views
    @NonNull
    public final RelativeLayout rootLayout;

    public HomeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots cover the root at 0 plus the ids mapped to 1 through 14.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, includes, viewsIdMap));
    }

    private HomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: R.id.banner maps to 13, so bindings[13] is cast to LsBanner and passed first,
        // becoming the banner field; R.id.refresh_info maps to 1 and becomes refreshLayout.
        super(bindingComponent, root, 0
            , (LsBanner) bindings[13]
            , (TextView) bindings[8]
            , (NormalTitleView) bindings[14]
            , (TextView) bindings[4]
            , (TextView) bindings[7]
            , (RecyclerView) bindings[12]
            , (TextView) bindings[6]
            , (RecyclerView) bindings[11]
            , (TextView) bindings[3]
            , (RecyclerView) bindings[10]
            , (RecyclerView) bindings[9]
            , (SwipeRefreshLayout) bindings[1]
            , (NestedScrollView) bindings[2]
            , (TextView) bindings[5]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the root's binding tag once it has been found.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag, so setting it marks the whole layout for a rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        // There is nothing to bind, so each run only resets the flags, and hasPendingBindings then
        // reports false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so field changes never cause a rebind.
        return false;
    }

}
