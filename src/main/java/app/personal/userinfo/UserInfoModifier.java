/*
 * Updates one field of the current user's profile on the server and mirrors it into the cached
 * GlobalConfig.userData. updateUserInfo posts the user id together with a single key and value. On
 * a "200" message it copies the value into the cached user when it recognises the key, then
 * reports that user through loadSuccess. On any other message, or when the request fails, it
 * reports through loadFail with a prefixed message.
 */
package app.personal.userinfo;

import com.welrino.base.net.bean.PublicResponse;
import com.welrino.common.pd.UserData;

import core.framework.global.config.GlobalConfig;
import app.model.user.BaseModel;
import app.common.utils.net.ResponseHandler;
import response.ResultCallback;
import data.ParseConfig;
import data.ParseResult;
import app.util2.CommonUtils;

import java.util.Map;

public class UserInfoModifier extends BaseModel<PublicResponse<UserData>> implements UserInfoUpdate {
    public void updateUserInfo(String id, final String key, final String value) {
        String url = "http://" + "service.example" + ":80" + "/clientapp/upuserinfo";
        Map<String, Object> map = getBaseMap();
        map.put("id", id);
        // The key serves both as the request field and as the selector below. For example,
        // "mailbox" is sent and then updates user.email, so the server-side name is what callers
        // pass.
        map.put(key, value);
        ParseConfig build = new ParseConfig();
        build.url = "success";
        lsHttpHelper.post(url, map, new ResponseHandler(build, new ResultCallback<ParseResult>() {
            @Override
            public void onFailure(String msg) {
                loadFail("修改用户信息失败：" + msg);
            }

            @Override
            public void onSuccess(ParseResult result) {
                String message = result.message;
                if ("200".equals(message)) {
                    // mirror the updated field into the cached user
                    UserData user = GlobalConfig.userData;
                    // Keys are compared one by one and they all differ, so at most one field
                    // changes. A key matching none of them is still sent and loadSuccess still
                    // fires, but the cached user is left unchanged.
                    if ("name".equals(key)) {
                        user.name = value;
                    }
                    if ("sex".equals(key)) {
                        // sex is the only value converted, through parseIntSafe, before it is
                        // stored; every other value is stored as the given string.
                        user.sex = (CommonUtils.parseIntSafe(value));
                    }
                    if ("blood".equals(key)) {
                        user.blood = (value);
                    }
                    if ("height".equals(key)) {
                        user.height = (value);
                    }
                    if ("birthday".equals(key)) {
                        user.birthday = (value);
                    }
                    if ("liveaddress".equals(key)) {
                        user.liveAddress = (value);
                    }
                    if ("mailbox".equals(key)) {
                        user.email = (value);
                    }
                    if ("tel".equals(key)) {
                        user.homeTel = (value);
                    }
                    if ("idCard".equals(key)) {
                        user.idCard = (value);
                    }
                    loadSuccess(new PublicResponse<>(message, "修改用户信息成功", user));

                } else {
                    loadFail("修改用户信息失败：" + message);
                }
            }
        }));
    }

}
