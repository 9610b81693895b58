/*
 * Fixes PublicResponse's type argument to a single ServerData record.
 */
package com.welrino.server.net.bean;

import com.welrino.base.net.bean.PublicResponse;

public class ServiceDetailResponse  extends PublicResponse<ServerData>{
    
}
