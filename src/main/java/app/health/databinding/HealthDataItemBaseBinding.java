/*
 * Abstract data-binding base for a health data list row: a subclass finds the row's views,
 * including a warning line, an icon, and count, date and device texts, and passes them to the
 * constructor, which keeps the warning line, icon and three texts as final fields. The three
 * TextViews share a type, so passing them in the wrong order compiles.
 */
package app.health.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class HealthDataItemBaseBinding extends ViewDataBinding {

    @NonNull
    public final View warnLine;

    @NonNull
    public final ImageView drawableImage;

    @NonNull
    public final TextView countText;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final TextView deviceText;

    public HealthDataItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                             View warnLine, ImageView drawableImage, ImageView shadowImage, ImageView arrowImage,
                             TextView countText, TextView dateText, TextView deviceText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.warnLine = warnLine;
        this.drawableImage = drawableImage;
        this.countText = countText;
        this.dateText = dateText;
        this.deviceText = deviceText;
    }
}
