/*
 * Holds a status string and a String id, each tagged with an xml annotation and read or written
 * through plain accessors.
 */
package com.welrino.device.net.bean;

import com.welrino.utils.net.xml.annotation.Status;
import com.welrino.utils.net.xml.annotation.XmlEntity;

public class KeySetResponse {
   @Status
   public String success;

   /**
    * Here `entityClass` is `String`, matching the field, so `id` is a single text value rather
    * than a nested object.
    */
   @XmlEntity(entityClass = String.class)
   public String id;

   public String getId() {
      return id;
   }

   public String getSuccess() {
      return success;
   }

   public void setId(String id) {
      this.id = id;
   }

   public void setSuccess(String success) {
      this.success = success;
   }
}
