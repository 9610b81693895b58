/*
 * Data binding for a layout with a LinearLayout root, an icon and a text view, with no variables
 * or observed fields. The constructor maps the views once, tags the root and invalidates.
 * dirtyFlags then only records whether executeBindings has run since the last invalidateAll.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding2.ViewIds;

public class TimeItemBinding extends TimeBaseBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    @NonNull
    public final LinearLayout rootLayout;
    /**
     * Starts at -1 and becomes 1 when the constructor calls invalidateAll.
     */
    public long dirtyFlags = -1;

    public TimeItemBinding(@Nullable DataBindingComponent factory, @NonNull View root) {
        this(factory, root, mapBindings(factory, root, 3, includes, viewIdMap));
    }

    // Views are looked up once and handed on to the super constructor
    private TimeItemBinding(@Nullable DataBindingComponent factory, @NonNull View root, Object[] bindings) {
        super(factory, root, 0, (TextView) bindings[2], (ImageView) bindings[1]);

        this.rootLayout = (LinearLayout) bindings[0];
        // The root's tag is cleared, then setRootTag links this binding to the root view.
        this.rootLayout.setTag((Object) null);
        this.setRootTag(root);
        invalidateAll();
    }

    static {
        viewIdMap.put(ViewIds.time_drawable, 1);
        viewIdMap.put(ViewIds.time_content, 2);
    }


    @Override
    public void executeBindings() {
        synchronized (this) {
            // There are no variables to bind, so running only clears the dirty flag.
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        // requestRebind schedules executeBindings, which resets the flag.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object floatRef, int intRef) {
        // No observed fields exist, so no change is ever reported.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variableValue) {
        // Every variable id is accepted and nothing is stored.
        return true;
    }


}
