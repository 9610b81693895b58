/*
 * Lists service offers as cards showing name, merchant, price, sales, merchant type, score and
 * address, plus a cover image loaded through Glide. Every bind path, from RecyclerView's
 * two-argument call to the three-argument one with the item, ends up writing into
 * adapterDataBinding. Each card's tap goes to ServiceItemClickListener with its position. The
 * cover is the first picture in the service's picture list, rounded by RoundedBitmapTarget, or a
 * placeholder when that list is empty.
 */
package app.server.adapter;

import android.graphics.Bitmap;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.base.AnimRes;
import app.adapter.BaseBindingAdapter;
import app.adapter.BindingViewHolder;
import app3.DrawableRes;
import app3.LayoutIds;
import app.databinding10.ServerItemBaseBinding;
import com.bumptech.glide.GenericTransitionOptions;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import com.welrino.server.net.bean.ServerData;

import java.util.List;

public class ServiceListAdapter extends BaseBindingAdapter {

    /**
     * ServiceItemClickListener checks this before it navigates; while it is null, taps on a card
     * do nothing.
     */
    public ServiceClickCallback callback;

    @Override
    public int onCreateItemView() {
        return LayoutIds.item_server;
    }

    @Override
    public BindingViewHolder initViewHolder(View itemView) {
        return new ServiceViewHolder(itemView);
    }

    /**
     * The narrowest overload runs the base two-argument bind, then hands the item at this position
     * to the binding as its data variable.
     */
    public void onBindViewHolder(@NonNull ServiceViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        ((ServerItemBaseBinding) adapterDataBinding).setServerData((ServerData) dataList.get(position));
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
        // getServicePicList must not return null here, since isEmpty is called on the result
        // below.
        List<String> serviceList = serverData.getServicePicList();
        ((ServerItemBaseBinding) adapterDataBinding).service.setText(serverData.getServiceName());
        ((ServerItemBaseBinding) adapterDataBinding).company.setText(serverData.getMerchantName());
        ((ServerItemBaseBinding) adapterDataBinding).price.setText(serverData.getServiceCost() + "" + serverData.getChargingMethods());
        ((ServerItemBaseBinding) adapterDataBinding).saleCount.setText(new StringBuilder("").append(serverData.getMonthNum()).append("").append(serverData.getSalesVolume()).append("").toString());
        ((ServerItemBaseBinding) adapterDataBinding).serverType.setText(serverData.getMerchantType() == 1 ? "" : "");
        ((ServerItemBaseBinding) adapterDataBinding).serverType.setBackgroundResource(serverData.getMerchantType() == 1 ? DrawableRes.ls_golden_radius : DrawableRes.ls_green_radius);
        ((ServerItemBaseBinding) adapterDataBinding).evaluateLevel.setText(serverData.getEvaluationScore());
        ((ServerItemBaseBinding) adapterDataBinding).merchantAddress.setText(serverData.getMerchantAddress() != null ? serverData.getMerchantAddress().replace("", "") : "");
        ((ServerItemBaseBinding) adapterDataBinding).clickMe.setOnClickListener(new ServiceItemClickListener(this, position));
        // With no pictures the placeholder image is set and no Glide request starts.
        if (serviceList.isEmpty()) {
            ((ServerItemBaseBinding) adapterDataBinding).evaluateStars.setImageResource(DrawableRes.ls_no_img);
        } else {
            Context context = ((ServerItemBaseBinding) adapterDataBinding).getRoot().getContext();
            String picUrl = serverData.getServicePicList().get(0);
            ImageView imageView = ((ServerItemBaseBinding) adapterDataBinding).evaluateStars;
            // Loaded as a Bitmap so the rounding target can wrap it in a RoundedBitmapDrawable.
            RequestBuilder<Bitmap> request = Glide.with(context).asBitmap().load(picUrl);
            // A copy at a tenth of the full size is shown first while the full image loads.
            request = request.thumbnail(0.1f);
            request = request.centerCrop();
            // Applies the AnimRes.ls_alpha animation as the transition when the image arrives.
            request = request.transition(GenericTransitionOptions.with(AnimRes.ls_alpha));
            request.into(new RoundedBitmapTarget(this, imageView, context, imageView));
        }
    }

    public interface ServiceClickCallback {
    }


    /**
     * Marker subclass that lets the bind overloads cast any holder this adapter creates; it adds
     * nothing to BindingViewHolder.
     */
    public static class ServiceViewHolder extends BindingViewHolder {
        public ServiceViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
