/*
 * Scroll listener that loads the next page when the list comes to rest on its last item. When
 * scrolling goes idle, it reads the snapped position from the custom layout manager. If that
 * position is the adapter's last item, it records it as the fragment's selection, increments the
 * page on the fragment's shared request and asks the presenter to load again.
 */
package app.health.doctor.ui.page.visit;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welrino.doctor.ui.widget.lm.CustomLayoutManger;

import app.common.utils.LogUtils;
import app.doctor.presenter.VisitRecordPresenter;

public class RecordScrollListener extends RecyclerView.OnScrollListener {
    public final FunInfoFragment fragment;

    public RecordScrollListener(FunInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            // The cast depends on FunInfoFragment having installed a CustomLayoutManger on this
            // list.
            CustomLayoutManger lm = (CustomLayoutManger) recyclerView.getLayoutManager();
            int offsetPosition = lm.getSnapPosition();
            LogUtils.log("fixedScrollPosition", offsetPosition + "");

            // For example, with 5 items lastPosition is 4, so resting on item 4 requests the next
            // page. With an empty adapter it is -1.
            int lastPosition = fragment.adapter.getItemCount() - 1;
            if (offsetPosition == lastPosition) {
                fragment.selectedPosition = offsetPosition;

                // 滑到底部执行加载
                int currentIndex = fragment.request.getPage();

                // 下页
                fragment.request.setPage(currentIndex + 1);
                fragment.request.setSize(100);
                ((VisitRecordPresenter) fragment.viewModel).loadRecords(fragment.request);
            }
        }
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int d1, int d2) {

    }
}
