/*
 * Turns an AlarmInfoResponse into alarm lists for the settings screens. loadAlarms and
 * loadBraceletAlarms both reject a missing or non-"200" response. They then read the
 * clock1..clockN string fields of the health-clock object by reflection on an io thread and parse
 * each one with AlarmData. The list is delivered on the main thread only if a view is still
 * attached. Every subscription is queued in pendingTasks, and detachUI disposes and clears them,
 * which together with the isUIAttached checks keeps late results away from a detached view.
 */
package device.settings.presenter;

import app.device.settings.BraceletAlarmFragment;
import com.welrino.device.net.bean.AlarmData;
import com.welrino.device.net.bean.AlarmInfo;
import com.welrino.device.net.bean.AlarmInfoResponse;
import com.welrino.device.net.params.BraceletAlarm;
import com.welrino.device.ui.adapter.bean.AlarmItem;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class AlarmInfoPresenter extends BasePresenter {

    /**
     * Holds every subscription started by the two load methods so detachUI can dispose of them; it
     * only grows until detachUI clears it.
     */
    public LinkedList<Disposable> pendingTasks = new LinkedList<>();

    /**
     * 加载闹钟列表
     */
    public void loadAlarms(final int type, final AlarmInfoResponse response) {
        // A null response or any success code other than the string "200" stops here with no
        // background work scheduled; the error is shown only if a view is attached.
        if (response == null || !"200".equals(response.getSuccess())) {
            if (isUIAttached()) {
                getPageView().showError("无法解析出数据");
            }
            return;
        }

        // Parsing runs on the io scheduler and the result is observed on the Android main thread,
        // so the consumer below may touch the view.
        Disposable disposable = Observable.create(new ObservableOnSubscribe<List<AlarmItem>>() {
            @Override
            public void subscribe(ObservableEmitter<List<AlarmItem>> e) throws Exception {
                AlarmInfo health = response.getHealthClock();
                List<AlarmItem> alarms = new ArrayList<>(8);
                List<BraceletAlarm> braceletAlarms = new ArrayList<>(8);
                // The loop bound comes from the device type, e.g. type 3 gives n = 4, so clock1
                // through clock4 are read.
                for (int i = 0, n = getClockCount(type); i < n; i++) {
                    try {
                        // The clock values are looked up by field name, so a renamed or missing
                        // clockN field throws NoSuchFieldException, which the catch below
                        // swallows, and that slot is skipped.
                        Class<? extends AlarmInfo> clazz = health.getClass();
                        // 闹钟数据存放在字段 clock1..clockN 中
                        Field f = clazz.getDeclaredField("clock" + (i + 1));
                        f.setAccessible(true);
                        String dataSrc = (String) f.get(health);
                        AlarmItem alarm = new AlarmItem();
                        // 解析闹钟数据
                        AlarmData alarmData = AlarmData.create(health.getId(), dataSrc);
                        alarm.setSearchId(alarmData.getSearchId());
                        alarm.setTitle(alarmData.getName());
                        alarm.setTime(alarmData.getTime());
                        // The index is 1-based to match the field suffix, so the entry read from
                        // clock2 gets index 2.
                        alarm.setIndex(i + 1);
                        // An alarm counts as open only when the alert status is exactly 1; any
                        // other value shows it closed.
                        alarm.setOpen(alarmData.getAlertStatus() == 1);
                        alarm.setAlarmType(alarmData.getRingMode());
                        alarm.setType(AlarmData.getRingModeContent(alarmData.getRingMode()));
                        if (type == 8 || type == 7) {
                            BraceletAlarm brace = new BraceletAlarm();
                            brace.setClockName(alarmData.getName());
                            brace.setHour(alarmData.getHour() + "");
                            brace.setMinute(alarmData.getMinute() + "");
                            brace.setIndex(alarm.getIndex() + "");
                            brace.setState(alarmData.getAlertStatus() + "");
                            // Ring modes 0 and 1 both map to bracelet type "2", and higher modes
                            // shift up by one, e.g. ring mode 3 becomes "4".
                            brace.setType((alarmData.getRingMode() <= 1 ? 2 : alarmData.getRingMode() + 1) + "");
                            braceletAlarms.add(brace);
                        }
                        alarms.add(alarm);
                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }
                }
                // A single list is emitted and onComplete is never called; the consumer only
                // reacts to this one value.
                e.onNext(alarms);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<AlarmItem>>() {

                    @Override
                    public void accept(List<AlarmItem> alarms) throws Exception {
                        // The view may have detached while parsing ran, so attachment is checked
                        // again, and only an AlarmListView receives the list.
                        if (isUIAttached()) {
                            BaseView view = getPageView();
                            if (view instanceof AlarmListView) {
                                ((AlarmListView) view).showAlarms(alarms);
                            }
                        }
                    }

                });
        // Registered so detachUI can cancel the work if the screen goes away first.
        pendingTasks.add(disposable);
    }


    /**
     * 加载手环闹钟列表
     */
    public void loadBraceletAlarms(final AlarmInfoResponse response) {
        // Same guard as loadAlarms: a null or non-"200" response shows an error when a view is
        // attached and schedules nothing.
        if (response == null || !"200".equals(response.getSuccess())) {
            if (isUIAttached()) {
                getPageView().showError("无法解析出数据");
            }
            return;
        }
        Disposable disposable = Observable.create(new ObservableOnSubscribe<List<BraceletAlarm>>() {
            @Override
            public void subscribe(ObservableEmitter<List<BraceletAlarm>> e) throws Exception {
                AlarmInfo health = response.getHealthClock();
                List<BraceletAlarm> alarms = new ArrayList<>(8);
                // Always uses the count for type 8, so only clock1 to clock3 are read here.
                for (int i = 0, n = getClockCount(8); i < n; i++) {
                    try {
                        Class<? extends AlarmInfo> clazz = health.getClass();
                        Field f = clazz.getDeclaredField("clock" + (i + 1));
                        f.setAccessible(true);
                        String dataSrc = (String) f.get(health);
                        AlarmItem alarm = new AlarmItem();
                        // 解析闹钟数据
                        AlarmData alarmData = AlarmData.create(health.getId(), dataSrc);
                        alarm.setSearchId(alarmData.getSearchId());
                        alarm.setTitle(alarmData.getName());
                        alarm.setTime(alarmData.getTime());
                        alarm.setIndex(i + 1);
                        alarm.setOpen(alarmData.getAlertStatus() == 1);
                        alarm.setAlarmType(alarmData.getRingMode());
                        alarm.setType(AlarmData.getRingModeContent(alarmData.getRingMode()));
                        BraceletAlarm brace = new BraceletAlarm();
                        brace.setClockName(alarmData.getName());
                        brace.setHour(alarmData.getHour() + "");
                        brace.setMinute(alarmData.getMinute() + "");
                        brace.setIndex(alarm.getIndex() + "");
                        brace.setState(alarmData.getAlertStatus() + "");
                        // Uses the same ring-mode mapping as loadAlarms: modes 0 and 1 give "2",
                        // otherwise the mode plus one.
                        brace.setType((alarmData.getRingMode() <= 1 ? 2 : alarmData.getRingMode() + 1) + "");
                        alarms.add(brace);
                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }
                }
                // Emits one list that holds only the clocks that parsed without an exception.
                e.onNext(alarms);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<BraceletAlarm>>() {

                    @Override
                    public void accept(List<BraceletAlarm> alarms) throws Exception {
                        // Instead of calling a view method, the list is written straight into the
                        // fragment's braceletAlarms field, and only when a view is attached.
                        if (isUIAttached()) {
                            BaseView view = getPageView();
                            if (view instanceof BraceletAlarmView) {
                                ((BraceletAlarmFragment) view).braceletAlarms = alarms;
                            }
                        }
                    }

                });
        pendingTasks.add(disposable);
    }

    // 根据设备类型返回闹钟数量
    public final int getClockCount(int type) {
        // Type 3 has 4 clocks, types 7 and 8 have 3, and every other type has 8; e.g. type 5
        // returns 8.
        return type == 3 ? 4 :
                type == 8 || type == 7 ? 3 :
                        8;
    }

    /**
     * Views that can display the parsed alarm rows from loadAlarms.
     */
    public interface AlarmListView extends BaseView {
        void showAlarms(List<AlarmItem> alarmItems);
    }

    /**
     * Adds no methods; it marks views whose type selects the bracelet path in loadBraceletAlarms.
     */
    public interface BraceletAlarmView extends AlarmListView {

    }

    @Override
    public void detachUI() {
        super.detachUI();
        if (pendingTasks != null) {
            for (Disposable disposable : pendingTasks) {
                if (!disposable.isDisposed()) {
                    disposable.dispose();
                }
            }
            pendingTasks.clear();
        }
    }
}
