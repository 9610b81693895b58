/*
 * Downloads the device phone book through a ContactDownloadModel and hands the page a list sorted
 * by initial letter. loadContacts shows loading and starts the request. onLoadFinish checks for an
 * attached page and the success value "200", tags each contact with an upper-case letter A–Z or
 * "#", and sorts a copy so "#" comes last. The result goes to ContactView; failures reach the page
 * through onLoadFailed.
 */
package app.core.device.presenter.settings;

import com.welrino.device.net.bean.ContactInfo;
import com.welrino.device.net.bean.ContactInfoResponse;
import com.welrino.device.net.params.ContactInfoParams;
import com.ralvalix.utils.CharacterParserUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import app.device.presenter.ContactDownloadModel;
import app.model.user.BaseModel;
import app.ui.state.ContentStateCallback;
import app.ui.state.viewmodel.BaseViewModel;

/**
 * 下载设备电话本（downphonebook），按名字拼音首字母分组排序后交给页面
 */
public class ContactPresenter extends BaseViewModel<ContactPresenter.ContactView, ContactDownloadModel>
        implements BaseModel.LoadListener {

    @Override
    public ContactDownloadModel getModel() {
        ContactDownloadModel model = new ContactDownloadModel();
        model.register(this);
        return model;
    }

    public void loadContacts(ContactInfoParams params) {
        if (isUIAttached()) {
            getPageView().showLoading();
        }
        model.downloadContacts(params);
    }

    @Override
    public void onLoadFinish(BaseModel model, Object object) {
        ContactInfoResponse response = (ContactInfoResponse) object;
        // Without an attached page nothing happens, so a response arriving after the page has gone
        // is dropped.
        if (!isUIAttached()) {
            return;
        }
        getPageView().showContent();
        // A null response, or any success value other than the string "200", counts as failure
        // with a fixed message. The loading state is cleared first in both cases.
        if (response == null || !"200".equals(response.getSuccess())) {
            getPageView().onLoadFailed("\u83b7\u53d6\u8054\u7cfb\u4eba\u5931\u8d25");
            return;
        }
        // Sorting a copy leaves the response's list order unchanged, though the shared contacts
        // still get their sort letters set. A null list becomes empty, and the page still gets
        // onContactsLoaded.
        List<ContactInfo> contacts = response.getContacts() == null
                ? new ArrayList<ContactInfo>() : new ArrayList<>(response.getContacts());
        CharacterParserUtils parser = CharacterParserUtils.getInstance();
        for (ContactInfo contact : contacts) {
            String name = contact.getName() == null ? "" : contact.getName();
            String pinyin = parser.getSelling(name);
            // If getSelling returns "zhang", the letter is "Z". A null or empty result gives "#".
            // A first character outside A–Z after upper-casing, such as "1", is replaced by "#" on
            // the next line.
            String letter = pinyin == null || pinyin.isEmpty() ? "#" : pinyin.substring(0, 1).toUpperCase();
            contact.setSortLetters(letter.matches("[A-Z]") ? letter : "#");
        }
        // 字母顺序，# 排在最后
        Collections.sort(contacts, new Comparator<ContactInfo>() {
            @Override
            public int compare(ContactInfo o1, ContactInfo o2) {
                // Every contact got a sort letter in the loop above, so these calls never see
                // null. Equal letters compare as 0 and Collections.sort is stable, so contacts
                // keep their download order within a letter. For example, B, #, A sorts to A, B,
                // #.
                if (o1.getSortLetters().equals(o2.getSortLetters())) {
                    return 0;
                } else if ("#".equals(o1.getSortLetters())) {
                    return 1;
                } else if ("#".equals(o2.getSortLetters())) {
                    return -1;
                }
                return o1.getSortLetters().compareTo(o2.getSortLetters());
            }
        });
        getPageView().onContactsLoaded(contacts);
    }

    @Override
    public void onLoadFail(BaseModel model, String err) {
        if (isUIAttached()) {
            getPageView().showContent();
            getPageView().onLoadFailed(err);
        }
    }

    public interface ContactView extends ContentStateCallback {
        void onContactsLoaded(List<ContactInfo> contacts);

        void onLoadFailed(String msg);
    }
}
