/*
 * Base binding for one health reading: four text views and a LinearLayout container are fixed at
 * construction, and the HealthValue to show is held in the bindable field mHealthValue. Subclasses
 * implement setHealthValue, which stores the value and schedules the views to be refreshed from
 * it.
 */
package app.databinding5;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welrino.base.widget.RaiseNumberAnimTextView;
import com.welrino.common.ui.bean.HealthValue;

/**
 * 简单传递值的Binding
 */
public abstract class AbstractHealthValueBinding extends ViewDataBinding {

    @NonNull
    public final TextView createTimeView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView unitView;
    @NonNull
    public final RaiseNumberAnimTextView valueView;
    @NonNull
    public final LinearLayout container;
    /**
     * Written by setHealthValue and may be null; in that case the text views receive null strings.
     */
    @Bindable
    public HealthValue mHealthValue;

    public AbstractHealthValueBinding(Object bindingComponent, View root, int localFieldCount, TextView createTimeView, TextView titleView, TextView unitView, RaiseNumberAnimTextView valueView, LinearLayout container) {
        super(bindingComponent, root, localFieldCount);
        this.createTimeView = createTimeView;
        this.titleView = titleView;
        this.unitView = unitView;
        this.valueView = valueView;
        this.container = container;
    }

    public abstract void setHealthValue(@Nullable HealthValue healthValue);
}
