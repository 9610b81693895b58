/*
 * Binds one uploaded check report into a list row. The report's name goes into one text view and
 * its upload time into the date view. The record path decides the image: a non-blank path is
 * loaded through Glide with full disk caching, a transition from AnimIds.ls_alpha and center
 * cropping, and a blank path shows a fixed placeholder drawable. The marker interface's annotation
 * names the same data type and layout resource that getItemLayoutId returns.
 */
package app.doctor.ui.adapter.items;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.GenericTransitionOptions;
import android.graphics.drawable.Drawable;
import android.content.Context;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.welrino.doctor.net.bean.response.UserCheckReport;

import app.core.base.AnimIds;
import app.health.DrawableIds;
import app.databinding4.LayoutRes2;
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
    public void bindItem(ViewDataBinding dataBinding, int position, Object data) {
        ReportItemBinding binding = (ReportItemBinding) dataBinding;
        UserCheckReport report = (UserCheckReport) data;
        final String recordPath = report.getRecordPath();
        final Context context = binding.getRoot().getContext();
        final ImageView img = binding.image;
        // The date view is tagged with the record path even when the path is blank or null.
        binding.date.setTag(recordPath);
        binding.name.setText(report.getName());
        binding.date.setText(DateFormatter.formatDate(report.getUploadTime(),"", "yyyy-MM-dd HH:mm"));
        // A blank path skips the load and sets the placeholder, which replaces whatever the view
        // showed before.
        if (!CommonUtils.isBlankString(recordPath)) {
            RequestBuilder<Drawable> requestBuilder = Glide.with(context)
                    .load(recordPath);
            // ALL keeps both the fetched data and the transformed image on disk, so binding the
            // same report again can skip the download.
            requestBuilder = requestBuilder.diskCacheStrategy(DiskCacheStrategy.ALL);
            requestBuilder = requestBuilder.transition(GenericTransitionOptions.with(AnimIds.ls_alpha));
            // centerCrop scales the image to fill the view and crops the overflow; into() then
            // starts the load for this ImageView.
            requestBuilder = requestBuilder.centerCrop();
            requestBuilder.into(img);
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
