package app.doctor.ui.adapter.items;

import android.content.Context;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.welrino.doctor.net.bean.response.UserCheckReport;

import app.core.base.AnimIds;
import app.core.doctor.DrawableIds;
import app.LayoutRes2;
import app.adapter.BaseListAdapter;
import app.databinding7.ReportItemBinding;
import app.util2.CommonUtils;
import app.format.DateFormatter;

/**
 * 检查报告列表 item
 *
 */
public class CheckReportItem extends BaseListAdapter implements CheckReportMarker {

    @Override
    public void bind(ViewDataBinding dataBinding, int position, Object data) {
        ReportItemBinding binding = (ReportItemBinding) dataBinding;
        UserCheckReport report = (UserCheckReport) data;
        final String recordPath = report.getRecordPath();
        final Context context = binding.getRoot().getContext();
        final ImageView img = binding.image;
        binding.date.setTag(recordPath);
        binding.date.setText(report.getName());
        binding.name.setText(DateFormatter.format(report.getUploadTime(),"", "yyyy-MM-dd HH:mm"));
        if (!CommonUtils.isBlankString(recordPath)) {
            d.d.a.f_2 requestBuilder = d.d.a.j.c(context)
                    .a(recordPath);
            requestBuilder.a(DiskCacheStrategy.ALL);
            requestBuilder.a(AnimIds.ls_alpha);
            requestBuilder.d();
            requestBuilder.a(img);
        } else {
            img.setImageResource(DrawableIds.ls_no_img);
        }

    }

    @Override
    public int getItemLayoutId() {
        return LayoutRes2.check_report_item;
    }

    public void reset() {
    }
}
