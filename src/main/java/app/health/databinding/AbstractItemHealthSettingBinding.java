/*
 * Declares the abstract binding for one setting row. It holds two text views and a bindable item,
 * and a subclass writes the item's values into those views when bindings run.
 */
package app.health.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welrino.health_data.ui.adapter.bean.HealthSettingItem;

public abstract class AbstractItemHealthSettingBinding extends ViewDataBinding {
    
    @Bindable
    public HealthSettingItem item;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView contentView;
    
    /**
     * The image view argument is accepted but is not kept in any field.
     */
    public AbstractItemHealthSettingBinding(final Object o, final View view, final int n, final TextView titleView, final TextView contentView, final ImageView imageView) {
        super(o, view, n);
        this.titleView = titleView;
        this.contentView = contentView;
    }
    
    /**
     * Subclasses must accept null here, as the annotation states.
     */
    public abstract void setItem(@Nullable final HealthSettingItem p0);
}
