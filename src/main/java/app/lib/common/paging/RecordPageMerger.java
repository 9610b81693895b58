/*
 * Merges one newly loaded page into the cache. A non-empty page is stored under the request's page
 * number, and the result is rebuilt by joining pages 0 through that number in order. An empty page
 * marks the end, so the request steps back one page and the cached LiveData value is returned
 * unchanged.
 */
package app.lib.common.paging;

import com.welrino.nursing.net.bean.RecordRequest;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import io.reactivex.functions.Function;

/**
 * <pre>
 *     desc   : //将本次的数据同已有的数据进行合并
 * </pre>
 */
public class RecordPageMerger implements Function {
    public final RecordPageCache cache;
    public final RecordRequest request;

    public RecordPageMerger(RecordPageCache cache, RecordRequest request) {
        this.cache = cache;
        this.request = request;
    }

    @Override
    public Object apply(Object o) {
        List ts = (List) o;
        // 全量list
        List result = (List) cache.getPageList().getValue();
        // 本页是空的，标识到底了
        if (ts.isEmpty()) {
            // Example: an empty reply to page 3 resets the request to page 2, and a page of 0
            // stays at 0.
            request.initPage(Math.max(request.getPage() - 1, 0));
        } else {
            RecordPageCache.getPages(cache).put(request.getPage(), ts);
            // 重新分发
            result = new ArrayList();
            for (int i = 0; i <= request.getPage(); i++) {
                result.addAll((Collection) RecordPageCache.getPages(cache).get(i));
            }
        }
        return result;
    }
}
