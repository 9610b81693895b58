/*
 * Base model for fence presenters. Calling validate on this class throws, and saveFenceInfo caches
 * a FenceData under a key made of its user id plus a fixed suffix.
 */
package app.location.fence;

import com.welrino.location.net.bean.FenceData;

import d.f.p.j.a.contract.FenceAddable;
import app.model.user.BaseModel;
import app.prefs.CacheUtils;

public class FenceBasePresenter extends BaseModel<FenceData> implements FenceAddable {

    public boolean validate(Object data) {
        // implemented by subclasses
        throw null;
    }

    public final void saveFenceInfo(FenceData data) {
        CacheUtils.saveData(data.getUserId() + "_NO_SG_FENCE_INFO", data);
    }
}
