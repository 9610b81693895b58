/*
 * Binds one ServerAddressInfo to a six-view address row. Setting the info sets dirty bit 0x1, and
 * invalidateAll sets 0x2; each then requests a rebind. executeBindings takes and clears those bits
 * under the same lock, reads the info once, and writes text and visibility to the views. Either
 * bit triggers a full refresh of every view.
 */
package app.databinding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welrino.common.ui.widget.bean.ServerAddressInfo;

public class AddressInfoBinding extends AbstractServerAddressBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final ConstraintLayout container;
    public long mDirtyFlags = 0xffffffffffffffffL;

    public AddressInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six is the number of bound views, indices 0 to 5. With no id map, mapBindings finds each
        // view by its binding tag.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private AddressInfoBinding(DataBindingComponent bindingComponent, View root,
                               Object[] bindings) {

        super(bindingComponent, root, 0,
                (TextView) bindings[3],
                (TextView) bindings[4],
                (ImageView) bindings[5],
                (TextView) bindings[1],
                (TextView) bindings[2]);
        // Clears the binding tags mapBindings read, so the views no longer carry layout markers.
        this.nameView.setTag(null);
        this.container = (ConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.addressView.setTag(null);
        this.iconView.setTag(null);
        this.portView.setTag(null);
        this.statusView.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings fills all views even before an info
        // is set.
        invalidateAll();
    }

    @Override
    public void setServerAddressInfo(@Nullable ServerAddressInfo serverAddressInfo) {
        this.mServerAddressInfo = serverAddressInfo;
        synchronized (this) {
            // Sets bit 0x1 without dropping a pending 0x2. The lock pairs with the copy-and-clear
            // in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        // 3 is the same variable id that setVariable accepts for this info.
        notifyPropertyChanged(3);
        super.requestRebind();
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and then clears under one lock. A set that arrives while views are being
            // written sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        ServerAddressInfo serverAddressInfo = mServerAddressInfo;
        String name = null;
        int namevisibility = 0;
        String address = null;
        java.lang.String status = null;

        boolean addressClickEnable = false;
        int addressClickableView = 0;
        boolean isDefault = false;

        if ((dirtyFlags & 0x3L) != 0) {

            // With a null info every value keeps its default: texts are null and both flags are
            // false. The name view then becomes GONE and the icon INVISIBLE.
            if (serverAddressInfo != null) {
                // read serverAddressInfo.name
                name = serverAddressInfo.getName();
                // read serverAddressInfo.defaultAddress
                isDefault = serverAddressInfo.isDefaultAddress();

                status = serverAddressInfo.getPhone();
                address = serverAddressInfo.getAddress();
                addressClickEnable = serverAddressInfo.isClickEnable();
            }

            // Records in the local flag copy which visibility branch applies: 0x8 for a default
            // address, 0x4 otherwise. 0x20 and 0x10 do the same for clickEnable.
            if ((dirtyFlags & 0x3L) != 0) {
                if (isDefault) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (addressClickEnable) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            // read serverAddressInfo.defaultAddress ? View.VISIBLE : View.GONE
            namevisibility = isDefault ? View.VISIBLE : View.GONE;
            // read serverAddressInfo.clickEnable ? View.VISIBLE : View.INVISIBLE
            addressClickableView = addressClickEnable ? View.VISIBLE : View.INVISIBLE;
        }
        // GONE removes the name view from layout, while INVISIBLE keeps the icon's space in the
        // layout.
        if ((dirtyFlags & 0x3L) != 0) {

            this.nameView.setVisibility(namevisibility);
            TextViewBindingAdapter.setText(this.addressView, address);


            this.iconView.setVisibility(addressClickableView);
            // The info's name goes to portView and its phone to statusView, not to the views with
            // matching names.
            TextViewBindingAdapter.setText(this.portView, name);

            TextViewBindingAdapter.setText(this.statusView, status);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x2 alone already makes executeBindings refresh
            // every view.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (3 == variableId) {
            setServerAddressInfo((ServerAddressInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes 0 local fields, so no observable fields are tracked and there is
        // nothing to react to.
        return false;
    }
}
