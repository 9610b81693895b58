/*
 * Binds each saved service address into a row that shows the name, phone and address text, with an
 * edit control and a delete control. The edit tap goes through AddressSelectListener and the
 * delete tap through AddressDeleteListener; each holds this adapter and the row's address, and
 * each acts only when selectCallback is set.
 */
package app.server.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;

import app.adapter.BaseBindingAdapter;
import app.adapter.BindingViewHolder;
import app3.ImageRes;
import app3.LayoutIds;
import app.databinding10.ServerAddressBinding;

import com.welrino.common.ui.widget.bean.ServerAddressInfo;
import com.welrino.server.net.bean.AddressInfoData;

public class ServerAddressAdapter extends BaseBindingAdapter {

    /**
     * Both row listeners read this and cast it to the listener-package AddressSelectCallback;
     * while it is null, taps on the edit and delete controls do nothing.
     */
    public AddressSelectCallback selectCallback;

    @Override
    public int onCreateItemView() {
        return LayoutIds.server_address_item;
    }

    @Override
    public BindingViewHolder<ServerAddressBinding> initViewHolder(View itemView) {
        return new BindingViewHolder<>(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder viewHolder, int position, Object data) {
        final AddressInfoData item = (AddressInfoData) data;
        super.onBindViewHolder(viewHolder, position, item);
        // Only the string "1" marks the default address; any other value, including null, counts
        // as non-default.
        final boolean isDefault = "1".equals(item.getDefaultAddr());
        ((ServerAddressBinding) viewHolder.dataBinding).addressView.setServerAddressInfo(new ServerAddressInfo(item.getName(), item.getPhone()
                , item.getAddress().replace("#", ""), isDefault, false));
        ((ServerAddressBinding) viewHolder.dataBinding).statusView.setVisibility(View.INVISIBLE);
        Context context = ((ServerAddressBinding) viewHolder.dataBinding).getRoot().getContext();
        Drawable editDrawable = context.getDrawable(ImageRes.ls_jkez_address_bj);
        // Compound drawables are drawn only with explicit bounds, so both icons are fixed at 45 by
        // 45 pixels.
        editDrawable.setBounds(0, 0, 45, 45);
        ((ServerAddressBinding) viewHolder.dataBinding).subtitleView.setCompoundDrawables(editDrawable, null, null, null);
        ((ServerAddressBinding) viewHolder.dataBinding).subtitleView.setOnClickListener(new AddressSelectListener(this, item));
        Drawable deleteDrawable = context.getDrawable(ImageRes.ls_jkez_address_sc);
        deleteDrawable.setBounds(0, 0, 45, 45);
        ((ServerAddressBinding) viewHolder.dataBinding).titleView.setCompoundDrawables(deleteDrawable, null, null, null);
        ((ServerAddressBinding) viewHolder.dataBinding).titleView.setOnClickListener(new AddressDeleteListener(this, item));
    }

    public interface AddressSelectCallback {
    }
}
