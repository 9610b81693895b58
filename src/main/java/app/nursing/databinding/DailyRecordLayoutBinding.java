/*
 * Keeps the content text view and the time text view of the record layout as public fields.
 */
package app.nursing.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DailyRecordLayoutBinding extends ViewDataBinding {
    @NonNull
    public final TextView dailyContent;
    @NonNull
    public final TextView recordTime;

    /**
     * recordLine is accepted but stored nowhere; only the two text views become fields.
     */
    public DailyRecordLayoutBinding(Object bindingComponent, View root, int localFieldCount, View recordLine, TextView tvDailyContent, TextView tvRecordTime) {
        super(bindingComponent, root, localFieldCount);
        this.dailyContent = tvDailyContent;
        this.recordTime = tvRecordTime;
    }
}
