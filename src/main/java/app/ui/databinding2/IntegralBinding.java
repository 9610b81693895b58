/*
 * Binds the integral layout by slot number. Six view ids get fixed slots in a static table, the
 * public constructor has the library gather those views in a single tree walk, and the private
 * constructor casts the slots into the base class fields. Nothing else is bound, so the rest of
 * the class only keeps a flag saying whether a rebind is still owed.
 */
package app.ui.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.pay.IdResources;

import com.welrino.base.widget.RaiseNumberAnimTextView;
import com.welrino.base.widget.bar.BackTitleView;
import com.welrino.base.widget.listview.XListView;

public class IntegralBinding extends IntegralBaseBinding {
    @Nullable
    public  static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public  static final SparseIntArray sViewsWithIds;
    static  {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put( IdResources.integral_count_view, 1 );
        sViewsWithIds.put( IdResources.integral_bar, 2 );
        sViewsWithIds.put( IdResources.integral_count, 3 );
        sViewsWithIds.put( IdResources.integral_record_list, 4 );
        sViewsWithIds.put( IdResources.empty_view, 5 );
        sViewsWithIds.put( IdResources.integral_bottom_view, 6 );
    }

    @NonNull
    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1;


    public IntegralBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root ) {
        // Length 7 is the root in slot 0 plus the six ids in slots 1 to 6.
        this( bindingComponent, root, mapBindings( bindingComponent, root, 7, sIncludes, sViewsWithIds ) );
    }

    // Takes the views found once by mapBindings
    private IntegralBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base constructor's parameter order: bindings[5], the empty_view image,
        // is passed first, and bindings[3] must be the RaiseNumberAnimTextView or the cast fails.
        super( bindingComponent, root,  0
                , (ImageView)bindings[5]
                , (BackTitleView)bindings[2]
                , (View)bindings[6]
                , (RaiseNumberAnimTextView)bindings[3]
                , (View)bindings[1]
                , (XListView)bindings[4]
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
            if ( dirtyFlags != 0 ) {
                return true;
            }
        }
        return false;
    }

    public void invalidateAll() {
        synchronized( this ) {
                // Setting 1 marks the binding pending before the rebind is scheduled, so
                // hasPendingBindings reports true until executeBindings runs.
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
        // Always false, because the local field count passed up is 0, so no observable field is
        // registered to report a change.
        return false;
    }

}
