package app.account;

/**
 * Marks a screen that listens for a change of the logged-in account; such screens register in
 * AccountManager's listenerMap under "CHANGE_ACCOUNT".
 */
public interface AccountChangeListener {
}
