/*
 * Declares the binding type for the bracelet info layout. It keeps a title bar, three nested
 * bindings for the Tpt, Bp and Heart set sections, three RelativeLayout rows, two RecyclerViews
 * and a SwipeRefreshLayout. Each nested binding is registered as contained right after it is
 * stored, so that child's rebind requests reach this binding.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class BaseBraceletInfoBinding extends ViewDataBinding {
    @NonNull
    public final com.welrino.base.widget.bar.BackTitleView titleBar;

    @NonNull
    public final BaseTptSetBinding tptSet;

    @NonNull
    public final BaseBpSetBinding bpSet;

    @NonNull
    public final BaseHeartSetBinding heartSet;

    @NonNull
    public final RelativeLayout resetLayout;

    @NonNull
    public final RelativeLayout keyLayout;

    @NonNull
    public final RelativeLayout alarmLayout;

    @NonNull
    public final RecyclerView workRecycler;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView warnRecycler;

    /**
     * The parameter order differs from the field order, so callers must pass views by the position
     * listed here, not by the order the fields are declared.
     */
    public BaseBraceletInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , BaseBpSetBinding bpSet
        , com.welrino.base.widget.bar.BackTitleView titleBar
        , BaseHeartSetBinding heartSet
        , RelativeLayout alarmLayout
        , RelativeLayout keyLayout
        , RelativeLayout resetLayout
        , LinearLayout sgNumberLayout
        , SwipeRefreshLayout refreshLayout
        , RecyclerView warnRecycler
        , RecyclerView workRecycler
        , BaseTptSetBinding tptSet
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        this.tptSet = tptSet;
        // The passed child must not be null, because setContainedBinding reaches into it to record
        // this binding as its container.
        setContainedBinding(this.tptSet);
        this.bpSet = bpSet;
        setContainedBinding(this.bpSet);
        this.heartSet = heartSet;
        setContainedBinding(this.heartSet);
        this.resetLayout = resetLayout;
        this.keyLayout = keyLayout;
        this.alarmLayout = alarmLayout;
        this.workRecycler = workRecycler;
        this.refreshLayout = refreshLayout;
        this.warnRecycler = warnRecycler;
    }
}
