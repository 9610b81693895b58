/*
 * Binds service rows. It fills in the name, merchant, price, merchant-type badge, sales numbers,
 * score and address. It attaches a ServerItemClickListener carrying the row position, and loads
 * the first service picture into a rounded ServerImageTarget, or shows a placeholder when there
 * are no pictures.
 */
package app.server.adapter;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.GenericTransitionOptions;
import android.graphics.Bitmap;
import android.content.Context;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.welrino.server.net.bean.ServerData;

import app.base.AnimRes;
import app.adapter.BaseListAdapter;
import app3.DrawableRes;
import app3.LayoutIds;
import app.databinding10.ServerItemBaseBinding;

import java.util.List;

/**
 * 服务列表适配器
 */
public class ServerAdapter extends BaseListAdapter {

    /**
     * Read by ServerItemClickListener, which ignores taps while this is null.
     */
    public ServerItemCallback callback;

    @Override
    public void bindItem(ViewDataBinding binding, int position, Object object) {
        ServerItemBaseBinding singleBinding = (ServerItemBaseBinding) binding;
        ServerData server = (ServerData) object;
        List<String> servicePicList = server.getServicePicList();
        singleBinding.service.setText(server.getServiceName());
        singleBinding.company.setText(server.getMerchantName());
        singleBinding.price.setText(server.getServiceCost() + "" + server.getChargingMethods());
        // Merchant type 1 gets the first label with the golden background. Any other type gets the
        // second label with the green one.
        singleBinding.serverType.setText(server.getMerchantType() == 1 ? "" : "");
        singleBinding.serverType
                .setBackgroundResource(server.getMerchantType() == 1 ? DrawableRes.ls_golden_radius : DrawableRes.ls_green_radius);
        singleBinding.saleCount.setText(new StringBuilder().append("")
                .append(server.getMonthNum()).append("")
                .append(server.getSalesVolume()).append("")
                .toString());
        singleBinding.evaluateLevel.setText(server.getEvaluationScore());
        /** 设置商户地址 **/
        String merchantAddress = server.getMerchantAddress();
        // A missing merchant address is replaced before display, so the replace call runs only on
        // a real string.
        if (merchantAddress != null) {
            merchantAddress = merchantAddress.replace("", "");
        } else {
            merchantAddress = "";
        }
        singleBinding.merchantAddress.setText(merchantAddress);
        // The listener keeps the position from bind time and later uses it to look up the item.
        singleBinding.clickMe.setOnClickListener(new ServerItemClickListener(this, position));
        // Only the first picture is shown. An empty list sets the ls_no_img placeholder, which
        // also clears any picture a reused row view still shows.
        if (!servicePicList.isEmpty()) {
            float thumbnail = 0.1f;
            Context context = singleBinding.getRoot().getContext();
            String url = server.getServicePicList().get(0);
            ImageView view = singleBinding.evaluateStars;
            RequestBuilder<Bitmap> config = Glide.with(context)
                    .asBitmap()
                    .load(url);
            // A thumbnail multiplier of 0.1 makes Glide first show the image at one tenth of its
            // size while the full image loads.
            config = config.thumbnail(thumbnail);
            config = config.centerCrop();
            config = config.transition(GenericTransitionOptions.with(AnimRes.ls_alpha));
            // The same image view is passed both as the Glide view and as the destination for the
            // rounded drawable.
            config.into(new ServerImageTarget(this, view, context, view));
        } else {
            singleBinding.evaluateStars.setImageResource(DrawableRes.ls_no_img);
        }
    }

    @Override
    public int getItemLayoutId() {
        return LayoutIds.item_server;
    }

    public interface ServerItemCallback {
    }

}
