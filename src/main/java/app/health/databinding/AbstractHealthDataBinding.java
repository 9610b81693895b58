/*
 * Declares the abstract data-binding base for a health-data screen layout. Its constructor
 * receives child views that a subclass has already located and stores each one in a public final
 * field, so the subclass only has to find the views and pass them up. No bound variables live
 * here; dirty tracking and rebinding are left to subclasses.
 */
package app.health.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welrino.base.widget.bar.BackTitleView;
import com.welrino.base.widget.listview.XListView;
import com.welrino.health_data.ui.widget.HealthBottomView;

public abstract class AbstractHealthDataBinding extends ViewDataBinding {
    
    @NonNull
    public final RecyclerView typeSelectList;
    @NonNull
    public final View headerView;
    @NonNull
    public final BackTitleView backTitleView;
    @NonNull
    public final XListView dataList;
    @NonNull
    public final LinearLayout chartLayout;
    @NonNull
    public final HealthBottomView bottomView;
    
    /**
     * The parameter order is fixed by this signature, not by the field order above. A subclass
     * must pass views in exactly this order, or each field will hold the wrong view.
     */
    public AbstractHealthDataBinding(Object obj, View root, int id, View headerView, HealthBottomView bottomView, XListView dataList, BackTitleView backTitleView, LinearLayout chartLayout, RecyclerView typeSelectList) {
        super(obj, root, id);
        this.headerView = headerView;
        this.bottomView = bottomView;
        this.dataList = dataList;
        this.backTitleView = backTitleView;
        this.chartLayout = chartLayout;
        this.typeSelectList = typeSelectList;
    }
}
