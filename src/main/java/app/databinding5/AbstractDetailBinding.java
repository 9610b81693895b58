/*
 * Base binding for a detail screen: a title bar, a NestedScrollView, a SingleBackView, a
 * RecyclerView and an ImageView are exposed as final fields set once in the constructor.
 */
package app.databinding5;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welrino.base.widget.SingleBackView;
import com.welrino.base.widget.bar.BackTitleView;

public abstract class AbstractDetailBinding extends ViewDataBinding {

    @NonNull
    public final BackTitleView backTitleView;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final SingleBackView singleBackView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ImageView imageView;

    /**
     * Takes every view of the layout by position but stores only the five exposed ones;
     * DetailBindingImpl's casts must follow this exact parameter order, or a view reaches the
     * wrong parameter or a cast fails.
     */
    public AbstractDetailBinding(Object bindingComponent, View root, int localFieldCount, TextView addressView, TextView alleImageView, TextView detailAboutView, View view, TextView imageView, BackTitleView backTitleView, NestedScrollView scrollView, SingleBackView singleBackView, TextView detailAddressView, RecyclerView recyclerView, ImageView imageView1, TextView detailIntroduceView, ImageView imageView2, TextView detailNameView, TextView detailTelphoneView, ImageView telphoneIcon, TextView detailTimeView, View view1, TextView detailTypeView) {
        super(bindingComponent, root, localFieldCount);
        this.backTitleView = backTitleView;
        this.scrollView = scrollView;
        this.singleBackView = singleBackView;
        this.recyclerView = recyclerView;
        // The field imageView is filled from the imageView1 argument, not from the TextView
        // parameter named imageView.
        this.imageView = imageView1;
    }
}
