/*
 * Binds each UserNursingHouse to a nursing_house_item row with its name, distance, phone, address
 * and a status label whose text and color come from the user state.
 */
package nursing.bill.ui.item;

import android.view.View;

import androidx.annotation.NonNull;

import com.welrino.nursing.net.bean.UserNursingHouse;

import app.adapter.BindingViewHolder;
import com.app.frame.ui.adapter.BaseRecyclerAdapter;
import app.util2.CommonUtils;
import nursing.bill.R;
import app.nursing.databinding.NursingHouseItemBinding;

public class NursingHouseItem extends BaseRecyclerAdapter {

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder holder, int position, Object o) {
        UserNursingHouse item = (UserNursingHouse) o;
        super.onBindViewHolder(holder, position, item);
        NursingHouseItemBinding dataBinding = (NursingHouseItemBinding) holder.dataBinding;
        String distance = item.getDistance();
        String tel = item.getLinkPhone();
        String address = item.getAddress();
        dataBinding.beadhouseNameText.setText(item.getBeadhouseName());
        // String concatenation turns a null distance, phone or address into the text null instead
        // of failing.
        dataBinding.distanceText.setText("" + distance + "");
        dataBinding.phoneText.setText("" + tel);
        dataBinding.addressText.setText("" + address);
        dataBinding.statusText.setText(CommonUtils.getStatusText(item.getUserState()));
        // A user state of 0 hides the status label with INVISIBLE, keeping its space; any other
        // state shows it.
        boolean reset = item.getUserState() != 0;
        dataBinding.statusText.setVisibility(reset? View.VISIBLE :View.INVISIBLE);
        dataBinding.statusText.setTextColor(CommonUtils.getStatusColor(item.getUserState()));
    }

    @Override
    public int onCreateItemView() {
        return R.layout.nursing_house_item;
    }

}
