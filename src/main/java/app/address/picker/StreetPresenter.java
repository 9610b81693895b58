/*
 * Receives address lookup results from AddressPresenter and keeps the street-level districts for
 * the dialog. When several results come back, showAddress picks the one whose adcode matches the
 * first four characters of adcode, stores its child districts and pushes them into the dialog's
 * adapter; errors show as toasts. The view field must hold a StreetSelectDialog, since showAddress
 * and onError cast it.
 */
package app.address.picker;

import com.welrino.common.net.bean.AddressResult;
import com.welrino.common.net.bean.Districts;

import java.util.List;

import d.f.g.k.presenter.AddressPresenter;
import d.f.g.k.presenter.AddressView;
import app.util2.CommonUtils;

public class StreetPresenter implements AddressView {

    public AddressPresenter model;
    public ViewCallback view;
    public List<Districts> districts;
    public String adcode;

    public StreetPresenter() {
        model = new AddressPresenter();
    }


    @Override
    public void showAddress(AddressResult address) {
        try {
            if (address.getDistricts().isEmpty()) {
                return;
            }
            List<Districts> list = address.getDistricts();
            if (list.size() > 1) {
                for (Districts districts : list) {
                    // With several results and no adcode set, the method returns before updating
                    // the list.
                    if (adcode == null) {
                        return;
                    }
                    // Example: adcode "110105" gives the prefix "1101", so a result whose adcode
                    // contains "1101" is chosen, and the first match wins.
                    if (districts.getAdcode().contains(adcode.length() >= 4 ? adcode.substring(0,4) : "null")) {
                        this.districts = districts.getDistricts();
                        break;
                    }
                }
            } else {
                this.districts = list.get(0).getDistricts();
            }
            if (view != null) {
                StreetSelectDialog dialog = (StreetSelectDialog) view;
                dialog.adapter.setDataList(this.districts);
                dialog.adapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (view != null) {
                CommonUtils.showToast(((StreetSelectDialog) view).context, e.getMessage());
            }
        }
    }

    @Override
    public void onError(String e) {
        if (view != null) {
            CommonUtils.showToast(((StreetSelectDialog) view).context, e);
        }
    }

    @Override
    public void onMessage(String e) {

    }

    @Override
    public void onComplete() {

    }

    public interface ViewCallback {
    }

}
