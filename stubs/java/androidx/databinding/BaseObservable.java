// Stand-in for androidx.databinding.BaseObservable of the data binding runtime
// (androidx.databinding:databinding-runtime), which no registry here serves. ViewDataBinding extends
// it, and the generated bindings call notifyPropertyChanged from their variable setters.
package androidx.databinding;

import androidx.annotation.NonNull;

/**
 * An Observable that keeps its property-change callbacks in a CallbackRegistry (from the served
 * databinding-common) and tells them of a changed property id.
 */
public class BaseObservable implements Observable {
    private transient CallbackRegistry<OnPropertyChangedCallback, Observable, Void> mCallbacks;

    public BaseObservable() {
    }

    @Override
    public void addOnPropertyChangedCallback(@NonNull OnPropertyChangedCallback callback) {
        synchronized (this) {
            if (mCallbacks == null) {
                mCallbacks = new CallbackRegistry<OnPropertyChangedCallback, Observable, Void>(
                        new CallbackRegistry.NotifierCallback<OnPropertyChangedCallback, Observable, Void>() {
                            @Override
                            public void onNotifyCallback(OnPropertyChangedCallback callback,
                                    Observable sender, int arg, Void notUsed) {
                                callback.onPropertyChanged(sender, arg);
                            }
                        });
            }
        }
        mCallbacks.add(callback);
    }

    @Override
    public void removeOnPropertyChangedCallback(@NonNull OnPropertyChangedCallback callback) {
        synchronized (this) {
            if (mCallbacks == null) {
                return;
            }
        }
        mCallbacks.remove(callback);
    }

    /**
     * Notifies listeners that a specific property has changed. The fieldId is the BR id of the
     * property (0 means all properties).
     */
    public void notifyPropertyChanged(int fieldId) {
        synchronized (this) {
            if (mCallbacks == null) {
                return;
            }
        }
        mCallbacks.notifyCallbacks(this, fieldId, null);
    }
}
