/*
 * Maps the downphonebook reply. The @Status field holds the success text, and contacts collects
 * the ContactInfo objects bound from the reply.
 */
package com.welrino.device.net.bean;

import com.welrino.utils.net.xml.annotation.Status;
import com.welrino.utils.net.xml.annotation.XmlEntity;

import java.util.List;

/**
 * 电话本 (downphonebook): each "phonebook" element is one contact
 */
public class ContactInfoResponse {

    @Status
    public String success;
    /**
     * Unlike healthClock in AlarmInfoResponse, this entity binds to a List, so one reply can carry
     * any number of contacts.
     */
    @XmlEntity(alias = "phonebook", entityClass = ContactInfo.class)
    public List<ContactInfo> contacts;

    public String getSuccess() {
        return success;
    }

    public void setSuccess(String success) {
        this.success = success;
    }

    public List<ContactInfo> getContacts() {
        return contacts;
    }

    public void setContacts(List<ContactInfo> contacts) {
        this.contacts = contacts;
    }
}
