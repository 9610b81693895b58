/*
 * Turns one connection result into a single OrgSmsCountListener.onResult call. Success requires a
 * "200" message with at least one record, and gives the first record's count parsed by
 * parseIntSafe. Every other case, including connection errors, reports failure with count 0.
 */
package d.f.p.j.presenter;

import data.ParseResult;
import listener.ConnectListener;
import app.net.xml.XmlRecord;
import app.util2.CommonUtils;
import com.welrino.utils.ConnectUtils;

import java.util.List;

public final class OrgSmsCountCallback implements ConnectListener {

    /**
     * May be null; every call checks it, so results are dropped in that case.
     */
    public final OrgSmsCountListener listener;

    public OrgSmsCountCallback(OrgSmsCountListener listener) {
        this.listener = listener;
    }

    @Override
    public void onError(ConnectUtils.ConnectStatus status, Exception e) {
        if (null != listener) {
            listener.onResult(false, "请求机构配置信息失败！", 0);
        }
    }

    @Override
    public void onFinish(ConnectUtils.ConnectStatus status, ParseResult result) {
        List<XmlRecord> items = result.items;
        if ("200".equals(result.message)) {
            // A "200" reply with no records counts as a failure.
            if (items.size() > 0) {
                int count = CommonUtils.parseIntSafe(items.get(0).findValue("count"));
                if (null != listener) {
                    listener.onResult(true, "获取机构短信条数成功！", count);
                }
            } else {
                if (null != listener) {
                    listener.onResult(false, "请求机构配置信息失败！", 0);
                }
            }
        } else if ("500".equals(result.message)) {
            if (null != listener) {
                listener.onResult(false, "请求机构配置信息失败！", 0);
            }
        } else {
            if (null != listener) {
                listener.onResult(false, "请求机构配置信息失败！", 0);
            }
        }
    }

}
