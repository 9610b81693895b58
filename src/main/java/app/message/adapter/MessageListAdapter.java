/*
 * Feeds a message list: it seeds five fixed entries, and for each row binds a MessageItemData into
 * its MessageItemBinding, then sets the time text, type icon and count badge itself. The parent
 * bind runs first, then this class writes those views.
 */
package app.message.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.welrino.message.net.bean.MessageItemData;

import app.adapter.BaseBindingAdapter;
import app.adapter.BindingViewHolder;
import app.message.MessageIds;
import app.message.MessageLayoutIds;
import app.message.databinding.MessageItemBinding;
import app.util2.CommonUtils;
import app.format.DateFormatter;

import java.util.ArrayList;
import java.util.List;

public class MessageListAdapter extends BaseBindingAdapter {

    @Override
    public List<MessageItemData> initDataList() {
        // Replaces the inherited dataList with a fresh five-entry list on each call and returns
        // that same list.
        dataList = new ArrayList<>(5);
        dataList.add(new MessageItemData(MessageIds.ls_jkez_jktx, "健康提醒","您近七天有x条异常数据未查看，请及时查看！", "xxxx年xx月xx日"));
        dataList.add(new MessageItemData(MessageIds.ls_jkez_fwtx, "服务提醒","当前共有x条未完成工单，请及时处理！", "xxxx年xx月xx日"));
        dataList.add(new MessageItemData(MessageIds.ls_jkez_tstx, "投诉提醒","当前共有x条投诉工单，请及时处理！", "xxxx年xx月xx日"));
        dataList.add(new MessageItemData(MessageIds.ls_jkez_sftx, "随访提醒","xxxx年xx月xx日已预约xx上面随访！", "xxxx年xx月xx日"));
        dataList.add(new MessageItemData(MessageIds.ls_jkez_bltx, "病历提醒","您近七天有x条电子病历未查看，请及时查看！", "xxxx年xx月xx日"));
        return dataList;
    }

    @Override
    public BindingViewHolder initViewHolder(View itemView) {
        return new MessageViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder viewHolder, int position, Object data) {
        // These casts throw ClassCastException if a holder of another class or data of another
        // type reaches this method.
        MessageViewHolder _viewHolder = (MessageViewHolder) viewHolder;
        MessageItemData _data = (MessageItemData) data;
        super.onBindViewHolder(_viewHolder, position, _data);
        MessageItemBinding dataBinding = _viewHolder.dataBinding;
        dataBinding.setItemData(_data);
        // Only a non-blank date is reformatted, from the pattern with seconds and milliseconds to
        // one ending at minutes; a blank date shows as empty text.
        String date = CommonUtils.isBlankString(_data.getDate()) ? "" : DateFormatter.formatDate(_data.getDate(), "yyyy-MM-dd HH:mm:ss.SSS", "yyyy-MM-dd HH:mm");
        dataBinding.timeView.setText(date);
        ImageView drawableView = dataBinding.drawableView;
        // Pick the icon by message type; unknown types fall back to the health icon
        int resId;
        switch (_data.getType()){
            case 0:
                resId = MessageIds.ls_jkez_jktx;
                break;
            case 1:
                resId = MessageIds.ls_jkez_fwtx;
                break;
            case 2:
                resId = MessageIds.ls_jkez_tstx;
                break;
            case 3:
                resId = MessageIds.ls_jkez_sftx;
                break;
            case 4:
                resId = MessageIds.ls_jkez_bltx;
                break;
            default:
                resId = MessageIds.ls_jkez_jktx;
                break;
        }
        // Every branch, default included, sets a background, so a recycled row never keeps the
        // previous item's icon.
        drawableView.setBackgroundResource(resId);
        TextView countView = dataBinding.countView;
        // Counts above 99 are shown as "99+"; a zero count hides the badge
        String count = _data.getCount();
        // Example: "150" parses to 150, above 99, so the badge reads "99+"; "42" stays as is; a
        // blank count becomes "0".
        if(CommonUtils.isBlankString(count)){
            count = "0";
        }else{
            int i = CommonUtils.parseIntSafe(count);
            count = i > 99 ? "99+" : count;
        }
        // Only the exact string "0" hides the badge; INVISIBLE rather than GONE keeps its space in
        // the row, and both branches set visibility because a recycled row may arrive hidden.
        if("0".equals(count)){
            countView.setVisibility(View.INVISIBLE);
        }else {
            countView.setVisibility(View.VISIBLE);
        }
        countView.setText(count);
    }

    @Override
    public int onCreateItemView() {
        return MessageLayoutIds.message_item;
    }

    /**
     * A non-static inner class, so each holder keeps a reference to its adapter; it only fixes the
     * binding type read as dataBinding.
     */
    public class MessageViewHolder extends BindingViewHolder<MessageItemBinding> {

        public MessageViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
