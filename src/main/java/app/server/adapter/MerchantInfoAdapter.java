/*
 * Binds merchant rows. It fills in the name, the distance with a position icon, the phone, the
 * address and a type badge whose label and background come from the admin type.
 */
package app.server.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.databinding.ViewDataBinding;

import com.welrino.server.net.bean.MerchantData;

import app.adapter.BaseListAdapter;
import app.databinding4.DimenRes;
import app3.ImageRes;
import app3.LayoutIds;
import app3.ResourceIds;
import app.databinding10.MerchantItemBaseBinding;
import app.util2.CommonUtils;
import app.format.DateFormatter;

/**
 * 商家列表适配器
 */
public class MerchantInfoAdapter extends BaseListAdapter {

    @Override
    public void bindItem(ViewDataBinding binding, int position, Object object) {
        MerchantItemBaseBinding bind = (MerchantItemBaseBinding) binding;
        MerchantData merchant = (MerchantData) object;
        bind.merchantName.setText(merchant.getAdminName());
        String distance = merchant.getDistance();
        if (distance != null && distance.contains("")) {
            distance = "";
        }
        bind.distance.setText(new StringBuilder().append("")
                .append(distance).append("")
                .toString());
        Context context = bind.getRoot().getContext();
        // The icon is sized to a square of the x10 dimension converted to pixels.
        // setCompoundDrawables shows a drawable only if its bounds are set first, which is why
        // setBounds is called before it.
        int size = DateFormatter.dimenToPx(context, DimenRes.x10);
        Drawable jkezPosition = context.getResources().getDrawable(ImageRes.ls_jkez_position_golden);
        jkezPosition.setBounds(0, 0, size, size);
        bind.distance.setCompoundDrawables(jkezPosition, null, null, null);
        bind.telephone.setText(new StringBuilder().append("").append(merchant.getLinkPhone()).toString());
        String contactsAddress = merchant.getAddress();
        // A blank address is swapped for a fixed value before the string replacements below run on
        // it.
        if (CommonUtils.isBlankString(contactsAddress)) {
            contactsAddress = "";
        }
        bind.merchantAddress.setText(new StringBuilder().append("")
                .append(contactsAddress.replace("", "").replace("", "")).toString());
        // The label and the background both use the same admin-type comparison. The golden
        // background therefore always pairs with the first label and the green one with the
        // second.
        bind.merchantType.setText("".equals(merchant.getAdminType()) ? "" : "");
        bind.merchantType
                .setBackgroundResource("".equals(merchant.getAdminType()) ? ResourceIds.ls_server_golden : ResourceIds.ls_jkez_green);
    }

    @Override
    public int getItemLayoutId() {
        return LayoutIds.merchant_info_item;
    }

}
