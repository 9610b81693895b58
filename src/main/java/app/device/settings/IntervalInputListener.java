/*
 * Checks a number typed into the owner's heartIntervalDialog and sends it as either the
 * temperature interval or the heart interval. The flag stored in the dialog's data decides which.
 */
package app.device.settings;

import app.main.resources.StringIds;
import app.ui.dialog.InputDialog;
import app.util2.CommonUtils;

public class IntervalInputListener implements InputDialog.InputDialogListener {

    public final BraceletSetFragment owner;

    public IntervalInputListener(BraceletSetFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onConfirm(String content) {
        Object object = owner.heartIntervalDialog.data;
        // With no flag in data the input is dropped, because the target setting is unknown.
        if (object == null) {
            return;
        }
        int flag = (Integer) object;
        int time = CommonUtils.parseIntSafe(content);
        // The accepted range is 10 to 720 inclusive: 9 or 721 shows the delay toast and sends
        // nothing, while 720 passes.
        if (time < 10 || time > 720) {
            owner.showToast(owner.getString(StringIds.ls_bracelet_time_delay));
            return;
        }
        // Flag 1 targets temperature and flag 2 targets heart; any other flag sends nothing. The
        // text content itself, not the parsed time, is stored in modifyParams.
        if (flag == 1) {
            owner.modifyParams.setFunc("temperature");
            owner.modifyParams.setTcIntervalTime(content);
            owner.warningPresenter.queryWarningSet(owner.modifyParams);
        } else if (flag == 2) {
            owner.modifyParams.setFunc("heart");
            owner.modifyParams.setHeartIntervalTime(content);
            owner.warningPresenter.queryWarningSet(owner.modifyParams);
        }
    }

    @Override
    public void onCancel() {

    }
}
