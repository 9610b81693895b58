/*
 * Holds the views of a server list row as public final fields, and declares setServerData for
 * taking the row's data object. The constructor receives ten views and keeps nine of them, each
 * assigned once.
 */
package app.databinding10;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ServerItemBaseBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView clickMe;
    @NonNull
    public final android.widget.TextView company;
    @NonNull
    public final android.widget.TextView evaluateLevel;
    // holds the img view
    @NonNull
    public final android.widget.ImageView evaluateStars;
    @NonNull
    public final android.widget.TextView merchantAddress;
    @NonNull
    public final android.widget.TextView serverType;
    @NonNull
    public final android.widget.TextView price;
    @NonNull
    public final android.widget.TextView saleCount;
    @NonNull
    public final android.widget.TextView service;
    public ServerItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView clickMe
        , android.widget.TextView company
        , android.widget.TextView evaluateLevel
        , android.widget.ImageView evaluateStars
        , android.widget.ImageView img
        , android.widget.TextView merchantAddress
        , android.widget.TextView serverType
        , android.widget.TextView price
        , android.widget.TextView saleCount
        , android.widget.TextView service
    ) {
        // _localFieldCount is forwarded to ViewDataBinding unchanged, and ServerItemBinding2
        // passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.clickMe = clickMe;
        this.company = company;
        this.evaluateLevel = evaluateLevel;
        this.evaluateStars = img;
        this.merchantAddress = merchantAddress;
        this.serverType = serverType;
        this.price = price;
        this.saleCount = saleCount;
        this.service = service;
    }
    /**
     * Every concrete row binding must implement this. ServerItemBinding2 calls it from setVariable
     * for variable id 38.
     */
    public abstract void setServerData(@Nullable com.welrino.server.net.bean.ServerData ServerData);
}
