/*
 * Holds typed references to one user row: a round head image, the name text and an image marking
 * selection. A subclass locates these views and passes them to the constructor.
 */
package app.personal.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.welrino.base.widget.CircleImageView;

public abstract class UserItemBaseBinding extends ViewDataBinding {
    @NonNull
    public final CircleImageView headImage;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final ImageView selectedImage;

    /**
     * The first view argument is accepted but not stored; the other three fill the fields in
     * order.
     */
    public UserItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, View view, 
                               CircleImageView circleImageView, TextView textView, ImageView imageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headImage = circleImageView;
        this.nameText = textView;
        this.selectedImage = imageView;
    }

}
