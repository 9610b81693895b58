package app.ui.state.viewmodel;

import androidx.lifecycle.ViewModel;

import java.lang.ref.WeakReference;

/**
 * Base of the presenters: holds the page view (V) while it is attached and the model (M) that
 * getModel() creates when the presenter is constructed.
 */
public abstract class BaseViewModel<V, M> extends ViewModel {

    public M model;

    public WeakReference<V> pageViewRef;

    /**
     * The model exists from construction on, so a presenter can be attached and used without
     * init(), and models registered in getModel() deliver results before any view attaches.
     */
    public BaseViewModel() {
        model = getModel();
    }

    /**
     * 创建当前页面的模型
     */
    public abstract M getModel();

    public void init() {

    }

    public void attachUI(V pageView) {
        pageViewRef = new WeakReference<>(pageView);
    }

    public void detachUI() {
        if (pageViewRef != null) {
            pageViewRef.clear();
            pageViewRef = null;
        }
    }

    public boolean isUIAttached() {
        return pageViewRef != null && pageViewRef.get() != null;
    }

    public V getPageView() {
        return pageViewRef == null ? null : pageViewRef.get();
    }
}
