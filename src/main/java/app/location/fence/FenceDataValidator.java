/*
 * Checks a FenceData in a fixed order. On the first problem it reports a message through loadFail
 * and returns false; true means every check passed. Type 1 is treated as a coordinate fence that
 * needs a non-zero latitude and longitude, and any other type as a district fence that needs an
 * address and a district code.
 */
package app.location.fence;

import com.welrino.location.net.bean.FenceData;

import app.format.DateFormatter;
import app.util2.CommonUtils;

public class FenceDataValidator extends FenceBasePresenter {
    @Override
    public boolean validate(Object data) {
        // Passing anything other than a FenceData throws ClassCastException here.
        FenceData fenceData = (FenceData) data;
        if (CommonUtils.isBlankString(fenceData.getUserId())) {
            loadFail("未绑定通讯设备");
            return false;
        }
        if (CommonUtils.isBlankString(fenceData.getName())) {
            loadFail("电子围栏名称不能为空");
            return false;
        }
        if (fenceData.getType()==1) {
            if (fenceData.getElectronicFenceLng()==0
                    || fenceData.getElectronicFenceLat()==0) {
                loadFail("无效的经纬度信息");
                return false;
            }
        } else {
            //行政区电子围栏
            if (CommonUtils.isBlankString(fenceData.getKreisAddress())) {
                loadFail("无效的行政区电子围栏");
                return false;
            }
            if (CommonUtils.isBlankString(fenceData.getAbcode())){
                loadFail("无效的行政区电子围栏，行政区编码不能为空");
                return false;
            }
        }
        // The name character check comes after the type checks, so a district fence with a blank
        // address reports that problem first.
        if (!DateFormatter.isWithoutSpecialChars(fenceData.getName())) {
            loadFail("电子围栏名称不允许输入特殊字符");
            return false;
        }
        // sizeLevel belongs to district fences: a circle fence has none.
        if (fenceData.getType()!=1 && fenceData.getSizeLevel()==0){
            loadFail("无效的行政区级别");
            return false;
        }
        return true;
    }
}
