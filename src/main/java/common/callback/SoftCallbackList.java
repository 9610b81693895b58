/*
 * Collects RxJava Disposables through soft references and disposes of them together in release().
 * add ignores null and recreates the list if an earlier release() has set it to null. When
 * releasing, entries whose referent has already been collected are skipped.
 */
package common.callback;

import io.reactivex.disposables.Disposable;

import java.lang.ref.SoftReference;
import java.util.LinkedList;

public class SoftCallbackList {

    public LinkedList<SoftReference<Disposable>> callbacks;

    public SoftCallbackList() {
        callbacks = new LinkedList<>();
    }

    public void add(Disposable o) {
        if (o == null)
            return;
        if (callbacks == null)
            callbacks = new LinkedList<>();
        callbacks.add(new SoftReference<>(o));
    }

    public void release() {
        if (callbacks != null) {
            for (SoftReference<Disposable> callback : callbacks) {
                if (callback == null)
                    continue;
                Disposable temp = callback.get();//被回收是null，未回收是对象
                if (temp == null)
                    continue;
                // dispose() is called only on callbacks whose isDisposed() is false.
                if (!temp.isDisposed())
                    temp.dispose();
                // Clearing the reference drops its hold on the Disposable, whether or not it was
                // already disposed.
                callback.clear();
            }
            callbacks.clear();
            callbacks = null;
        }
    }

}
