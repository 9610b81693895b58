/*
 * Applies an edited key contact to the KeyDialFragment's list. It copies the name and phone into
 * the matching stored item and redraws that row. It then passes the whole list to the function
 * registered as SAVE_BRACELET_CALL.
 */
package app.device.settings;

import com.welrino.device.ui.adapter.bean.KeyData;

import app.common.utils.function.FunctionManager;
import app.common.utils.function.ParamFunction;

public class ContactSaveFunction extends ParamFunction {
    public final KeyDialFragment owner;

    public ContactSaveFunction(KeyDialFragment owner, String uniqueKey) {
        super(uniqueKey);
        this.owner = owner;
    }


    @Override
    public void invokeFunction(Object param) {
        // 修改对应的数据
        KeyData keyData = (KeyData) param;
        // Indexes are 1-based, so index 1 updates list position 0. An index of 0 or one above the
        // list size makes get throw IndexOutOfBoundsException.
        KeyData keyData2save = (KeyData) owner.adapter.getDataList().get(keyData.getIndex() - 1);
        keyData2save.setName(keyData.getName());
        keyData2save.setPhone(keyData.getPhone());
        // 刷新ui展示
        owner.adapter.notifyItemChanged(keyData.getIndex() - 1);
        FunctionManager.getInstance().callWithParam("SAVE_BRACELET_CALL", owner.adapter.getDataList());
    }
}
