package lib.module.common.ui.detail;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import app.adapter.BaseBindingAdapter;
import app.adapter.BindingViewHolder;
import app.databinding4.LayoutRes2;
import app.databinding4.ViewIds;
import app.databinding5.AbstractImageItemBinding;
import app.format.DateFormatter;

/**
 * 详情图片列表: one image per item, loaded from its url. It starts with no images.
 */
public class DetailImageAdapter extends BaseBindingAdapter<AbstractImageItemBinding, BindingViewHolder<AbstractImageItemBinding>, String> {

    @Override
    public int onCreateItemView() {
        return LayoutRes2.detail_image_item;
    }

    @Override
    public BindingViewHolder<AbstractImageItemBinding> initViewHolder(View view) {
        return new BindingViewHolder<>(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder<AbstractImageItemBinding> holder, int position, String url) {
        super.onBindViewHolder(holder, position, url);
        // The item binding keeps no field for its image, so the view is found by its id.
        ImageView imageView = holder.itemView.findViewById(ViewIds.image_item);
        DateFormatter.loadImage(holder.itemView.getContext(), url, imageView, 0);
    }
}
