/*
 * Item click handler for the payment record list; both its constructor and its click method have
 * empty bodies.
 */
package pay.ui.listener;

import android.view.View;
import android.widget.AdapterView;

import com.welrino.pay.ui.PayRecordActivity;

public class RecordItemClickListener implements AdapterView.OnItemClickListener {

    public RecordItemClickListener(PayRecordActivity activity) {

    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long records) {
    }
}
