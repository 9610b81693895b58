/*
 * Receives whether the count request succeeded, a message and the count.
 */
package d.f.p.j.presenter;

public interface OrgSmsCountListener {

    void onResult(boolean success, String message, int data);

}
