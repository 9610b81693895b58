/*
 * Binds the payment QR code layout by slot number. Six ids take slots 1 to 6, the public
 * constructor has the library collect those views in one tree walk, and the private constructor
 * casts each slot and passes it to the base class. No variables or observable fields are bound, so
 * the remaining methods only manage a pending-rebind flag.
 */
package app.ui.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.pay.IdResources;

import com.welrino.base.widget.bar.BackTitleView;

public class PayQrCodeBinding extends PayQrCodeBaseBinding {
    @Nullable
    public  static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public  static final SparseIntArray sViewsWithIds;
    static  {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put( IdResources.pay_qr_code_bar, 1 );
        sViewsWithIds.put( IdResources.pay_qr_code_alpha_bg, 2 );
        sViewsWithIds.put( IdResources.pay_qr_code_bg, 3 );
        sViewsWithIds.put( IdResources.pay_for, 4 );
        sViewsWithIds.put( IdResources.top_line, 5 );
        sViewsWithIds.put( IdResources.qr_code_image, 6 );
    }

    @NonNull
    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1;


    public PayQrCodeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root ) {
        // Length 7 is the root in slot 0 and the six mapped views; an id not found in the layout
        // leaves a null slot.
        this( bindingComponent, root, mapBindings( bindingComponent, root, 7, sIncludes, sViewsWithIds ) );
    }

    // Takes the views found once by mapBindings
    private PayQrCodeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor, not slot order: bindings[4], the pay_for
        // TextView, comes first, and bindings[6] is the qr_code_image.
        super( bindingComponent, root,  0
                , (TextView)bindings[4]
                , (View)bindings[2]
                , (BackTitleView)bindings[1]
                , (View)bindings[3]
                , (ImageView)bindings[6]
                , (View)bindings[5]
            );
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag( null );
        // Links the root view to this binding once the tag on the slot 0 view has been cleared.
        setRootTag( root );
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized( this ) {
            // Nothing is written to views, since no values are bound; clearing the flag ends the
            // pending state.
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized( this ) {
            if ( dirtyFlags != 0 ) {
                return true;
            }
        }
        return false;
    }

    public void invalidateAll() {
        synchronized( this ) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable( int variableId, @Nullable Object variable )  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
