/*
 * Raw-text outcome callback; HttpClient passes it response bodies or IOException messages.
 */
package response;

public interface ResponseCallback {
    void onSuccess(String response);

    void onFailure(String msg);
}
