/*
 * Holds typed references to the order list screen: the order list, a second list of user
 * information, the user's round head image and the user name text. A subclass locates these views
 * and passes them to the constructor, which keeps them in final fields.
 */
package app.personal.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welrino.base.widget.GlideCircleImageView;

public abstract class OrderListBaseBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView orderList;
    @NonNull
    public final GlideCircleImageView userHead;
    @NonNull
    public final RecyclerView userInfoList;
    @NonNull
    public final TextView userName;

    /**
     * Fields are assigned by position: recyclerView becomes orderList and recyclerView2 becomes
     * userInfoList, so the two lists must be passed in that order.
     */
    public OrderListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, 
                                LinearLayout linearLayout, LinearLayout linearLayout2, 
                                RecyclerView recyclerView, GlideCircleImageView glideCircleImageView, 
                                RecyclerView recyclerView2, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.orderList = recyclerView;
        this.userHead = glideCircleImageView;
        this.userInfoList = recyclerView2;
        this.userName = textView;
    }

}
