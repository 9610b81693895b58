/*
 * Holds fixed references to the views of a wallet recharge layout: two RecyclerView lists, a text
 * view, a title bar and a RaiseNumberAnimTextView count. A subclass finds the views once and
 * passes them in, so callers read fields instead of searching the tree.
 */
package app.ui.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welrino.base.widget.RaiseNumberAnimTextView;
import com.welrino.base.widget.bar.BackTitleView;

public abstract class WalletBaseBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rechargeCountList;
    @NonNull
    public final TextView rechargeNow;
    @NonNull
    public final RecyclerView rechargeWayList;
    @NonNull
    public final BackTitleView walletBar;
    @NonNull
    public final RaiseNumberAnimTextView walletCount;


    /**
     * The first three arguments go to the library base class, and the remaining view arguments are
     * assigned to final fields, fixed for the binding's life.
     */
    public WalletBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView rechargeCountList
        , TextView rechargeCountTitle
        , TextView rechargeCountWayTitle
        , TextView rechargeNow
        , RecyclerView rechargeWayList
        , BackTitleView walletBar
        , RaiseNumberAnimTextView walletCount
        , View walletCountView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rechargeCountList = rechargeCountList;
        this.rechargeNow = rechargeNow;
        this.rechargeWayList = rechargeWayList;
        this.walletBar = walletBar;
        this.walletCount = walletCount;
    }
}
