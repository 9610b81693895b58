package common.network;

import io.reactivex.functions.Consumer;

/**
 * Adds an onError hook to Consumer for failed results.
 */
public interface ErrorObserver<T> extends Consumer<T> {

    /**
     * 处理结果异常错误
     */
    void onError(Throwable throwable);

}
