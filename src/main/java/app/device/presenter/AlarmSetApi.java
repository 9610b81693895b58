/*
 * Model contract, tagged with modelName AlarmSetModel, whose only operation setAlarm submits alarm
 * parameters.
 */
package app.device.presenter;

import com.welrino.device.net.bean.AlarmParams;
import com.welrino.mvvm_annotation.annotation.Model;

@Model(modelName = "AlarmSetModel")
public interface AlarmSetApi {
    void setAlarm(AlarmParams params);
}
