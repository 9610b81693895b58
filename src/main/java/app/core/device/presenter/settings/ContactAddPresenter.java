/*
 * Copies a ContactInfo into ContactInfoParams for the given user id and sends it through
 * ContactAddModel. The reply goes to the page's onAddResponse while the page is attached.
 */
package app.core.device.presenter.settings;

import com.welrino.device.net.bean.ContactAddResponse;
import com.welrino.device.net.bean.ContactInfo;
import com.welrino.device.net.params.ContactInfoParams;

import app.device.presenter.ContactAddModel;
import app.model.user.BaseModel;
import app.ui.state.viewmodel.BaseViewModel;

/**
 * 向设备电话本添加联系人（addphonebook）
 */
public class ContactAddPresenter extends BaseViewModel<AddContactContract.AddView, ContactAddModel>
        implements BaseModel.LoadListener {

    @Override
    public ContactAddModel getModel() {
        ContactAddModel model = new ContactAddModel();
        model.register(this);
        return model;
    }

    public void addContact(String userId, ContactInfo info) {
        // The user id goes in through the constructor; name, number and type are then copied from
        // the ContactInfo.
        ContactInfoParams params = new ContactInfoParams(userId);
        params.setName(info.getName());
        params.setNumber(info.getNumber());
        params.setType(info.getType());
        model.addContact(params);
    }

    @Override
    public void onLoadFinish(BaseModel model, Object object) {
        if (isUIAttached()) {
            getPageView().onAddResponse((ContactAddResponse) object);
        }
    }

    @Override
    public void onLoadFail(BaseModel model, String err) {
        if (isUIAttached()) {
            // On failure the err text is not passed on. The page gets a newly constructed
            // ContactAddResponse with no fields set here.
            getPageView().onAddResponse(new ContactAddResponse());
        }
    }
}
