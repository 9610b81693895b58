/*
 * Holds one service offering as received from the server: merchant and manager ids, names, fees
 * mostly as strings, and picture and time text. Gson maps JSON keys by field name except for two
 * annotated fields whose names are swapped. Key serviceDate fills the int serviceTime, and key
 * serviceTime fills the String serviceTimeTo. Two getters derive values from raw strings and store
 * them back into fields: getServicePicList splits servicePic on commas, and getServiceTimeDetail
 * keeps the text before the first '#' of serviceTimeTo. toString reads fields directly, so derived
 * values show only after their getters ran.
 */
package com.welrino.server.net.bean;

import com.google.gson.annotations.SerializedName;

import app.util2.CommonUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ServerData {
    
    //实际支付价格
    public String actualFee;
    
    public String bigServiceCName;
    
    public String chargingMethods;
    //评分
    
    public String evaluationScore = "0.0";
    //注意事项
    
    public String feeNote;
    //联系人电话
    
    public String linkPhone;
    //管家ID
    
    public String managerId;
    //商家地址
    
    public String merchantAddress;
    //商家ID
    
    public String merchantId;
    //商家名称
    
    public String merchantName;
    //商家类型
    
    public int merchantType;
    //服务期限
    
    public int monthNum;
    //服务销量
    
    public int salesVolume;
    //服务地址
    
    public String serviceAddress;
    //服务费用
    
    public double serviceCost;
    //服务费用导语
    
    public String serviceCostContent;
    
    public String serviceExplain;
    
    /**
     * JSON key serviceDate lands in this int field, while JSON key serviceTime goes to
     * serviceTimeTo below. Renaming a field or an annotation therefore changes which value lands
     * where.
     */
    @SerializedName("serviceDate")
    public int serviceTime;
    
    public String serviceId;
    
    public String serviceName;
    //详情图片
    
    public String servicePic;
    
    public List<String> servicePicList;
    
    public String serviceTimeDetail;
    
    /**
     * Raw source text for getServiceTimeDetail, kept exactly as received.
     */
    @SerializedName("serviceTime")
    public String serviceTimeTo;
    
    public String smallServiceCName;
    public String subsidyRatio;
    //平台补贴
    
    public String subsityFee;
    //平台补贴
    
    public String subsityFreeFee;
    
    public String totalFee;
    
    public String getActualFee() {
        return this.actualFee;
    }
    
    public String getBigServiceCName() {
        return this.bigServiceCName;
    }
    
    public String getChargingMethods() {
        return this.chargingMethods;
    }
    
    /**
     * Starts as "0.0" from the field initializer, so a score that is never set reads "0.0" rather
     * than null; setting null still yields null.
     */
    public String getEvaluationScore() {
        return this.evaluationScore;
    }
    
    public String getFeeNote() {
        return this.feeNote;
    }
    
    public String getLinkPhone() {
        return this.linkPhone;
    }
    
    public String getManagerId() {
        return this.managerId;
    }
    
    public String getMerchantAddress() {
        return this.merchantAddress;
    }
    
    public String getMerchantId() {
        return this.merchantId;
    }
    
    public String getMerchantName() {
        return this.merchantName;
    }
    
    public int getMerchantType() {
        return this.merchantType;
    }
    
    public int getMonthNum() {
        return this.monthNum;
    }
    
    public int getSalesVolume() {
        return this.salesVolume;
    }
    
    public String getServiceAddress() {
        return this.serviceAddress;
    }
    
    /**
     * serviceCost is the only price held as a double; actualFee, totalFee and the subsidy values
     * stay strings for the caller to parse.
     */
    public double getServiceCost() {
        return this.serviceCost;
    }
    
    public String getServiceCostContent() {
        return this.serviceCostContent;
    }
    
    public String getServiceExplain() {
        return this.serviceExplain;
    }
    
    public String getServiceId() {
        return this.serviceId;
    }
    
    public String getServiceName() {
        return this.serviceName;
    }
    
    public String getServicePic() {
        return this.servicePic;
    }
    
    /**
     * Rebuilds the list from servicePic on every call while servicePic is non-null, replacing any
     * list that was set or parsed. When servicePic is null, the stored list, possibly null, is
     * returned untouched. Example: "a.jpg,b.jpg" gives [a.jpg, b.jpg].
     */
    public List<String> getServicePicList() {
        if (null != servicePic) {
            // comma-separated picture list
            if (!CommonUtils.isBlankString(servicePic)) {
                String[] split = servicePic.split(",");
                // split drops trailing empty strings, so a value of only commas such as ",,"
                // yields a zero-length array and the current list is kept; inner empties stay, so
                // "a,,b" gives three entries.
                if (split.length != 0) {
                    // Arrays.asList returns a fixed-size list backed by the split array, so add or
                    // remove on the result throws UnsupportedOperationException, while set works.
                    this.servicePicList = Arrays.asList(split);
                }
            } else {
                // Text that CommonUtils.isBlankString reports as blank yields a new empty list,
                // replacing any earlier one.
                this.servicePicList = new ArrayList<>();
            }
            // Ensures a non-null result whenever servicePic is non-null, for example after the
            // all-comma case left the list null.
            if (null == servicePicList) {
                this.servicePicList = new ArrayList<>();
            }
        }
        return this.servicePicList;
    }
    
    public int getServiceTime() {
        return this.serviceTime;
    }
    
    /**
     * Caches the result: once serviceTimeDetail is non-null, whether set or derived, serviceTimeTo
     * is not read again. Example: "x#y" splits into [x, y] and stores "x".
     */
    public String getServiceTimeDetail() {
        if (null == this.serviceTimeDetail && null != this.serviceTimeTo) {
            String[] split = this.serviceTimeTo.split("#");
            // A value without '#' gives length 1 and leaves the detail null, so the split repeats
            // on every call; "x#" also gives length 1 because split drops the trailing empty
            // string.
            if (split.length > 1)
                this.serviceTimeDetail = split[0];
        }
        return this.serviceTimeDetail;
    }
    
    public String getServiceTimeTo() {
        return this.serviceTimeTo;
    }
    
    public String getSmallServiceCName() {
        return this.smallServiceCName;
    }
    
    public String getSubsidyRatio() {
        return this.subsidyRatio;
    }
    
    public String getSubsityFee() {
        return this.subsityFee;
    }
    
    public String getSubsityFreeFee() {
        return this.subsityFreeFee;
    }
    
    public String getTotalFee() {
        return this.totalFee;
    }
    
    public void setActualFee(String actualFee) {
        this.actualFee = actualFee;
    }
    
    public void setBigServiceCName(String bigServiceCName) {
        this.bigServiceCName = bigServiceCName;
    }
    
    public void setChargingMethods(String chargingMethods) {
        this.chargingMethods = chargingMethods;
    }
    
    
    public void setEvaluationScore(String evaluationScore) {
        this.evaluationScore = evaluationScore;
    }
    
    public void setFeeNote(String feeNote) {
        this.feeNote = feeNote;
    }
    
    public void setLinkPhone(String linkPhone) {
        this.linkPhone = linkPhone;
    }
    
    public void setManagerId(String managerId) {
        this.managerId = managerId;
    }
    
    public void setMerchantAddress(String merchantAddress) {
        this.merchantAddress = merchantAddress;
    }
    
    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }
    
    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }
    
    public void setMerchantType(int merchantType) {
        this.merchantType = merchantType;
    }
    
    public void setMonthNum(int monthNum) {
        this.monthNum = monthNum;
    }
    
    public void setSalesVolume(int salesVolume) {
        this.salesVolume = salesVolume;
    }
    
    public void setServiceAddress(String serviceAddress) {
        this.serviceAddress = serviceAddress;
    }
    
    public void setServiceCost(double serviceCost) {
        this.serviceCost = serviceCost;
    }
    
    public void setServiceCostContent(String serviceCostContent) {
        this.serviceCostContent = serviceCostContent;
    }
    
    
    public void setServiceExplain(String serviceExplain) {
        this.serviceExplain = serviceExplain;
    }
    
    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }
    
    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }
    
    public void setServicePic(String servicePic) {
        this.servicePic = servicePic;
    }
    
    /**
     * A list set here survives only while servicePic is null, because the getter otherwise
     * rebuilds the list from servicePic.
     */
    public void setServicePicList(List<String> servicePicList) {
        this.servicePicList = servicePicList;
    }
    
    public void setServiceTime(int serviceTime) {
        this.serviceTime = serviceTime;
    }
    
    public void setServiceTimeDetail(String serviceTimeDetail) {
        this.serviceTimeDetail = serviceTimeDetail;
    }
    
    public void setServiceTimeTo(String serviceTimeTo) {
        this.serviceTimeTo = serviceTimeTo;
    }
    
    public void setSmallServiceCName(String smallServiceCName) {
        this.smallServiceCName = smallServiceCName;
    }
    
    public void setSubsidyRatio(String subsidyRatio) {
        this.subsidyRatio = subsidyRatio;
    }
    
    public void setSubsityFee(String subsityFee) {
        this.subsityFee = subsityFee;
    }
    
    public void setSubsityFreeFee(String subsityFreeFee) {
        this.subsityFreeFee = subsityFreeFee;
    }
    
    public void setTotalFee(String totalFee) {
        this.totalFee = totalFee;
    }
    
    
    @Override
    public String toString() {
        // Labels the output ServiceData and prints only some fields; servicePicList and
        // serviceTimeDetail show whatever is stored, null until a getter or setter fills them.
        return "ServiceData{" +
                "managerId='" + managerId + '\'' +
                ", serviceId='" + serviceId + '\'' +
                ", serviceName='" + serviceName + '\'' +
                ", serviceExplain='" + serviceExplain + '\'' +
                ", serviceCost=" + serviceCost +
                ", feeNote='" + feeNote + '\'' +
                ", merchantId='" + merchantId + '\'' +
                ", merchantName='" + merchantName + '\'' +
                ", serviceTime=" + serviceTime +
                ", serviceTimeDetail='" + serviceTimeDetail + '\'' +
                ", serviceAddress='" + serviceAddress + '\'' +
                ", servicePicList=" + servicePicList +
                '}';
    }
}
