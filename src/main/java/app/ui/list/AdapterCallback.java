/*
 * Declares no members; BaseContactListAdapter implements it.
 */
package app.ui.list;

public interface AdapterCallback {
}
