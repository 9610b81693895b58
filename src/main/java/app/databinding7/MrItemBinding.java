/*
 * Abstract binding base for a medical-record list item that binds an MRItemData value to its
 * views.
 */
package app.databinding7;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welrino.doctor.ui.activity.adapter.bean.MRItemData;

public abstract class MrItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final ImageView arrowImage;
    @NonNull
    public final TextView contentText;
    @Bindable
    public MRItemData mrItemData;

    /**
     * Ten views arrive, but only the icon, title, time, arrow and content views are stored; the
     * data, first, right, more-layout and more-image views are not kept.
     */
    public MrItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View dataView
        , View firstView
        , ImageView iconImage
        , TextView titleText
        , TextView timeText
        , ImageView rightView
        , ImageView arrowImage
        , View moreLayout
        , ImageView moreImage
        , TextView contentText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.timeText = timeText;
        this.arrowImage = arrowImage;
        this.contentText = contentText;
    }
    /**
     * Each implementation decides how the value reaches the stored views.
     */
    public abstract void setMrItemData(@Nullable MRItemData mrItemData);
}
