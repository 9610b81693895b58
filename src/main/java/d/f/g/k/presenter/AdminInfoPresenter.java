package d.f.g.k.presenter;

import com.welrino.common.net.bean.AdminData;
import com.welrino.common.net.bean.AdminResponse;

import app.model.user.BaseModel;
import core.framework.global.config.GlobalConfig;

/**
 * Keeps the admin data of a successful reply (code 200) in GlobalConfig before the view sees it:
 * the admin data itself and the app type, cmid, csid and vs that later requests send.
 */
public class AdminInfoPresenter extends AdminPresenter {

    @Override
    public void onLoadFinish(BaseModel model, AdminResponse response) {
        if (response.getCode() == 200 && response.getaData() != null) {
            AdminData adminData = response.getaData();
            GlobalConfig.adminData = adminData;
            GlobalConfig.appType = adminData.getAppType();
            GlobalConfig.cmid = adminData.getCmid();
            GlobalConfig.csid = adminData.getCsid();
            GlobalConfig.vs = adminData.getVs();
        }
        super.onLoadFinish(model, response);
    }
}
