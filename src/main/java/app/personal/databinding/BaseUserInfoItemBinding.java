/*
 * Abstract data-binding base for a user-info row, holding the avatar, name, divider and
 * description views and the bindable UserInfoItem. A subclass implements setUserInfoItem to store
 * the item and schedule a rebind. Its executeBindings then sets the two texts and the visibility
 * of the avatar and divider from that item.
 */
package app.personal.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welrino.base.widget.CircleImageView;
import com.welrino.personal.ui.adapter.bean.UserInfoItem;

public abstract class BaseUserInfoItemBinding extends ViewDataBinding {
    @Bindable
    public UserInfoItem mUserInfoItem;
    @NonNull
    public final CircleImageView avatarView;
    @NonNull
    public final TextView nameView;
    @NonNull
    public final View dividerView;
    @NonNull
    public final TextView descriptionView;
    public BaseUserInfoItemBinding(Object bindingComponent, View root, int localFieldCount, CircleImageView avatarView, TextView nameView, View dividerView, TextView descriptionView) {
        super(bindingComponent, root, localFieldCount);
        this.avatarView = avatarView;
        this.nameView = nameView;
        this.dividerView = dividerView;
        this.descriptionView = descriptionView;
    }
    public abstract void setUserInfoItem(@Nullable UserInfoItem userInfoItem);
}
