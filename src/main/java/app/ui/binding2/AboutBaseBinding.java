package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.welrino.base.widget.bar.BackTitleView;

public abstract class AboutBaseBinding extends ViewDataBinding {
    @NonNull
    public final BackTitleView aboutBar;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView checkUpdate;
    @NonNull
    public final TextView copyright;

    public AboutBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , BackTitleView aboutBar, ImageView appImage, TextView titleText, TextView checkUpdate
        , TextView copyRight) {
        super(_bindingComponent, _root, _localFieldCount);
        this.aboutBar = aboutBar;
        this.titleText = titleText;
        this.checkUpdate = checkUpdate;
        this.copyright = copyRight;
    }
}
