/*
 * Holds one address lookup result as public fields with matching getters and setters and no logic
 * of its own. Nested district entries and a suggestion are kept as Districts and Suggestion
 * objects.
 */
package com.welrino.common.net.bean;

import java.util.List;

public class AddressResult {
    /**
     * count is held as a String while status is an int, so an unset status reads as 0 and an unset
     * count as null.
     */
    public String count;
    public List<Districts> districts;
    public String info;
    public String infocode;
    public int status;
    public Suggestion suggestion;

    public String getCount() {
        return count;
    }

    public List<Districts> getDistricts() {
        return districts;
    }

    public String getInfo() {
        return info;
    }

    public String getInfocode() {
        return infocode;
    }

    public int getStatus() {
        return status;
    }

    public Suggestion getSuggestion() {
        return suggestion;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setDistricts(List<Districts> districts) {
        this.districts = districts;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public void setInfocode(String infocode) {
        this.infocode = infocode;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setSuggestion(Suggestion suggestion) {
        this.suggestion = suggestion;
    }
}
