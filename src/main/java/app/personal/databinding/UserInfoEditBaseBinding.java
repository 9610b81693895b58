/*
 * Holds the user-info edit screen's views (a delete button, a character counter, the name input
 * and a back-title bar) plus the bindable UserInfoEdit object shown in them. A subclass supplies
 * the views and implements setUserInfoEdit, which is expected to store the object and trigger a
 * rebind.
 */
package app.personal.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welrino.base.widget.bar.BackTitleView;
import com.welrino.personal.ui.activity.bean.UserInfoEdit;

public abstract class UserInfoEditBaseBinding extends ViewDataBinding {
    @NonNull
    public final ImageView deleteButton;
    @NonNull
    public final TextView textCount;
    @NonNull
    public final EditText nameEdit;
    @NonNull
    public final BackTitleView titleBar;
    /**
     * The object whose name and counter the subclass pushes into nameEdit and textCount.
     */
    @Bindable
    public UserInfoEdit userInfoEdit;

    /**
     * view2 is taken between deleteButton and textCount but not stored in a field.
     */
    public UserInfoEditBaseBinding(final Object o, final View view, final int n, final ImageView deleteButton, final View view2, final TextView textCount, final EditText nameEdit, final BackTitleView titleBar) {
        super(o, view, n);
        this.deleteButton = deleteButton;
        this.textCount = textCount;
        this.nameEdit = nameEdit;
        this.titleBar = titleBar;
    }

    public abstract void setUserInfoEdit(@Nullable final UserInfoEdit p0);
}
