/*
 * A search-box view bound to the server_search layout. It exposes the bound EditText and its
 * current text, which getSearchText reads again on every call.
 */
package app.search.popup;

import android.content.Context;
import android.widget.EditText;

import app.ui.base.BindingLayout;
import app3.LayoutIds;
import app.databinding10.SearchEditBinding;

public class ServerSearchView extends BindingLayout<SearchEditBinding> {
    public ServerSearchView(Context context) {
        super(context);
    }

    @Override
    public int getResId() {
        return LayoutIds.server_search;
    }

    public EditText getSearch() {
        return viewDataBinding.searchEdit;
    }

    public String getSearchText() {
        return viewDataBinding.searchEdit.getText().toString();
    }
}
