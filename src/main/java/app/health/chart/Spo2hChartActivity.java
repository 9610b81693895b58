/*
 * Shows blood oxygen and pulse history from SPO2HData records, each of which carries a
 * dash-separated series of readings for both measures. Server pages are cached and concatenated
 * into dataList. buildChartData then derives each record's summary values from its first reading,
 * builds the list items on a background thread and draws the first record's readings as one dot
 * series on the main thread. The chartType field, switched by the type selector and by buildItem,
 * decides which measure the list, dots, axis and Spo2hDotAdapter show. Tapping a dot or a list row
 * rewrites the highlighted record's summary and its list item from the chosen reading.
 */
package app.health.chart;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.annotation.NonNull;

import com.welrino.basehealth.net.bean.HealthInfoResponse;
import com.welrino.basehealth.utils.HealthColorUtils;
import com.welrino.bluetooth.bean.SPO2HData;
import com.welrino.health_data.ui.adapter.bean.HealthItem;
import com.welrino.health_data.ui.adapter.bean.TypeSelect;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import app.adapter.BaseBindingAdapter;
import app.format.DateFormatter;
import app.databinding8.DrawableIds;
import app.health.IconIds;
import app.health.databinding.AbstractHealthDataBinding;
import app.health.presenter.Spo2Presenter;
import app.health.report.HealthReportHelper;
import health.ui.adapter.ChartAdapter;
import health.ui.adapter.ChartDataAdapter;
import health.ui.adapter.TypeSelectAdapter;
import app.ui.list.ItemClickListenerBase;
import app.ui.model.AxisRange;
import app.ui.model.ScaleValue;
import app.ui.state.viewmodel.BaseViewModel;
import app.util2.CommonUtils;

public class Spo2hChartActivity extends BaseHealthChartFragment {
    // 1: blood oxygen, 2: pulse rate
    public int chartType = 1;

    @Override
    public int getBackgroundResId() {
        return DrawableIds.ls_bo_chart_bg;
    }


    @Override
    public BaseViewModel getViewModel() {
        return new Spo2Presenter();
    }

    @Override
    public void initView() {
        super.initView();
        // Tapping a chart dot treats the dot's index as a position in the highlighted record's
        // reading series and makes that reading the record's summary.
        chartView.setOnClickDotListener((index, dot) -> {
            // The record is chosen by highlightIndex, and the dot supplies only the reading
            // position.
            SPO2HData data = (SPO2HData) dataList.get(highlightIndex);
            // Example: with oxygen series "97-95-98" and pulse series "72-75-70", tapping dot 1
            // sets the result to 95 and the pulse result to 75.
            int oxygen = parseValue(data.getSpo2hLongStr(), index);
            int pulse = parseValue(data.getPulseRateLongStr(), index);
            data.setResult(String.valueOf(oxygen));
            data.setFrequency_result(String.valueOf(pulse));
            // Levels are recomputed from the chosen reading so that the colour and status set
            // below match it.
            data.setPulseType(CommonUtils.rateLevelByAge(pulse));
            data.setResultType(CommonUtils.rateLevelByCount(oxygen));
            // The list item at the same index as the record is updated in place, and its colour
            // and status follow whichever measure chartType shows.
            HealthItem healthItem = (HealthItem) ((ChartDataAdapter) adapter).items.get(highlightIndex);
            if (chartType == 1) {
                healthItem.setColor(HealthColorUtils.getBoTypeColor(data.getResultType()));
                healthItem.setStatus(DateFormatter.getBoStatusText(data.getResultType()));

            } else if (chartType == 2) {
                healthItem.setColor(HealthColorUtils.getPmTypeColor(data.getPulseType()));
                healthItem.setStatus(DateFormatter.getPulseStatusText(data.getPulseType()));
            }
            healthItem.setData(data);
            ((ChartDataAdapter) adapter).selectItem(highlightIndex);

            ((AbstractHealthDataBinding) viewDataBinding).dataList.smoothScrollToPosition(highlightIndex + 1);
        });

        ((AbstractHealthDataBinding) viewDataBinding).dataList.setOnItemClickListener(new ItemClickListenerBase() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Row positions are one ahead of record indexes, so tapping position 1 highlights
                // record 0. The dot tap scrolls with the same +1 offset.
                highlightIndex = position - 1;

                SPO2HData data = (SPO2HData) dataList.get(highlightIndex);
                // A row tap resets the record's summary to its first reading.
                int oxygen = parseValue(data.getSpo2hLongStr(), 0);
                int pulse = parseValue(data.getPulseRateLongStr(), 0);
                data.setPulseType(CommonUtils.rateLevelByAge(pulse));
                data.setResultType(CommonUtils.rateLevelByCount(oxygen));
                data.setResult(String.valueOf(oxygen));
                data.setFrequency_result(String.valueOf(pulse));
                HealthItem healthItem = (HealthItem) ((ChartDataAdapter) adapter).items.get(highlightIndex);
                if (chartType == 1) {
                    healthItem.setColor(HealthColorUtils.getBoTypeColor(data.getResultType()));
                    healthItem.setStatus(DateFormatter.getBoStatusText(data.getResultType()));

                } else if (chartType == 2) {
                    healthItem.setColor(HealthColorUtils.getPmTypeColor(data.getPulseType()));
                    healthItem.setStatus(DateFormatter.getPulseStatusText(data.getPulseType()));
                }
                healthItem.setData(data);

                ((ChartDataAdapter) adapter).selectItem(highlightIndex);
                // The existing dot series are reused rather than rebuilt, so the dot count stays
                // that of the previously drawn record. Positions past the new record's readings
                // get 0 from parseValue, and extra readings are not drawn.
                List<List<ScaleValue>> dotList = chartView.getDotList();
                if (dotList == null) {
                    return;
                }
                for (List<ScaleValue> scaleValues : dotList) {
                    int i = 0;
                    for (ScaleValue scaleValue : scaleValues) {
                        scaleValue.selected = i == 0;
                        if (chartType == 1) {
                            // Each dot here is coloured from its own reading's level, unlike
                            // buildChartData, which colours every dot from the record's level.
                            scaleValue.index = colorForValue(data.getSpo2hLongStr(), i);
                            scaleValue.value = parseValue(data.getSpo2hLongStr(), i);

                        } else {
                            scaleValue.index = colorForValue(data.getPulseRateLongStr(), i);
                            scaleValue.value = parseValue(data.getPulseRateLongStr(), i);
                        }
                        i++;
                    }
                }
                chartView.setDotList(dotList);
                scrollView.smoothScrollTo(0, 0);
            }
        });

        typeAdapter.setOnClickItemListener(new BaseBindingAdapter.OnItemClickListener<TypeSelect>() {
            @Override
            public void onItemClick(View v, int position, TypeSelect item) {
                typeAdapter.selectType(position);
                // The chosen TypeSelect's type (1 or 2, from createTypeAdapter) becomes both
                // chartType and the base class's selectedType.
                chartType = item.getType();
                selectedType = chartType;
                // The chart's current axis object is edited in place and set back, so settings
                // such as segments carry over from the original config.
                AxisRange yAxis = chartView.getyAxis();
                if (chartType == 1) {
                    yAxis.start = 100.0F;
                    yAxis.end = 79.0F;
                    yAxis.label = "%";
                    // Step is the top value divided by the segment count; for pulse with seven
                    // segments that is 140 / 7 = 20.
                    yAxis.step = 100 / yAxis.segments;
                } else if (chartType == 2) {
                    yAxis.start = 140.0F;
                    yAxis.end = 0.0F;
                    yAxis.label = "bpm";
                    yAxis.step = 140 / yAxis.segments;

                }
                chartView.setYAxis(yAxis);
                buildChartData(dataList, chartType);
            }
        });

    }

    /**
     * Returns the reading at a position in a dash-separated series, or 0 when the string is null
     * or empty or the position is past the end. Example: "97-95-98" gives 95 at index 1 and 0 at
     * index 3. Because '-' is the separator, a reading cannot carry a minus sign.
     */
    public final int parseValue(String valueStr, int index) {
        if (valueStr == null || valueStr.length() == 0) {
            return 0;
        }
        String[] values = valueStr.split("-");
        if (values.length <= index) {
            return 0;
        }
        return CommonUtils.parseIntSafe(values[index]);
    }


    /**
     * Maps one reading to a colour: chartType 1 grades it as blood oxygen, and any other chartType
     * grades it as pulse.
     */
    private int colorForValue(String valueStr, int index) {
        int value = parseValue(valueStr, index);
        if (chartType == 1) {
            int bloodOxygenLevel = HealthReportHelper.getBloodOxygenLevel(value);
            return HealthColorUtils.getBoTypeColor(bloodOxygenLevel);
        }
        int pulseLevel = HealthReportHelper.getPulseLevel(value);
        return HealthColorUtils.getPmTypeColor(pulseLevel);
    }

    @Override
    public boolean hasTypeSelector() {
        return true;
    }

    @Override
    public ChartAdapter createAdapter() {
        return new Spo2hDotAdapter(this);
    }

    @Override
    public TypeSelectAdapter createTypeAdapter() {
        return new TypeSelectAdapter() {
            @Override
            public List<TypeSelect> getTypeSelects() {
                List<TypeSelect> typeSelects = new ArrayList<>(2);
                typeSelects.add(new TypeSelect(IconIds.ls_jkez_spo2h_normal, IconIds.ls_jkez_spo2h_focus, 1, true));
                typeSelects.add(new TypeSelect(IconIds.ls_jkez_pulse_normal, IconIds.ls_jkez_pulse_focus, 2));
                return typeSelects;
            }
        };
    }

    @Override
    public AxisRange createChartConfig() {
        // Read at call time, so the axis follows whatever chartType holds then. Pulse uses 140
        // down to 0 bpm; otherwise oxygen uses 100 down to 79 percent, both in seven segments.
        if (chartType == 2) {
            return new AxisRange("bpm", 140f, 0f, 7);
        }
        return new AxisRange("%", 100f, 79f, 7);
    }

    @Override
    public String getRoute() {
        return "/health/BoLandscapeActivity";
    }

    @Override
    public String getTitle() {
        return "血氧数据";
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Set after the base view is built, so each newly created view starts in blood oxygen mode
        // regardless of the previous selection.
        chartType = 1;
        return view;
    }

    @Override
    public void onHealthInfoResponse(HealthInfoResponse response) {
        // Codes other than "200" and "600" show the server message and leave the list and chart
        // unchanged.
        if (!"200".equals(response.getCode()) && !"600".equals(response.getCode())) {
            showToast(response.getMessage());
            return;
        }
        List<SPO2HData> healthList = response.getHealthList();
        // The page's list is cached under its page number, replacing an earlier response for the
        // same page.
        pageCache.put(pageParams.getPage(), healthList);

        // dataList is emptied and refilled in order from cached pages 0 up to the current page.
        // For example, after responses for pages 0 and 1 it holds page 0's records followed by
        // page 1's. A page index is read only while it is below the cache size.
        dataList.removeAll(dataList);
        for (int i = 0; i <= pageParams.getPage(); i++) {
            if (i < pageCache.size()) {
                dataList.addAll((List) pageCache.get(i));
            }
        }

        // Only a first-page load with data moves the highlight back to the first record; later
        // pages keep the current highlight.
        if (pageParams.getPage() == 0) {
            if (!dataList.isEmpty()) {
                highlightIndex = 0;
            }
        }

        buildChartData(dataList, chartType);
    }

    @Override
    public ChartPoint createPoint(Serializable value) {
        SPO2HData data = (SPO2HData) value;
        return null;
    }

    @Override
    public ChartPoint createPoint(Serializable item, int dotIndex) {
        // The dot index is passed on as the measure type, so 1 builds an oxygen point and 2 a
        // pulse point.
        return buildItem((SPO2HData) item, dotIndex);
    }

    @Override
    public boolean isInTimeQuantum(int startYear, int startMonth, int endYear, int endMonth, Serializable item) {
        return isTimeInQuantum(startYear, startMonth, endYear, endMonth, ((SPO2HData) item).getCreateTime());
    }

    /**
     * Builds a list point for one measure from values already stored on the record, so callers
     * must set the result fields and levels first, as buildChartData does. Type codes other than 1
     * and 2 give null.
     */
    public ChartPoint buildItem(SPO2HData data, int oxygenType) {
        // The type argument is also written to chartType, so each call switches the mode that
        // Spo2hDotAdapter and colorForValue read.
        chartType = oxygenType;
        if (oxygenType == 1) {
            ChartPoint point = new ChartPoint();
            point.color = HealthColorUtils.getBoTypeColor(data.getResultType());
            point.time = data.getCreateTime();
            point.value = CommonUtils.parseIntSafe(data.getResult());
            int healthType = data.getResultType();
            point.label = DateFormatter.getBoStatusText(healthType);
            return point;
        } else if (oxygenType == 2) {
            ChartPoint point = new ChartPoint();
            point.color = HealthColorUtils.getPmTypeColor(data.getPulseType());
            point.time = data.getCreateTime();
            point.value = CommonUtils.parseIntSafe(data.getFrequency_result());
            int healthType = data.getPulseType();
            point.label = DateFormatter.getPulseStatusText(healthType);
            return point;
        }
        return null;
    }

    @Override
    public void buildChartData(List dataList, int chartType) {
        // With no records only a toast is shown, and the existing items and dots stay as they
        // were.
        if (dataList == null || dataList.isEmpty()) {
            showToast("暂无数据");
            return;
        }
        shownList = dataList;
        // A highlight past the end falls back to the first record; for example, index 5 after a
        // reload that returns 3 records becomes 0.
        if (highlightIndex >= dataList.size()) {
            highlightIndex = 0;
        }
        // The dot series always come from the first record, whatever the highlight, and its
        // summary is set from its first readings before the background work starts.
        SPO2HData selected = (SPO2HData) dataList.get(0);
        int oxygen = parseValue(selected.getSpo2hLongStr(), 0);
        int pulse = parseValue(selected.getPulseRateLongStr(), 0);
        selected.setResult(String.valueOf(oxygen));
        selected.setFrequency_result(String.valueOf(pulse));
        // The mapping runs on a computation thread and emits one result, which is applied on the
        // main thread.
        Observable.create(new ObservableOnSubscribe<ChartResult<SPO2HData>>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<ChartResult<SPO2HData>> emitter) throws Exception {
                SPO2HData selected = (SPO2HData) dataList.get(0);
                // The dot count is the number of dash-separated parts. A null series splits as an
                // empty string into one part, giving a single dot of value 0.
                int length = (selected.getSpo2hLongStr() == null ? "" : selected.getSpo2hLongStr()).split("-").length;
                List<List<ScaleValue>> dotLists = new ArrayList<>(2);
                List<ScaleValue> dotList = new ArrayList<>(length);
                //生成items数据
                List<HealthItem<SPO2HData>> items = new ArrayList<>(dataList.size());
                int mIndex = 0;
                // Each record's summary and levels are reset from its first reading before its
                // point is built, so readings chosen by earlier taps are replaced by the first
                // one.
                for (Object healthData : dataList) {
                    SPO2HData bpData = (SPO2HData) healthData;
                    int oxygen = parseValue(bpData.getSpo2hLongStr(), 0);
                    int pulse = parseValue(bpData.getPulseRateLongStr(), 0);
                    bpData.setResult(String.valueOf(oxygen));
                    bpData.setResultType(CommonUtils.rateLevelByCount(oxygen));
                    bpData.setFrequency_result(String.valueOf(pulse));
                    bpData.setPulseType(CommonUtils.rateLevelByAge(pulse));
                    hasTypeSelector();
                    ChartPoint point = buildItem(bpData, chartType);
                    // A skipped record does not advance mIndex, so item positions count only built
                    // points.
                    if (point == null) {
                        continue;
                    }
                    int color = point.color;
                    String status = point.label;
                    String label = point.time;
                    // The point's time becomes the item label and its status label becomes the
                    // status. Only the item whose position equals highlightIndex starts selected.
                    items.add(new HealthItem(status, label, mIndex == highlightIndex,
                            bpData, color));
                    mIndex++;
                }

                for (int i = 0; i < length; i++) {
                    ScaleValue scaleValue;
                    if (chartType == 1) {
                        scaleValue = new ScaleValue(parseValue(selected.getSpo2hLongStr(), i));
                        scaleValue.index = HealthColorUtils.getBoTypeColor(selected.getResultType());
                    } else if (chartType == 2) {
                        scaleValue = new ScaleValue(parseValue(selected.getPulseRateLongStr(), i));
                        scaleValue.index = HealthColorUtils.getPmTypeColor(selected.getPulseType());
                    } else {
                        // A chartType other than 1 or 2 adds no dots, leaving an empty series.
                        continue;
                    }
                    scaleValue.selected = i == 0;
                    scaleValue.count = -1;

                    dotList.add(scaleValue);
                }

                dotLists.add(dotList);
                ChartResult<SPO2HData> result = new ChartResult<>(dotLists, items);
                emitter.onNext(result);
            }
        })
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ChartResult<SPO2HData>>() {
                    @Override
                    public void accept(ChartResult<SPO2HData> result) throws Exception {
                        updateChartDots(result.dotLists);
                        replaceItems(result.getItems());
                    }
                });

    }
}
