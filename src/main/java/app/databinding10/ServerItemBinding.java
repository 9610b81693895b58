/*
 * Abstract binding whose constructor accepts eight views in alphabetical parameter order but
 * forwards only the binding component, root and local field count to ViewDataBinding. It declares
 * no fields of its own.
 */
package app.databinding10;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ServerItemBinding extends ViewDataBinding {



    public ServerItemBinding(Object bindingComponent,View root,int localFieldCount,@NonNull TextView clickMe, @NonNull TextView evaluateLevel, @NonNull ImageView evaluateStars, @NonNull ImageView img, @NonNull TextView serverType, @NonNull TextView tvPrice, @NonNull TextView tvService, @NonNull TextView tvServiceInfo
    ) {
        super(bindingComponent, root, localFieldCount);
    }
}
