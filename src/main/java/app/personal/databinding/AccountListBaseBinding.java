/*
 * Holds typed references to three views of an account list screen: the list itself, its back-title
 * bar and the view used to add an account. Callers reach these views through fields instead of
 * looking them up by id. A subclass locates the views and passes them in through the constructor.
 */
package app.personal.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welrino.base.widget.CircleImageView;
import com.welrino.base.widget.bar.BackTitleView;

public abstract class AccountListBaseBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView accountList;
    @NonNull
    public final BackTitleView titleBar;
    @NonNull
    public final View addAccountView;

    /**
     * The component, root and field count go to ViewDataBinding unchanged. The stored fields take
     * recyclerView, backTitleView and view, in that positional order.
     */
    public AccountListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, 
                                  RecyclerView recyclerView, BackTitleView backTitleView,
                                  View view, View view2, CircleImageView circleImageView, 
                                  TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.accountList = recyclerView;
        this.titleBar = backTitleView;
        this.addAccountView = view;
    }

}
