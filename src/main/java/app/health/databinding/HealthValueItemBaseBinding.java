/*
 * Abstract data-binding base for a health value list row: a subclass finds the row's images and
 * texts and passes them to the constructor, where they are kept as final fields.
 */
package app.health.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class HealthValueItemBaseBinding extends ViewDataBinding {

    @NonNull
    public final ImageView drawableImage;

    @NonNull
    public final ImageView shadowImage;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final TextView deviceText;

    @NonNull
    public final TextView unitText;

    @NonNull
    public final TextView valueText;

    /**
     * dateText, deviceText, unitText and valueText share a type and follow this parameter order,
     * so a swapped call compiles and mislabels the row.
     */
    public HealthValueItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                             ImageView drawableImage, ImageView shadowImage, ImageView arrowImage,
                             TextView dateText, TextView deviceText, TextView unitText, TextView valueText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.drawableImage = drawableImage;
        this.shadowImage = shadowImage;
        this.dateText = dateText;
        this.deviceText = deviceText;
        this.unitText = unitText;
        this.valueText = valueText;
    }
}
