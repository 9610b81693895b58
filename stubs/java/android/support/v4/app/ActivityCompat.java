// Stand-in for android.support.v4.app.ActivityCompat of the old support library, which ARouter
// api 1.5.2 was compiled against and which no registry here serves. A Gradle build's Jetifier
// points such references at AndroidX; this hands the two calls ARouter makes to AndroidX.
package android.support.v4.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class ActivityCompat {

    public static void startActivity(Context context, Intent intent, Bundle options) {
        androidx.core.content.ContextCompat.startActivity(context, intent, options);
    }

    public static void startActivityForResult(Activity activity, Intent intent, int requestCode, Bundle options) {
        androidx.core.app.ActivityCompat.startActivityForResult(activity, intent, requestCode, options);
    }
}
