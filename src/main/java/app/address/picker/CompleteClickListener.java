/*
 * Closes the address picker, then reports the presenter's stored province, city and district names
 * and adcode to the dialog's listener.
 */
package app.address.picker;

import android.view.View;

public class CompleteClickListener implements View.OnClickListener {

    public final AddressSelectDialog dialog;

    public CompleteClickListener(AddressSelectDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        AddressPresenter presenter = dialog.presenter;
        if (presenter.view != null) {
            String pName = presenter.provinceName;
            String cityName = presenter.cityName;
            String dName = presenter.districtName;
            // adcode comes from the deepest level tapped; names of levels never tapped stay null.
            String code = presenter.adcode;
            AddressSelectDialog.OnAddressSelectedListener selectedListener = ((AddressSelectDialog) presenter.view).listener;
            if (selectedListener != null) {
                selectedListener.onAddressSelected(pName, cityName, dName, code);
            }
        }
    }
}
