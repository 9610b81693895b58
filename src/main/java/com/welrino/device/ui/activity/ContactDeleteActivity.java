/*
 * Runs a contact delete screen: a list of contacts with per-item selection, a header that confirms
 * the delete, a footer that selects all, and a warning dialog. The contact list arrives through
 * the shared CallbackRegistry under "CONTACT_INFO_LIST", which this screen registers in onCreate
 * and clears in onDestroy. The contacts and selectedContacts lists are fields for the listeners,
 * which receive the activity, to fill and read.
 */
package com.welrino.device.ui.activity;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.welrino.device.net.bean.ContactInfo;

import androidx.recyclerview.widget.LinearLayoutManager;
import com.welrino.base.MvvmActivity;
import app.util.CallbackRegistry;
import app.ui.state.viewmodel.BaseViewModel;
import device.ui.listener.ContactDeleteCloseListener;
import device.ui.listener.ContactDeleteConfirmListener;
import device.ui.listener.ContactDeleteNoOpCallback;
import device.ui.listener.ContactItemClickListener;
import device.ui.listener.ContactListCallback;
import device.ui.listener.ContactSelectAllListener;
import app.device.adapter.DeleteContactStateAdapter;
import app3.LayoutIds;
import app.main.resources.StringIds;
import app.ui.databinding.BaseMultiTitleListBinding;
import app.ui.dialog.WarnDialog;

import java.util.List;
import androidx.recyclerview.widget.DividerItemDecoration;

@Route(path = "/device/ui/activity/ContactDeleteActivity")
public class ContactDeleteActivity extends MvvmActivity<BaseMultiTitleListBinding, BaseViewModel> {

    public List<ContactInfo> contacts;

    public DeleteContactStateAdapter adapter;

    public List<ContactInfo> selectedContacts;

    /**
     * Despite its name, this field holds the warning dialog, not a presenter.
     */
    public WarnDialog presenter;

    @Override
    public int getBindingVariable() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_contact_delete;
    }

    @Override
    public BaseViewModel getViewModel() {
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        viewDataBinding.titleBar.setTitle(StringIds.ls_delete_contact);
        viewDataBinding.titleBar.setOnClickBackListener(new ContactDeleteCloseListener(this));
        viewDataBinding.headerLayout.setOnClickListener(new ContactDeleteConfirmListener(this));
        // The footer's tag holds a Boolean select-all state and starts as false, before its click
        // listener is attached.
        viewDataBinding.footerLayout.setTag(false);
        viewDataBinding.footerLayout.setOnClickListener(new ContactSelectAllListener(this));

        adapter = new DeleteContactStateAdapter();
        adapter.setOnClickItemListener(new ContactItemClickListener(this));

        // The 1 passed here and to the divider below is the vertical orientation constant of both
        // classes.
        viewDataBinding.list.setLayoutManager(new LinearLayoutManager(this, 1, false));
        viewDataBinding.list.setAdapter(adapter);
        viewDataBinding.list.addItemDecoration(new DividerItemDecoration(this, 1));

        presenter = new WarnDialog(this);
        // The dialog gets its listener right after it is built, before any click can show it.
        presenter.listener = new ContactDeleteNoOpCallback(this);

        CallbackRegistry.getInstance().register(new ContactListCallback(this, "CONTACT_INFO_LIST"));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        CallbackRegistry registry = CallbackRegistry.getInstance();
        // Both the stored value and the callback for the key are cleared; the callback entry is
        // set to null rather than removed.
        registry.values.remove("CONTACT_INFO_LIST");
        registry.callbacks.put("CONTACT_INFO_LIST", null);
    }

    /**
     * Static getter for the data binding of the given activity.
     */
    public static ViewDataBinding getBinding(ContactDeleteActivity activity) {
        return activity.viewDataBinding;
    }

}
