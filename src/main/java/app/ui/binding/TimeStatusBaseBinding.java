/*
 * Abstract data binding base that exposes a status layout's time text and icon as final fields,
 * filled once from the subclass constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TimeStatusBaseBinding extends ViewDataBinding {
    @NonNull
    public final TextView timeText;
    @NonNull
    public final ImageView timeIcon;

    /**
     * The first three arguments pass straight to ViewDataBinding.
     */
    public TimeStatusBaseBinding(Object localFieldId, View floatRef, int intRef, TextView timeText, ImageView timeIcon) {
        super(localFieldId, floatRef, intRef);
        this.timeText = timeText;
        this.timeIcon = timeIcon;
    }
}
