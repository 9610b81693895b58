/*
 * Declares the single callback through which the add-contact page receives the reply.
 */
package app.core.device.presenter.settings;

import com.welrino.device.net.bean.ContactAddResponse;

/**
 * 添加联系人
 */
public interface AddContactContract {

    interface AddView {
        void onAddResponse(ContactAddResponse response);
    }
}
