/*
 * Abstract data-binding base for the health data screen: a subclass finds the back view, the
 * RecyclerView list and the SwipeRefreshLayout, among others, and passes them to the constructor,
 * which stores the back view, list and refresh layout as final fields for the screen's code to
 * use.
 */
package app.health.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.welrino.base.widget.SingleBackView;
import com.welrino.health_data.ui.widget.HealthDataWaveView;

public abstract class HealthDataBaseBinding extends ViewDataBinding {

    @NonNull
    public final SingleBackView backView;

    @NonNull
    public final RecyclerView listView;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    public HealthDataBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                             SingleBackView backView, RecyclerView listView, HealthDataWaveView waveView,
                             SwipeRefreshLayout refresh) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backView = backView;
        this.listView = listView;
        this.refreshLayout = refresh;
    }
}
