/*
 * Binds evaluation rows. Each row gets the EvaluateData as the binding's evaluate variable, then
 * the reviewer's head image is loaded and the star rating is set in code.
 */
package app.server.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.welrino.server.net.bean.EvaluateData;

import app.format.DateFormatter;
import app.adapter.BaseBindingAdapter;
import app.adapter.BindingViewHolder;
import app3.LayoutIds;
import app.databinding10.EvaluateItemBinding;

/**
 * 评价列表适配器
 */
public class EvaluateAdapter extends BaseBindingAdapter<EvaluateItemBinding, BindingViewHolder<EvaluateItemBinding>, EvaluateData> {

    @Override
    public BindingViewHolder<EvaluateItemBinding> initViewHolder(View view) {
        return new BindingViewHolder<>(view);
    }

    @Override
    public int onCreateItemView() {
        return LayoutIds.evaluate_item;
    }

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder<EvaluateItemBinding> viewHolder, int position, EvaluateData data) {
        EvaluateData evaluateData = data;
        super.onBindViewHolder(viewHolder, position, evaluateData);
        EvaluateItemBinding evaluateItemBinding = viewHolder.dataBinding;
        evaluateItemBinding.setEvaluate(evaluateData);
        ImageView imageView = evaluateItemBinding.userHead;
        String picUrl = evaluateData.getHeadImage();
        // The head image is loaded only when a URL exists. Otherwise the image view keeps whatever
        // picture it already shows.
        if (picUrl != null) {
            DateFormatter.loadImage(imageView.getContext(), picUrl, imageView, 0);
        }

        // The rating is set directly on the rating bar from starsLevel, not through the bound
        // evaluate variable.
        evaluateItemBinding.starsRating.setRating(evaluateData.getStarsLevel());
    }

}
