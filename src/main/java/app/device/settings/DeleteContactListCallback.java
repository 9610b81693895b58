/*
 * Action callback that takes a raw List and passes it, with the owner's userId, to
 * ContactDeletePresenter.deleteContacts. The result returns to ContactFragment.onDeleteResponse,
 * which reloads the list on success.
 */
package app.device.settings;

import java.util.List;

import app.common.utils.function.ParamFunction;

/**
 * 删除联系人
 */
public class DeleteContactListCallback extends ParamFunction {
    public final ContactFragment owner;

    public DeleteContactListCallback(ContactFragment owner, String action) {
        super(action);
        this.owner = owner;
    }

    @Override
    public void invokeFunction(Object obj) {
        List list = (List) obj;
        ContactFragment.getPresenterOf(owner).deleteContacts(owner.userId, list);
    }

}
