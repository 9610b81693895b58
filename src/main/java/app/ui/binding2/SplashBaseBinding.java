package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SplashBaseBinding extends ViewDataBinding {
    @NonNull
    public final TextView copyRight;
    @NonNull
    public final ProgressBar loadingBar;
    @NonNull
    public final ImageView logoImage;

    public SplashBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView copyRight, ImageView customerWelcomeImage, ProgressBar loadingBar, ImageView logoImage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.copyRight = copyRight;
        this.loadingBar = loadingBar;
        this.logoImage = logoImage;
    }
}
