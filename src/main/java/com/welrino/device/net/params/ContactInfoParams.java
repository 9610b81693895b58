/*
 * Carries a phone-book request. The constructor fixes the user, and the setters fill in id, name,
 * number and type for the call being made. Only userId is renamed on the wire, to "userid".
 */
package com.welrino.device.net.params;

import com.welrino.utils.net.xml.annotation.XmlParam;

/**
 * 电话本请求参数; id, name, number and type describe the contact to add, change or delete
 */
public class ContactInfoParams {

    @XmlParam(alias = "userid")
    public String userId;
    public String id;
    public String name;
    public String number;
    /**
     * Kept as text, like ContactInfo.type, so a contact read from the list can be copied over
     * field by field.
     */
    public String type;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Only the user is taken here. id, name, number and type start null and stay that way for
     * requests that do not set them.
     */
    public ContactInfoParams(String userId) {
        this.userId = userId;
    }

}
