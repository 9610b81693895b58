/*
 * Declares the binding type for a list layout. It exposes a MultiBackTitleView title bar, a back
 * ImageView, header and footer LinearLayouts and a RecyclerView as public final fields.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseMultiTitleListBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout headerLayout;

    @NonNull
    public final ImageView backImage;

    @NonNull
    public final com.welrino.base.widget.bar.MultiBackTitleView titleBar;

    @NonNull
    public final LinearLayout footerLayout;

    @NonNull
    public final RecyclerView list;

    /**
     * Arguments arrive in the order back image, title layout, title bar, list, header, footer.
     * This differs from the field order, so a subclass must pass them by position in exactly this
     * sequence.
     */
    public BaseMultiTitleListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView backImage
        , LinearLayout titleLayout
        , com.welrino.base.widget.bar.MultiBackTitleView titleBar
        , RecyclerView list
        , LinearLayout headerLayout
        , LinearLayout footerLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerLayout = headerLayout;
        this.backImage = backImage;
        this.titleBar = titleBar;
        this.footerLayout = footerLayout;
        this.list = list;
    }
}
