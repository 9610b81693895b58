/*
 * Binds the shared response wrapper's payload type to a list of banner entries.
 */
package com.welrino.user.net.bean;

import com.welrino.base.net.bean.PublicResponse;
import com.welrino.common.ui.widget.banner.bean.BannerInfo;

import java.util.List;

public class BannerResponse extends PublicResponse<List<BannerInfo>> {

}
