/*
 * Delivers a typed result on success, or a failure message string.
 */
package response;

public interface ResultCallback<Result> {
    void onSuccess(Result result);

    void onFailure(String msg);
}
