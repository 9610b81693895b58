/*
 * Carries one device's identifiers, names, descriptions and int codes as a mutable holder with no
 * logic of its own. Every field is public and also has a getter and setter, so a write through
 * either route lands in the same storage and the other route sees it. Nothing is validated, and
 * the two constructors decide which fields start set.
 */
package com.welrino.device.net.bean;

public class DeviceData {

   public String bindId;
   /**
    * Held as a plain int that the class gives no meaning to; it reads 0 until something sets it.
    */
   public int    bound;
   public String communicateNumber;
   public String deviceDesc;
   public String deviceIdentity;
   public String deviceModel;
   public String deviceName;
   public int    deviceType;
   public String deviceTypeDesc;

   public String deviceUserId;//绑定的从设备id
   /**
    * The getter and setter keep this same spelling, so renaming the field means renaming both of
    * them with it.
    */
   public int    opertate;
   public String psd;
   public int    type;//数据类型
   public String userId;

   /**
    * Leaves every String field null and every int field 0, so callers must fill in what they need
    * afterwards.
    */
   public DeviceData() {}

   /**
    * Getters return the stored value as is, null included. Because the fields are public, a direct
    * assignment is seen here at once.
    */
   public String getBindId() {
      return bindId;
   }

   public int getBound() {
      return bound;
   }

   public String getCommunicateNumber() {
      return communicateNumber;
   }

   public String getDeviceDesc() {
      return deviceDesc;
   }

   public String getDeviceIdentity() {
      return deviceIdentity;
   }

   public String getDeviceModel() {
      return deviceModel;
   }

   public String getDeviceName() {
      return deviceName;
   }

   public int getDeviceType() {
      return deviceType;
   }

   public String getDeviceTypeDesc() {
      return deviceTypeDesc;
   }

   public String getDeviceUserId() {
      return deviceUserId;
   }

   public int getOpertate() {
      return opertate;
   }

   public String getPsd() {
      return psd;
   }

   public int getType() {
      return type;
   }

   public String getUserId() {
      return userId;
   }

   /**
    * Setters store whatever they are given, with no check for null, empty or out-of-range values.
    */
   public void setBindId(String bindId) {
      this.bindId = bindId;
   }

   public void setBound(int bound) {
      this.bound = bound;
   }

   public void setCommunicateNumber(String communicateNumber) {
      this.communicateNumber = communicateNumber;
   }

   public void setDeviceDesc(String deviceDesc) {
      this.deviceDesc = deviceDesc;
   }

   public void setDeviceIdentity(String deviceIdentity) {
      this.deviceIdentity = deviceIdentity;
   }

   public void setDeviceModel(String deviceModel) {
      this.deviceModel = deviceModel;
   }

   public void setDeviceName(String deviceName) {
      this.deviceName = deviceName;
   }

   public void setDeviceType(int deviceType) {
      this.deviceType = deviceType;
   }

   public void setDeviceTypeDesc(String deviceTypeDesc) {
      this.deviceTypeDesc = deviceTypeDesc;
   }

   public void setDeviceUserId(String deviceUserId) {
      this.deviceUserId = deviceUserId;
   }

   public void setOpertate(int opertate) {
      this.opertate = opertate;
   }

   public void setPsd(String psd) {
      this.psd = psd;
   }

   public void setType(int type) {
      this.type = type;
   }

   public void setUserId(String userId) {
      this.userId = userId;
   }

   /**
    * Sets only name, description and the data-type field `type`, not `deviceType`. For example,
    * `new DeviceData("a", "b", 2)` leaves `deviceType` at 0 and every other String null.
    */
   public DeviceData(String deviceName, String deviceDesc, int type) {
      this.deviceName = deviceName;
      this.deviceDesc = deviceDesc;
      this.type = type;
   }
}
