/*
 * Deletes contacts from the device phone book. Each ContactInfo is copied into a ContactInfoParams
 * and handed to a ContactDeleteModel. Results come back through the LoadListener callbacks and
 * reach the DeleteView as a ContactDeleteResponse, but only while a page is attached.
 */
package app.core.device.presenter.settings;

import com.welrino.device.net.bean.ContactDeleteResponse;
import com.welrino.device.net.bean.ContactInfo;
import com.welrino.device.net.params.ContactInfoParams;

import java.util.List;

import app.device.presenter.ContactDeleteModel;
import app.model.user.BaseModel;
import app.ui.state.viewmodel.BaseViewModel;

/**
 * 从设备电话本删除联系人（deletephonebook），每个联系人一次请求
 */
public class ContactDeletePresenter extends BaseViewModel<DeleteContactContract.DeleteView, ContactDeleteModel>
        implements BaseModel.LoadListener {

    @Override
    public ContactDeleteModel getModel() {
        // A fresh model is built on each call and registers this presenter, so its finish and fail
        // callbacks land in the methods below.
        ContactDeleteModel model = new ContactDeleteModel();
        model.register(this);
        return model;
    }

    public void deleteContact(String userId, ContactInfo info) {
        // The request carries the user id plus only the contact's id, name, number and type.
        ContactInfoParams params = new ContactInfoParams(userId);
        params.setId(info.getId());
        params.setName(info.getName());
        params.setNumber(info.getNumber());
        params.setType(info.getType());
        model.deleteContact(params);
    }

    public void deleteContacts(String userId, List list) {
        // Sends one request per element, in list order, with no combined result. An element that
        // is not a ContactInfo throws ClassCastException at the cast and stops the loop there.
        for (Object info : list) {
            deleteContact(userId, (ContactInfo) info);
        }
    }

    @Override
    public void onLoadFinish(BaseModel model, Object object) {
        if (isUIAttached()) {
            getPageView().onDeleteResponse((ContactDeleteResponse) object);
        }
    }

    @Override
    public void onLoadFail(BaseModel model, String err) {
        if (isUIAttached()) {
            // A failure is reported as an empty new response, so the page handles both outcomes
            // through one callback and the error text is dropped.
            getPageView().onDeleteResponse(new ContactDeleteResponse());
        }
    }
}
