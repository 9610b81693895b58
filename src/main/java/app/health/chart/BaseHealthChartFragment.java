/*
 * Shows health readings as a scrollable chart above a pull-to-refresh list, both built from the
 * same items. Each response page is cached in pageCache under its page number, and the cached
 * pages are joined into dataList. buildChartData then turns the list into dot series and list rows
 * on an IO thread and applies them on the main thread. initView must run before the first
 * loadPage, because it creates the chart, adapters and listeners that responses rely on.
 * highlightIndex is the state the chart and the list share, so tapping a dot selects its row and
 * tapping a row selects its dots. Subclasses supply the data mapping, axis, adapter and route, and
 * switch on the type selector, calendar and time-type window through boolean hooks.
 */
package app.health.chart;

import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observable;
import com.alibaba.android.arouter.launcher.ARouter;
import app.format.DateFormatter;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.welrino.base.MvvmFragment;
import com.welrino.base.widget.listview.XListView;
import com.welrino.basehealth.net.bean.HealthInfoResponse;
import com.welrino.basehealth.net.bean.PageParams;
import com.welrino.basehealth.net.bean.TimeParams;
import com.welrino.basehealth.ui.widget.TimeQuantumWindow;
import com.welrino.basehealth.ui.widget.TimeTypeWindow;
import com.welrino.health_data.ui.adapter.bean.HealthItem;
import com.welrino.health_data.ui.adapter.bean.TypeSelect;
import com.welrino.health_data.ui.bean.LandscapeData;
import com.welrino.health_data.ui.widget.adapter.bean.BottomData;


import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import app.adapter.BaseBindingAdapter;
import app.util.CallbackRegistry;
import app.ui.list.ItemClickListenerBase;
import app.health.view.HealthInfoView;
import app.health.presenter.BaseHealthPresenter;
import app.chart.view.BaseChartView;
import app.chart.view.ChartLayout;
import app.ui.model.AxisRange;
import app.ui.model.ChartConfig;
import app.ui.model.ScaleValue;
import core.framework.global.config.GlobalConfig;
import app.address.picker.DatePickerDialog;
import app.suite.healthdata.R;
import app.health.databinding.AbstractHealthDataBinding;
import health.ui.adapter.ChartAdapter;
import health.ui.adapter.TypeSelectAdapter;
import app.ui.bottombar.BottomTabAdapter;
import app.common.utils.LogUtils;
import app.util2.CommonUtils;

/**
 * T is the reading type, VM the presenter that loads pages or month ranges, and A the list adapter
 * returned by createAdapter.
 */
public abstract class BaseHealthChartFragment<T extends Serializable,
        VM extends BaseHealthPresenter,
        A extends ChartAdapter> extends MvvmFragment<AbstractHealthDataBinding, VM>
        implements HealthInfoView<T> {

    public String tag = this.getClass().getSimpleName();

    public HorizontalScrollView scrollView;
    public DatePickerDialog datePicker;
    public TimeQuantumWindow quantumWindow;

    public TimeTypeWindow typeWindow;

    public ChartLayout chartView;
    public A adapter;
    public boolean filtered;//针对上拉刷新和下拉加载进行处理:true就是筛选了数据，false就是没有筛选数据

    /**
     * Keyed by page number and cleared on refresh and on a date selection, so pages from an
     * earlier result are never joined into a new one.
     */
    public SparseArray<List<T>> pageCache = new SparseArray<>(2);
    public PageParams pageParams = new PageParams();
    public List<T> dataList = new ArrayList<>();
    /**
     * Starts as the same object as dataList. buildChartData repoints it at whichever list was last
     * charted, such as a time-filtered subset, and the landscape tab passes that list on.
     */
    public List<T> shownList = dataList;
    /**
     * Index of the selected point among the charted items, with -1 meaning none. buildChartData
     * resets it to 0 when it is past the end of the list it charts.
     */
    public int highlightIndex = -1;
    /**
     * Type passed to createPoint(data, type). It starts from the first type-adapter entry, or
     * stays 0 when there is none.
     */
    public int selectedType;
    public TypeSelectAdapter typeAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.health_data_fragment;
    }

    @Override
    public int getBindingVariable() {
        return 0;
    }

    /**
     * usesTimeType is read once here and captured, so bottom tab 0 keeps opening whichever window
     * was created now.
     */
    public void initView() {
        ImageView settingView = new ImageView(mContext);
        // The settings icon is visible only when hasCalendar is true. Tapping it navigates only
        // when getHelpRoute returns a route, and the base returns null.
        settingView.setVisibility(hasCalendar() ? View.VISIBLE : View.INVISIBLE);
        settingView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String helpRoute = getHelpRoute();
                if (helpRoute != null) turnIn(helpRoute);
            }
        });
        // The icon is square, with a right margin of half its width: a 40px width gives a 20px
        // margin.
        int btnWidth = DateFormatter.dimenToPx(mContext, R.dimen.x20);
        settingView.setImageResource(R.mipmap.ls_jkez_white_settting_icon);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(btnWidth, btnWidth);
        params.rightMargin = btnWidth / 2;
        settingView.setLayoutParams(params);
        viewDataBinding.backTitleView.addRightView(settingView);

        boolean timeType = usesTimeType();
        // Only one of typeWindow and quantumWindow is created, and the other stays null.
        if (timeType) {
            typeWindow = new TimeTypeWindow(mContext, true);
            typeWindow.setOnClickTimeTypeListener(new TimeTypeWindow.OnClickTimeTypeListener() {
                @Override
                public void onClickTimeType(int position, int week, TimeTypeWindow.TimeType timeType) {
                    // Tab 0 shows the first three characters of the entry's content, so the
                    // content needs at least three. Filtering always starts from the full
                    // dataList, so a second pick replaces the first instead of narrowing it.
                    updateBottomItem(BaseHealthChartFragment.this, timeType.getFocusDrawableId(),
                            timeType.getContent().substring(0, 3), 0);
                    List<T> results = new ArrayList<>();
                    for (T t : dataList) {
                        if (matchesTypeFilter(week, t)) results.add(t);
                    }
                    buildChartData(results, selectedType);
                }
            });
        } else {
            quantumWindow = new TimeQuantumWindow(mContext, true);
            quantumWindow.setOnClickTimeItemListener(new TimeQuantumWindow.OnClickTimeItemListener() {
                @Override
                public void onClickTimeQuantum(int position, TimeQuantumWindow.TimeQuantum quantum,
                                               int startHour, int startMinute, int endHour, int endMinute) {
                    updateBottomItem(BaseHealthChartFragment.this, quantum.getFocusDrawableId(),
                            quantum.getContent().substring(0, 3), 0);
                    List<T> results = new ArrayList<>();
                    for (T t : dataList) {
                        if (isInTimeQuantum(startHour, startMinute, endHour, endMinute, t)) results.add(t);
                    }
                    buildChartData(results, selectedType);
                }
            });
        }

        boolean hasTypeSelector = hasTypeSelector();
        viewDataBinding.typeSelectList.setVisibility(hasTypeSelector ? View.VISIBLE : View.INVISIBLE);
        if (hasTypeSelector) {
            LinearLayoutManager manager = new LinearLayoutManager(mContext);
            manager.setOrientation(LinearLayoutManager.HORIZONTAL);
            viewDataBinding.typeSelectList.setLayoutManager(manager);
            typeAdapter = createTypeAdapter();
            // When the adapter has entries, the first entry's type becomes the default selection.
            if (typeAdapter != null && typeAdapter.getDataList() != null &&
                    !typeAdapter.getDataList().isEmpty()) {
                TypeSelect typeSelect = typeAdapter.getDataList().get(0);
                selectedType = typeSelect.getType();
            }
            if (typeAdapter != null) {
                typeAdapter.setOnClickItemListener(new BaseBindingAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position, Object data) {
                        TypeSelect typeSelect = (TypeSelect) data;
                        selectedType = typeSelect.getType();
                        typeAdapter.selectType(position);
                        // Re-charts the full dataList with the new type, which drops any time
                        // filter applied earlier.
                        buildChartData(dataList, selectedType);
                    }
                });
                viewDataBinding.typeSelectList.setAdapter(typeAdapter);
            }
        }

        datePicker = new DatePickerDialog(mContext, true, true, true, false);
        datePicker.listener = new DatePickerDialog.OnDateSelectedListener() {
            @Override
            public void onDateSelected(String year, String month, String day) {
                // Setting filtered makes onLoadMore stop paging until a pull-refresh clears it.
                filtered = true;
                // Without a calendar, tab 0 goes back to the all-day label, since the new month's
                // data replaces any time filter.
                if(!hasCalendar()){
                    updateBottomItem(BaseHealthChartFragment.this, R.mipmap.ls_pic_allday, "全 天", 0);
                }
                LogUtils.log(tag, year + "年" + month + "月" + day + "日");
                // The page is set to 0 before the request, so onHealthInfoResponse caches the
                // reply in slot 0 and joins only that page.
                pageParams.setPage(0);
                // Empties the list in place, so the same list object is kept for shownList.
                dataList.removeAll(dataList);
                pageCache.clear();
                viewModel.loadByTime(buildTimeParams(year, month));
            }
        };

        highlightIndex = -1;
        viewDataBinding.bottomView.setOnClickItemListener(new BaseBindingAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, Object data) {
                BottomData bottomData = (BottomData) data;
                // Type 0 opens the time window created above, type 1 the date picker, and type 2
                // the landscape view.
                switch (bottomData.getType()) {
                    case 0:
                        if (!timeType) {
                            if (quantumWindow != null) {
                                quantumWindow.showWindow(viewDataBinding.headerView);
                            }
                        } else {
                            if (getTypeWindow(BaseHealthChartFragment.this) != null) {
                                getTypeWindow(BaseHealthChartFragment.this).showWindow(viewDataBinding.headerView);
                            }
                        }
                        break;
                    case 1:
                        datePicker.showWindow(viewDataBinding.headerView);
                        break;
                    case 2:
                        // The charted list, type and selection are dispatched before navigating to
                        // getRoute.
                        CallbackRegistry.getInstance().dispatch("HEALTH_LANDSCAPE_INFO",
                                new LandscapeData(shownList, selectedType, highlightIndex));
                        ARouter.getInstance().build(getRoute()).navigation();
                        break;
                }
            }
        });

        viewDataBinding.backTitleView.setTitle(getTitle());
        viewDataBinding.backTitleView.setOnClickBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().finish();
            }
        });
        ChartConfig config = new ChartConfig(null);
        config.maxValue = 100;
        config.thickness = 30;
        config.radius = 20;
        config.height = 50;
        config.enabled = true;
        config.mode = 1;
        config.margin = 26;
        config.setSpacing(10);
        AxisRange axisRange = createChartConfig();
        chartView = new ChartLayout(mContext, config, axisRange);
        chartView.setBackgroundResource(getBackgroundResId());
        chartView.setOnClickDotListener(new BaseChartView.OnDotClickListener() {
            @Override
            public void onDotClick(int position, ScaleValue scaleValue) {
                // The list is scrolled to position + 1 because list positions run one ahead of
                // item indices, as onItemClick shows by subtracting one.
                highlightIndex = position;
                adapter.selectItem(highlightIndex);
                viewDataBinding.dataList.smoothScrollToPosition(position + 1);
            }
        });
        scrollView = chartView.getScrollView();
        viewDataBinding.chartLayout.addView(chartView);

        adapter = createAdapter();
        viewDataBinding.dataList.setAdapter(adapter);

        viewDataBinding.dataList.setPullLoadEnable(true);
        viewDataBinding.dataList.setPullRefreshEnable(true);
        // 针对列表的点击事件
        viewDataBinding.dataList.setOnItemClickListener(new ItemClickListenerBase() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Tapping list position 4 selects item 3 and scrolls the chart to 3 * xSpace, for
                // example 120 when xSpace is 40.
                highlightIndex = position - 1;
                adapter.selectItem(highlightIndex);
                List<List<ScaleValue>> dotLists = chartView.getDotList();
                // Before any dots exist, only the adapter's selection changes.
                if (dotLists == null) return;
                for (List<ScaleValue> dotList : dotLists) {
                    int index = 0;
                    for (ScaleValue dot : dotList) {
                        // Each series gets the same flag, so in the two-series case both dots in
                        // the column are highlighted.
                        dot.selected = index == highlightIndex;
                        index++;
                    }
                }
                chartView.setDotList(dotLists);
                float xSpace = chartView.getXSpace();
                scrollView.smoothScrollTo((int) (highlightIndex * xSpace), 0);
            }
        });
        viewDataBinding.dataList.setXListViewListener(new XListView.XListViewListener() {
            @Override
            public void onRefresh() {
                // A refresh clears the date filter, drops every cached page and reloads from page
                // 0.
                filtered = false;
                if(!hasCalendar()){
                    updateBottomItem(BaseHealthChartFragment.this, R.mipmap.ls_pic_allday, "全 天", 0);
                }
                dataList.removeAll(dataList);
                pageCache.clear();
                loadPage(0);
            }

            @Override
            public void onLoadMore() {
                // Paging happens only when no date is picked. After a date pick, load-more just
                // ends the spinner.
                if (!filtered) {
                    if(!hasCalendar()){
                        updateBottomItem(BaseHealthChartFragment.this, R.mipmap.ls_pic_allday, "全 天", 0);
                    }
                    loadPage(pageParams.getPage() + 1);
                } else {
                    viewDataBinding.dataList.onRefreshComplete();
                }
            }
        });
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        initView();
        // initView runs first so the chart and adapter exist when the first response arrives.
        loadPage(0);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (pageCache != null) pageCache.clear();
        if (dataList != null) dataList.clear();
    }

    @Override
    public void showContent() {
        // Ends the pull-to-refresh or load-more spinner of the list.
        viewDataBinding.dataList.onRefreshComplete();
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void onHealthInfoResponse(HealthInfoResponse<T> response) {
        // Any code other than these two shows the server message and leaves the cache and the
        // chart as they were.
        if (!"200".equals(response.getCode()) && !"600".equals(response.getCode())) {
            showToast(response.getMessage());
        } else {
            List<T> list = response.getHealthList();
            // Pages 0..current are joined in order: with pages 0, 1 and 2 cached, page 2 joins
            // three lists in order. Null or missing pages are skipped.
            pageCache.put(pageParams.getPage(), list);
            dataList.removeAll(dataList);
            for (int i = 0; i <= pageParams.getPage(); i++) {
                List<T> cacheList = pageCache.get(i);
                if (cacheList != null) dataList.addAll(cacheList);
            }
            // Only a non-empty first page moves the selection to item 0. Later pages keep the
            // current selection.
            if (pageParams.getPage() == 0 && !dataList.isEmpty()) {
                highlightIndex = 0;
            }
            buildChartData(dataList, selectedType);
        }
    }

    /**
     * Builds a one-month range from day 1 to day 1 of the next month. Month "5" gives year-5-1 to
     * year-6-1, while month "12" rolls over to (year+1)-1-1. Months are not zero-padded, and the
     * start uses the month string as given.
     */
    public final TimeParams buildTimeParams(String year, String month) {
        TimeParams params = new TimeParams();
        params.setMo(GlobalConfig.userData.userName);
        params.setRoleId(GlobalConfig.userData.roleId);
        params.setUserId(GlobalConfig.userData.userId);
        params.setStartTime(year + "-" + month + "-" + 1);
        int yearParsed = CommonUtils.parseIntSafe(year);
        int monthParsed = CommonUtils.parseIntSafe(month);
        if (monthParsed == 12) {
            params.setEndTime((yearParsed + 1) + "-" + 1 + "-" + 1);
        } else {
            params.setEndTime(year + "-" + (monthParsed + 1) + "-" + 1);
        }
        return params;
    }

    public void loadPage(int page) {
        // While viewModel is null nothing is sent and the page number is left unchanged.
        if (viewModel != null) {
            pageParams.setPage(page);
            pageParams.setUserId(GlobalConfig.userData.userId);
            pageParams.setMo(GlobalConfig.userData.userName);
            pageParams.setRoleId(GlobalConfig.userData.roleId);
            viewModel.loadPage(pageParams);
        }
    }

    public void updateChartDots(List<List<ScaleValue>> dotLists) {
        // Only with the type selector on is the y axis re-created from createChartConfig before
        // the dots are set.
        if (hasTypeSelector()) {
            AxisRange axisRange = createChartConfig();
            chartView.setYAxis(axisRange);
        }
        chartView.setDotList(dotLists);
    }

    public void buildChartData(final List<T> items, final int type) {
        // On null or empty input only a toast is shown, and shownList, the chart and the list keep
        // their old contents.
        if (items == null || items.isEmpty()) {
            showToast("暂无数据");
            return;
        }
        shownList = items;
        if (highlightIndex >= items.size()) highlightIndex = 0;
        Observable.create(new ObservableOnSubscribe<ChartResult<T>>() {
            @Override
            public void subscribe(ObservableEmitter<ChartResult<T>> emitter) {
                // Values from 1 to 2 are used as given and anything else becomes 2: 0 or 3 both
                // give two series.
                int seriesCount = getSeriesCount() <= 2 && getSeriesCount() >= 1 ? getSeriesCount() : 2;
                List<List<ScaleValue>> dotLists = new ArrayList<>(2);
                List<ScaleValue> firstDotList = new ArrayList<>(items.size());
                List<ScaleValue> secondDotList = seriesCount == 2 ? new ArrayList<ScaleValue>(items.size()) : null;
                List<HealthItem<T>> healthItems = new ArrayList<>(items.size());
                int index = 0;
                for (T t : items) {
                    ChartPoint point = !hasTypeSelector() ? createPoint(t) : createPoint(t, type);
                    // A null point is skipped without moving index forward, so highlight and row
                    // indices count only charted points.
                    if(point==null) continue;
                    int color = point.color;
                    ScaleValue firstDot = new ScaleValue(point.value, color);
                    firstDot.count = -1;
                    firstDot.selected = index == highlightIndex;
                    firstDotList.add(firstDot);
                    if (seriesCount == 2) {
                        ScaleValue secondDot = new ScaleValue(point.secondValue, color);
                        secondDot.count = -1;
                        secondDot.selected = index == highlightIndex;
                        secondDotList.add(secondDot);
                    }
                    HealthItem<T> item = new HealthItem<>(point.label, point.time, index == highlightIndex, t, color);
                    healthItems.add(item);
                    index++;
                }
                dotLists.add(firstDotList);
                if (seriesCount == 2) {
                    dotLists.add(secondDotList);
                }
                ChartResult<T> result = new ChartResult<>(dotLists, healthItems);
                emitter.onNext(result);
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Consumer() {
            @Override
            public void accept(Object o) {
                ChartResult<T> result = (ChartResult<T>) o;
                updateChartDots(result.dotLists);
                replaceItems(result.getItems());
            }
        });
    }

    public int getSeriesCount() {
        return 1;
    }

    public TypeSelectAdapter createTypeAdapter() {
        return null;
    }

    public boolean hasTypeSelector() {
        return false;
    }

    public boolean hasCalendar() {
        return false;
    }

    public boolean usesTimeType() {
        return false;
    }

    public void replaceItems(List<HealthItem<T>> items) {
        // Empties the adapter's own list in place, refills it and then redraws the list.
        if (adapter.items != null) adapter.items.removeAll(adapter.items);
        adapter.items.addAll(items);
        adapter.notifyDataSetChanged();
    }

    /**
     * Static so that the listeners can pass the fragment in. position indexes the bottom tab list,
     * and every call here uses 0.
     */
    public static void updateBottomItem(BaseHealthChartFragment fragment, int drawableId, String content, int position) {
        BottomTabAdapter bottomAdapter = ((AbstractHealthDataBinding) fragment.viewDataBinding).bottomView.getBottomAdapter();
        BottomData bottomData = (BottomData) bottomAdapter.getDataList().get(position);
        bottomData.setTitle(content);
        bottomData.setDrawableId(drawableId);
        bottomAdapter.notifyDataSetChanged();
    }

    public abstract String getRoute();

    public String getHelpRoute(){
        return null;
    }

    public abstract String getTitle();

    public abstract AxisRange createChartConfig();

    public abstract ChartPoint createPoint(T data);

    public abstract ChartPoint createPoint(T data, int type);

    public abstract A createAdapter();

    public abstract int getBackgroundResId();

    /**
     * The base matches nothing, and the same holds for isInTimeQuantum below.
     */
    public boolean matchesTypeFilter(int position, T data) {return false;}

    public boolean isInTimeQuantum(int startHour, int startMinute, int endHour, int endMinute, T data) {return false;}

    public boolean isTimeInQuantum(int startHour, int startMinute, int endHour, int endMinute, String time) {
        // The stored time must be in the form "yyyy年MM月dd日 HH:mm:ss" and is reduced to "HH:mm"
        // before splitting.
        String timeAdjust = DateFormatter.formatDate(time, "yyyy年MM月dd日 HH:mm:ss", "HH:mm");
        String[] times = timeAdjust.split(":");
        int hour = CommonUtils.parseIntSafe(times[0]);
        int minutes = CommonUtils.parseIntSafe(times[1]);
        // With a window of 8:30 to 10:15, 9:00 matches by hour, 8:45 matches the start hour
        // because 30 <= 45, and 10:20 fails the end hour because 15 < 20.
        if (hour > startHour && hour < endHour) return true;
        else if (hour == startHour && startMinute <= minutes) return true;
        else if (hour == endHour && endMinute >= minutes) return true;
        else if (startHour == 24 && endHour == 23) return true;
        return false;
    }

    public static TimeTypeWindow getTypeWindow(BaseHealthChartFragment fragment) {
        return fragment.typeWindow;
    }

}
