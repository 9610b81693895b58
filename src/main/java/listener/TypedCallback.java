/*
 * Delivers either a result of any chosen type or an error message string.
 */
package listener;

public interface TypedCallback <Result>{
    void onSuccess(Result result);

    void onError(String msg);
}
