/*
 * Maps a PublicResponse to the list in its data field, so the paging chain never receives a null
 * list: a null payload becomes a new empty ArrayList.
 */
package app.lib.common.paging;

import com.welrino.base.net.bean.PublicResponse;

import java.util.ArrayList;
import java.util.List;
import io.reactivex.functions.Function;

/**
 * <pre>
 *     desc   : //从response中获取真正的数据
 * </pre>
 */
public class RecordDataMapper implements Function {
    public RecordDataMapper(RecordPageCache cache) {
    }

    @Override
    public Object apply(Object r) {
        List response = (List) ((PublicResponse) r).getDataInfo();
        if (response == null) {
            return new ArrayList<>();
        }
        return response;
    }
}
