package app.server.adapter;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Keeps the demand text of the place-order list in the order info and reports it to the screen
 * (its length counter).
 */
public class DetailTextWatcher implements TextWatcher {

    public final PlaceOrderAdapter adapter;

    public DetailTextWatcher(PlaceOrderAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        adapter.orderInfo.setDetail(s.toString());
        if (adapter.listener != null) {
            adapter.listener.onInputChanged(s.toString());
        }
    }
}
