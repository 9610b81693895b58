/*
 * Concrete binding for one invoice row layout, with no binding variables to apply. mapBindings
 * fills a five-slot array, with slot 0 the root and slots 1 to 4 coming from viewsWithIds. The
 * private constructor casts the slots into the base class in its parameter order. executeBindings
 * only clears dirtyFlags.
 */
package invoice.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import app.invoice.InvoiceViewIds;

public class InvoiceTitleBindingImpl extends AbstractInvoiceTitleBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(InvoiceViewIds.top_line, 1);
        viewsWithIds.put(InvoiceViewIds.iv_invoice_title, 2);
        viewsWithIds.put(InvoiceViewIds.tv_invoice_title, 3);
        viewsWithIds.put(InvoiceViewIds.tv_invoice_operate, 4);
    }

    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Any nonzero value means a rebind is pending: it is -1 at construction and 1 after
     * invalidateAll.
     */
    public long dirtyFlags = -1;

    public InvoiceTitleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(
          bindingComponent, root
          , 5
          , includes
          , viewsWithIds
        ));
    }

    private InvoiceTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the base constructor, not slot order. Slot 2 is the image, slot 1
        // the top line and slot 4 the operate text, while slot 3, tv_invoice_title, becomes
        // titleText.
        super(bindingComponent, root, 0
          , (ImageView) bindings[2]
          , (View) bindings[1]
          , (TextView) bindings[4]
          , (TextView) bindings[3]
        );
        rootLayout = (ConstraintLayout) bindings[0];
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
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
