/*
 * Edits one contact in three rows built from one row layout: name, phone number, and a storage
 * location that is chosen rather than typed. refresh writes the current contact into all rows, and
 * the static refresh lets code holding the activity redraw them. Text watchers on the name and
 * number fields, a save action in the title bar, and a popup for the storage path are wired in
 * onCreate. A contact picked elsewhere is delivered through CallbackRegistry under
 * "SELECT_CONTACT_INFO", which onDestroy clears.
 */
package com.welrino.device.ui.activity;

import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.welrino.device.net.bean.ContactInfo;
import com.welrino.device.ui.widget.bean.ContactItem;

import com.welrino.base.MvvmActivity;
import app.util.CallbackRegistry;
import app.ui.state.viewmodel.BaseViewModel;
import device.ui.listener.ContactInfoAdapterListener;
import device.ui.listener.ContactInfoCallback;
import device.ui.listener.ContactInfoClearNameListener;
import app.main.device.ui.activity.ContactInfoClearNumberListener;
import device.ui.listener.ContactInfoCloseListener;
import device.ui.listener.ContactInfoSaveListener;
import app.main.device.ui.activity.ContactNameWatcher;
import app.main.device.ui.activity.ContactNumberWatcher;
import app.main.device.ui.activity.ContactStorageClickListener;
import app.device.popup.ContactPathPopup;
import app3.LayoutIds;
import app.main.resources.StringIds;
import app.ui.databinding.ContactItemBaseBinding;
import app.ui.databinding.MultiBackTitleBinding;
import app.health.report.HealthReportHelper;
import app.util2.CommonUtils;

@Route(path = "/device/ui/activity/ContactInfoActivity")
public class ContactInfoActivity extends MvvmActivity<MultiBackTitleBinding, BaseViewModel> {

    public ContactItemBaseBinding nameItem;

    public ContactItemBaseBinding numberItem;

    public ContactItemBaseBinding storageItem;

    public ContactInfo contact;

    /**
     * Starts true; nothing in this class reads or changes it.
     */
    public boolean editMode = true;

    public ContactPathPopup dialog;

    @Override
    public int getBindingVariable() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_contact_info;
    }

    @Override
    public BaseViewModel getViewModel() {
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The popup's host is set right after it is built, so a selection made in it is reported
        // back to this screen.
        dialog = new ContactPathPopup(this, true);

        dialog.host = new ContactInfoAdapterListener(this);

        viewDataBinding.titleBar.setTitle(StringIds.ls_contact_info);
        viewDataBinding.titleBar.createTextView(StringIds.ls_complete, true).setOnClickListener(new ContactInfoSaveListener(this));
        viewDataBinding.titleBar.setOnClickBackListener(new ContactInfoCloseListener(this));

        // Inflated with no parent and not attached, so each row is added to contentView by hand
        // below, in the order name, number, storage.
        nameItem = (ContactItemBaseBinding) DataBindingUtil.inflate(getLayoutInflater(), LayoutIds.contact_info_item, null, false);
        nameItem.clearButton.setOnClickListener(new ContactInfoClearNameListener(this));

        numberItem = (ContactItemBaseBinding) DataBindingUtil.inflate(getLayoutInflater(), LayoutIds.contact_info_item, null, false);
        numberItem.clearButton.setOnClickListener(new ContactInfoClearNumberListener(this));

        // The storage row shows a selectable hint instead of an editable field
        storageItem = (ContactItemBaseBinding) DataBindingUtil.inflate(getLayoutInflater(), LayoutIds.contact_info_item, null, false);
        storageItem.contentEdit.setVisibility(View.GONE);
        storageItem.hintText.setVisibility(View.VISIBLE);
        // INVISIBLE rather than GONE keeps the storage row the same width as the two rows that
        // have a clear button.
        storageItem.clearButton.setVisibility(View.INVISIBLE);
        storageItem.hintText.setOnClickListener(new ContactStorageClickListener(this));

        nameItem.contentEdit.addTextChangedListener(new ContactNameWatcher(this));
        numberItem.contentEdit.addTextChangedListener(new ContactNumberWatcher(this));

        // Rows are filled before they go into the layout; with no contact yet they show empty text
        // and their hints.
        refresh();

        viewDataBinding.contentView.addView(nameItem.getRoot());
        viewDataBinding.contentView.addView(numberItem.getRoot());
        viewDataBinding.contentView.addView(storageItem.getRoot());

        CallbackRegistry.getInstance().register(new ContactInfoCallback(this, "SELECT_CONTACT_INFO"));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        CallbackRegistry registry = CallbackRegistry.getInstance();
        // The stored value and the callback for the key are both dropped; the callback entry stays
        // as a null value.
        registry.values.remove("SELECT_CONTACT_INFO");
        registry.callbacks.put("SELECT_CONTACT_INFO", null);
    }

    /**
     * Static entry for callers that hold the activity and need the rows redrawn after changing
     * contact.
     */
    public static void refresh(ContactInfoActivity activity) {
        activity.refresh();
    }

    /**
     * Each row gets a label, a current value and a hint. A null contact gives empty name and
     * number. The storage hint comes from the contact's type parsed as an int, or from type 1 when
     * there is no contact, so a contact of type 2 shows getSugarText(2).
     */
    public final void refresh() {
        nameItem.setItem(new ContactItem("姓名称呼", contact == null ? "" : contact.getName(), "请输入姓名"));
        numberItem.setItem(new ContactItem("手机号码", contact != null ? contact.getNumber() : "", "请输入号码"));
        storageItem.setItem(new ContactItem("存储位置", null, HealthReportHelper.getSugarText(contact == null ? 1 : CommonUtils.parseIntSafe(contact.getType()))));
    }

}
