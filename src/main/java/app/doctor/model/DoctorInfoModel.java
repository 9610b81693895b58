/*
 * Requests family-doctor details. On success it stores the returned doctor in the static
 * FamilyDoctorHolder and copies its doctor id and signing-user id into GlobalConfig.userData, and
 * only then passes the entity on through loadSuccess; failures go straight to loadFail.
 */
package app.doctor.model;

import app.doctor.model.info.DoctorInfoAware;
import app.doctor.state.FamilyDoctorHolder;
import app.common.utils.net.GenericCallbackHandler;
import response.ResultCallback;
import core.framework.global.config.GlobalConfig;
import app.model.user.BaseModel;
import com.welrino.doctor.net.bean.DoctorInfoEntity;
import com.welrino.doctor.net.bean.DoctorInfoParams;
import com.welrino.doctor.net.bean.FamilyDoctor;
import app.text.UrlBuilder;

public class DoctorInfoModel extends BaseModel<DoctorInfoEntity> implements DoctorInfoAware {

    public void queryDoctorInfo(DoctorInfoParams params) {
        String url = UrlBuilder.concat("http://", "apps.clinic.example", ":80", "/clinicapp/queryDoctorInfo");
        lsHttpHelper.post(url, params, DoctorInfoEntity.class, new GenericCallbackHandler(new ResultCallback() {
            @Override
            public void onSuccess(Object response) {
                DoctorInfoEntity entity = (DoctorInfoEntity) response;
                // Stays null when the entity or its doctor info is missing, which skips both the
                // holder write and the GlobalConfig update below.
                FamilyDoctor familyDoctor = null;
                if (entity != null) {
                    familyDoctor = entity.getFamilyDoctorInfo();
                    if (familyDoctor != null) {
                        // Shared static state that is only overwritten with a non-null doctor, so
                        // an empty reply keeps whatever doctor was stored before.
                        FamilyDoctorHolder.doctor = familyDoctor;
                    }
                }

                //set value to GlobalConfig
                if (familyDoctor != null) {
                    GlobalConfig.userData.setDoctorId(familyDoctor.getDoctorId());
                    GlobalConfig.userData.setSignUserId(familyDoctor.getSignUserId());
                }

                // Runs after the shared state is written, and also for a null entity.
                loadSuccess(entity);
            }

            @Override
            public void onFailure(String message) {
                loadFail(message);
            }
        }));
    }
}
