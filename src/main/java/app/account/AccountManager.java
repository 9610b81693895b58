package app.account;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps the account-change listeners by event name ("CHANGE_ACCOUNT"); listeners add and remove
 * themselves in the list under that name.
 */
public class AccountManager {
    public static AccountManager instance;

    public Map<String, List<AccountChangeListener>> listenerMap = new HashMap<>();

    public static AccountManager getInstance() {
        if (instance == null) {
            synchronized (AccountManager.class) {
                if (instance == null) {
                    instance = new AccountManager();
                }
            }
        }
        return instance;
    }
}
