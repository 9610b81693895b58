/*
 * Shows a full-width list popup of contact path items and writes the chosen path into the contact
 * of the hosting contact info screen. initView wires the adapter and the list. The click handler
 * dismisses the popup before it updates the screen. Before any click, host must be set to a
 * ContactInfoAdapterListener, or the cast in the handler fails.
 */
package app.device.popup;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welrino.device.net.bean.ContactInfo;
import com.welrino.device.ui.activity.ContactInfoActivity;
import com.welrino.device.ui.widget.bean.ContactPathItem;

import core.framework.app.AppContext;
import app.adapter.BaseBindingAdapter;
import device.ui.listener.ContactInfoAdapterListener;
import app.device.ui.adapter.ContactPathAdapter;
import app.popup.BasePopupWindow;
import app.model.geom.IntPair;
import app.ui.R;
import app.format.DateFormatter;

public class ContactPathPopup extends BasePopupWindow {

    public ContactPathAdapter adapter;
    public ContactPathHost host;

    public ContactPathPopup(Context context, boolean isLandscape) {
        super(context, isLandscape);
    }

    @Override
    public void initView(View contentView) {
        // The adapter is created only when none was assigned beforehand, so a caller can supply
        // one before the view is built.
        if (adapter == null) {
            adapter = new ContactPathAdapter();
        }
        adapter.setOnClickItemListener(new BaseBindingAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position, Object item) {
                ContactPathItem pathItem = (ContactPathItem) item;
                dismiss();

                if (host != null) {
                    // The host is cast to the concrete listener type to reach its activity; a host
                    // of any other type throws ClassCastException here.
                    ContactInfoAdapterListener listener = (ContactInfoAdapterListener) host;
                    ContactInfoActivity activity = listener.activity;
                    // A missing contact is created on demand, so the type can be stored even
                    // before any contact data has been loaded.
                    if (activity.contact == null) {
                        activity.contact = new ContactInfo();
                    }
                    // The path is stored in string form, e.g. a path value of 3 becomes "3". The
                    // static refresh then redraws the activity from the updated contact.
                    listener.activity.contact.setType("" + pathItem.getPath());
                    ContactInfoActivity.refresh(listener.activity);
                }
            }
        });
        RecyclerView recyclerView = contentView.findViewById(R.id.path_list);
        recyclerView.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public int onCreateLayout() {
        return R.layout.contact_path_pop_window;
    }

    @Override
    public IntPair onCreatePopWindowSize() {
        // Height comes from the x82 dimension resource converted to pixels, while width always
        // fills the parent.
        int heightRes = R.dimen.x82;
        int height = DateFormatter.dimenToPx(AppContext.appContext, heightRes);
        return new IntPair(ViewGroup.LayoutParams.MATCH_PARENT, height);
    }

    public interface ContactPathHost{

    }
}
