/*
 * Callback through which ContactUpdatePresenter hands the change's response to its page.
 */
package app.core.device.presenter.settings;

import com.welrino.device.net.bean.ContactDeleteResponse;

/**
 * 修改联系人
 */
public interface UpdateContactContract {

    interface UpdateView {
        void onUpdateResponse(ContactDeleteResponse response);
    }
}
