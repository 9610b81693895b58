package app.server.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.module.base.AnimRes;
import app.adapter.BaseBindingAdapter;
import app.adapter.BindingViewHolder;
import app3.DrawableRes;
import app3.LayoutIds;
import app.module.server.databinding.ServiceItemBaseBinding;
import d.d.a.c_2;
import d.d.a.j;

import com.welrino.server.net.bean.ServerData;

import java.util.List;

public class ServiceListAdapter extends BaseBindingAdapter {

    public ServiceClickCallback callback;

    @Override
    public int onCreateItemView() {
        return LayoutIds.item_server;
    }

    @Override
    public BindingViewHolder initViewHolder(View itemView) {
        return new ServiceViewHolder(itemView);
    }

    public void onBindViewHolder(@NonNull ServiceViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        ((ServiceItemBaseBinding) adapterDataBinding).setServerData((ServerData) dataList.get(position));
    }

    // Both generic overloads are routed to the ServiceViewHolder one
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        onBindViewHolder((ServiceViewHolder) holder, position);
    }

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder viewHolder, int position) {
        onBindViewHolder((ServiceViewHolder) viewHolder, position);
    }

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder viewHolder, int position, Object data) {
        ServiceViewHolder holder = (ServiceViewHolder) viewHolder;
        ServerData serverData = (ServerData) data;
        super.onBindViewHolder(holder, position, serverData);
        List<String> serviceList = serverData.getServicePicList();
        ((ServiceItemBaseBinding) adapterDataBinding).service.setText(serverData.getServiceName());
        ((ServiceItemBaseBinding) adapterDataBinding).company.setText(serverData.getMerchantName());
        ((ServiceItemBaseBinding) adapterDataBinding).price.setText(serverData.getServiceCost() + "" + serverData.getChargingMethods());
        ((ServiceItemBaseBinding) adapterDataBinding).saleCount.setText(new StringBuilder("").append(serverData.getMonthNum()).append("").append(serverData.getSalesVolume()).append("").toString());
        ((ServiceItemBaseBinding) adapterDataBinding).serverType.setText(serverData.getMerchantType() == 1 ? "" : "");
        ((ServiceItemBaseBinding) adapterDataBinding).serverType.setBackgroundResource(serverData.getMerchantType() == 1 ? DrawableRes.ls_golden_radius : DrawableRes.ls_green_radius);
        ((ServiceItemBaseBinding) adapterDataBinding).evaluateLevel.setText(serverData.getEvaluationScore());
        ((ServiceItemBaseBinding) adapterDataBinding).merchantAddress.setText(serverData.getMerchantAddress() != null ? serverData.getMerchantAddress().replace("", "") : "");
        ((ServiceItemBaseBinding) adapterDataBinding).clickMe.setOnClickListener(new ServiceItemClickListener(this, position));
        if (serviceList.isEmpty()) {
            ((ServiceItemBaseBinding) adapterDataBinding).evaluateStars.setImageResource(DrawableRes.ls_no_img);
        } else {
            Context context = ((ServiceItemBaseBinding) adapterDataBinding).getRoot().getContext();
            String picUrl = serverData.getServicePicList().get(0);
            ImageView imageView = ((ServiceItemBaseBinding) adapterDataBinding).evaluateStars;
            c_2<String> request = j.c(context).a(picUrl).e();
            request.a(0.1f);
            request.d();
            request.a(AnimRes.ls_alpha);
            request.a(new RoundedBitmapTarget(this, imageView, context, imageView));
        }
    }

    public interface ServiceClickCallback {
    }


    public static class ServiceViewHolder extends BindingViewHolder {
        public ServiceViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
