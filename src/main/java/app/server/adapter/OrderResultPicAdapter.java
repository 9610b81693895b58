package app.server.adapter;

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
    public void onBindViewHolder(@NonNull BindingViewHolder holder,
                                 int position, Object object) {
        OrderResult result = (OrderResult) object;
        super.onBindViewHolder(holder, position, result);
        Context context = holder.itemView.getContext();
        String url = result.getUrl();

        ImageView imageView = ((ResultImageBinding) holder.dataBinding).resultImage;
        d.d.a.c_2<String> config = d.d.a.j.c(context)
                .a(url)
                .e();
        config.d();
        config.a(AnimRes.ls_alpha);
        config.a(new OrderResultImageTarget(this, imageView, context, imageView));
    }

}
