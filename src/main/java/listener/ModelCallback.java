/*
 * Delivers either a typed response object bounded by BaseResponse2 or an error message.
 */
package listener;

import data.BaseResponse2;

public interface ModelCallback<Response extends BaseResponse2> {
    void onSuccess(Response result);

    void onError(String msg);
}
