/*
 * Filters the contact list on each text change. The owner's full contactList is never changed:
 * each change builds a new list from it and gives that list to the adapter, then refreshes the
 * adapter.
 */
package app.device.settings;

import android.text.Editable;
import android.text.TextWatcher;

import com.welrino.device.net.bean.ContactInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 按输入过滤联系人：名字或号码包含输入内容的才显示，输入为空时显示全部
 */
public class ContactFilterWatcher implements TextWatcher {
    public final ContactFragment owner;

    public ContactFilterWatcher(ContactFragment owner) {
        this.owner = owner;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // If either the contact list or the adapter is still null, there is nothing to filter or
        // show, so the change is ignored.
        if (owner.contactList == null || owner.adapter == null) {
            return;
        }
        // The text is trimmed, so spaces alone count as empty and show every contact. Matching
        // uses String.contains and is case-sensitive; for example, "138" matches the number
        // 13800000000.
        String text = s.toString().trim();
        List<ContactInfo> filtered = new ArrayList<>();
        for (ContactInfo contact : owner.contactList) {
            if (text.isEmpty()
                    || (contact.getName() != null && contact.getName().contains(text))
                    || (contact.getNumber() != null && contact.getNumber().contains(text))) {
                filtered.add(contact);
            }
        }
        // A new list replaces the adapter's contacts each time, so a shorter query can widen the
        // result again.
        owner.adapter.contacts = filtered;
        owner.adapter.notifyDataSetChanged();
    }
}
