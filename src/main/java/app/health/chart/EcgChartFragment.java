/*
 * Shows electrocardiogram records as a single image instead of a plotted line. initView swaps the
 * chart area's contents for an ImageView and rewires the data list and the bottom bar. The shared
 * highlightIndex chooses which entry of dataList is shown; list taps, the image click and bottom
 * button 2 all read it, and a successful health-info response clamps it before reloading the
 * image. To open the landscape screen, the selected EcgData is dispatched under
 * "HEALTH_LANDSCAPE_INFO" on CallbackRegistry and then getRoute() is navigated to, but only when
 * the record has a non-blank PNG URL; otherwise a toast is shown.
 */
package app.health.chart;

import android.graphics.Color;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.adapter.BaseBindingAdapter;
import app.ui.state.viewmodel.BaseViewModel;
import app.databinding8.DrawableIds;
import app.health.databinding.AbstractHealthDataBinding;
import app.health.presenter.EcgPresenter;
import app.common.utils.LogUtils;
import app.popup.BasePopupWindow;
import app.ui.list.ItemClickListenerBase;
import app.ui.model.AxisRange;
import app.util.CallbackRegistry;
import app.format.DateFormatter;
import app.util2.CommonUtils;
import com.welrino.basehealth.net.bean.HealthInfoResponse;
import com.welrino.ecg.bean.EcgData;
import com.welrino.health_data.ui.widget.adapter.bean.BottomData;
import com.alibaba.android.arouter.launcher.ARouter;
import health.ui.adapter.ChartAdapter;
import health.ui.adapter.EcgDataAdapter;

import java.io.Serializable;

/**
 * 心电图界面Fragment
 * <p>
 * 以图片形式显示心电图，点击图片进入横屏查看
 */
public class EcgChartFragment extends BaseHealthChartFragment {

    // 心电图图片View
    public ImageView ecgImage;

    @Override
    public void initView() {
        super.initView();
        // Starts with a placeholder drawable until showImage loads the picture for the highlighted
        // record.
        this.ecgImage = new ImageView(this.mContext);
        this.ecgImage.setImageResource(DrawableIds.ls_no_img);
        this.ecgImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Guards against an unset or stale index before casting: highlightIndex -1, or
                // index 2 with a list of two records, returns early.
                if (dataList.size() <= highlightIndex || highlightIndex < 0) {
                    return;
                }
                EcgData ecgData = (EcgData) dataList.get(highlightIndex);
                if (CommonUtils.isBlankString(ecgData.getPngfileURL())) {
                    EcgChartFragment.this.showToast("该心电图片未加载或未上传成功");
                    return;
                }
                // The route is built with no extras, so the record reaches the landscape screen
                // only through this registry dispatch, which is done before navigating.
                CallbackRegistry.getInstance().dispatch("HEALTH_LANDSCAPE_INFO",ecgData);
                ARouter.getInstance().build(EcgChartFragment.this.getRoute()).navigation();
            }
        });
        ((AbstractHealthDataBinding) viewDataBinding).chartLayout.removeAllViews();
        ((AbstractHealthDataBinding) viewDataBinding).chartLayout.addView(this.ecgImage, new LinearLayout.LayoutParams(-1, -1));
        ((AbstractHealthDataBinding) viewDataBinding).dataList.setOnItemClickListener(new ItemClickListenerBase() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // Clears the old bitmap first so the previous record's picture is not left in view
                // while the new one loads.
                EcgChartFragment.this.ecgImage.setImageBitmap(null);
                // Subtracts one from the list position, so position 1 maps to dataList index 0;
                // the adapter highlight and the image then follow the same index.
                highlightIndex = position - 1;
                ((EcgDataAdapter) adapter).selectItem(highlightIndex);
                EcgData data = (EcgData) dataList.get(highlightIndex);
                showImage(data);
            }
        });
        ((AbstractHealthDataBinding) viewDataBinding).bottomView.setOnClickItemListener(new BaseBindingAdapter.OnItemClickListener<BottomData>() {
            @Override
            public void onItemClick(View view, int position, BottomData bottomData) {
                // 底部按钮: 0 时间段窗口, 1 日期选择, 2 横屏查看心电图
                if (position != 0) {
                    if (position != 1) {
                        // With highlightIndex out of range, position 2 does nothing. Positions
                        // above 2 reach the same return.
                        if (position == 2 && dataList.size() > highlightIndex && highlightIndex >= 0) {
                            EcgData data = (EcgData) dataList.get(highlightIndex);
                            if (CommonUtils.isBlankString(data.getPngfileURL())) {
                                EcgChartFragment.this.showToast("该心电图片未加载或未上传成功");
                                return;
                            } else {
                                CallbackRegistry.getInstance().dispatch("HEALTH_LANDSCAPE_INFO", data);
                                ARouter.getInstance().build(EcgChartFragment.this.getRoute()).navigation();
                            }
                        }
                        return;
                    }
                    EcgChartFragment.this.datePicker.showWindow(((AbstractHealthDataBinding) EcgChartFragment.this.viewDataBinding).headerView);
                    return;
                }
                EcgChartFragment chartFragment = EcgChartFragment.this;
                BasePopupWindow popupWindow = chartFragment.quantumWindow;
                // quantumWindow may be null, and then tapping position 0 has no effect.
                if (popupWindow != null) {
                    popupWindow.showWindow(((AbstractHealthDataBinding) chartFragment.viewDataBinding).headerView);
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the image's bitmap once the fragment is destroyed.
        this.ecgImage.setImageBitmap(null);
    }

    @Override
    public void onHealthInfoResponse(HealthInfoResponse healthInfoResponse) {
        super.onHealthInfoResponse(healthInfoResponse);
        // Only a "200" response code refreshes the image. An index past the end is reset to 0:
        // with highlightIndex 5 and three records it becomes 0 and record 0 is shown. An empty
        // list is also reset to 0, but it then fails the second check, so nothing loads.
        if ("200".equals(healthInfoResponse.getCode())) {
            if (this.highlightIndex >= this.dataList.size()) {
                this.highlightIndex = 0;
            }
            if (this.highlightIndex < this.dataList.size()) {
                EcgData ecgData = (EcgData) this.dataList.get(this.highlightIndex);
                showImage(ecgData);
            }
        }
    }

    @Override
    public AxisRange createChartConfig() {
        return null;
    }

    public int getBackgroundResId() {
        return DrawableIds.ls_no_img;
    }

    public String getTitle() {
        return "";
    }

    public ChartAdapter createAdapter() {
        return new EcgTextFormatter(this);
    }

    public BaseViewModel getViewModel() {
        return new EcgPresenter();
    }

    /**
     * Produces a point that carries only the creation time, in green with value zero and an empty
     * label.
     */
    @Override
    public ChartPoint createPoint(Serializable x) {
        EcgData data = (EcgData) x;
        ChartPoint point = new ChartPoint();
        point.color = Color.GREEN;
        point.time = data.getCreateTime();
        point.value = 0.0f;
        point.label = "";
        return point;
    }

    @Override
    public ChartPoint createPoint(Serializable x, int type) {
        EcgData data = (EcgData) x;
        return null;
    }

    @Override
    public boolean isInTimeQuantum(int minValue, int maxValue, int dataCount, int chartWidth, Serializable x) {
        EcgData data = (EcgData) x;
        String createTime = data.getCreateTime();
        return isTimeInQuantum(minValue, maxValue, dataCount, chartWidth, createTime);
    }

    @Override
    public String getRoute() {
        return "/health/EcgLandscapeActivity";
    }

    /**
     * Logs the PNG URL under tag and passes it to DateFormatter.loadImage to draw into ecgImage. A
     * blank URL is not checked here, unlike in the click paths.
     */
    public final void showImage(EcgData dummyData) {
        String url = dummyData.getPngfileURL();
        LogUtils.log(tag, "心电图片地址：" + url);
        DateFormatter.loadImage(mContext, url, ecgImage, 2, 0.1f);
    }
}
