/*
 * Holds only a status string, tagged with the Status annotation, behind plain accessors.
 */
package com.welrino.device.net.bean;

import com.welrino.utils.net.xml.annotation.Status;

public class DeviceSetResponse {
   @Status
   public String success;

   public String getSuccess() {
      return success;
   }

   public void setSuccess(String success) {
      this.success = success;
   }
}
