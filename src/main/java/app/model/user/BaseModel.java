/*
 * Shared base for the network models. Subclasses send requests through the shared HttpHelper or
 * through Retrofit services, and report every outcome through loadSuccess or loadFail. Both
 * forward to the listener held by SuperBaseModel, and successful data is also stored when a cache
 * key exists. Rx subscriptions are kept in a lazily created SoftCallbackList, so unRegister can
 * dispose them all.
 */
package app.model.user;

import com.welrino.base.net.model.base.SuperBaseModel;

import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import core.framework.global.config.GlobalConfig;
import app.common.utils.net.GenericCallbackHandler;
import app.common.utils.net.HttpHelper;
import response.ResultCallback;
import app.util2.CommonUtils;
import common.callback.SoftCallbackList;
import common.network.ErrorObserver;
import common.network.RetrofitClient;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

public abstract class BaseModel<T> extends SuperBaseModel<T> {

    public HttpHelper lsHttpHelper = HttpHelper.instance;
    public SoftCallbackList disposableStore;

    @Override
    public void unRegister() {
        super.unRegister();
        // Disposing after the parent unregisters stops pending Rx requests from calling back into
        // this model.
        disposeAll();
    }

    public Map<String, Object> getBaseMap() {
        // A new map is built on each call, so callers can add request-specific keys without
        // affecting other requests.
        Map<String, Object> params = new HashMap<>();
        params.put("cmid", GlobalConfig.cmid);
        params.put("csid", GlobalConfig.csid);
        params.put("vs", GlobalConfig.vs);
        params.put("loginType", 1);
        params.put("cid", GlobalConfig.deviceInfo.cid);
        params.put("lac", GlobalConfig.deviceInfo.lac);
        // Latitude and longitude are sent as strings by concatenation; the other values keep their
        // own types.
        params.put("lat", GlobalConfig.deviceInfo.lat + "");
        params.put("lng", GlobalConfig.deviceInfo.lng + "");
        return params;
    }

    public void addDisposable(Disposable disposable) {
        if (null == disposableStore)
            disposableStore = new SoftCallbackList();
        disposableStore.add(disposable);
    }

    public void disposeAll() {
        if (null != disposableStore)
            disposableStore.release();
    }

    @Override
    public void notifyCachedData(T data) {
        // Cached data takes the same path as fresh data, so it is also written back to the cache
        // when a key exists.
        loadSuccess(data);
    }

    public void loadSuccess(T data) {
        // The listener must implement LoadListener, or the cast throws ClassCastException.
        if (listener != null) {
            ((LoadListener<T>) listener).onLoadFinish(this, data);
        }
        // Caching runs after the listener is notified, and only when getCachedPreferenceKey is
        // non-null.
        if (getCachedPreferenceKey() != null) {
            saveDataToPreference(data);
        }
    }

    public void loadFail(String errorMsg) {
        if (listener != null) {
            ((LoadListener<T>) listener).onLoadFail(this, errorMsg);
        }
    }

    public void postWithJsonResponse(String url,
                                     Object data) {
        Type type = getClass().getGenericSuperclass();
        // The runtime class must extend BaseModel directly with a plain class argument.
        // AdminResponse works. For BaseModel<List<ManagerInfoData>> the argument is a
        // ParameterizedType, so the Class cast throws ClassCastException.
        Class<T> responseClass = (Class<T>) ((ParameterizedType) type).getActualTypeArguments()[0];
        lsHttpHelper.postBeanAsync(url, data,
                responseClass, new GenericCallbackHandler(new ResultCallback<T>() {
                    @Override
                    public void onSuccess(T data) {
                        loadSuccess(data);
                    }

                    @Override
                    public void onFailure(String message) {
                        loadFail(message);
                    }
                }));
    }

    public void postWithJsonResponse(Class<?> aClass,
                                     String method, Object arg) {
        // The returned disposable is stored so disposeAll can cancel the call.
        addDisposable(CommonUtils
                .callServiceMethod(aClass, method, arg,
                        new ErrorObserver<T>() {
                            @Override
                            public void accept(T data) {
                                loadSuccess(data);
                            }

                            @Override
                            public void onError(Throwable e) {
                                loadFail(e.getMessage());
                            }
                        }));
    }

    public void postWithXmlResponse(Class<?> aClass,
                                    String method, Map<String, String> map) {

        ErrorObserver<T> observer =
                new ErrorObserver<T>() {
                    @Override
                    public void accept(T data) {
                        loadSuccess(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        loadFail(e.getMessage());
                    }
                };
        Object object = RetrofitClient.getInstance().rxRetrofit.create(aClass);
        Disposable disposable = null;
        Observable observable;
        try {
            // invoke the service method by name through reflection
            Method m = object.getClass().getDeclaredMethod(method, Map.class);
            observable = (Observable) m.invoke(object, map);
        } catch (Exception e) {
            e.printStackTrace();
            // Reflection errors go through the same observer. The listener gets loadFail with the
            // exception's message, and nothing is subscribed.
            observer.onError(e);
            addDisposable(disposable);
            return;
        }
        disposable = CommonUtils.subscribeIoObserveMain(observable, observer);
        addDisposable(disposable);
    }

    /**
     * Both callbacks receive the model, so one listener can serve several models.
     */
    public interface LoadListener<T> extends SuperBaseModel.IBaseModelListener {
        void onLoadFinish(BaseModel mdl, T result);

        void onLoadFail(BaseModel mdl, String errorMsg);
    }
}
