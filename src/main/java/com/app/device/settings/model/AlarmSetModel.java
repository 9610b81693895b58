package com.app.device.settings.model;

import app.device.presenter.AlarmSetPresenter;

/**
 * 闹铃设置的模型（@Model(modelName = "AlarmSetModel") 指的就是它）：保存走 saveHealthClock
 */
public class AlarmSetModel extends AlarmSetPresenter {
}
