/*
 * Binds a record row layout by slot number. Four ids take slots 1 to 4, the public constructor has
 * the library collect the views in one pass, and the private constructor casts them into the base
 * fields. No variables are bound, so the other methods only handle a pending-rebind flag.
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

import app.pay.IdResources;

public class RecordItemBinding extends RecordItemBaseBinding {
    @Nullable
    public  static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public  static final SparseIntArray sViewsWithIds;
    static  {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put( IdResources.record_content, 1 );
        sViewsWithIds.put( IdResources.create_time, 2 );
        sViewsWithIds.put( IdResources.record_money_type, 3 );
        sViewsWithIds.put( IdResources.record_money, 4 );
    }

    @NonNull
    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1;


    public RecordItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root ) {
        // Length 5 is the root in slot 0 plus the four text views.
        this( bindingComponent, root, mapBindings( bindingComponent, root, 5, sIncludes, sViewsWithIds ) );
    }

    // Takes the views found once by mapBindings
    private RecordItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Base order differs from slot order: bindings[2] is create_time, passed first, and
        // bindings[1] is record_content. Swapping them still casts, since every slot is a
        // TextView, but puts the wrong view in each field.
        super( bindingComponent, root,  0
                , (TextView)bindings[2]
                , (TextView)bindings[1]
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
        // Called after the lock is released; the library schedules the rebind, which ends in
        // executeBindings clearing the flag.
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
