package d.f.g.k.presenter;

import com.welrino.common.net.bean.AddressResult;

/**
 * Receives the result of a district/street query made by AddressPresenter.
 */
public interface AddressView {

    void showAddress(AddressResult result);

    void onError(String message);

    void onMessage(String message);

    void onComplete();
}
