/*
 * Changes one contact in the device phone book: updateContact copies the contact into a
 * ContactInfoParams for a ContactChangeModel. The result reaches the UpdateView as a
 * ContactDeleteResponse, only while a page is attached.
 */
package app.core.device.presenter.settings;

import com.welrino.device.net.bean.ContactDeleteResponse;
import com.welrino.device.net.bean.ContactInfo;
import com.welrino.device.net.params.ContactInfoParams;

import app.device.presenter.ContactChangeModel;
import app.model.user.BaseModel;
import app.ui.state.viewmodel.BaseViewModel;

/**
 * 修改设备电话本中的联系人（changephonebook）
 */
public class ContactUpdatePresenter extends BaseViewModel<UpdateContactContract.UpdateView, ContactChangeModel>
        implements BaseModel.LoadListener {

    @Override
    public ContactChangeModel getModel() {
        // Built fresh and registered with this presenter, so the change result comes back to
        // onLoadFinish or onLoadFail.
        ContactChangeModel model = new ContactChangeModel();
        model.register(this);
        return model;
    }

    public void updateContact(String userId, ContactInfo info) {
        ContactInfoParams params = new ContactInfoParams(userId);
        params.setId(info.getId());
        params.setName(info.getName());
        params.setNumber(info.getNumber());
        params.setType(info.getType());
        model.changeContact(params);
    }

    @Override
    public void onLoadFinish(BaseModel model, Object object) {
        if (isUIAttached()) {
            getPageView().onUpdateResponse((ContactDeleteResponse) object);
        }
    }

    @Override
    public void onLoadFail(BaseModel model, String err) {
        if (isUIAttached()) {
            // Failure becomes an empty new response, so the page sees one callback for both
            // outcomes and the error text is not passed on.
            getPageView().onUpdateResponse(new ContactDeleteResponse());
        }
    }
}
