/*
 * Binds the wallet layout, whose root is a LinearLayout, by slot number. The static table gives
 * eight ids slots 1 to 8, the public constructor has the library collect the views in one pass
 * over the tree, and the private constructor casts the slots into the base class fields. No
 * variable or observable field is bound, so executeBindings only clears the pending flag that
 * invalidateAll sets.
 */
package app.ui.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.pay.IdResources;

public class MyWalletBinding extends MyWalletBaseBinding {
    @Nullable
    public  static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public  static final SparseIntArray sViewsWithIds;
    static  {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put( IdResources.refresh_pay_info, 1 );
        sViewsWithIds.put( IdResources.ll_my_wallet, 2 );
        sViewsWithIds.put( IdResources.wallet_title, 3 );
        sViewsWithIds.put( IdResources.my_wallet, 4 );
        sViewsWithIds.put( IdResources.ll_my_integral, 5 );
        sViewsWithIds.put( IdResources.intergral_title, 6 );
        sViewsWithIds.put( IdResources.gov_integral, 7 );
        sViewsWithIds.put( IdResources.rv_pay_item, 8 );
    }

    @NonNull
    public final LinearLayout rootLayout;
    public long dirtyFlags = -1;


    public MyWalletBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root ) {
        // Length 9 holds the root in slot 0 and the eight mapped views, so the table's highest
        // slot must stay below 9.
        this( bindingComponent, root, mapBindings( bindingComponent, root, 9, sIncludes, sViewsWithIds ) );
    }

    // Takes the views found once by mapBindings
    private MyWalletBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order matches the base constructor, not the slots: bindings[7] is gov_integral, passed
        // first, and bindings[8] is rv_pay_item, cast to RecyclerView.
        super( bindingComponent, root,  0
                , (TextView)bindings[7]
                , (TextView)bindings[6]
                , (LinearLayout)bindings[5]
                , (LinearLayout)bindings[2]
                , (TextView)bindings[4]
                , (SwipeRefreshLayout)bindings[1]
                , (RecyclerView)bindings[8]
                , (TextView)bindings[3]
            );
        // Slot 0 holds the root, and this cast requires it to be a LinearLayout.
        rootLayout = (LinearLayout) bindings[0];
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
        // Any id is reported as set and nothing is stored, because this binding keeps no variable
        // fields.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
