/*
 * Concrete binding for the invoice main layout, with no binding variables to apply. mapBindings
 * walks the inflated root and fills a six-slot array, slot 0 being the root and slots 1 to 5
 * coming from viewsWithIds. The private constructor casts those slots to view types and hands them
 * to the base class. dirtyFlags marks a pending rebind, and executeBindings only clears it.
 */
package invoice.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;

import app.invoice.InvoiceViewIds;

import com.welrino.base.widget.bar.BackTitleView;

public class InvoiceMainBindingImpl extends AbstractInvoiceMainBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    public static final SparseIntArray viewsWithIds;

    static {
        // Slot numbers here must match the bindings[] indexes cast in the private constructor. For
        // example, rv_invoice_operate goes to slot 5, which becomes the RecyclerView.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(InvoiceViewIds.ll_invoice, 1);
        viewsWithIds.put(InvoiceViewIds.bt_invoice_main, 2);
        viewsWithIds.put(InvoiceViewIds.cv_invoice, 3);
        viewsWithIds.put(InvoiceViewIds.cv_invoice_operate, 4);
        viewsWithIds.put(InvoiceViewIds.rv_invoice_operate, 5);
    }

    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Starts at -1, so hasPendingBindings reports true until executeBindings runs; invalidateAll
     * sets it to 1.
     */
    public long dirtyFlags = -1;

    public InvoiceMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(
          bindingComponent, root
          , 6
          , includes
          , viewsWithIds
        ));
    }

    private InvoiceMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
          , (BackTitleView) bindings[2]
          , (CardView) bindings[3]
          , (CardView) bindings[4]
          , (LinearLayout) bindings[1]
          , (RecyclerView) bindings[5]
        );
        rootLayout = (ConstraintLayout) bindings[0];
        // Clearing the tag removes the layout tag string that the mapper checked, and setRootTag
        // then attaches this binding to the root view.
        rootLayout.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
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
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ignores the value and reports success for every variable id.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
