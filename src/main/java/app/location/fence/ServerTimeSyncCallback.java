/*
 * Second step of the sync. It stores the server's nowtime value as the Location's system time,
 * caches the Location and reports success. When the code is not 200, the current local time
 * formatted to milliseconds is used instead, and success with code 200 is still reported. On
 * transport failure loadFail is sent first, and then the same local-time fallback also calls
 * loadSuccess.
 */
package app.location.fence;

import com.welrino.base.net.bean.PublicResponse;
import com.welrino.location.net.bean.Location;

import java.util.List;

import app.format.DateFormatter;
import data.ParseResult;
import response.ResultCallback;
import app.net.xml.KeyValuePair;

public class ServerTimeSyncCallback implements ResultCallback {
        public final LocationPresenter presenter;

        public ServerTimeSyncCallback(LocationPresenter presenter) {
            this.presenter = presenter;
        }

        @Override
        public void onSuccess(Object response) {
            ParseResult parseResult = (ParseResult) response;
            List<KeyValuePair> subItems = parseResult.subItems;
            String code = parseResult.message;
            if (code.equals("200")) {
                for (KeyValuePair pair : subItems) {
                    if (pair.getKey().equals("nowtime")) {
                        String time = pair.getValue();
                        // Creates the Location here if the first step never set one.
                        if(presenter.location==null){
                            presenter.location = new Location();
                        }
                        presenter.location.setSystemTime(time);
                    }
                }
                // The Location is cached even when no nowtime pair was found, keeping only the
                // session id.
                presenter.saveLocation(presenter.location);
                presenter.loadSuccess(new PublicResponse<>(code, "校验服务器时间成功", presenter.location));
            } else {
                //校验失败
                if(presenter.location==null){
                    presenter.location = new Location();
                }
                // The pattern gives the date, 24-hour time and milliseconds, the same format used
                // on the failure path below.
                String timestamp = DateFormatter.formatCurrentDate("yyyy-MM-dd HH:mm:ss.SSS");
                presenter.location.setSystemTime(timestamp);
                presenter.saveLocation(presenter.location);
                presenter.loadSuccess(new PublicResponse<>("200", "校验服务器时间成功", presenter.location));
            }
        }

        @Override
        public void onFailure(String msg) {
            //校验服务器时间失败时，使用本地时间
            presenter.loadFail("校验服务器时间失败：" + msg);
            // loadFail has already been sent, so observers receive a failure followed by a success
            // for the same request.
            if(presenter.location==null){
                presenter.location = new Location();
            }
            String timestamp = DateFormatter.formatCurrentDate("yyyy-MM-dd HH:mm:ss.SSS");
            presenter.location.setSystemTime(timestamp);
            presenter.saveLocation(presenter.location);
            presenter.loadSuccess(new PublicResponse<>("200", "校验服务器时间成功", presenter.location));
        }
    }
