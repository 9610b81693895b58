/*
 * Describes one service category by id, display name, parent id and a role number. It is
 * Serializable, so it can pass through Java serialization. Gson maps the JSON keys serviceCId and
 * serviceCName onto the capitalised fields through their annotations.
 */
package com.welrino.server.net.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ServiceClass implements Serializable {
    
    public String parentId;
    
    /**
     * Without this annotation Gson would look for the key ServiceCId, matching the field name, and
     * the id would stay null.
     */
    @SerializedName("serviceCId")
    public String ServiceCId;
    
    @SerializedName("serviceCName")
    public String ServiceCName;
    
    public int role;
    
    public String getParentId() {
        return this.parentId;
    }
    
    public int getRole() {
        return this.role;
    }
    
    public String getServiceCId() {
        return this.ServiceCId;
    }
    
    public String getServiceCName() {
        return this.ServiceCName;
    }
    
    
    
    
    public void setParentId(String parentId) {
        this.parentId = parentId;
    }
    
    public void setRole(int role) {
        this.role = role;
    }
    
    public void setServiceCId(String serviceCId) {
        this.ServiceCId = serviceCId;
    }

    public void setServiceCName(String serviceCName) {
        this.ServiceCName = serviceCName;
    }
    
    /**
     * Sets only role; parentId, ServiceCId and ServiceCName stay null.
     */
    public ServiceClass(int role) {
        this.role = role;
    }
    
    /**
     * The argument order differs from the field order, with role third and the name last, so take
     * care at call sites.
     */
    public ServiceClass(String parentId, String serviceCId, int role, String serviceCName) {
        
        this.parentId = parentId;
        this.ServiceCId = serviceCId;
        this.role = role;
        this.ServiceCName = serviceCName;
    }

    public ServiceClass() {
    }
}
