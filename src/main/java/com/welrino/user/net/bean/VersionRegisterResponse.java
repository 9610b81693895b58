/*
 * Holds a version registration reply: a Version entity mapped under the alias upVs, and a success
 * value. toString prints both.
 */
package com.welrino.user.net.bean;

import com.welrino.common.net.bean.Version;
import com.welrino.utils.net.xml.annotation.Status;
import com.welrino.utils.net.xml.annotation.XmlEntity;

public class VersionRegisterResponse {

    @XmlEntity(alias = "upVs", entityClass = Version.class)
    public Version version;

    @Status
    public String success;

    public String getSuccess() {
        return success;
    }

    public Version getVersion() {
        return version;
    }

    public void setSuccess(String success) {
        this.success = success;
    }

    public void setVersion(Version version) {
        this.version = version;
    }

    @Override
    public String toString() {
        // The version part uses Version's own toString, and a null version prints as "null".
        return "VersionRegisterResponse{" +
                "success='" + success + '\'' +
                ", version=" + version +
                '}';
    }
}
