/*
 * Refines the version check result before the base presenter sees it. On a "200" reply it turns
 * the description's # markers into line breaks and compares the server version with the installed
 * version name. A different version is stored in GlobalConfig and VersionData and passed on. The
 * same version or a non-200 code goes to onLoadFail, which clears that shared state first.
 */
package app.user.mvp;

import core.framework.global.config.GlobalConfig;
import core.framework.app.AppContext;
import app.model.user.BaseModel;
import app.format.DateFormatter;
import com.welrino.common.net.bean.Version;
import com.welrino.user.net.bean.VersionData;
import com.welrino.user.net.bean.VersionRegisterResponse;

public class VersionCheckPresenter2 extends VersionCheckPresenter {
    @Override
    public void onLoadFinish(BaseModel model, VersionRegisterResponse response) {
        String success = response.getSuccess();
        if ("200".equals(success)) {
            Version version = response.getVersion();
            // 描述中的#符号属于服务端转行提示符。android端需要替换成换行符"\n"
            String desc = version.getDesc();
            if (desc != null) {
                desc = desc.replace("#", "\n");
            }
            version.setDesc(desc);

            String vsNum = version.getVsNum();
            String currentVersion = DateFormatter.getVersionName(AppContext.context);
            //如果已经是最新版本 给提示 已经是最新版本
            if (currentVersion.equals(vsNum)) {
                onLoadFail(model, "当前版本已经安装了最新版本");
            }
            else {
                // 将信息赋值给工具类
                GlobalConfig.versionNum = vsNum;
                GlobalConfig.updateUrl = version.getUrl();
                VersionData.version = version;

                super.onLoadFinish(model, response);
            }
        } else {
            // The non-200 code itself is passed as the error message.
            onLoadFail(model, success);
        }
    }

    @Override
    public void onLoadFail(BaseModel model, String errorMsg) {
        // 将信息置空
        GlobalConfig.versionNum = null;
        GlobalConfig.updateUrl = null;
        VersionData.version = null;
        super.onLoadFail(model, errorMsg);
    }
}
