package app.server.adapter;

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

    public ServerItemCallback callback;

    @Override
    public void bindItem(ViewDataBinding binding, int position, Object object) {
        ServerItemBaseBinding singleBinding = (ServerItemBaseBinding) binding;
        ServerData server = (ServerData) object;
        List<String> servicePicList = server.getServicePicList();
        singleBinding.service.setText(server.getServiceName());
        singleBinding.company.setText(server.getMerchantName());
        singleBinding.price.setText(server.getServiceCost() + "" + server.getChargingMethods());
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
        if (merchantAddress != null) {
            merchantAddress = merchantAddress.replace("", "");
        } else {
            merchantAddress = "";
        }
        singleBinding.merchantAddress.setText(merchantAddress);
        singleBinding.clickMe.setOnClickListener(new ServerItemClickListener(this, position));
        if (!servicePicList.isEmpty()) {
            float thumbnail = 0.1f;
            Context context = singleBinding.getRoot().getContext();
            String url = server.getServicePicList().get(0);
            ImageView view = singleBinding.evaluateStars;
            d.d.a.c_2<String> config = d.d.a.j.c(context)
                    .a(url)
                    .e();
            config.a(thumbnail);
            config.d();
            config.a(AnimRes.ls_alpha);
            config.a(new ServerImageTarget(this, view, context, view));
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
