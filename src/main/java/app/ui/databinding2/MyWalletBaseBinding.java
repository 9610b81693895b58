/*
 * Holds fixed references to the views of a wallet layout: four text views, two LinearLayout
 * containers, a SwipeRefreshLayout and a RecyclerView. The subclass finds them once and passes
 * them in, so screens read the fields directly rather than searching the view tree.
 */
package app.ui.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class MyWalletBaseBinding extends ViewDataBinding {
    @NonNull
    public final TextView govIntegral;
    @NonNull
    public final TextView intergralTitle;
    @NonNull
    public final LinearLayout llMyIntegral;
    @NonNull
    public final LinearLayout llMyWallet;
    @NonNull
    public final TextView myWallet;
    @NonNull
    public final SwipeRefreshLayout refreshPayInfo;
    @NonNull
    public final RecyclerView rvPayItem;
    @NonNull
    public final TextView walletTitle;


    /**
     * All eight view arguments are stored, each in the field of the same name; the first three
     * arguments belong to the library base class.
     */
    public MyWalletBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView govIntegral
        , TextView intergralTitle
        , LinearLayout llMyIntegral
        , LinearLayout llMyWallet
        , TextView myWallet
        , SwipeRefreshLayout refreshPayInfo
        , RecyclerView rvPayItem
        , TextView walletTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.govIntegral = govIntegral;
        this.intergralTitle = intergralTitle;
        this.llMyIntegral = llMyIntegral;
        this.llMyWallet = llMyWallet;
        this.myWallet = myWallet;
        this.refreshPayInfo = refreshPayInfo;
        this.rvPayItem = rvPayItem;
        this.walletTitle = walletTitle;
    }
}
