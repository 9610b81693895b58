/*
 * Binds a relative-layout root that holds a search EditText and an ImageView, with no data
 * variables. The constructor maps a 3-slot array (0 root, 1 image, 2 edit text) and passes the two
 * child views to SearchBarBaseBinding. It then clears the root tag and schedules a first rebind;
 * executeBindings just clears the dirty flags.
 */
package app.databinding10;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app3.ResourceIds2;

public class MerchantSearchBinding extends SearchBarBaseBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers start at 1 because slot 0 holds the root. The private constructor casts
        // slot 1 to ImageView and slot 2 to EditText, so swapping these numbers breaks the casts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds2.search_image, 1);
        sViewsWithIds.put(ResourceIds2.merchant_search, 2);
    }
    // views

    @NonNull
    public final RelativeLayout rootLayout;

    // 定义本ViewDataBinding实例所用数据绑定所影响的属性的标记位
    // dirty flag
    public long dirtyFlags = -1;

    public MerchantSearchBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the slot count: the root plus the two mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private MerchantSearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes the EditText first, so slot 2 is passed before slot 1.
        super(bindingComponent, root, 0
                , (EditText) bindings[2]
                , (ImageView) bindings[1]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);

        // Sets the flags to 0x1, so hasPendingBindings is true until the requested rebind runs.
        invalidateAll();
    }

    /**
     * 刷新界面，让界面对应当前 数据Viewmodel中的值
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object viewModel) {
        // Ignores the ID and value and reports success for any variable.
        return true;
    }

}
