/*
 * Registered action callback that takes a ContactInfo, pairs it with the owning ContactFragment's
 * userId, and hands both to the fragment's add-contact presenter, whose result returns to
 * ContactFragment.onAddResponse.
 */
package app.device.settings;

import com.welrino.device.net.bean.ContactInfo;

import app.common.utils.function.ParamFunction;

/**
 * 添加联系人操作
 */
public class AddContactCallback extends ParamFunction {

    public final ContactFragment owner;

    public AddContactCallback(ContactFragment owner, String action) {
        super(action);
        this.owner = owner;
    }

    @Override
    public void invokeFunction(Object obj) {
        // The argument must be a ContactInfo, because the cast fails with ClassCastException for
        // any other type.
        ContactInfo info = (ContactInfo) obj;
        owner.addPresenter.addContact(owner.userId, info);
    }
}
