/*
 * A search-box view built from the address_search layout through its data binding. Callers get
 * either the bound EditText itself or its current text, which getSearchText reads again on every
 * call.
 */
package app.search.popup;

import android.content.Context;
import android.widget.EditText;

import app.ui.base.BindingLayout;
import app3.LayoutIds;
import app.databinding10.AddressSearchBaseBinding;

public class AddressSearchView extends BindingLayout<AddressSearchBaseBinding> {
    public AddressSearchView(Context context) {
        super(context);
    }

    @Override
    public int getResId() {
        return LayoutIds.address_search;
    }

    public EditText getSearch() {
        return viewDataBinding.searchEdit;
    }

    public String getSearchText() {
        return viewDataBinding.searchEdit.getText().toString();
    }
}
