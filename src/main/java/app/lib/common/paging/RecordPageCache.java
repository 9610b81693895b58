package app.lib.common.paging;

import android.util.SparseArray;

import b.n.o;

import com.welrino.base.net.bean.PublicResponse;
import com.welrino.nursing.net.bean.RecordRequest;

import e.a.d_2;
import e.a.h_2;

import java.util.ArrayList;
import java.util.List;

/**
 * <pre>
 *     desc   : //记录分页数据
 * </pre>
 */
public class RecordPageCache<R extends PublicResponse<List<T>>, T> {
    //记录分页数据
    public SparseArray<List<T>> pages = new SparseArray<>();

    public o<List<T>> pageList = new o();

    /**
     * pageList is public and can be nulled, so the getter recreates it on demand.
     */
    public o<List<T>> getPageList() {
        if (pageList == null) {
            pageList = new o<>();
        }
        return pageList;
    }

    public RecordPageCache() {
        pageList.a(new ArrayList<>());
    }

    /**
     * Returns the live array, so the merger's writes land in this cache.
     */
    public static SparseArray getPages(RecordPageCache cache) {
        return cache.pages;
    }

    public void loadRecords(RecordRequest request, d_2<R> observable, h_2<List<T>> observer) {
        // The mapper is chained before the merger, so the merger receives the page as a non-null
        // list.
        observable.b(e.a.p.a_2.a())
                .a(new RecordDataMapper(this))
                .a(new RecordPageMerger(this, request))
                .a(e.a.k.a.a_2.a())
                .a(observer);
    }
}
