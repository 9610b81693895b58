package app.health.model;

import com.welrino.basehealth.net.bean.PageParams;
import com.welrino.basehealth.net.bean.TimeParams;

public interface RecordQuery {
    /**
     * 加载分页数据
     * @param pageParams 分页参数
     */
    void loadPage(PageParams pageParams);

    /**
     * 加载指定时间范围内的数据
     * @param timeParams 时间参数
     */
    void loadByTime(TimeParams timeParams);
}
