package app.server.adapter;

import android.view.View;

import com.welrino.server.net.bean.EvaluateData;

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

}
