/*
 * Snap helper that, for a CustomLayoutManger, uses the offset the manager reports for the snapped
 * view's adapter position as the distance to scroll. It returns null for any other layout manager
 * and does not fall back to LinearSnapHelper's own calculation.
 */
package app.report.detail.snap;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import androidx.recyclerview.widget.LinearSnapHelper;

import com.welrino.doctor.ui.widget.lm.CustomLayoutManger;

public class CenterSnapHelper extends LinearSnapHelper {

    @Override
    public int[] calculateDistanceToFinalSnap(@NonNull RecyclerView.LayoutManager lm, @NonNull View view) {
        if (lm instanceof CustomLayoutManger) {
            int[] out = new int[2];
            // The offset goes to out[0] when lm.canScrollHorizontally() is true and to out[1]
            // otherwise. The other slot stays 0.
            if (lm.canScrollHorizontally()) {
                // The view is turned into its adapter position first, because the custom manager
                // computes offsets per position.
                int offsetForPosition = ((CustomLayoutManger) lm).getOffsetForPosition(lm.getPosition(view));
                out[0] = offsetForPosition;
                out[1] = 0;
            } else {
                out[0] = 0;
                int offsetForPosition = ((CustomLayoutManger) lm).getOffsetForPosition(lm.getPosition(view));
                out[1] = offsetForPosition;
            }
            return out;
        }
        return null;
    }
}
