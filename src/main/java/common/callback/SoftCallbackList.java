package common.callback;

import e.a.l.b_2;

import java.lang.ref.SoftReference;
import java.util.LinkedList;

/**
 * Keeps callbacks through soft references, so this list alone does not keep them reachable.
 */
public class SoftCallbackList {

    public LinkedList<SoftReference<b_2>> callbacks;

    public SoftCallbackList() {
        callbacks = new LinkedList<>();
    }

    public void add(b_2 o) {
        if (o == null)
            return;
        if (callbacks == null)
            callbacks = new LinkedList<>();
        callbacks.add(new SoftReference<>(o));
    }

    public void release() {
        if (callbacks != null) {
            for (SoftReference<b_2> callback : callbacks) {
                if (callback == null)
                    continue;
                b_2 temp = callback.get();//被回收是null，未回收是对象
                if (temp == null)
                    continue;
                // a() is called only on callbacks whose b() is false.
                if (!temp.b())
                    temp.a();
                callback.clear();
            }
            callbacks.clear();
            // After release the list is null; add creates a new one, so the object can be reused.
            callbacks = null;
        }
    }

}
