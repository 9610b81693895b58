/*
 * Keeps the name and phone text views of an address form in step with a bound UserData.
 * setVariable or setUserData stores the object, sets dirty bit 0x1 and requests a rebind, while
 * invalidateAll sets bit 0x2. executeBindings takes and clears the flags under the lock. If either
 * bit was set, it copies UserData.name into nameText and UserData.userName into phoneText, writing
 * null to both when no UserData is bound.
 */
package app.databinding10;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app3.ResourceIds2;

import com.welrino.base.widget.bar.MultiBackTitleView;
import com.welrino.common.pd.UserData;

public class EditAddressBinding extends EditAddressBaseBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Slots 3 to 13 come from view IDs. Slots 0 to 2 (root, nameText, phoneText) are not in this
     * table; mapBindings fills them from the layout's binding tags, which the constructor then
     * clears.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds2.edit_address_bar, 3);
        sViewsWithIds.put(ResourceIds2.name_title, 4);
        sViewsWithIds.put(ResourceIds2.phone_title, 5);
        sViewsWithIds.put(ResourceIds2.address_title, 6);
        sViewsWithIds.put(ResourceIds2.address_content, 7);
        sViewsWithIds.put(ResourceIds2.address_content_in, 8);
        sViewsWithIds.put(ResourceIds2.street_content, 9);
        sViewsWithIds.put(ResourceIds2.detail_address_input, 10);
        sViewsWithIds.put(ResourceIds2.default_address_title, 11);
        sViewsWithIds.put(ResourceIds2.default_address, 12);
        sViewsWithIds.put(ResourceIds2.address_edit_bottom_line, 13);
    }
    // views

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView phoneText;

    // 定义本ViewDataBinding实例所用数据绑定所影响的属性的标记位
    // dirty flag
    public long dirtyFlags = -1L;

    public EditAddressBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is one more than the highest slot, 13.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private EditAddressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor receives slots in its own parameter order, not slot order: slot 7
        // is addressContent, slot 13 bottomLine and slot 3 editAddressBar.
        super(bindingComponent, root, 0
                , (TextView) bindings[7]
                , (LinearLayout) bindings[8]
                , (View) bindings[13]
                , (TextView) bindings[6]
                , (Switch) bindings[12]
                , (TextView) bindings[11]
                , (EditText) bindings[10]
                , (MultiBackTitleView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[9]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText = (TextView) bindings[1];
        this.nameText.setTag(null);
        this.phoneText = (TextView) bindings[2];
        this.phoneText.setTag(null);
        // The tags on the root, nameText and phoneText are cleared first; setRootTag then ties the
        // root to this binding.
        setRootTag(root);

        // Overwrites the initial -1 with 0x2, so the first executeBindings refreshes both text
        // views even before any UserData is set, writing null to them.
        invalidateAll();
    }

    /**
     * 刷新界面，让界面对应当前 数据Viewmodel中的值
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;

        synchronized (this) {
            // Copying and zeroing the flags in one synchronized block means a setUserData that
            // lands after this point sets bit 0x1 again and gets its own rebind, instead of being
            // lost.
            dirtyFlags = this.dirtyFlags;

            this.dirtyFlags = 0;
        }
        UserData userData = this.mUserData;
        String phone = null;
        String name = null;


        // 0x3 covers both bits. After only invalidateAll the flags are 0x2, and 0x2 & 0x3 = 2, so
        // the texts are refreshed; with flags of 0 nothing is read or written.
        if ((dirtyFlags & 0x3L) != 0) {

            if (userData != null) {
                // read userData.phone
                phone = userData.userName;
                // read userData.name
                name = userData.name;
            }
            else {
                phone = null;
                name = null;
            }

        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, name);
            TextViewBindingAdapter.setText(this.phoneText, phone);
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
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // 35 is the variable ID this binding answers to and the property ID notified in
            // setUserData. Any other ID returns false, telling the caller the variable is not this
            // binding's.
            case 35 :
                setUserData((UserData) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    @Override
    public void setUserData(@Nullable UserData userData) {
        this.mUserData = userData;
        synchronized(this) {
            // Bit 0x1 marks the variable as changed. The OR keeps a pending 0x2 from
            // invalidateAll: 0x2 | 0x1 = 0x3, and both are handled in one pass.
            dirtyFlags |= 0x1L;
        }
        // Notifies listeners of property 35. requestRebind then schedules executeBindings rather
        // than running it in this call.
        notifyPropertyChanged(35);
        super.requestRebind();
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so there is never a change to
        // handle.
        return false;
    }

}
