/*
 * Renders one UserNursingHouse into a list-item view. setNursingHouse, or setVariable with id 29,
 * stores the item, sets flag bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2.
 * executeBindings takes and clears the flags under the lock, then copies address, distance, name
 * and phone into four text views.
 */
package app.nursing.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding9.ViewIds;

import com.welrino.nursing.net.bean.UserNursingHouse;

public class NursingHouseItemBindingImpl extends NursingHouseItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Indexes 5 to 10 are views found by id. The text views at indexes 1 to 4 are located by
        // their binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.top_line, 5);
        sViewsWithIds.put(ViewIds.station_content_view, 6);
        sViewsWithIds.put(ViewIds.img, 7);
        sViewsWithIds.put(ViewIds.tv_status, 8);
        sViewsWithIds.put(ViewIds.click_me, 9);
        sViewsWithIds.put(ViewIds.bottom_line, 10);
    }

    // views
    @NonNull
    public final RelativeLayout rootLayout;

    public NursingHouseItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the root at 0, four tagged text views at 1 to 4 and six id-mapped views at 5
        // to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private NursingHouseItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the parent constructor: 10 bottom line, 9 clickMe, 7 image, 4 address, 6
        // card, 5 top line, then 2 distance, 1 name, 3 phone and 8 status.
        super(bindingComponent, root, 0
                , (View) bindings[10]
                , (TextView) bindings[9]
                , (ImageView) bindings[7]
                , (TextView) bindings[4]
                , (CardView) bindings[6]
                , (View) bindings[5]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[8]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the binding tags from the root and the four bound text views once mapping has
        // used them.
        this.rootLayout.setTag(null);
        this.addressText.setTag(null);
        this.distanceText.setTag(null);
        this.beadhouseNameText.setTag(null);
        this.phoneText.setTag(null);
        setRootTag(root);
        // Instance field initializers run before this line, so the all-ones start value of
        // mDirtyFlags is replaced by 0x2 here, and the first pass fills the texts even if no item
        // is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Only id 29 is accepted. Any other id returns false and leaves the item unchanged.
            case 29:
                setNursingHouse((UserNursingHouse) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setNursingHouse(@Nullable UserNursingHouse nursingHouse) {
        // The field is written outside the lock and the bit is set inside it.
        // notifyPropertyChanged(29) then informs property listeners before the rebind is
        // requested.
        this.mNursingHouse = nursingHouse;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and zeroing the flags together means a setter that runs during this pass
            // sets a fresh bit and causes another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String nursingHouseLinkPhone = null;
        java.lang.String nursingHouseDistance = null;
        com.welrino.nursing.net.bean.UserNursingHouse nursingHouse = mNursingHouse;
        java.lang.String nursingHouseAddress = null;
        java.lang.String nursingHouseBeadhouseName = null;

        // 0x3 covers both bits: after invalidateAll the flags are 0x2, and after setNursingHouse
        // they include 0x1, so either case refreshes all four texts.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item every getter is skipped, so all four text views are given null.
                if (nursingHouse != null) {
                    // read nursingHouse.linkPhone
                    nursingHouseLinkPhone = nursingHouse.getLinkPhone();
                    // read nursingHouse.distance
                    nursingHouseDistance = nursingHouse.getDistance();
                    // read nursingHouse.address
                    nursingHouseAddress = nursingHouse.getAddress();
                    // read nursingHouse.beadhouseName
                    nursingHouseBeadhouseName = nursingHouse.getBeadhouseName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressText, nursingHouseAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.distanceText, nursingHouseDistance);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.beadhouseNameText, nursingHouseBeadhouseName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneText, nursingHouseLinkPhone);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): nursingHouse
        flag 1 (0x2L): null
    flag mapping end*/
}
