package common.network;

import e.a.m.b_2;

/**
 * Adds an onError hook to b_2 for failed results.
 */
public interface ErrorObserver<T> extends b_2<T> {

    /**
     * 处理结果异常错误
     */
    void onError(Throwable throwable);

}
