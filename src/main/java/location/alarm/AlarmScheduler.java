/*
 * Schedules a service intent to fire again and again through the system alarm service. The alarm
 * manager and pending intent are kept in public fields after scheduling.
 */
package location.alarm;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

public class AlarmScheduler {

  public AlarmManager alarmManager;
  public static AlarmScheduler instance;
  public PendingIntent pendingIntent;

  public void scheduleRepeating(Context context,Intent intent){
    alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
    int code = 111;
    pendingIntent = PendingIntent.getService(context, code, intent, PendingIntent.FLAG_IMMUTABLE);
    long thisMoment = System.currentTimeMillis();
    // RTC_WAKEUP with the current time as the trigger makes the first alarm due at once and
    // allowed to wake the device. The interval is 10 * 1000 ms, i.e. ten seconds.
    alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, thisMoment, 10 * 1000,
        pendingIntent);
  }
}
