/*
 * Loads the nursing home bound to the logged-in user name, formats it for display, saves it per
 * user id and publishes it. On code "200" the distance, phone and address fields are rewritten
 * with display prefixes before saving, so both the saved and the published object carry the
 * formatted text. Code "600" clears the saved entry and posts a warning. Other codes post nothing,
 * and errors go to the error message LiveData.
 */
package app.user.mvp;

import androidx.lifecycle.MutableLiveData;
import app.ui.state.viewmodel.NewsBaseViewModel;
import core.framework.global.config.GlobalConfig;
import common.network.ErrorObserver;
import app.nursing.manager.NursingHouseManager;
import app.health.nursing.data.repository.NursingRepository;
import com.welrino.base.net.bean.PublicResponse;
import com.welrino.nursing.net.bean.NursingHouseRequest;
import com.welrino.nursing.net.bean.NursingResponse;
import com.welrino.nursing.net.bean.UserNursingHouse;

public class NursingHouseViewModel extends NewsBaseViewModel {
    public NursingRepository nursingRepo;
    public MutableLiveData<UserNursingHouse> nursingHouseLiveData;

    public NursingHouseViewModel() {
        nursingRepo = new NursingRepository();
    }

    public void loadNursingHouse() {
        NursingHouseRequest request = new NursingHouseRequest();
        request.setMo(GlobalConfig.userData.userName);
        nursingRepo.load(request, new ErrorObserver() {
            @Override
            public void accept(Object object) {
                PublicResponse response = (NursingResponse.UserNursingHouseResponse) object;
                String code = response.getCode();
                if ("200".equals(code)) {
                    UserNursingHouse userNursingHouse = (UserNursingHouse) response.getDataInfo();
                    String distance = userNursingHouse.getDistance();
                    String linkPhone = userNursingHouse.getLinkPhone();
                    String address = userNursingHouse.getAddress();
                    // Mutates the response object itself; a distance of "1.2" becomes the prefix
                    // text followed by "1.2 km".
                    userNursingHouse.setDistance("距您 " + distance + " km");
                    userNursingHouse.setLinkPhone("电话：" + linkPhone);
                    userNursingHouse.setAddress("地址：" + address);
                    // Saves after formatting, so readers of the manager get display strings rather
                    // than raw values.
                    NursingHouseManager.getInstance().save(GlobalConfig.userData.userId, userNursingHouse);
                    getNursingHouse().setValue(userNursingHouse);
                    getSuccessMessage().setValue(response.getMessage());
                } else if ("600".equals(code)) {
                    // Saves null for this user id, so any entry cached earlier for an unbound user
                    // is cleared.
                    NursingHouseManager.getInstance().save(GlobalConfig.userData.userId, null);
                    getWarningMessage().setValue("未绑定养老院");
                }
            }

            @Override
            public void onError(Throwable e) {
                getErrorMessage().setValue(e.getMessage());
            }
        });
    }

    /**
     * Creates the LiveData on first access so the callback can set it before anyone observes it.
     */
    public MutableLiveData<UserNursingHouse> getNursingHouse() {
        if (null == this.nursingHouseLiveData) {
            this.nursingHouseLiveData = new MutableLiveData<>();
        }
        return this.nursingHouseLiveData;
    }
}
