/*
 * Binds the wallet recharge layout by slot number. Eight ids take slots 1 to 8 in a static table,
 * the public constructor has the library collect those views in one walk of the tree, and the
 * private constructor casts each slot and hands the views to the base class. No variables or
 * observable fields are bound, so the remaining methods only manage a flag saying whether a rebind
 * is pending.
 */
package app.ui.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.pay.IdResources;

import com.welrino.base.widget.RaiseNumberAnimTextView;
import com.welrino.base.widget.bar.BackTitleView;

public class WalletBinding extends WalletBaseBinding {
    @Nullable
    public  static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public  static final SparseIntArray sViewsWithIds;
    static  {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put( IdResources.wallet_count_view, 1 );
        sViewsWithIds.put( IdResources.wallet_bar, 2 );
        sViewsWithIds.put( IdResources.wallet_count, 3 );
        sViewsWithIds.put( IdResources.recharge_count_title, 4 );
        sViewsWithIds.put( IdResources.recharge_count_list, 5 );
        sViewsWithIds.put( IdResources.recharge_count_way_title, 6 );
        sViewsWithIds.put( IdResources.recharge_way_list, 7 );
        sViewsWithIds.put( IdResources.recharge_now, 8 );
    }

    @NonNull
    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1;


    public WalletBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root ) {
        // Length 9 is the root in slot 0 and the eight mapped views.
        this( bindingComponent, root, mapBindings( bindingComponent, root, 9, sIncludes, sViewsWithIds ) );
    }

    // Takes the views found once by mapBindings
    private WalletBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base constructor's order: bindings[5] and bindings[7] are the two
        // RecyclerViews, and bindings[8], recharge_now, is the text view passed fourth.
        super( bindingComponent, root,  0
                , (RecyclerView)bindings[5]
                , (TextView)bindings[4]
                , (TextView)bindings[6]
                , (TextView)bindings[8]
                , (RecyclerView)bindings[7]
                , (BackTitleView)bindings[2]
                , (RaiseNumberAnimTextView)bindings[3]
                , (View)bindings[1]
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
            // Any nonzero flag, including the initial -1, means a rebind is pending.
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
        // Any id is reported as set while nothing is stored, since this binding keeps no
        // variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable field is registered; the local field count passed up
        // is 0.
        return false;
    }

}
