/*
 * Specialises the generic landscape chart screen for SPO2HData, with the inherited type value
 * choosing between two modes, 1 and 2, for the legend, axis, point colours and labels. loadData
 * runs on an io thread: it takes the record at the current position, splits its two dash-separated
 * series strings, and turns each step into one ScaleValue. It then hands a single row of dots to
 * setDotList on the main thread. For every step, the record's own result, frequency and status
 * fields are rewritten before toChartItem reads them back. Tapping a dot shows its value with the
 * current record's create time.
 */
package com.welrino.health_data.ui;

import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observable;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.welrino.basehealth.utils.HealthColorUtils;
import com.welrino.bluetooth.bean.SPO2HData;
import com.welrino.health_data.ui.bean.StatusData;

import app.format.DateFormatter;
import app.chart.view.BaseChartView;
import app.ui.model.AxisRange;
import app.ui.model.ScaleValue;
import app.databinding8.DrawableIds;
import app.health.databinding.HealthValueBaseBinding;
import health.ui.adapter.StatusAdapter;
import app.health.chart.ChartPoint;
import app.health.chart.ChartResult;
import app.util2.CommonUtils;


import java.util.ArrayList;
import java.util.List;

@Route(path = "/health/BoLandscapeActivity")
public class BoLandscapeActivity extends HealthLandscapeActivity<SPO2HData> {
    /**
     * One group, matching loadData, which always puts exactly one dot list into dotLists.
     */
    @Override
    public int getGroupCount() {
        return 1;
    }

    @Override
    public String getChartTitle() {
        return "";
    }

    @Override
    public int getChartBgRes() {
        return DrawableIds.ls_bo_chart_bg;
    }

    @Override
    public StatusAdapter createAdapter() {
        List<StatusData> statusDataList = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            int color;
            String label;
            if (type == 1) {
                color = HealthColorUtils.getBoTypeColor(i);
                label = DateFormatter.getBoStatusText(i);
            } else if (type == 2) {
                color = HealthColorUtils.getPmTypeColor(i);
                label = DateFormatter.getPulseStatusText(i);
            } else {
                color = 0;
                label = null;
            }
            statusDataList.add(new StatusData(color, label));
        }
        return new StatusAdapter(statusDataList);
    }

    @Override
    public AxisRange createChartConfig() {
        // Type 2 gets no unit and bounds 140 and 0; every other type, including 1, gets the "%"
        // unit with 100 and 79.
        if (type == 2){
            return new AxisRange("",140,0, 7);
        }
        return new AxisRange("%",100,79, 7);
    }

    @Override
    public String describe(SPO2HData data) {
        return getSummaryText();
    }

    public String getSummaryText() {
        return "";
    }

    @Override
    public ChartPoint toChartItem(SPO2HData data) {
        // Type 1 reads the result and resultType fields, and type 2 reads frequency_result and
        // pulseType. loadData sets all four fields just before each call and dereferences the
        // returned point, so it needs type to be 1 or 2.
        int type = this.type;
        if (type == 1) {
            ChartPoint point = new ChartPoint();
            point.color = HealthColorUtils.getBoTypeColor(data.getResultType());
            point.time = data.getCreateTime();
            point.value = CommonUtils.parseIntSafe(data.getResult());
            point.label = DateFormatter.getBoStatusText(data.getResultType());
            return point;
        } else if (type == 2) {
            ChartPoint point = new ChartPoint();
            point.color = HealthColorUtils.getPmTypeColor(data.getPulseType());
            point.time = data.getCreateTime();
            point.value = CommonUtils.parseIntSafe(data.getFrequency_result());
            point.label = DateFormatter.getPulseStatusText(data.getPulseType());
            return point;
        }
        return null;
    }

    @Override
    public void loadData() {

        // subscribeOn puts the subscribe body on an io thread and observeOn delivers accept on the
        // main thread. The body emits at most one result and never completes.
        Observable
                .create(new ObservableOnSubscribe<ChartResult<SPO2HData>>() {
                    @Override
                    public void subscribe(ObservableEmitter<ChartResult<SPO2HData>> emitter) {
                        // A null list is replaced with an empty one; with no data nothing is
                        // emitted, so setDotList is not called and the chart keeps its previous
                        // dots.
                        if (dataList == null) {
                            dataList = new ArrayList<>();
                        }
                        if (dataList.isEmpty()) {
                            return;
                        }
                        // The position comes from landscapeData and must be a valid index into
                        // dataList. List.get returns the stored element, so the setters below
                        // change that record in place.
                        SPO2HData data = dataList.get(landscapeData.getCurrentPosition());

                        // These seed the record from the first element of each series; the loop
                        // repeats the same step for index 0.
                        int o2Percent = parseValueAt(data.getSpo2hLongStr(), 0);
                        int frequencyRate = parseValueAt(data.getPulseRateLongStr(), 0);

                        data.setResult(o2Percent + "");
                        data.setFrequency_result(frequencyRate + "");
                        //设置状态
                        data.setPulseType(CommonUtils.rateLevelByAge(frequencyRate));
                        data.setResultType(CommonUtils.rateLevelByCount(o2Percent));
                        List<List<ScaleValue>> dotLists = new ArrayList<>(2);
                        // The dot count follows the oxygen series only: "97-98-96" gives 3. A null
                        // or empty string gives 1, because splitting "" yields one empty element,
                        // so the loop always runs at least once.
                        int count = (data.getSpo2hLongStr() == null ? "" : data.getSpo2hLongStr()).split("-").length;
                        List<ScaleValue> dotList = new ArrayList<>(count);
                        for (int i = 0; i < count; i++) {
                            o2Percent = parseValueAt(data.getSpo2hLongStr(), i);
                            // A shorter pulse series is padded with 0. With pulse "72-75", index 2
                            // is past the end, so parseValueAt returns 0.
                            frequencyRate = parseValueAt(data.getPulseRateLongStr(), i);
                            // Each pass overwrites the same record, so after the loop it holds the
                            // values of the last step rather than the first.
                            data.setResult(o2Percent + "");
                            data.setFrequency_result(frequencyRate + "");
                            //设置状态
                            data.setPulseType(CommonUtils.rateLevelByAge(frequencyRate));
                            data.setResultType(CommonUtils.rateLevelByCount(o2Percent));
                            ChartPoint point = toChartItem(data);
                            ScaleValue value = new ScaleValue(point.value, point.color);
                            // Every dot gets count -1, and only the first dot starts selected.
                            value.count = -1;
                            value.selected = i == 0;
                            dotList.add(value);
                            // On the first step the summary text is posted through the inherited
                            // handler instead of being set here, because this body runs on a
                            // background thread and Android views must be changed on their own
                            // thread.
                            if (i == 0) {
                                final String text = getSummaryText();
                                handler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        viewDataBinding.valueShowText.setText(text);
                                    }
                                });
                            }
                        }
                        dotLists.add(dotList);

                        // The second ChartResult argument is left null; only the dot lists are
                        // passed on.
                        final ChartResult<SPO2HData> result = new ChartResult<SPO2HData>(dotLists, null);
                        emitter.onNext(result);
                    }
                }).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new Consumer() {
                    @Override
                    public void accept(Object o) {
                        ChartResult<SPO2HData> value = (ChartResult<SPO2HData>) o;
                        setDotList(value.dotLists);
                    }
                });

    }

    /**
     * Returns the integer at one position of a dash-separated string, or 0 when the source is null
     * or empty, or when the index is past the last part. For example, "97-98" gives 98 at index 1
     * and 0 at index 2. Trailing empty parts are dropped by split, so "97-" has only one part.
     */
    public final int parseValueAt(String source, int index) {
        if (source == null || source.length() == 0) {
            return 0;
        }
        String[] values = source.split("-");
        if (values.length > index) {
            return CommonUtils.parseIntSafe(values[index]);
        }
        return 0;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // All dots come from the series of the record at the current position, so the time shown
        // is that record's create time whichever dot is tapped. Type 1 puts " % " between value
        // and time, type 2 puts nothing between them, and other types leave the text unchanged.
        dotView.setOnClickDotListener(new BaseChartView.OnDotClickListener() {
            @Override
            public void onDotClick(int position, ScaleValue value) {
                int currentPosition = landscapeData.getCurrentPosition();
                final List<SPO2HData> healthList = landscapeData.getHealthList();
                if (type == 1) {
                    //血氧
                    viewDataBinding.valueShowText.setText(value.value + " % " + healthList.get(currentPosition).getCreateTime());
                } else if (type == 2) {
                    viewDataBinding.valueShowText.setText(value.value + "" + healthList.get(currentPosition).getCreateTime());
                }
            }
        });
    }
}
