/*
 * Abstract data-binding base for a settings row. It keeps an icon ImageView and two TextViews as
 * non-null references, plus the bindable SettingItemData. Its concrete subclass implements
 * setSettingItem to store the item and mark it dirty, and later writes the item's text into the
 * two TextViews.
 */
package app.personal.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welrino.personal.ui.adapter.bean.SettingItemData;

public abstract class BaseSettingItemBinding extends ViewDataBinding {
    @Bindable
    public SettingItemData mSettingItem;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView contentView;
    public BaseSettingItemBinding(Object bindingComponent, View root, int localFieldCount, ImageView iconView, ImageView leftInView, TextView titleView, TextView contentView) {
        super(bindingComponent, root, localFieldCount);
        this.iconView = iconView;
        this.titleView = titleView;
        this.contentView = contentView;
    }
    public abstract void setSettingItem(@Nullable SettingItemData settingItem);
}
