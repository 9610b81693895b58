/*
 * Builds the news endpoints. loadNews posts the request asynchronously through the shared
 * HttpHelper instance and passes the parsed HealthNewsResponse to the caller's callback via
 * GenericCallbackHandler. buildNewsPageUrl only concatenates an address.
 */
package app.news.model;

import com.welrino.news.net.bean.HealthNewsResponse;
import com.welrino.news.net.bean.NewsRequest;

import app.common.utils.net.GenericCallbackHandler;
import app.common.utils.net.HttpHelper;

import response.ResultCallback;

public class HealthNewsRepository {

    /**
     * 加载资讯列表
     */
    public void loadNews(NewsRequest request, ResultCallback<HealthNewsResponse> callback) {
        String url = "http://service.example:80/newsapi/news/getNewsInfos";
        HttpHelper.instance.postBeanAsync(url, request, HealthNewsResponse.class,
                new GenericCallbackHandler(callback));
    }


    /**
     * 获取新闻内容页地址
     */
    public String buildNewsPageUrl(String newsId) {
        // String concatenation turns a null id into the literal text null.
        return "http://service.example:80/newsapi/news/getNewsInfoPage?newsId=" + newsId;
    }

}
