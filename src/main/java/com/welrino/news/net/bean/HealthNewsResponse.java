package com.welrino.news.net.bean;

import com.welrino.base.net.bean.PublicResponse;

import java.util.List;

/**
 * Reply of the paged news list; its data info is one page of news rows. Code "200" is success and
 * "600" means there is nothing more.
 */
public class HealthNewsResponse extends PublicResponse<List<HealthNewsData>> {
}
