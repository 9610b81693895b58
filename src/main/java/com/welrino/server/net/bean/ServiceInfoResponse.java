/*
 * Fixes PublicResponse's type argument to a list of ServerData records.
 */
package com.welrino.server.net.bean;

import com.welrino.base.net.bean.PublicResponse;

import java.util.List;

public class ServiceInfoResponse extends PublicResponse<List<ServerData>> {

}
