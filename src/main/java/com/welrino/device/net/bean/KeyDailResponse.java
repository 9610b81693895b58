/*
 * Pairs a status string with one `KeyDailData` entity. Both fields are tagged with annotations
 * from the xml annotation package and have plain accessors.
 */
package com.welrino.device.net.bean;

import com.welrino.utils.net.xml.annotation.Status;
import com.welrino.utils.net.xml.annotation.XmlEntity;

public class KeyDailResponse {
   @Status
   public String   success;

   /**
    * `entityClass` names the same type as the field's declared type, `KeyDailData`.
    */
   @XmlEntity(entityClass = KeyDailData.class)
   public KeyDailData keyNum;
   public KeyDailData getKeyNum() {
      return keyNum;
   }

   public String getSuccess() {
      return success;
   }

   public void setKeyNum(KeyDailData keyNum) {
      this.keyNum = keyNum;
   }

   public void setSuccess(String success) {
      this.success = success;
   }
}
