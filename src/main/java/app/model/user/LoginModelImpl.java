/*
 * Logs a user in. It checks the inputs, then sends the account and an MD5 hash of the password
 * along with the shared base parameters. The reply's userinfo record is parsed into a UserData.
 * Depending on the status code in the parsed message, results go out as PublicResponse objects
 * through loadSuccess or as messages through loadFail. parseUserData also stores the parsed user
 * in GlobalConfig.userData.
 */
package app.model.user;

import com.welrino.base.net.bean.PublicResponse;
import com.welrino.common.pd.UserData;

import java.util.List;
import java.util.Map;

import core.framework.global.config.GlobalConfig;
import app.common.utils.net.ResponseHandler;
import data.ParseConfig;
import data.ParseResult;
import response.ResultCallback;
import app.net.xml.XmlRecord;
import app.util2.CommonUtils;
import app.text.UrlBuilder;

public class LoginModelImpl extends BaseModel<PublicResponse<UserData>>
        implements LoginModelApi {

    public void login(String number, final String password) {
        // The password is checked first. With both fields blank, only the password message is
        // reported and no request is sent.
        if (CommonUtils.isBlankString(password)) {
            loadFail("登录密码不能为空");
            return;
        }
        if (CommonUtils.isBlankString(number)) {
            loadFail("登录账号不能为空");
            return;
        }

        Map<String, Object> params = getBaseMap();
        String url = UrlBuilder.concat("http://",
                "apps.service.example", ":80", "/serviceapp/login");
        params.put("mo", number);
        // Only the MD5 hex of the password is sent; the plain value stays captured in the callback
        // for the returned user.
        params.put("psd", CommonUtils.md5Hex(password));

        ParseConfig config = new ParseConfig();
        // Records come from userinfo elements with the listed field names. The status code is read
        // back from result.message below.
        config.keys = new String[]{"userinfo"};
        config.values = new String[]{"id", "mo", "psd", "name", "mailbox", "tel",
                "sex", "height", "age", "headNewImg", "blood",
                "birthday", "address", "liveaddress", "devtype",
                "idCard", "headImgURL"};
        config.url = "success";

        lsHttpHelper.getString(url, params,
                new ResponseHandler(config, new ResultCallback() {
                    @Override
                    public void onSuccess(Object data) {
                        ParseResult result = (ParseResult) data;
                        List<XmlRecord> userinfos = result.items;
                        String str = result.message;

                        if ("200".equals(str)) {
                            // On 200 only the first record is used.
                            UserData user = parseUserData(userinfos
                                    .get(0));
                            // The caller's plain password is attached alongside the server's
                            // passwordMd5.
                            user.password = password;
                            loadSuccess(new PublicResponse<>(str, "登录成功", user));

                        } else {
                            // 600, 602, 603 and any unknown code all end in loadFail with a
                            // user-facing message.
                            if (str.equals("600")) {
                                loadFail("登录失败啦！");
                            } else if (str.equals("601")) {
                                // 601, an unregistered account, is reported as a success with code
                                // 601 and null data. Listeners must check the code, not just which
                                // callback fired.
                                loadSuccess(new PublicResponse<>(str, "您还没有注册哦！", null));
                            } else if (str.equals("602")) {
                                loadFail("密码输错啦！");
                            } else if (str.equals("603")) {
                                loadFail("登录失败，普及版用户不能登录！");
                            } else {
                                loadFail("登录失败啦！");
                            }
                        }
                    }

                    @Override
                    public void onFailure(String message) {
                        // Transport failures are replaced by the generic login-failed message.
                        loadFail("登录失败啦！");
                    }
                }));
    }

    /**
     * Copies each field by name. sex and devtype fall back to 0 when not numeric. age has no
     * fallback, so a NumberFormatException for it reaches the caller.
     */
    public final UserData parseUserData(XmlRecord record) {
        String userid = record.findValue("id");
        String number = record.findValue("mo");
        String password = record.findValue("psd");
        String nick = record.findValue("name");
        String sex = record.findValue("sex");
        String blood_type = record.findValue("blood");
        String height = record.findValue("height");
        String birthDay = record.findValue("birthday");
        String address = record.findValue("address");
        String liveaddress = record.findValue("liveaddress");
        String mailbox = record.findValue("mailbox");
        String tel = record.findValue("tel");
        String age = record.findValue("age");
        String shenfenzheng = record.findValue("idCard");
        String headImgURL = record.findValue("headImgURL");
        String device_type = record.findValue("devtype");
        String devstr = record.findValue("devstr");
        String devmodel = record.findValue("devmodel");

        UserData user = new UserData();
        user.userId = userid;
        // The login account number is stored as userName, and the server's psd value as
        // passwordMd5.
        user.userName = number;
        user.name = nick;
        user.passwordMd5 = password;
        try {
            user.sex = Integer.parseInt(sex);
        } catch (NumberFormatException e) {
            e.printStackTrace();
            user.sex = 0;
        }
        user.blood = blood_type;
        user.height = height;
        user.birthday = birthDay;
        user.birthAddress = address;
        user.liveAddress = liveaddress;
        user.email = mailbox;
        user.homeTel = tel;
        user.age = Integer.parseInt(age);
        user.idCard = shenfenzheng;
        user.headImgURL = headImgURL;
        try {
            user.devtype = Integer.parseInt(device_type);
        } catch (NumberFormatException e) {
            e.printStackTrace();
            user.devtype = 0;
        }
        user.devstr = devstr;
        user.devmodel = devmodel;

        // Side effect: every successful parse replaces the global current user.
        GlobalConfig.userData = user;

        return user;
    }

}
