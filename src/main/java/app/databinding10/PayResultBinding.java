/*
 * Binds a constraint-layout root and six child views (a BackTitleView, an ImageView and four text
 * views), with no data variables. The public constructor fills a 7-slot array via mapBindings. The
 * private one casts slots 1 to 6 into the base constructor and keeps slot 0 as rootLayout, then
 * invalidateAll marks the binding dirty and asks for a rebind. Because executeBindings only zeroes
 * the flags, the views keep whatever the layout or callers set.
 */
package app.databinding10;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app3.ResourceIds2;

import com.welrino.base.widget.bar.BackTitleView;

public class PayResultBinding extends PayResultBaseBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is reserved for the root, so IDs map to slots 1 to 6. The casts in the private
        // constructor rely on these exact numbers; for example, slot 2 must be an ImageView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds2.pay_result_bar, 1);
        sViewsWithIds.put(ResourceIds2.pay_status, 2);
        sViewsWithIds.put(ResourceIds2.pay_result, 3);
        sViewsWithIds.put(ResourceIds2.pay_result_tips, 4);
        sViewsWithIds.put(ResourceIds2.read_order_detail, 5);
        sViewsWithIds.put(ResourceIds2.return_home, 6);
    }
    // views

    @NonNull
    public final ConstraintLayout rootLayout;

    // 定义本ViewDataBinding实例所用数据绑定所影响的属性的标记位
    // dirty flag
    public long dirtyFlags = -1;

    public PayResultBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the root slot plus six mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private PayResultBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base parameter order: result text (slot 3), bar (1), tips (4),
        // status image (2), then slots 5 and 6.
        super(bindingComponent, root, 0
                , (TextView) bindings[3]
                , (BackTitleView) bindings[1]
                , (TextView) bindings[4]
                , (ImageView) bindings[2]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);

        // Turns the initial -1 into 0x1 and schedules a rebind; the flag stays set until
        // executeBindings clears it.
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
        // Every ID is reported as set, though this layout has no variable to store the value in.
        return true;
    }

}
