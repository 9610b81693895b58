/*
 * Contact list screen with add, edit, delete and filter. onCreateView wires the buttons and list,
 * loads contacts unless a list is already cached, registers save, add and delete action callbacks,
 * and attaches three presenters. Other screens return results through those callbacks into the
 * update, add and delete presenters. The presenters answer in onUpdateResponse, onAddResponse and
 * onDeleteResponse. Add and delete success reload the list through the ContactPresenter view
 * model, which delivers it to onContactsLoaded.
 */
package app.device.settings;

import androidx.databinding.ViewDataBinding;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.welrino.device.net.bean.ContactAddResponse;
import com.welrino.device.net.bean.ContactDeleteResponse;
import com.welrino.device.net.bean.ContactInfo;
import com.welrino.device.net.params.ContactInfoParams;

import java.util.List;

import app.ui.state.viewmodel.BaseViewModel;
import app.common.utils.function.BaseFunction;
import app.common.utils.function.FunctionManager;
import app.core.device.presenter.settings.AddContactContract;
import app.core.device.presenter.settings.ContactAddPresenter;
import app.core.device.presenter.settings.ContactDeletePresenter;
import app.core.device.presenter.settings.ContactPresenter;
import app.core.device.presenter.settings.ContactUpdatePresenter;
import app.core.device.presenter.settings.DeleteContactContract;
import app.core.device.presenter.settings.UpdateContactContract;
import app.device.adapter.ContactListAdapter;
import app.device.settings.base.SettingsBaseFragment;
import app3.LayoutIds;
import app.ui.databinding.ContactConditionBaseBinding;

/**
 * 联系人界面
 */
public class ContactFragment extends SettingsBaseFragment<ViewDataBinding, ContactPresenter> implements ContactPresenter.ContactView, AddContactContract.AddView, UpdateContactContract.UpdateView, DeleteContactContract.DeleteView {
    /**
     * The last loaded list. It outlives view recreation, so a new view shows it without loading
     * again.
     */
    public List<ContactInfo> contactList;

    public ContactListAdapter adapter;
    /**
     * Handles deletes and is exposed through getPresenterOf for DeleteContactListCallback.
     */
    public ContactDeletePresenter presenter;
    public ContactAddPresenter addPresenter;
    public ContactUpdatePresenter updatePresenter;

    @Override
    public int getLayoutId() {
        return LayoutIds.contact_fragment;
    }

    @Override
    public ContactPresenter getViewModel() {
        return new ContactPresenter();
    }

    @Override
    public int getBindingVariable() {
        return 0;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showContent() {
        ((ContactConditionBaseBinding) viewDataBinding).progressBar.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onLoadFailed(String msg) {

    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View unhandledRootView = super.onCreateView(inflater, container, savedInstanceState);
        ((ContactConditionBaseBinding) viewDataBinding).deleteLayout.setOnClickListener(new DeleteContactClickListener(this));
        ((ContactConditionBaseBinding) viewDataBinding).addLayout.setOnClickListener(new AddContactClickListener(this));

        // The adapter is created once and reused when the view is rebuilt.
        if (adapter == null) {
            adapter = new ContactListAdapter(true);
        }
        if (contactList != null) {
            adapter.contacts = contactList;
        }
        ((ContactConditionBaseBinding) viewDataBinding).filterEdit.addTextChangedListener(new ContactFilterWatcher(this));
        ((ContactConditionBaseBinding) viewDataBinding).listView.setAdapter(adapter);
        ((ContactConditionBaseBinding) viewDataBinding).listView.setOnItemClickListener(new ContactItemClickListener(this));
        adapter.listener = new ContactAdapterListener(this);

        // If a list is cached, the progress bar is hidden and nothing is requested. Otherwise
        // contacts load only for a non-empty user id, and if there is none the progress bar stays
        // as laid out.
        if (contactList != null) {
            ((ContactConditionBaseBinding) viewDataBinding).progressBar.setVisibility(View.GONE);
        } else if (!isUserIdEmpty()) {
            ContactInfoParams params = new ContactInfoParams(userId);
            viewModel.loadContacts(params);
        }

        FunctionManager functionManager = FunctionManager.getInstance();
        // The three actions are registered under fixed names, and onDestroy sets the same names to
        // null.
        BaseFunction saveFunction = new SaveContactCallback(this, "SAVE_CONTACT_INFO");
        functionManager.functionMap.put(saveFunction.getFunctionName(), saveFunction);
        FunctionManager addManager = FunctionManager.instance;
        BaseFunction addFunction = new AddContactCallback(this, "ADD_CONTACT_INFO");
        addManager.functionMap.put(addFunction.getFunctionName(), addFunction);
        FunctionManager deleteManager = FunctionManager.instance;
        BaseFunction deleteFunction = new DeleteContactListCallback(this, "DELETE_CONTACT_INFO_LIST");
        deleteManager.functionMap.put(deleteFunction.getFunctionName(), deleteFunction);

        // Each presenter is created only once but attached to this fragment on every onCreateView.
        if (presenter == null) {
            presenter = new ContactDeletePresenter();
        }
        presenter.attachUI(this);

        if (addPresenter == null) {
            addPresenter = new ContactAddPresenter();
        }
        addPresenter.attachUI(this);

        if (updatePresenter == null) {
            updatePresenter = new ContactUpdatePresenter();
        }
        updatePresenter.attachUI(this);

        return unhandledRootView;
    }

    /**
     * Static accessors that give helper listener classes access to the view model and the delete
     * presenter.
     */
    public static BaseViewModel getViewModelOf(ContactFragment fragment) {
        return fragment.viewModel;
    }

    public static ContactDeletePresenter getPresenterOf(ContactFragment fragment) {
        return fragment.presenter;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        FunctionManager.getInstance().functionMap.put("SAVE_CONTACT_INFO", null);
        FunctionManager.getInstance().functionMap.put("ADD_CONTACT_INFO", null);
        FunctionManager.getInstance().functionMap.put("DELETE_CONTACT_INFO_LIST", null);
    }

    @Override
    public void onDeleteResponse(ContactDeleteResponse deleteResponse) {
        // A successful delete reloads the full list from the server rather than removing rows
        // locally.
        if ("200".equals(deleteResponse.getSuccess())) {
            viewModel.loadContacts(new ContactInfoParams(userId));
        } else {
            showToast("\u5220\u9664\u8054\u7cfb\u4eba\u5931\u8d25");
        }
    }

    @Override
    public void onContactsLoaded(List<ContactInfo> contacts) {
        // The field and the adapter point to the same list, so a later rebuild of the view can
        // reuse it.
        contactList = contacts;
        adapter.contacts = contacts;
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onAddResponse(ContactAddResponse response) {
        if ("200".equals(response.getSuccess())) {
            // A successful add reloads the whole list.
            viewModel.loadContacts(new ContactInfoParams(userId));
        } else {
            showToast("\u6dfb\u52a0\u8054\u7cfb\u4eba\u5931\u8d25");
        }
    }


    @Override
    public void onUpdateResponse(ContactDeleteResponse updateResponse) {
        // A successful update only redraws the current rows and does not fetch the list again.
        if ("200".equals(updateResponse.getSuccess())) {
            adapter.notifyDataSetChanged();
        } else {
            showToast("\u4fee\u6539\u8054\u7cfb\u4eba\u5931\u8d25");
        }

    }

    public static void navigateTo(ContactFragment owner, String path) {
        owner.turnIn(path);
    }

}
