package com.welrino.server.net.bean;

/**
 * One service address of the user, as the address list returns it and as add/edit/delete send it.
 * address holds the parts joined by '#': province#city#district#street#detail; defaultAddr is "1"
 * for the default address and "0" otherwise; location is "lng,lat".
 */
public class AddressInfoData {

    //用户ID
    private String userId;
    //联系人姓名
    private String name;
    //联系人电话
    private String phone;
    //省
    private String province;
    //市
    private String city;
    //区
    private String district;
    //街道
    private String street;
    //详细地址
    private String detailAddress;
    //完整地址
    private String address;
    //行政区划代码
    private String abcode;
    //地址层级数
    private int adcodeRole;
    //经纬度 "lng,lat"
    private String location;
    private String lat;
    private String lng;
    //是否默认地址
    private String defaultAddr;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public String getDetailAddress() {
        return detailAddress;
    }

    public void setDetailAddress(String detailAddress) {
        this.detailAddress = detailAddress;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAbcode() {
        return abcode;
    }

    public void setAbcode(String abcode) {
        this.abcode = abcode;
    }

    public int getAdcodeRole() {
        return adcodeRole;
    }

    public void setAdcodeRole(int adcodeRole) {
        this.adcodeRole = adcodeRole;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public String getDefaultAddr() {
        return defaultAddr;
    }

    public void setDefaultAddr(String defaultAddr) {
        this.defaultAddr = defaultAddr;
    }
}
