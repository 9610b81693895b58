/*
 * When a saved address row is clicked, closes the address picker and sends the chosen address to
 * whatever handler is registered under the SELECT_ADDRESS key.
 */
package app.server.listener;

import android.view.View;

import app.adapter.BaseBindingAdapter;
import app.common.utils.function.FunctionManager;

import com.welrino.server.ui.SelectAddressActivity;
import com.welrino.server.ui.adapter.bean.Address;

public class AddressSelectItemListener implements BaseBindingAdapter.OnItemClickListener {

    public final SelectAddressActivity activity;

    @Override
    public void onItemClick(View view, int position, Object data) {
        Address selectedAddress = (Address) data;

        // finish only schedules the close, so the call below still runs within this click.
        activity.finish();

        FunctionManager.getInstance().callWithParam("SELECT_ADDRESS", selectedAddress);
    }

    public AddressSelectItemListener(SelectAddressActivity activity) {
        this.activity = activity;
    }
}
