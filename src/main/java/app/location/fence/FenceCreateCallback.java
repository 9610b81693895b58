/*
 * Handles the parsed reply to a fence-creation request and reports to the FenceBasePresenter it
 * was built with. The ParseResult message carries the status code. On 200 or 201 each XmlRecord
 * becomes a FenceData stamped with the stored userId, and the first one is delivered through
 * loadSuccess; 201 also caches that fence via saveFenceInfo. Codes 202, 500 and 602 map to
 * specific failure texts, and any other code to a generic one.
 */
package app.location.fence;

import com.welrino.location.net.bean.FenceData;

import java.util.ArrayList;
import java.util.List;

import data.ParseResult;
import response.ResultCallback;
import app.net.xml.XmlRecord;
import app.util2.CommonUtils;

public class FenceCreateCallback implements ResultCallback {
    public final FenceBasePresenter presenter;
    public final String userId;

        public FenceCreateCallback(FenceBasePresenter presenter, String userId) {
            this.presenter = presenter;
            this.userId = userId;
        }

        @Override
        public void onSuccess(Object response) {
            ParseResult parseResult = (ParseResult) response;
            String code = parseResult.message;
            // A missing code fails before items is read, so a reply that carries no status never
            // reaches the record loop.
            if (code == null) {
                presenter.loadFail("创建电子围栏失败");
                return;
            }
            List<FenceData> fences = new ArrayList<>();
            List<XmlRecord> items = parseResult.items;
            if ("200".equals(code) || "201".equals(code)) {
                for (XmlRecord item : items) {
                    FenceData data = new FenceData();
                    data.setUserId(userId);
                    data.setElectronicFenceId(item.findValue("electronicFenceId"));
                    data.setName(item.findValue("name"));
                    // Numbers go through the parse-safe helpers. The XML names here (lat, lng,
                    // time) differ from the ones the list request reads (electronicFenceLat,
                    // electronicFenceLng, createTime).
                    data.setType(CommonUtils.parseIntSafe(item.findValue("type")));
                    data.setElectronicFenceLat(CommonUtils.parseDoubleSafe(item.findValue("lat")));
                    data.setElectronicFenceLng(CommonUtils.parseDoubleSafe(item.findValue("lng")));
                    data.setRadius(CommonUtils.parseIntSafe(item.findValue("radius")));
                    data.setAbcode(item.findValue("abcode"));
                    data.setSizeLevel(CommonUtils.parseIntSafe(item.findValue("sizeLevel")));
                    data.setCircleAddress(item.findValue("circleAddress"));
                    data.setKreisAddress(item.findValue("kreisAddress"));
                    data.setCreateTime(item.findValue("time"));
                    fences.add(data);
                }
                // A success code with no records still counts as a failure.
                if (fences.isEmpty()) {
                    presenter.loadFail("创建电子围栏失败");
                } else {
                    // Only 201 caches the fence. Both codes deliver fences.get(0), so any later
                    // records are built but not passed on.
                    if ("201".equals(code)) {
                        presenter.saveFenceInfo(fences.get(0));
                        presenter.loadSuccess(fences.get(0));
                    } else {
                        presenter.loadSuccess(fences.get(0));
                    }
                }
            } else if ("202".equals(code)) {
                presenter.loadFail("创建行政区电子围栏失败,电子围栏已存在");
            } else if ("500".equals(code)) {
                // Code 500 means the limit is reached; the message states that the total may not
                // exceed 5 fences.
                presenter.loadFail("电子围栏已达上限，电子围栏总数不能超过5个");
            } else if ("602".equals(code)) {
                presenter.loadFail("创建电子围栏失败,电子围栏名称不能重复");
            } else {
                presenter.loadFail("创建电子围栏失败");
            }
        }

        @Override
        public void onFailure(String msg) {
            presenter.loadFail("创建电子围栏失败：" + msg);
        }
    }
