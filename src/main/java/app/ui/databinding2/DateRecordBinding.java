/*
 * Binds the date record layout by slot number. A static table assigns seven view ids to slots, the
 * public constructor has the library collect those views in one tree walk, and the private
 * constructor casts each slot and hands the views to the base class. No variables or observable
 * fields are bound, so the other methods only track a pending-rebind flag that invalidateAll sets
 * and executeBindings clears.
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
import com.welrino.base.widget.listview.XListView;

public class DateRecordBinding extends DateRecordBaseBinding {
    @Nullable
    public  static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public  static final SparseIntArray sViewsWithIds;
    static  {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put( IdResources.date_selected_click, 1 );
        sViewsWithIds.put( IdResources.pay_record_bar, 2 );
        sViewsWithIds.put( IdResources.date_selected, 3 );
        sViewsWithIds.put( IdResources.date_selected_image, 4 );
        sViewsWithIds.put( IdResources.pay_total, 5 );
        sViewsWithIds.put( IdResources.record_list, 6 );
        sViewsWithIds.put( IdResources.bottom_line, 7 );
    }

    @NonNull
    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1;


    public DateRecordBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root ) {
        // Length 8 covers the root in slot 0 plus the seven mapped ids in slots 1 to 7; an id
        // missing from the layout leaves its slot null.
        this( bindingComponent, root, mapBindings( bindingComponent, root, 8, sIncludes, sViewsWithIds ) );
    }

    // Takes the views found once by mapBindings
    private DateRecordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: bindings[7], the
        // bottom_line view, comes first as bottomLine. A wrong index gives the wrong view or a
        // failed cast.
        super( bindingComponent, root,  0
                , (View)bindings[7]
                , (TextView)bindings[3]
                , (View)bindings[1]
                , (ImageView)bindings[4]
                , (BackTitleView)bindings[2]
                , (TextView)bindings[5]
                , (XListView)bindings[6]
            );
        // The tag on the slot 0 view is cleared after the lookup, and setRootTag then links the
        // root view to this binding.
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
            // Any nonzero value counts, including the initial -1, so the binding stays pending
            // until executeBindings runs.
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
