/*
 * Action callback that takes an edited ContactInfo and sends it, with the owner's userId, to the
 * update presenter. The result comes back to ContactFragment.onUpdateResponse.
 */
package app.device.settings;

import com.welrino.device.net.bean.ContactInfo;

import app.common.utils.function.ParamFunction;

/**
 * 保存联系人编辑
 */
public class SaveContactCallback extends ParamFunction {

    public final ContactFragment owner;

    public SaveContactCallback(ContactFragment owner, String action) {
        super(action);
        this.owner = owner;
    }

    @Override
    public void invokeFunction(Object obj) {
        ContactInfo info = (ContactInfo) obj;
        owner.updatePresenter.updateContact(owner.userId, info);
    }
}
