package core.framework.app;

import android.app.Application;
import android.content.Context;

/**
 * Application base of the app. It keeps the application context in a static field, so code
 * without a context of its own reads AppContext.context; onCreate sets it before the subclass
 * runs its own start code.
 */
public class AppContext extends Application {

    /**
     * The application context, set in onCreate.
     */
    public static Context context;

    /**
     * The same application context under the name some callers read.
     */
    public static Context appContext;

    /**
     * 调试开关
     */
    public boolean debug;

    /**
     * 日志标签
     */
    public String logTag = getClass().getSimpleName();

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        appContext = context;
    }

    public void setDebug(boolean debug) {
        this.debug = debug;
    }
}
