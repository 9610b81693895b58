/*
 * Outer holder whose data field carries a ServiceClassInfo, null until set.
 */
package com.welrino.server.net.bean;

public class ServiceClassResponse {
    
    public ServiceClassInfo data;
    
    public ServiceClassInfo getData() {
        return this.data;
    }
    
    public void setData(ServiceClassInfo data) {
        this.data = data;
    }
}
