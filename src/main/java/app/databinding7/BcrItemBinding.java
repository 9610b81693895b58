/*
 * Concrete binding for a BCR item row that writes four strings from a BCRItemInfo into text views.
 * The constructor maps five tagged views from the inflated layout, then invalidateAll schedules a
 * first pass. setBcrItemInfo or setVariable stores the item and sets a dirty bit. executeBindings,
 * run later by the framework, snapshots and clears the bits under the lock and pushes the item's
 * fields through TextBindingAdapter. Every read and write of the dirty flags is synchronized on
 * the instance.
 */
package app.databinding7;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welrino.doctor.ui.widget.bean.BCRItemInfo;

import binding.adapter.TextBindingAdapter;

public class BcrItemBinding extends AbstractBcrItemBinding{
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * This is null because every view in this layout is found by its binding tag rather than by
     * id.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    /**
     * Bit 0x1 means the item changed and bit 0x2 means a full refresh was requested. Starting at
     * -1 keeps every bit set, so hasPendingBindings reports true before the constructor's
     * invalidateAll runs.
     */
    public long dirtyFlags = -1L;

    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView resultText;
    @NonNull
    public final TextView resultTypeText;
    @NonNull
    public final TextView judgeText;
    public BcrItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View rootView) {
        // The array has five slots. Index 0 is the root layout, and indices 1 to 4 are the
        // project, result, result type and judge texts.
        this(bindingComponent, rootView, mapBindings(bindingComponent, rootView, 5, sIncludes, sViewsWithIds));
    }

    private BcrItemBinding(@Nullable DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The project view goes to the base class, which stores it as projectText. The other views
        // are kept here.
        super(bindingComponent, root, 0, (TextView) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        this.resultText = (TextView) bindings[2];
        this.resultText.setTag(null);

        this.resultTypeText = (TextView) bindings[3];
        this.resultTypeText.setTag(null);

        this.judgeText = (TextView) bindings[4];
        this.judgeText.setTag(null);

        // projectText is cleared here, after the others, because the base class assigns it during
        // super.
        this.projectText.setTag(null);

        // setRootTag links the root view to this binding. invalidateAll must come last so that the
        // first pass sees every view field assigned.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setBcrItemInfo(@Nullable BCRItemInfo bcrItemInfo) {
        this.bcrItemInfo = bcrItemInfo;
        synchronized (this) {
            // The OR keeps a pending 0x2 from invalidateAll, so an item set before the first bind
            // still yields 0x3.
            dirtyFlags |= 0x1L;
        }
        // 7 is the binding variable id of the item info
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a setter running during the pass sets a fresh
        // bit that triggers another pass, rather than being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        BCRItemInfo bcrItemInfo = this.bcrItemInfo;
        String project = null;
        String resultType = null;
        String result = null;
        String judge = null;

        // Example: after construction the flags are 0x2, setBcrItemInfo makes them 0x3, and either
        // bit passes this mask. With a null item the four strings stay null, and null is still
        // written to every view.
        if ((dirtyFlags & 0x3) != 0) {
            if (bcrItemInfo != null) {
                project = bcrItemInfo.getProject();
                resultType = bcrItemInfo.getResultType();
                result = bcrItemInfo.getResult();
                judge = bcrItemInfo.getJudge();
            }
        }

        if ((dirtyFlags & 0x3) != 0) {
            TextBindingAdapter.setText(this.resultText, result);
            TextBindingAdapter.setText(this.resultTypeText, resultType);
            TextBindingAdapter.setText(this.judgeText, judge);
            TextBindingAdapter.setText(this.projectText, project);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false, so the caller learns that this binding has no such variable.
        if (7 == variableId) {
            setBcrItemInfo((BCRItemInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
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
            // This assignment, not an OR, replaces any pending bits with 0x2, which
            // executeBindings treats the same as a new item.
            this.dirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
