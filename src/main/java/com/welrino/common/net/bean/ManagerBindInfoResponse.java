/*
 * Names PublicResponse carrying a list of ManagerInfoData as one concrete class.
 */
package com.welrino.common.net.bean;

import com.welrino.base.net.bean.PublicResponse;
import com.welrino.common.pd.ManagerInfoData;

import java.util.List;

public class ManagerBindInfoResponse extends PublicResponse<List<ManagerInfoData>> {
}
