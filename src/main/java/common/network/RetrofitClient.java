package common.network;

import com.google.gson.Gson;

import f.i0.c_2;
import f.u;
import f.x;

import h.b.a.a.u1;

import i.e_2;
import i.o;
import i.q;
import i.r.a.g_2;

import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Retrofit Client
 */
public final class RetrofitClient {

    /**
     * The static settings are read only when the instance is built. Changing them afterwards does
     * not affect an existing instance.
     */
    public static RetrofitClient instance;

    public static String baseUrl;

    public static boolean loggingEnabled;

    public static u loggingInterceptor;

    public static e_2.a_2 gsonFactory;

    public static e_2.a_2 rxFactory;

    public o retrofit;

    public o rxRetrofit;

    public final x.b_2 okHttpBuilder;

    public RetrofitClient() {

        okHttpBuilder = new x.b_2();

        // 设置超时时间
        okHttpBuilder.x_2 = c_2.a("timeout", 30L, TimeUnit.MINUTES);
        // Three timeouts on the builder, each set to 30 minutes.
        okHttpBuilder.y = c_2.a("timeout", 30L, TimeUnit.MINUTES);
        okHttpBuilder.z = c_2.a("timeout", 30L, TimeUnit.MINUTES);

        // 设置日志
        if (loggingEnabled) {
            // Created once at BODY level and kept in the static field, so later instances reuse
            // the same interceptor.
            if (loggingInterceptor == null) {
                loggingInterceptor = new HttpLoggingInterceptor();
                ((HttpLoggingInterceptor)loggingInterceptor).a(HttpLoggingInterceptor.Level.BODY);
            }
            okHttpBuilder.a(loggingInterceptor);
        } else {
            // With logging off, a preset interceptor is still added.
            if (loggingInterceptor != null) {
                okHttpBuilder.a(loggingInterceptor);
            }
        }

        // 添加调用适配器，同时使用gson作为转换器。
        if (retrofit == null) {
            o.b_2 builder = new o.b_2();
            builder.a(baseUrl);
            // Each Retrofit gets its own OkHttp client built from the same builder settings.
            x client = okHttpBuilder.a();
            q.a(client, "client == null");
            q.a(client, "factory == null");
            builder.b = client;
            g_2 callAdapterFactory = new g_2(null, false);
            List<i.c_2.a_2> callAdapterFactories = builder.e;
            q.a(callAdapterFactory, "factory == null");
            callAdapterFactories.add(callAdapterFactory);
            e_2.a_2 converterFactory = gsonFactory;
            // Falls back to a default Gson converter when gsonFactory is unset.
            if (converterFactory == null) {
                Gson gson = new Gson();
                converterFactory = new i.s.a.a_2(gson);
            }
            List<e_2.a_2> converterFactories = builder.d_4;
            q.a(converterFactory, "factory == null");
            converterFactories.add(converterFactory);
            // Call adapters and converters must be added before build; later additions to the
            // builder's lists do not reach this instance.
            retrofit = builder.a();
        }
        if (rxRetrofit == null) {
            o.b_2 builder = new o.b_2();
            builder.a(baseUrl);
            x client = okHttpBuilder.a();
            q.a(client, "client == null");
            q.a(client, "factory == null");
            builder.b = client;
            g_2 callAdapterFactory = new g_2(null, false);
            List<i.c_2.a_2> callAdapterFactories = builder.e;
            q.a(callAdapterFactory, "factory == null");
            callAdapterFactories.add(callAdapterFactory);
            e_2.a_2 converterFactory = rxFactory;
            // Without rxFactory, the second client uses a converter built on a new u1.
            if (converterFactory == null) {
                u1 protobuf = new u1();
                converterFactory = new i.s.b.a_2(protobuf, true);
            }
            List<e_2.a_2> converterFactories = builder.d_4;
            q.a(converterFactory, "factory == null");
            converterFactories.add(converterFactory);
            rxRetrofit = builder.a();
        }

    }

    /**
     * Builds the client on the first call; later calls return the same one.
     */
    public static RetrofitClient getInstance() {
        if (instance == null) {
            instance = new RetrofitClient();
        }
        return instance;
    }

}
