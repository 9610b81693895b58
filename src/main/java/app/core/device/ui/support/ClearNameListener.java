/*
 * Empties one name field on tap. The constructor picks the field: the alarm screen's
 * alarmNameInput or the key screen's keyNameInput.
 */
package app.core.device.ui.support;

import android.view.View;
import android.widget.EditText;

import com.welrino.device.ui.activity.AlarmSetActivity;
import com.welrino.device.ui.activity.KeySetActivity;

/**
 * Empties the name input of the alarm or key setting screen.
 */
public class ClearNameListener implements View.OnClickListener {
    public final EditText nameInput;

    public ClearNameListener(AlarmSetActivity activity) {
        // The binding is read at construction, so the activity's viewDataBinding must already be
        // set.
        this.nameInput = activity.viewDataBinding.alarmNameInput;
    }

    public ClearNameListener(KeySetActivity activity) {
        this.nameInput = activity.viewDataBinding.keyNameInput;
    }

    @Override
    public void onClick(View v) {
        nameInput.setText("");
    }
}
