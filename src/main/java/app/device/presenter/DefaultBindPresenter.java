/*
 * Asks the server to bind the default role's communication device for one user and turns the reply
 * into a PublicResponse. A ResponseHandler parses the reply according to a ParseConfig, and the
 * callback maps the parsed status code to a code and a Chinese message. Every outcome, including a
 * transport failure, is delivered through loadSuccess, so callers must inspect the response code
 * to tell success from failure.
 */
package app.device.presenter;

import data.ParseConfig;
import data.ParseResult;
import app.device.api.DefaultBindContract;
import app.model.user.BaseModel;
import app.common.utils.net.ResponseHandler;
import response.ResultCallback;
import app.text.UrlBuilder;
import com.welrino.base.net.bean.PublicResponse;

import java.util.Map;

public class DefaultBindPresenter extends BaseModel<PublicResponse> implements DefaultBindContract {
    @Override
    public void bindDefaultRole(String userId) {
        String url = UrlBuilder.concat("http://", "apps.example", ":80", "/app/defBindingDecInfo");
        Map<String, Object> params = getBaseMap();
        params.put("userId", userId);
        // The same ParseConfig pattern (success, data element, one value name) is used by the role
        // presenters; here the single value requested is bindId.
        ParseConfig parseConfig = new ParseConfig();
        parseConfig.url = "success";
        parseConfig.keys = new String[]{"data"};
        parseConfig.values = new String[]{"bindId"};
        lsHttpHelper.request(url, params, new ResponseHandler(parseConfig, new ResultCallback() {
            @Override
            public void onSuccess(Object result) {
                ParseResult data = (ParseResult) result;
                // The parsed status code drives the branch below. Codes 200 and 600 to 603 are
                // kept as they are, and any other code is replaced by the literal text null.
                String code = data.message;
                PublicResponse response = new PublicResponse();
                // Each known code still ends in loadSuccess, even the 60x failures; only the
                // message text differs between them.
                if ("200".equals(code)) {
                    response.setCode(code);
                    response.setMessage("默认绑定角色的通讯设备成功");
                    loadSuccess(response);
                } else if ("600".equals(code)) {
                    response.setCode(code);
                    response.setMessage("默认绑定角色的通讯设备失败，当前用户不存在");
                    loadSuccess(response);
                } else if ("601".equals(code)) {
                    response.setCode(code);
                    response.setMessage("默认绑定角色的通讯设备失败，操作失败");
                    loadSuccess(response);
                } else if ("602".equals(code)) {
                    response.setCode(code);
                    response.setMessage("默认绑定角色的通讯设备失败，参数错误");
                    loadSuccess(response);
                } else if ("603".equals(code)) {
                    response.setCode(code);
                    response.setMessage("用户默认角色已存在，但为绑定当前账号（角色数量已达到上限，不创建角色）");
                    loadSuccess(response);
                } else {
                    // An unknown code is not passed through. For example, a reply status of 500
                    // reaches the caller as code "null" with the interface-error text.
                    response.setCode("null");
                    response.setMessage("默认绑定角色的通讯设备失败，接口错误");
                    loadSuccess(response);
                }
            }

            @Override
            public void onFailure(String msg) {
                // A transport failure builds the same response as an unknown code, and msg is not
                // passed on, so the caller cannot tell a network error from an unexpected status.
                PublicResponse response = new PublicResponse();
                response.setCode("null");
                response.setMessage("默认绑定角色的通讯设备失败，接口错误");
                loadSuccess(response);
            }
        }));
    }
}
