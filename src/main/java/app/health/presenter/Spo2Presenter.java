package app.health.presenter;

import com.welrino.bluetooth.bean.SPO2HData;

import app.health.model.Spo2RecordLoader;
import app.health.view.HealthInfoView;

public class Spo2Presenter extends BaseHealthPresenter<HealthInfoView<SPO2HData>, Spo2RecordLoader, SPO2HData>{

    @Override
    public Spo2RecordLoader getModel() {
        // A fresh loader, with this presenter registered, so load results arrive in
        // onLoadFinish/onLoadFail.
        Spo2RecordLoader loader = new Spo2RecordLoader();
        loader.register(this);
        return loader;
    }
}
