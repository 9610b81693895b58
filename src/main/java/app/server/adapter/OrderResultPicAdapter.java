/*
 * Loads each service-result URL with Glide as a bitmap, center-cropped and faded in, into an
 * OrderResultImageTarget that rounds its corners.
 */
package app.server.adapter;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.GenericTransitionOptions;
import android.graphics.Bitmap;
import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.welrino.server.ui.adapter.bean.OrderResult;

import app.base.AnimRes;
import app.adapter.BindingViewHolder;
import app.databinding10.ResultImageBinding;

/**
 * 服务成果图片适配器
 */
public class OrderResultPicAdapter extends OrderResultAdapter {

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder<ResultImageBinding> holder,
                                 int position, OrderResult object) {
        OrderResult result = object;
        super.onBindViewHolder(holder, position, result);
        Context context = holder.itemView.getContext();
        String url = result.getUrl();

        ImageView imageView = holder.dataBinding.resultImage;
        // The image is loaded as a bitmap because the target needs a Bitmap to build the rounded
        // drawable from.
        RequestBuilder<Bitmap> config = Glide.with(context)
                .asBitmap()
                .load(url);
        config = config.centerCrop();
        // The ls_alpha animation is used as the transition when the loaded image appears.
        config = config.transition(GenericTransitionOptions.with(AnimRes.ls_alpha));
        // A new target is created for every bind, with the same result image view passed as both
        // the Glide view and the rounded-image destination.
        config.into(new OrderResultImageTarget(this, imageView, context, imageView));
    }

}
