/*
 * First step of a two-step sync. It reads a session id from the parsed reply, stores it in a new
 * Location on the presenter and, if the network is up, requests the server time with a
 * ServerTimeSyncCallback that finishes the work. Code 600 reports success with the current
 * presenter location, and a null or any other code fails.
 */
package app.location.fence;

import com.welrino.base.net.bean.PublicResponse;
import com.welrino.location.net.bean.Location;

import java.util.List;
import java.util.Map;

import app.common.utils.net.ResponseHandler;
import data.ParseConfig;
import data.ParseResult;
import response.ResultCallback;
import app.net.xml.XmlRecord;
import app.text.UrlBuilder;

public class ServerTimeCallback implements ResultCallback {
        public final LocationPresenter presenter;

        public ServerTimeCallback(LocationPresenter presenter) {
            this.presenter = presenter;
        }

        @Override
        public void onSuccess(Object response) {
            ParseResult parseResult = (ParseResult) response;
            final List<XmlRecord> items = parseResult.items;
            String code = parseResult.message;
            if (code != null) {
                if (code.equals("200")) {
                    String sessionId = items.get(0).findValue("sessionid");
                    // A fresh Location replaces any earlier one, so only the session id is set
                    // when the second request starts.
                    presenter.location = new Location();
                    presenter.location.setSessionId(sessionId);
                    if (!presenter.isNetworkAvailable()) {
                        presenter.loadFail("网络不可用");
                        return;
                    }
                    String url = UrlBuilder.concat("http://", "server.example", ":80", "/api/getsystemtimeforposition");
                    Map<String, Object> params = presenter.getBaseMap();
                    ParseConfig config = new ParseConfig();
                    // Only nowtime is listed; the next callback looks for that key in subItems.
                    config.fields = new String[]{"nowtime"};
                    config.url = "success";
                    presenter.lsHttpHelper.getString(url, params, new ResponseHandler(config, new ServerTimeSyncCallback(presenter)));
                } else if (code.equals("600")) {
                    // On 600 the location is whatever an earlier call left on the presenter, and
                    // may be null.
                    presenter.loadSuccess(new PublicResponse<>(code, "请求服务器失败：600", presenter.location));
                } else {
                    presenter.loadFail("请求服务器失败");
                }
            } else {
                presenter.loadFail("请求服务器失败");
            }
        }

        @Override
        public void onFailure(String msg) {
            presenter.loadFail("请求服务器失败：" + msg);
        }
    }
