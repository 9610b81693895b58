/*
 * Checks a fence's user id and fence id, asks the remove endpoint to delete the fence, and on
 * status 200 reports success. The success carries the same FenceData object the caller passed in,
 * because this reply is not parsed into fence records.
 */
package app.location.fence;

import com.welrino.base.net.bean.PublicResponse;
import com.welrino.location.net.bean.FenceData;

import app.model.user.BaseModel;
import app.common.utils.net.ResponseHandler;
import response.ResultCallback;
import data.ParseConfig;
import data.ParseResult;
import d.f.p.j.a.contract.FenceEditable;
import app.util2.CommonUtils;
import app.text.UrlBuilder;

import java.util.Map;

/**
 * Removing electronic fence data.
 *
 */

public class FenceRemover extends BaseModel<PublicResponse<FenceData>> implements FenceEditable {

    /**
     * fence is final so the anonymous callback can hand it back in the success response.
     */
    public void removeFence(final FenceData fence) {
        // 检查数据
        if (CommonUtils.isBlankString(fence.getUserId())) {
            loadFail("未绑定通讯设备");
            return;
        }
        if (CommonUtils.isBlankString(fence.getElectronicFenceId())) {
            loadFail("该电子围栏不存在或已删除");
            return;
        }
        // 构建Url
        String mFenceUrl = UrlBuilder.concat("http://", "server.example", ":80",
                "/mobileapp/removeElectronicFenceInfo");

        Map<String, Object> params = getBaseMap();
        params.put("userId", fence.getUserId());
        params.put("electronicFenceId", fence.getElectronicFenceId());
        // No record keys or values are set here, and onSuccess reads only rs.message from the
        // result.
        ParseConfig config = new ParseConfig();
        config.url = "code";
        lsHttpHelper.request(mFenceUrl, params, new ResponseHandler(config, new ResultCallback() {
            @Override
            public void onFailure(String msg) {

                loadFail("删除电子围栏信息失败：" + msg);
            }

            @Override
            public void onSuccess(Object result) {
                ParseResult rs = (ParseResult) result;


                // Any status other than "200", including null, ends in loadFail. A null status
                // differs only in the wording of its message.
                String code = rs.message;
                if (code == null) {
                    loadFail("删除电子围栏失败");
                } else if ("200".equals(code)) {// 删除电子围栏成功

                    // loadSuccess
                    loadSuccess(new PublicResponse<FenceData>(code, "删除电子围栏成功！", fence));

                } else {

                    loadFail("删除电子围栏信息失败");
                }
            }
        }));
    }
}
