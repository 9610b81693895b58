/*
 * Pairs a list of ServiceClass entries with a success value kept as a String; the list is null
 * until set, so check it before iterating.
 */
package com.welrino.server.net.bean;

import java.util.List;

public class ServiceClassInfo {
    public List<ServiceClass> serviceClass;
    public String success;
    
    public List<ServiceClass> getServiceClass() {
        return this.serviceClass;
    }
    
    public String getSuccess() {
        return this.success;
    }
    
    public void setServiceClass(List<ServiceClass> serviceClass) {
        this.serviceClass = serviceClass;
    }
    
    public void setSuccess(String success) {
        this.success = success;
    }
}
