/*
 * Binds the payment password layout by slot number. Five ids take slots 1 to 5 in a static table,
 * the public constructor has the library collect the views in one tree walk, and the private
 * constructor casts the slots into the base fields. With no variables or observable fields, the
 * remaining methods just track whether a rebind is pending.
 */
package app.ui.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.pay.IdResources;

import com.welrino.base.widget.PwdEditText;
import com.welrino.base.widget.bar.BackTitleView;

public class PayPasswordBinding extends PayPasswordBaseBinding {
    @Nullable
    public  static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public  static final SparseIntArray sViewsWithIds;
    static  {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put( IdResources.pay_password_bar, 1 );
        sViewsWithIds.put( IdResources.pay_content_view, 2 );
        sViewsWithIds.put( IdResources.pay_password_title, 3 );
        sViewsWithIds.put( IdResources.pay_password_tips, 4 );
        sViewsWithIds.put( IdResources.pay_edit_text, 5 );
    }

    @NonNull
    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1;


    public PayPasswordBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root ) {
        // Length 6 is the root in slot 0 plus the five mapped views.
        this( bindingComponent, root, mapBindings( bindingComponent, root, 6, sIncludes, sViewsWithIds ) );
    }

    // Takes the views found once by mapBindings
    private PayPasswordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base constructor's parameters: bindings[2], the pay_content_view, is
        // the LinearLayout passed first, and bindings[5] must be a PwdEditText.
        super( bindingComponent, root,  0
                , (LinearLayout)bindings[2]
                , (PwdEditText)bindings[5]
                , (BackTitleView)bindings[1]
                , (TextView)bindings[4]
                , (TextView)bindings[3]
            );
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag( null );
        setRootTag( root );
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized( this ) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized( this ) {
            // Nonzero, including the initial -1, means pending; only executeBindings sets it back
            // to 0.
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
        // Returns true for any id without storing it, since this binding holds no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
