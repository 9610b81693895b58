/*
 * Holds one shared pair of Retrofit instances built from the same OkHttp settings: 30 minute
 * connect, read and write timeouts plus an optional interceptor. retrofit decodes with gsonFactory
 * or a default Gson converter, and rxRetrofit with rxFactory or a Simple XML converter; both use
 * the RxJava 2 call adapter. The static fields baseUrl, loggingEnabled, loggingInterceptor,
 * gsonFactory and rxFactory are read only inside the constructor. They must therefore be set
 * before the first getInstance call, and later changes do not reach the cached instance.
 */
package common.network;

import com.google.gson.Gson;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import org.simpleframework.xml.core.Persister;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.simplexml.SimpleXmlConverterFactory;

import java.util.concurrent.TimeUnit;

import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Retrofit Client
 */
public final class RetrofitClient {

    public static RetrofitClient instance;

    /**
     * This must hold a usable base URL when the constructor runs, because Retrofit.Builder.baseUrl
     * throws on null.
     */
    public static String baseUrl;

    public static boolean loggingEnabled;

    /**
     * If loggingEnabled is true and this is null, the constructor stores a BODY-level
     * HttpLoggingInterceptor here, so later clients reuse it. A value set here is added even when
     * logging is disabled.
     */
    public static Interceptor loggingInterceptor;

    public static Converter.Factory gsonFactory;

    public static Converter.Factory rxFactory;

    public Retrofit retrofit;

    public Retrofit rxRetrofit;

    public final OkHttpClient.Builder okHttpBuilder;

    public RetrofitClient() {

        okHttpBuilder = new OkHttpClient.Builder();

        // 设置超时时间
        okHttpBuilder.connectTimeout(30L, TimeUnit.MINUTES);
        okHttpBuilder.readTimeout(30L, TimeUnit.MINUTES);
        okHttpBuilder.writeTimeout(30L, TimeUnit.MINUTES);

        // 设置日志
        if (loggingEnabled) {
            if (loggingInterceptor == null) {
                loggingInterceptor = new HttpLoggingInterceptor();
                ((HttpLoggingInterceptor)loggingInterceptor).setLevel(HttpLoggingInterceptor.Level.BODY);
            }
            okHttpBuilder.addInterceptor(loggingInterceptor);
        } else {
            if (loggingInterceptor != null) {
                okHttpBuilder.addInterceptor(loggingInterceptor);
            }
        }

        // 添加调用适配器，同时使用gson作为转换器。
        if (retrofit == null) {
            Retrofit.Builder builder = new Retrofit.Builder();
            builder.baseUrl(baseUrl);
            OkHttpClient client = okHttpBuilder.build();
            builder.client(client);
            RxJava2CallAdapterFactory callAdapterFactory = RxJava2CallAdapterFactory.create();
            builder.addCallAdapterFactory(callAdapterFactory);
            Converter.Factory converterFactory = gsonFactory;
            if (converterFactory == null) {
                Gson gson = new Gson();
                converterFactory = GsonConverterFactory.create(gson);
            }
            builder.addConverterFactory(converterFactory);
            retrofit = builder.build();
        }
        if (rxRetrofit == null) {
            Retrofit.Builder builder = new Retrofit.Builder();
            builder.baseUrl(baseUrl);
            // Each build call makes a separate OkHttpClient with the same builder settings for its
            // Retrofit instance.
            OkHttpClient client = okHttpBuilder.build();
            builder.client(client);
            RxJava2CallAdapterFactory callAdapterFactory = RxJava2CallAdapterFactory.create();
            builder.addCallAdapterFactory(callAdapterFactory);
            Converter.Factory converterFactory = rxFactory;
            // Without rxFactory, the second client uses a Simple XML converter built on a new Persister.
            if (converterFactory == null) {
                Persister protobuf = new Persister();
                converterFactory = SimpleXmlConverterFactory.create(protobuf);
            }
            builder.addConverterFactory(converterFactory);
            rxRetrofit = builder.build();
        }

    }

    /**
     * Creates the instance lazily on the first call, and later calls return it unchanged whatever
     * the static settings are by then.
     */
    public static RetrofitClient getInstance() {
        if (instance == null) {
            instance = new RetrofitClient();
        }
        return instance;
    }

}
