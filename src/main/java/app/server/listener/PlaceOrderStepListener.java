/*
 * Handles the confirm button of the order screen's exit dialog. The step stored in the dialog's
 * extra decides whether to close the screen or to validate the chosen service and address and send
 * an address check.
 */
package app.server.listener;

import com.welrino.server.net.bean.AddressCheckParams;
import com.welrino.server.net.bean.AddressInfoData;
import com.welrino.server.ui.PlaceOrderActivity;

import core.framework.global.config.GlobalConfig;
import app.ui.dialog.WarnDialog;
import app.util2.CommonUtils;

/**
 * 步骤监听器
 */
public class PlaceOrderStepListener implements WarnDialog.WarnDialogListener {

    public final PlaceOrderActivity activity;

    public PlaceOrderStepListener(PlaceOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        // The extra must hold an Integer before the dialog is confirmed. Step values other than 1
        // and 2 do nothing.
        int step = (int) activity.exitDialog.extra;
        if (step == 1) {
            activity.finish();
            return;
        }
        if (step == 2) {
            // Each missing piece stops the flow with a message: no service, no address, or an
            // address without an adcode.
            if (activity.serverData == null) {
                CommonUtils.showToast(activity, "");
                return;
            }
            if (activity.addressInfo == null) {
                CommonUtils.showMessageDialog(activity, "请选择下单地址");
                return;
            }
            AddressInfoData addr = activity.addressInfo;
            if (CommonUtils.isBlankString(addr.getAbcode())) {
                CommonUtils.showMessageDialog(activity, "请选择下单地址");
                return;
            }
            // The check request carries the device's IMEI and IMSI, the UTF-8 URL-encoded address
            // text, the merchant and service ids, and the address's adcode.
            AddressCheckParams params = new AddressCheckParams();
            params.setImei(GlobalConfig.deviceInfo.imei);
            params.setImsi(GlobalConfig.deviceInfo.imsi);
            params.setAddress(CommonUtils.urlEncodeUtf8(addr == null ? null : addr.getAddress()));
            params.setMerchantId(activity.serverData.getMerchantId());
            params.setServiceId(activity.serverData.getServiceId());
            params.setAdcode(addr == null ? null : addr.getAbcode());
            activity.addressCheckPresenter.checkAddress(params);
        }
    }

    /**
     * Cancelling the dialog takes no action.
     */
    @Override
    public void onCancel() {
    }

}
