/*
 * Keeps fetched record pages by page number, alongside a LiveData that holds the merged list.
 * loadRecords subscribes on the IO scheduler and unwraps the response list. It merges that list
 * with the stored pages through RecordPageMerger, then delivers the merged list to the observer on
 * the main thread.
 */
package app.lib.common.paging;

import android.util.SparseArray;

import androidx.lifecycle.MutableLiveData;

import com.welrino.base.net.bean.PublicResponse;
import com.welrino.nursing.net.bean.RecordRequest;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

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

    public MutableLiveData<List<T>> pageList = new MutableLiveData();

    public MutableLiveData<List<T>> getPageList() {
        if (pageList == null) {
            pageList = new MutableLiveData<>();
        }
        return pageList;
    }

    public RecordPageCache() {
        // The merger returns this value when a page comes back empty, so starting with an empty
        // list keeps that result from being null.
        pageList.setValue(new ArrayList<>());
    }

    public static SparseArray getPages(RecordPageCache cache) {
        return cache.pages;
    }

    public void loadRecords(RecordRequest request, Observable<R> observable, Observer<List<T>> observer) {
        observable.subscribeOn(Schedulers.io())
                .map(new RecordDataMapper(this))
                .map(new RecordPageMerger(this, request))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }
}
