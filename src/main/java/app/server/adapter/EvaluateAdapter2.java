package app.server.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.welrino.server.net.bean.EvaluateData;

import app.format.DateFormatter;
import app.adapter.BindingViewHolder;
import app.databinding10.EvaluateItemBinding;

public class EvaluateAdapter2 extends EvaluateAdapter {

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder<EvaluateItemBinding> viewHolder, int position, EvaluateData data) {
        EvaluateData evaluateData = (EvaluateData) data;
        super.onBindViewHolder(viewHolder, position, evaluateData);
        EvaluateItemBinding evaluateItemBinding = (EvaluateItemBinding) viewHolder.dataBinding;
        evaluateItemBinding.setEvaluate(evaluateData);
        ImageView imageView = evaluateItemBinding.userHead;
        String picUrl = evaluateData.getHeadImage();
        if (picUrl != null) {
            DateFormatter.loadImage(imageView.getContext(), picUrl, imageView, 0);
        }

        evaluateItemBinding.starsRating.setRating(evaluateData.getStarsLevel());
    }

}
