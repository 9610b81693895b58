/*
 * Concrete binding for one medical record timeline item that writes an MRItemData's date and
 * content into two text views. It maps twelve views, nine of them by id, passes the decorations
 * and title to MrItemBinding and keeps the root and the date view. Setting the item ORs bit 0x1
 * and requests a rebind. executeBindings copies and clears the flags under the lock and writes
 * both strings through TextBindingAdapter, and invalidateAll sets 0x2 to force that write.
 */
package app.databinding7;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.IdRes;
import binding.adapter.TextBindingAdapter;
import com.welrino.doctor.ui.activity.adapter.bean.MRItemData;

public class MedicalRecordItemBinding extends MrItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(IdRes.year, 3);
        sViewsWithIds.put(IdRes.time_icon, 4);
        sViewsWithIds.put(IdRes.top_line, 5);
        sViewsWithIds.put(IdRes.top_point, 6);
        sViewsWithIds.put(IdRes.bottom_line, 7);
        sViewsWithIds.put(IdRes.sanjiao, 8);
        sViewsWithIds.put(IdRes.bottom_point, 9);
        sViewsWithIds.put(IdRes.end, 10);
        sViewsWithIds.put(IdRes.bg_line, 11);
    }

    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView dateText;
    /**
     * -1 keeps pending true until the first pass. After that, 0x1 means a new item and 0x2 a full
     * refresh.
     */
    public long dirtyFlags = -1L;

    public MedicalRecordItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View rootView) {
        this(bindingComponent, rootView, mapBindings(bindingComponent, rootView, 12, sIncludes, sViewsWithIds));
    }

    private MedicalRecordItemBinding(@Nullable DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views go by position in MrItemBinding's constructor order, so the indices jump. The
        // TextView in slot 2 is the only view besides the date that has no id entry.
        super(bindingComponent, root, 0, (View) bindings[11], (View) bindings[7], (ImageView) bindings[9],
                (TextView) bindings[2], (TextView) bindings[10], (ImageView) bindings[8],
                (ImageView) bindings[4], (View) bindings[5], (ImageView) bindings[6], (TextView) bindings[3]);
        // titleText comes from the superclass, so its tag is cleared only after super returns.
        this.titleText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.dateText = (TextView) bindings[1];
        this.dateText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setMrItemData(@Nullable MRItemData mrItemData) {
        this.mrItemData = mrItemData;
        synchronized (this) {
            // The OR keeps any pending 0x2 from construction.
            dirtyFlags |= 0x1L;
        }
        // 7 is the binding variable id of the record item
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (7 == variableId) {
            setMrItemData((MRItemData) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and then zeroing under the lock means a setter racing with this pass schedules
        // another pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MRItemData mrItemData = this.mrItemData;
        String date = null;
        String content = null;

        // Example: a null item with flags of 0x2 leaves date and content null, and both views are
        // still given null.
        if ((dirtyFlags & 0x3) != 0) {
            if (mrItemData != null) {
                date = mrItemData.getDate();
                content = mrItemData.getContent();
            }
        }

        if ((dirtyFlags & 0x3) != 0) {
            // The content string goes to titleText and the date goes to dateText.
            TextBindingAdapter.setText(this.titleText, content);
            TextBindingAdapter.setText(this.dateText, date);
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
            // Plain assignment replaces the pending bits, and 0x2 still passes the 0x3 mask.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
