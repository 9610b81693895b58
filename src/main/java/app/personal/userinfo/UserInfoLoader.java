/*
 * Fetches the current user's profile over HTTP and reports the outcome through BaseModel's
 * loadSuccess and loadFail. uploadUserInfo posts an encoded body for a user id and, once that post
 * succeeds, calls loadUserInfo. Callers of an upload therefore receive the result of the reload,
 * not of the upload itself. loadUserInfo logs in again with the credentials cached in
 * GlobalConfig.userData and takes headImgURL from the first returned record. It stores that value
 * back into the cached user and passes it on in a PublicResponse.
 */
package app.personal.userinfo;

import com.welrino.base.net.bean.PublicResponse;
import com.welrino.common.pd.UserData;

import core.framework.global.config.GlobalConfig;
import app.model.user.BaseModel;
import app.common.utils.net.ResponseHandler;
import app.common.utils.net.StringCallbackHandler;
import response.ResultCallback;
import data.ParseConfig;
import data.ParseResult;
import app.net.xml.XmlRecord;
import app.util2.CommonUtils;

import java.util.List;
import java.util.Map;

public class UserInfoLoader extends BaseModel<PublicResponse<String>> implements UserInfoQuery {
    public void uploadUserInfo(String id, String base64Str) {
        String url = "http://service.example:80/clientapp/upuserinfo?id=" + id;
        lsHttpHelper.post(url, base64Str, new StringCallbackHandler(new ResultCallback<String>() {
            @Override
            public void onFailure(String msg) {
                loadFail(msg);
            }

            @Override
            public void onSuccess(String message) {
                //上传成功后去查询最新的用户信息
                loadUserInfo();
            }
        }));
    }

    public final void loadUserInfo() {
        UserData user = GlobalConfig.userData;
        String mo = user.userName;
        String psd = user.password;
        // The password is checked before the account, so when both are blank the password message
        // is the one reported.
        if (CommonUtils.isBlankString(psd)) {
            loadFail("登录密码不能为空");
            return;
        }
        if (CommonUtils.isBlankString(mo)) {
            loadFail("登录账号不能为空");
            return;
        }

        Map<String, Object> map = getBaseMap();
        String url = "http://" + "service.example" + ":80" + "/clientapp/login";
        map.put("mo", mo);
        // The password goes into the request as its MD5 hex digest.
        map.put("psd", CommonUtils.md5Hex(psd));
        ParseConfig build = new ParseConfig();
        build.keys = new String[]{"userinfo"};
        // Of all the fields listed here, only headImgURL is read in the success handler below.
        build.values = new String[]{"id", "mo", "psd", "name", "mailbox", "tel", "sex", "height", "age",
                "headNewImg", "blood", "birthday", "address", "liveaddress", "devtype", "idCard", "headImgURL"};
        build.url = "success";
        lsHttpHelper.post(url, map, new ResponseHandler(build, new ResultCallback<ParseResult>() {
            @Override
            public void onFailure(String msg) {
                loadFail(msg);
            }

            @Override
            public void onSuccess(ParseResult result) {
                // Any message other than "200" is reported through loadFail as a failure to get
                // the current user's information.
                if ("200".equals(result.message)) {
                    List<XmlRecord> items = result.items;
                    if (items != null && !items.isEmpty()) {
                        String headImgURL = items.get(0).findValue("headImgURL");
                        GlobalConfig.userData.headImgURL = headImgURL;
                        loadSuccess(new PublicResponse<>("200", "", headImgURL));
                    }
                } else {
                    loadFail("获取当前用户信息失败！");
                }
            }
        }));
    }

}
