/*
 * Abstract base that exposes an ImageView, a RecyclerView and a MultiTitleView in public final
 * fields. A subclass passes the views in after mapping its layout, and the constructor forwards
 * the component, root and local field count to ViewDataBinding.
 */
package app.databinding10;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welrino.base.widget.bar.MultiTitleView;

public abstract class TitleListBinding extends ViewDataBinding {

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final RecyclerView listView;

    @NonNull
    public final MultiTitleView titleBar;

    public TitleListBinding(Object bindingComponent, View root, int localFieldCount, ImageView imageView, TextView textView, RecyclerView recyclerView, MultiTitleView multiTitleView) {
        super(bindingComponent, root, localFieldCount);
        this.iconView = imageView;
        this.listView = recyclerView;
        this.titleBar = multiTitleView;
    }
}
