/*
 * Handles the reply to a manager-binding request for an UnbindModel owner. On code 200 it saves
 * the manager as bound under key and reports the record's time. Other codes are still reported as
 * successes carrying the code and a failure message. Transport errors go to loadFail.
 */
package app.model.user;

import com.welrino.base.net.bean.PublicResponse;
import com.welrino.common.pd.ManagerInfoData;

import java.util.List;

import data.ParseResult;
import response.ResultCallback;
import app.net.xml.XmlRecord;

public class ManagerBindCallback implements ResultCallback {

    public final UnbindModel owner;
    public final String key;
    public final ManagerInfoData manager;

    public ManagerBindCallback(UnbindModel owner, String key, ManagerInfoData manager) {
        this.owner = owner;
        this.key = key;
        this.manager = manager;
    }


    @Override
    public void onFailure(String message) {
        owner.loadFail(message);
    }

    @Override
    public void onSuccess(Object data) {
        ParseResult result = (ParseResult) data;
        String code = result.message;
        if ("200".equals(code)) {
            UnbindModel.getHttpModel(owner).saveBoundManager(key, manager, true);
            List<XmlRecord> list = result.items;
            XmlRecord record = list.get(0);
            // Only the first record's time value is passed on as the response data.
            String time = record.findValue("time");
            owner.loadSuccess(new PublicResponse<String>(code, "绑定机构成功", time));
        } else {
            owner.loadSuccess(new PublicResponse<String>(code, "绑定机构失败"));
        }
    }

}
