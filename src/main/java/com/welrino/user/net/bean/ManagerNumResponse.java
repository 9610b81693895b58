/*
 * Response type adding one AdminData payload to BaseResponse, reachable through the public field
 * or its accessors.
 */
package com.welrino.user.net.bean;

import com.welrino.common.net.bean.AdminData;
import com.welrino.server.net.bean.BaseResponse;

public class ManagerNumResponse extends BaseResponse {

    /**
     * Stays null until assigned, since nothing here initializes it.
     */
    public AdminData managerData;

    public AdminData getManagerData() {
        return managerData;
    }

    public void setManagerData(AdminData managerData) {
        this.managerData = managerData;
    }
}
