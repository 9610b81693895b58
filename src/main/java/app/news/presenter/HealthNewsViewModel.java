/*
 * Pages through health news for a list screen and publishes the accumulated items as LiveData.
 * refresh and loadNextPage set pageIndex and call loadNews, which stamps the customer id and page
 * onto the shared request and posts it through the repository. Each successful page is stored in
 * cachedPages under its page number. Pages 0 through pageIndex are then concatenated into
 * newsLiveData, and the loading, error, warning and success messages from the base class signal
 * each outcome.
 */
package app.news.presenter;

import android.util.SparseArray;

import androidx.lifecycle.MutableLiveData;

import com.welrino.news.net.bean.HealthNewsData;
import com.welrino.news.net.bean.HealthNewsResponse;
import com.welrino.news.net.bean.NewsRequest;

import app.news.model.HealthNewsRepository;
import app.ui.state.viewmodel.NewsBaseViewModel;

import core.framework.global.config.GlobalConfig;

import response.ResultCallback;

import java.util.ArrayList;
import java.util.List;

public class HealthNewsViewModel extends NewsBaseViewModel {

    /**
     * 当前请求的页码
     */
    public int pageIndex;
    /**
     * 缓存已经请求的页码集合
     */
    public SparseArray<List<HealthNewsData>> cachedPages = new SparseArray<>(1);
    /**
     * 请求参数
     */
    public NewsRequest request = new NewsRequest();
    /**
     * 新闻资讯列表
     */
    public MutableLiveData<List<HealthNewsData>> newsLiveData = new MutableLiveData<>();

    public HealthNewsRepository repository = new HealthNewsRepository();

    public MutableLiveData<List<HealthNewsData>> getNewsLiveData() {
        return newsLiveData;
    }

    /**
     * 请求加载下一页数据
     */
    public void loadNextPage() {
        // pageIndex is advanced before the request and is not changed again by a failure.
        pageIndex++;
        loadNews();
    }

    /**
     * 刷新数据
     */
    public void refresh() {
        // Entries for later pages stay in cachedPages after a refresh, but they are left out of
        // results because the merge loop stops at pageIndex.
        pageIndex = 0;
        loadNews();
    }

    /**
     * 加载对应页码的数据
     */
    public final void loadNews() {
        getLoadingMessage().setValue("正在加载新闻资讯");
        // The customer id is re-read on every load, so a change of user between pages is picked
        // up.
        request.setCustomerId(GlobalConfig.userData.getCustomerId());
        request.setPage(pageIndex);
        repository.loadNews(request, new ResultCallback<HealthNewsResponse>() {
            @Override
            public void onFailure(String error) {
                // The error message is cleared and the failure text is shown as a warning instead.
                getErrorMessage().setValue("");
                getWarningMessage().setValue(error);
            }

            @Override
            public void onSuccess(HealthNewsResponse response) {
                // && binds tighter than ||, so code 200 always takes the first branch, while code
                // 600 takes it only on page 0. For example, 600 on page 0 fills the list, but 600
                // on page 2 falls to the else-if and only posts the message.
                String code = response.getCode();
                getErrorMessage().setValue("");
                // 请求成功,如果当前页码有数据,获取之前已经加载的数据放进当前集合返回
                if ("200".equals(code) || "600".equals(code) && pageIndex == 0) {
                    List<HealthNewsData> newsList = response.getDataInfo();
                    List<HealthNewsData> result = new ArrayList<>();

                    // A repeated reply for the same page replaces its earlier entry rather than
                    // adding duplicates.
                    cachedPages.put(pageIndex, newsList);

                    // For example, with pageIndex 2 the result is page 0 + page 1 + page 2 in
                    // order. A page that never arrived is skipped by the null check.
                    for (int i = 0; i <= pageIndex; i++) {
                        List<HealthNewsData> temp = cachedPages.get(i);
                        if (temp != null) {
                            result.addAll(temp);
                        }
                    }
                    getNewsLiveData().setValue(result);
                    // This counts all accumulated items, not just this page. A first page of 7
                    // items posts the success message; two full pages of 10 items do not.
                    if (result.size() < 10) {
                        // 新闻资讯全部请求完毕
                        getSuccessMessage().setValue(response.getMessage());
                    }
                } else if ("600".equals(code)) {
                    getSuccessMessage().setValue(response.getMessage());
                } else {
                    getWarningMessage().setValue(response.getMessage());
                }
            }
        });
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // Clears the page cache so a cleared view model keeps no lists.
        cachedPages.clear();
    }

    public String getNewsPageUrl(String newsId) {
        return repository.buildNewsPageUrl(newsId);
    }
}
