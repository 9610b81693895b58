/*
 * Callback through which ContactDeletePresenter hands each deletion's response to its page.
 */
package app.core.device.presenter.settings;

import com.welrino.device.net.bean.ContactDeleteResponse;

/**
 * 删除联系人
 */
public interface DeleteContactContract {

    interface DeleteView {
        void onDeleteResponse(ContactDeleteResponse response);
    }
}
