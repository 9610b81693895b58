/*
 * Shows shops in a list: setData hands the list to the base adapter, and bindItem fills each row
 * with the shop's cashier name, cashier type, distance, phone and address.
 */
package app.core.shop.ui.adapter;

import com.welrino.shop.net.bean.ShopData;

import app.adapter.BaseListAdapter;
import app.shop.R;
import app.shop.databinding.ShopItemBaseBinding;

import java.util.List;

/**
 * 门店列表适配器
 */
public class ShopInfoAdapter extends BaseListAdapter<ShopItemBaseBinding, ShopData> {

    /**
     * Copies the shops into the adapter's own list; the caller notifies the change.
     */
    public void setData(List<ShopData> dataList) {
        setItems(dataList);
    }

    @Override
    public int getItemLayoutId() {
        // Rows use the service_shop_item layout, whose binding type is ShopItemBaseBinding.
        return R.layout.service_shop_item;
    }

    @Override
    public void bindItem(ShopItemBaseBinding binding, int position, ShopData shop) {
        binding.shopNameText.setText(shop.getCashierName());
        binding.shopType.setText(shop.getCashierType());
        binding.distanceText.setText(shop.getDistance());
        binding.telephoneText.setText(shop.getLinkPhone());
        binding.shopAddress.setText(shop.getAddress());
    }
}
