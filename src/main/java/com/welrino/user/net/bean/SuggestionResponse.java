/*
 * Holds only the success value of a suggestion reply, tagged @Status for the XML mapping.
 */
package com.welrino.user.net.bean;

import com.welrino.utils.net.xml.annotation.Status;

public class SuggestionResponse {
    @Status
    public String success;

    public String getSuccess() {
        return success;
    }

    public void setSuccess(String success) {
        this.success = success;
    }
}
