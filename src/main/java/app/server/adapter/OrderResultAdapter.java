/*
 * Supplies the view holder and the order_result_item layout for service-result images. Image
 * loading is added by OrderResultPicAdapter.
 */
package app.server.adapter;

import android.view.View;

import com.welrino.server.ui.adapter.bean.OrderResult;

import app.adapter.BaseBindingAdapter;
import app.adapter.BindingViewHolder;
import app3.LayoutIds;
import app.databinding10.ResultImageBinding;

/**
 * 服务成果适配器
 */
public class OrderResultAdapter extends BaseBindingAdapter<ResultImageBinding, BindingViewHolder<ResultImageBinding>, OrderResult> {

    @Override
    public BindingViewHolder<ResultImageBinding> initViewHolder(View view) {
        // Wraps the inflated row; OrderResultPicAdapter reads resultImage through this holder's
        // dataBinding.
        return new BindingViewHolder<>(view);
    }

    @Override
    public int onCreateItemView() {
        return LayoutIds.order_result_item;
    }

}
