/*
 * Keeps typed references to the address-picker views, so a subclass can pass them in once from its
 * mapped view array. The constructor receives eight views and stores six of them as public final
 * fields, each assigned once.
 */
package app.databinding10;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SelectAddressBaseBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView addressInfoList;
    @NonNull
    public final android.widget.TextView currentAddress;
    @NonNull
    public final android.widget.ImageView deleteHistory;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView historyAddressList;
    // holds the location_again view
    @NonNull
    public final android.widget.TextView historyAddressTitle;
    @NonNull
    public final com.welrino.base.widget.bar.MultiTitleView titleBar;
    public SelectAddressBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView addressInfoList
        , android.widget.TextView currentAddress
        , android.widget.TextView currentAddressTitle
        , android.widget.ImageView deleteHistory
        , androidx.recyclerview.widget.RecyclerView historyAddressList
        , android.widget.TextView historyAddressTitle
        , android.widget.TextView locationAgain
        , com.welrino.base.widget.bar.MultiTitleView titleBar
    ) {
        // _localFieldCount goes straight to ViewDataBinding, and SelectAddressBinding passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.addressInfoList = addressInfoList;
        this.currentAddress = currentAddress;
        this.deleteHistory = deleteHistory;
        this.historyAddressList = historyAddressList;
        this.historyAddressTitle = locationAgain;
        this.titleBar = titleBar;
    }
}
