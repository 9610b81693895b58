/*
 * Binds a constraint-layout root and nine child views found by ID, and carries no data variables;
 * its only binding state is a dirty-flag word. The public constructor asks mapBindings to collect
 * the views into a 10-slot array using sViewsWithIds. The private constructor then hands slots 1
 * to 9 to the base class, keeps slot 0 as the root and calls invalidateAll to schedule a first
 * rebind. executeBindings only clears the flags, so a rebind never updates a view.
 */
package app.databinding10;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app3.ResourceIds2;

import com.welrino.base.widget.SelectTextView;

public class ClassSelectBinding extends ClassSelectBaseBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds2.tv_select_class, 1);
        sViewsWithIds.put(ResourceIds2.iv_class_spinner, 2);
        sViewsWithIds.put(ResourceIds2.tv_sale_count, 3);
        sViewsWithIds.put(ResourceIds2.near_click, 4);
        sViewsWithIds.put(ResourceIds2.tv_near, 5);
        sViewsWithIds.put(ResourceIds2.iv_near_spinner, 6);
        sViewsWithIds.put(ResourceIds2.ll_select, 7);
        sViewsWithIds.put(ResourceIds2.tv_select, 8);
        sViewsWithIds.put(ResourceIds2.iv_select_spinner, 9);
    }
    // views

    @NonNull
    public final ConstraintLayout rootLayout;

    // 定义本ViewDataBinding实例所用数据绑定所影响的属性的标记位
    // dirty flag
    public long dirtyFlags = -1;

    public ClassSelectBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10 must stay one more than the highest slot number in sViewsWithIds, or there is no
        // room in the array for slot 9.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ClassSelectBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed by meaning, not by number: slot 1 (tv_select_class) becomes
        // selectClassText and slot 2 becomes classSpinner. Editing sViewsWithIds therefore means
        // re-checking every cast here.
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (ImageView) bindings[6]
                , (ImageView) bindings[9]
                , (LinearLayout) bindings[7]
                , (LinearLayout) bindings[4]
                , (SelectTextView) bindings[5]
                , (TextView) bindings[3]
                , (SelectTextView) bindings[8]
                , (SelectTextView) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's binding tag; setRootTag then links the root view to this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);

        // Replaces the -1 set by the field initializer with 0x1 and requests a rebind, so
        // hasPendingBindings reports true until executeBindings runs.
        invalidateAll();
    }

    /**
     * 刷新界面，让界面对应当前 数据Viewmodel中的值
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            // No view depends on data here, so running the bindings only marks them clean.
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
        // Accepts every variable ID and reports it as set, though nothing is stored.
        return true;
    }

}
