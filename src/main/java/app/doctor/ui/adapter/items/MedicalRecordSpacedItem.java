/*
 * Draws the medical record list as a timeline. Every row gets its MRItemData. The first row also
 * shows the year with padding and a top icon, and the last row shows a bottom icon. Other rows
 * shrink those extras to zero height and clear their images, which also undoes styling left from
 * an earlier bind of the same view.
 */
package app.doctor.ui.adapter.items;

import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.welrino.doctor.ui.activity.adapter.bean.MRItemData;

import core.framework.app.AppContext;
import app.modules.nursing.DimenIds;
import app.DrawableRes2;
import app.databinding7.MrItemBinding;
import app.format.DateFormatter;

/**
 * 病历记录列表 Adapter
 *
 */
public class MedicalRecordSpacedItem extends MedicalRecordItem {
    /**
     * Both pixel sizes are read once per instance through AppContext.context, so that context must
     * exist when the item is created.
     */
    public int iconSize = DateFormatter.dimenToPx(AppContext.context, DimenIds.x20);
    public int padding = DateFormatter.dimenToPx(AppContext.context, DimenIds.x8);

    @Override
    public void bindItem(MrItemBinding dataBinding, int position, MRItemData data) {
        MrItemBinding binding = dataBinding;
        MRItemData mrItemData = data;
        binding.setMrItemData(mrItemData);
        // 首项显示年份和顶部图标
        if (position == 0) {
            binding.contentText.setText(mrItemData.getYear());
            binding.contentText.setPadding(padding, padding, padding, padding);
            binding.contentText.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
            binding.arrowImage.getLayoutParams().height = iconSize;
            binding.arrowImage.setImageResource(DrawableRes2.ls_jkez_lssj);
        } else {
            binding.contentText.setText("");
            // Zero height and zero padding hide the year text without removing the view from the
            // layout.
            binding.contentText.getLayoutParams().height = 0;
            binding.contentText.setPadding(0, 0, 0, 0);
            binding.arrowImage.setImageBitmap(null);
            binding.arrowImage.getLayoutParams().height = 0;
        }
        // 末项显示底部图标
        if (position == items.size() - 1) {
            binding.timeText.setText("");
            binding.timeText.setPadding(0, padding, 0, 0);
            binding.iconImage.getLayoutParams().height = iconSize;
            binding.iconImage.setImageResource(DrawableRes2.ls_jkez_sjz);
        } else {
            binding.timeText.setText("");
            binding.timeText.setPadding(0, 0, 0, 0);
            binding.iconImage.getLayoutParams().height = 0;
            binding.iconImage.setImageBitmap(null);
        }
    }
}
