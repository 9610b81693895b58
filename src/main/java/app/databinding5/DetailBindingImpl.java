/*
 * Concrete binding for the detail layout, which declares no variables. The public constructor has
 * mapBindings fill a 20-slot array from the view tree, and the private constructor casts each slot
 * and passes it by position to AbstractDetailBinding, then tags the root and marks everything
 * dirty. A single dirty-flag word records whether a rebind is pending, and executeBindings only
 * clears it since no data is bound.
 */
package app.databinding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welrino.base.widget.SingleBackView;
import com.welrino.base.widget.bar.BackTitleView;

import app.databinding4.ViewIds;

public class DetailBindingImpl extends AbstractDetailBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Nineteen ids map to slots 1 to 19; slot 0 is the RelativeLayout root, which gives the
        // array size of 20 used below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.detail_scroll, 1);
        sViewsWithIds.put(ViewIds.img, 2);
        sViewsWithIds.put(ViewIds.type, 3);
        sViewsWithIds.put(ViewIds.name, 4);
        sViewsWithIds.put(ViewIds.detail, 5);
        sViewsWithIds.put(ViewIds.introduce, 6);
        sViewsWithIds.put(ViewIds.top_line, 7);
        sViewsWithIds.put(ViewIds.address, 8);
        sViewsWithIds.put(ViewIds.map_image, 9);
        sViewsWithIds.put(ViewIds.address_map, 10);
        sViewsWithIds.put(ViewIds.time, 11);
        sViewsWithIds.put(ViewIds.telphone_image, 12);
        sViewsWithIds.put(ViewIds.tel_phone, 13);
        sViewsWithIds.put(ViewIds.bottom_line, 14);
        sViewsWithIds.put(ViewIds.about_image, 15);
        sViewsWithIds.put(ViewIds.image_all_list, 16);
        sViewsWithIds.put(ViewIds.image_list, 17);
        sViewsWithIds.put(ViewIds.detail_back_bar, 18);
        sViewsWithIds.put(ViewIds.detail_single_back_bar, 19);
    }
    @NonNull
    public final RelativeLayout rootLayout;

    /**
     * -1 sets every bit, so hasPendingBindings is true from creation; invalidateAll narrows it to
     * 1 and executeBindings resets it to 0.
     */
    public long mDirtyFlags = -1;

    public DetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    // Views are mapped once and then handed to the base binding.
    private DetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts are positional and follow the base constructor's parameter list, not the slot
        // order: for example bindings[17], keyed by ViewIds.image_list, reaches the recyclerView
        // parameter, and bindings[2], keyed by ViewIds.img, reaches imageView1. A slot holding a
        // view of another type throws ClassCastException here.
        super(bindingComponent, root, 0 ,
                (TextView) bindings[15],
                (TextView) bindings[8],
                (TextView) bindings[10],
                (View) bindings[14],
                (TextView) bindings[5],
                (BackTitleView) bindings[18],
                (NestedScrollView) bindings[1],
                (SingleBackView) bindings[19],
                (TextView) bindings[16],
                (RecyclerView) bindings[17],
                (ImageView) bindings[2],
                (TextView) bindings[6],
                (ImageView) bindings[9],
                (TextView) bindings[4],
                (TextView) bindings[13],
                (ImageView) bindings[12],
                (TextView) bindings[11],
                (View) bindings[7],
                (TextView) bindings[3]);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    /** @hide */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    /** @hide */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /** @hide */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables, so any id is accepted and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    /** @hide */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }

    }

    /** @hide */
    @SuppressWarnings("unchecked")
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
