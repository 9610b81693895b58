/*
 * Abstract base for the binding of one BCR item row. It holds the project text view and a bindable
 * BCRItemInfo, and leaves the setter to subclasses, which record the change and schedule a rebind.
 */
package app.databinding7;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welrino.doctor.ui.widget.bean.BCRItemInfo;

public abstract class AbstractBcrItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView projectText;
    @Bindable
    public BCRItemInfo bcrItemInfo;
    public AbstractBcrItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  TextView projectText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.projectText = projectText;
    }
    /**
     * Implementations store the value in bcrItemInfo. Null is allowed, and it leads BcrItemBinding
     * to pass null to every text setter.
     */
    public abstract void setBcrItemInfo(@Nullable BCRItemInfo bcrItemInfo);

}
