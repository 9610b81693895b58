/*
 * Builds body composition history requests and turns each returned record into a FatData bean of
 * display strings plus a rating for each measure. loadPage uses findPageList and loadByTime uses
 * findMonthList, both with type "4" and the user and role ids. parseItem scales the hundredths
 * fields, derives BMI from weight and height, and then feeds the values together with age and sex
 * into the CommonUtils rating methods. A missing user id or time bound ends in loadFail with no
 * request.
 */
package app.health.model;

import com.welrino.basehealth.net.bean.PageParams;
import com.welrino.basehealth.net.bean.TimeParams;
import com.welrino.bluetooth.bean.FatData;

import java.util.HashMap;

import app.net.xml.XmlRecord;
import app.util2.CommonUtils;
import app.format.DateFormatter;
import app.text.UrlBuilder;
import data.ParseConfig;

public class FatRecordLoader extends BaseRecordLoader {


    @Override
    public Object parseItem(XmlRecord item) {
        FatData data = new FatData();
        String id = item.findValue("id");
        data.setId(id);
        // Age and sex are read first because several ratings below depend on them.
        int age = CommonUtils.parseIntSafe(item.findValue("age"));
        int sex = CommonUtils.parseIntSafe(item.findValue("sex"));
        float PROValue = CommonUtils.parseFloatSafe(item.findValue("protein")) / 100;
        // Protein, weight, bone, fat, muscle and water arrive in hundredths (as FatModel sends them):
        // "1200" gives 12.0. Float-to-string keeps a decimal, e.g. 12 becomes "12.0"; the int fields below give "12".
        data.setProtein(PROValue + "");
        // Score, physical age, visceral fat and bmr are whole numbers, so their strings carry no
        // decimal.
        int score = CommonUtils.parseIntSafe(item.findValue("healthScore"));
        data.setScore(score + "");
        int bodyAge = CommonUtils.parseIntSafe(item.findValue("physicalAge"));
        data.setBodyAge(bodyAge + "");
        float weightValue = CommonUtils.parseFloatSafe(item.findValue("weight")) / 100;
        data.setWeight(weightValue + "");//体重
        float fatValueBone = CommonUtils.parseFloatSafe(item.findValue("skeleton")) / 100;
        data.setBone(fatValueBone + "");//骨骼
        float fatValueBodyfat = CommonUtils.parseFloatSafe(item.findValue("fat")) / 100;
        data.setBodyfat(fatValueBodyfat + "");//脂肪
        float muscleValue = CommonUtils.parseFloatSafe(item.findValue("muscle")) / 100;
        data.setMuscle(muscleValue + "");//肌肉
        float fatValueBodywaterValue = CommonUtils.parseFloatSafe(item.findValue("moisture")) / 100;
        data.setBodywater(fatValueBodywaterValue + "");//水
        int fatValueVisceralfat = CommonUtils.parseIntSafe(item.findValue("visceralFat"));
        data.setVisceralfat(fatValueVisceralfat + "");//内脏脂肪
        int fatValueWeightBMR = CommonUtils.parseIntSafe(item.findValue("bmr"));
        data.setBmr(fatValueWeightBMR + "");
        // Height is treated as centimetres and turned into metres below.
        int height = CommonUtils.parseIntSafe(item.findValue("height"));
        data.setHeight(height);
        String pingfileTime = item.findValue("createTime");
        data.setCreateTime(DateFormatter.formatDate(pingfileTime, "yyyy-MM-dd HH:mm:ss.SSS", "yyyy年MM月dd日 HH:mm:ss"));
        float h;
        // A zero height falls back to 165 cm, so the BMI divisor is never zero.
        if (height == 0) {
            h = 165 * 0.01f;
        } else {
            h = height * 0.01f;
        }
        // Weight "6000" gives 60.0 kg; with height 170, h is 1.7 and BMI is 60 / 2.89, about
        // 20.76. With height 0, BMI is 60 / 2.7225, about 22.04.
        float bmi = weightValue / (h * h);
        data.setBmi(CommonUtils.formatOneDecimal(bmi));
        // BMI is rated twice with the same method; one result is stored as the weight type and the
        // other as the BMI type.
        int fatValueWeightType = CommonUtils.rateBmiLevel(bmi);
        // Water, fat and muscle ratings take (value, age, sex). Bone takes (value, weight, sex).
        int fatValueWaterType = CommonUtils.rateRangeLevelByAgeAndSex(fatValueBodywaterValue, age, sex);
        int fatValueBoneType = CommonUtils.rateLevelByWeightAndGender(fatValueBone, weightValue, sex);
        int fatValueBodyfatType = CommonUtils.rateLevelByHeartRate(fatValueBodyfat, age, sex);
        int muscleType = CommonUtils.rateLevelByAgeAndGender(muscleValue, age, sex);
        int fatValueVisFatType = CommonUtils.rateLevelByDays(fatValueVisceralfat);
        // BMR and protein pass sex before age, the reverse of the calls above, so keep this order
        // when editing.
        int fatValueBmrType = CommonUtils.rateLevelByAgeAndSex(fatValueWeightBMR, sex, age);
        int sex_bmi = CommonUtils.rateBmiLevel(bmi);
        int fatValueProtType = CommonUtils.rateLevelByBmiAndAge(PROValue, sex, age);
        // Each rating is stored beside its value so the bean carries both the reading and its
        // level.
        data.setWeighttype(fatValueWeightType);//BMI
        data.setBodywatertype(fatValueWaterType);//水分
        data.setBonetype(fatValueBoneType);//骨骼
        data.setBodyfattype(fatValueBodyfatType);//脂肪
        data.setMuscletype(muscleType);
        data.setVisfattype(fatValueVisFatType);
        data.setBmrtype(fatValueBmrType);
        data.setBmitype(sex_bmi);
        data.setProteintype(fatValueProtType);

        return data;
    }

    @Override
    public void loadPage(PageParams params) {
        // Without a user id no request is built; loadFail gets the message instead.
        if (params.getUserId() == null) {
            loadFail("userId is null");
            return;
        }
        StringBuilder builder = new StringBuilder();
        String url = UrlBuilder.appendAndBuild(builder, baseUrl, "findPageList");
        HashMap<String, Object> data = new HashMap<>();
        data.put("userId", params.getUserId());
        data.put("type", "4");
        data.put("page", params.getPage());
        data.put("size", pageSize);
        data.put("roleId", params.getRoleId());
        ParseConfig config = UrlBuilder.buildConfig(appId, data, "version");
        config.keys = new String[]{"item"};
        // The config lists the server fields expected in each item, including weightPct,
        // healthScore and physicalAge.
        config.values = new String[]{"id", "weight", "height", "createTime", "skeleton", "fat", "muscle", "moisture", "visceralFat", "bmr", "weightPct", "protein", "healthScore", "physicalAge"};
        config.url = "success";
        request(url, data, config);
    }

    @Override
    public void loadByTime(TimeParams params) {
        // Checked in the order userId, startTime, endTime; only the first null one is reported.
        if (params.getUserId() == null) {
            loadFail("userId is null");
            return;
        } else if (params.getStartTime() == null) {
            loadFail("startTime is null");
            return;
        }
        if (params.getEndTime() == null) {
            loadFail("endTime is null");
            return;
        }
        StringBuilder builder = new StringBuilder();
        String url = UrlBuilder.appendAndBuild(builder, baseUrl, "findMonthList");
        HashMap<String, Object> data = new HashMap<>();
        data.put("userId", params.getUserId());
        data.put("type", "4");
        // Start time is sent under createTime and end time under minCreateTime.
        data.put("createTime", params.getStartTime());
        data.put("minCreateTime", params.getEndTime());
        data.put("roleId", params.getRoleId());
        ParseConfig config = UrlBuilder.buildConfig(appId, data, "version");
        config.keys = new String[]{"item"};
        config.values = new String[]{"id", "weight", "height", "createTime", "skeleton", "fat", "muscle", "moisture", "visceralFat", "bmr", "weightPct", "protein", "healthScore", "physicalAge"};
        config.url = "success";
        request(url, data, config);
    }


}
