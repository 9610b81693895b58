/*
 * Loads paged visit records and turns them into list items. loadRecords saves the request, shows
 * loading and asks the inherited model for calendar records. handleCalendarRecords then stores
 * each response under its requested page and rebuilds one merged record list from page 0 up to
 * that page. It converts every record into a FUNItem through buildDetailInfos and hands the items
 * to a consumer that fills the FunInfoFragment's adapter. The saved request is shared between the
 * two steps and is the lock for the page bookkeeping, so loadRecords must run before
 * handleCalendarRecords.
 */
package app.doctor.presenter;

import android.util.SparseArray;
import android.view.View;

import com.welrino.doctor.net.bean.UrtData;
import com.welrino.doctor.net.bean.request.base.BaseRecordRequest;
import com.welrino.doctor.net.bean.response.CalendarRecordsResponse;
import com.welrino.doctor.net.bean.response.VisitRecordData;
import com.welrino.doctor.ui.activity.adapter.bean.FUNItem;
import com.welrino.doctor.ui.widget.bean.DetailInfo;
import com.welrino.doctor.ui.widget.bean.ItemInfo;

import app.databinding7.ListBinding;
import app.doctor.state.FamilyDoctorHolder;
import app.health.doctor.ui.page.visit.FunInfoFragment;
import app.health.report.HealthReportHelper;
import app.util2.CommonUtils;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import static app.text.UrlBuilder.appendPrefix;
import static app.util2.CommonUtils.isBlankString;

/**
 * Adds page tracking to the calendar-record presenter. Results reach the screen only when the
 * attached view implements VisitRecordPageView and is a FunInfoFragment.
 */
public class VisitRecordPresenter extends CalendarRecordPresenter {
    /**
     * Marker sub-interface; handleCalendarRecords updates the list only when the attached view
     * implements it.
     */
    public interface VisitRecordPageView extends CalendarRecordView {
    }

    /**
     * Holds the flattened records of pages 0 through the last requested page. It is cleared and
     * rebuilt on every accepted response, and is read and written only while holding the lock on
     * request.
     */
    public List<VisitRecordData> records = new ArrayList<>();
    //页码对应的数据
    public SparseArray<List<VisitRecordData>> recordsByPage = new SparseArray<>(1);

    /**
     * Holds the most recent request from loadRecords. Its page may be lowered by one when the
     * server answers with code 600, and it is the monitor that guards records and recordsByPage.
     */
    public BaseRecordRequest request;

    /**
     * 加载随访记录列表
     *
     * @param recordRequest
     */
    public void loadRecords(BaseRecordRequest recordRequest) {
        // Saved before the load starts because handleCalendarRecords later locks on this object
        // and rewrites its page.
        this.request = recordRequest;
        if (isUIAttached()) {
            getPageView().showLoading();
        }
        model.findCalendarRecords(recordRequest);
    }

    /**
     * Codes 200 and 600 are treated as success; any other code goes to onLoadFail, which ends the
     * loading state and shows an error.
     */
    public void handleCalendarRecords(final CalendarRecordsResponse response) {
        final int code = response.getCode();
        if (code == 200 || code == 600) {
            HealthReportHelper.subscribeAsync(new ObservableOnSubscribe<List<FUNItem>>() {
                @Override
                public void subscribe(ObservableEmitter<List<FUNItem>> emitter) throws Exception {
                    synchronized (request) {
                        // Read before any change, so the data is stored and merged under the page
                        // that was actually requested even when code 600 lowers request's page
                        // below.
                        int requestPage = request.getPage();
                        // Example: a request for page 3 answered with 600 leaves request on page
                        // 2, while this response is still stored under key 3 and merged.
                        if (code == 600) {
                            // 如果没有更多数据，则把请求数据页设置为最后一页有数据的页
                            request.setPage(requestPage - 1);
                        }

                        List<VisitRecordData> data = response.getCalendarRecords();
                        // Empties the merged list so it is rebuilt from the per-page map rather
                        // than appended to old content.
                        records.removeAll(records);
                        //存储这次请求的分页数据
                        recordsByPage.put(requestPage, data);
                        //合并所有数据
                        for (int i = 0; i <= requestPage; i++) {
                            // Missing pages are skipped and pages above requestPage are left out.
                            // For example, with pages 0, 1 and 2 stored, a new response for page 0
                            // leaves records holding only page 0.
                            if (recordsByPage.get(i) != null) {
                                records.addAll(recordsByPage.get(i));
                            }
                        }
                        List<FUNItem> funItems = new ArrayList<>();
                        // Builds one FUNItem per merged record, in page order, each carrying that
                        // record's detail sections and creation time.
                        for (int i = 0; i < records.size(); i++) {
                            VisitRecordData record = records.get(i);
                            List<DetailInfo> infos = buildDetailInfos(record);
                            FUNItem item = new FUNItem(infos);
                            item.setCreateTime(record.getCreateTime());
                            funItems.add(item);
                        }
                        // Emits the whole rebuilt list while still holding the lock; the Consumer
                        // below receives it.
                        emitter.onNext(funItems);
                    }
                }
            }, new Consumer<List<FUNItem>>() {
                @Override
                public void accept(List<FUNItem> funItems) {
                    // Items that arrive after the view detaches are dropped.
                    if (!isUIAttached()) {
                        return;
                    }
                    CalendarRecordView pageView = getPageView();
                    // Only a VisitRecordPageView is updated. It is then cast to FunInfoFragment
                    // and its binding to ListBinding, so any other class implementing that
                    // interface fails the cast.
                    if (pageView instanceof VisitRecordPageView){
                        FunInfoFragment funInfoFragment = (FunInfoFragment) pageView;
                        ListBinding dataBinding = (ListBinding) funInfoFragment.
                                viewDataBinding;
                        // Made visible first so that a non-empty result shows even after an
                        // earlier empty result hid the list.
                        dataBinding.recyclerView.setVisibility(View.VISIBLE);
                        funInfoFragment.adapter.setDataList(funItems);
                        funInfoFragment.adapter.notifyDataSetChanged();
                        // Exceptions from the empty-state and scroll handling are printed and
                        // swallowed; the adapter has already been updated by then.
                        try {
                            // An empty result shows a toast and hides the list again.
                            if (funItems.isEmpty()) {
                                funInfoFragment.showToast("");
                                dataBinding.recyclerView.setVisibility(View.GONE);
                            } else {
                                // Otherwise the list scrolls to the fragment's selectedPosition.
                                dataBinding.recyclerView.smoothScrollToPosition(funInfoFragment.selectedPosition);
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                        }

                    }
                }
            });
        } else {
            onLoadFail(model, "");
        }
    }

    /**
     * Builds the sections in order: symptom, examination, assessment and guidance. Assessment
     * holds health assessment, mentality, compliance and sports situation; guidance holds the
     * current doctor's name and the record's guidance. Only the examination text is composed: its
     * single item joins measurement groups separated by blank lines.
     */
    public List<DetailInfo> buildDetailInfos(VisitRecordData record) {
        List<DetailInfo> details = new ArrayList<>(6);
        DetailInfo symptom = new DetailInfo().setTitle("");
        List<ItemInfo> symptomInfos = new ArrayList<>();
        symptomInfos.add(new ItemInfo("", record.getSymptom()));
        details.add(symptom.setItemInfoList(symptomInfos));
        DetailInfo examine = new DetailInfo().setTitle("");
        List<ItemInfo> examineInfos = new ArrayList<>();
        // Collects the examination text. Each group below is written only if at least one of its
        // checked fields is non-blank, and then all of its fields are written, blank ones
        // included.
        StringBuilder value = new StringBuilder("");
        // The pcp, pdp and pm group is skipped only when all three are blank.
        if (!(isBlankString(record.getPcp()) && isBlankString(record.getPdp()) && isBlankString(record.getPm()))) {
            // the helper appends the prefix to value and hands back a new builder for the rest
            value.append(appendPrefix(value, "").append(record.getPcp() + "").toString());
            value.append("");
            value.append(record.getPdp() + "");
            value.append("");
            value.append(record.getPm() + "");
            value.append("\n\n");
        }

        // bds alone decides whether its group appears.
        if (!isBlankString(record.getBds())) {
            value.append(appendPrefix(value, "").append(record.getBds() + "").toString());
            value.append("\n\n");
        }

        // Covers tc, hdl, ldl, trig and apoplexy; the single newline appended before trig starts a
        // second line inside this group.
        if (!(isBlankString(record.getTc()) && isBlankString(record.getHdl())
                && isBlankString(record.getLdl()) && isBlankString(record.getTrig()) && isBlankString(record.getApoplexy()))) {
            value.append("");
            value.append("");
            value.append(record.getTc() + "");
            value.append("");
            value.append(record.getHdl() + "");
            value.append("");
            value.append(record.getLdl() + "");
            value.append("\n");
            // appendPrefix writes into value before the returned builder's text is appended, so
            // the prefix lands ahead of trig.
            value.append(appendPrefix(value, "").append(record.getTrig() + "").toString());
            value.append("");
            value.append(record.getApoplexy() + "");
            value.append("\n\n");
        }

        // Only blood oxygen and its pm value are checked, but pi is written too whenever the group
        // appears.
        if (!(isBlankString(record.getBloodOxygen()) && isBlankString(record.getBloodOxygenPm()))) {
            value.append(appendPrefix(value, "").append(record.getBloodOxygen()
                    + "").toString());
            value.append("");
            value.append(record.getBloodOxygenPm() + "");
            value.append("");
            value.append("" + record.getPi());
            value.append("\n\n");
        }
        // ua and, below, etg each form a group decided by their own value only.
        if (!isBlankString(record.getUa())) {
            value.append(appendPrefix(value, "").append(record.getUa() + "").toString());
            value.append("\n\n");
        }
        if (!isBlankString(record.getEtg())) {
            value.append(appendPrefix(value, "").append(record.getEtg() + "").toString());
            value.append("\n\n");
        }
        // Only weight is checked. When it is present, fat, bmr, moisture, muscle, skeleton,
        // protein, physical age, health score, bmi and visceral fat follow whatever their values.
        if (!isBlankString(record.getWeight())) {
            value.append(appendPrefix(value, "").append(record.getWeight() + "").toString());
            value.append("");
            value.append(record.getFat() + "");
            value.append("");
            value.append(record.getBmr() + "");
            value.append("");
            value.append(record.getMoisture() + "");
            value.append("");
            value.append(record.getMuscle() + "");
            value.append("");
            value.append(record.getSkeleton() + "");
            value.append("");
            value.append(record.getProtein() + "");
            value.append("");
            value.append(record.getPhysicalAge() + "");
            value.append("");
            value.append(record.getHealthScore() + "");
            value.append("");
            value.append("" + record.getBmi());
            value.append("");
            value.append(record.getVisceralFat() + "");
            value.append("\n\n");
        }
        // The urine group appears if any one of the eleven show values is non-blank.
        if (!(isBlankString(record.getlEUShowValue()) && isBlankString(record.getnITShowValue())
                && isBlankString(record.getuBGShowValue()) && isBlankString(record.getpROShowValue())
                && isBlankString(record.getpHShowValue()) && isBlankString(record.getbLDShowValue())
                && isBlankString(record.getsGShowValue()) && isBlankString(record.getkETShowValue())
                && isBlankString(record.getbILShowValue()) && isBlankString(record.getgLUShowValue())
                && isBlankString(record.getvCShowValue()))) {

            // For each of the eleven items, UrtData gets the show value, the state and the
            // measured value passed through parseIntSafe. It supplies the formatted text used
            // below whenever the raw value is not shown.
            UrtData urtData = new UrtData();
            urtData.setLEU(record.getlEUShowValue());
            urtData.setLEUState(record.getlEUState());
            urtData.setiLEU(CommonUtils.parseIntSafe(record.getlEUMeasuredValue()));
            urtData.setNIT(record.getnITShowValue());
            urtData.setNITState(record.getnITState());
            urtData.setiNIT(CommonUtils.parseIntSafe(record.getnITMeasuredValue()));
            urtData.setUBG(record.getuBGShowValue());
            urtData.setUBGState(record.getuBGState());
            urtData.setiUBG(CommonUtils.parseIntSafe(record.getuBGMeasuredValue()));
            urtData.setPRO(record.getpROShowValue());
            urtData.setPROState(record.getpROState());
            urtData.setiPRO(CommonUtils.parseIntSafe(record.getpROMeasuredValue()));
            urtData.setPH(record.getpHShowValue());
            urtData.setPHState(record.getpHState());
            urtData.setiPH(CommonUtils.parseIntSafe(record.getpHMeasuredValue()));
            urtData.setBLD(record.getbLDShowValue());
            urtData.setBLDState(record.getbLDState());
            urtData.setiBLD(CommonUtils.parseIntSafe(record.getbLDMeasuredValue()));
            urtData.setSG(record.getsGShowValue());
            urtData.setSGState(record.getsGState());
            urtData.setiSG(CommonUtils.parseIntSafe(record.getsGMeasuredValue()));
            urtData.setKET(record.getkETShowValue());
            urtData.setKETState(record.getkETState());
            urtData.setiKET(CommonUtils.parseIntSafe(record.getkETMeasuredValue()));
            urtData.setBIL(record.getbILShowValue());
            urtData.setBILState(record.getbILState());
            urtData.setiBIL(CommonUtils.parseIntSafe(record.getbILMeasuredValue()));
            urtData.setGLU(record.getgLUShowValue());
            urtData.setGLUState(record.getgLUState());
            urtData.setiGLU(CommonUtils.parseIntSafe(record.getgLUMeasuredValue()));
            urtData.setVC(record.getvCShowValue());
            urtData.setVCState(record.getvCState());
            urtData.setiVC(CommonUtils.parseIntSafe(record.getvCMeasuredValue()));

            value.append("");
            // Each item prints its raw show value when shouldShowRawValue holds, otherwise
            // UrtData's text. Example: a blank state with a measured value that parses to 0 gives
            // the show value, while a set state or a measured value of 2 gives
            // getLEUContent(true).
            value.append(shouldShowRawValue(record.getlEUState(),
                    record.getlEUMeasuredValue()) ? record.getlEUShowValue() : urtData.getLEUContent
                    (true));
            value.append("");
            value.append(shouldShowRawValue(record.getnITState(),
                    record.getnITMeasuredValue()) ? record.getnITShowValue() : urtData.getNITContent
                    (true));
            value.append("");
            value.append(shouldShowRawValue(record.getuBGState(),
                    record.getuBGMeasuredValue()) ? record.getuBGShowValue() : urtData.getUBGContent
                    (true));
            value.append("");
            value.append(shouldShowRawValue(record.getpROState(),
                    record.getpROMeasuredValue()) ? record.getpROShowValue() : urtData.getPROContent
                    (true));
            value.append("");
            // pH falls back to getPH() rather than a content method, and sg below does the same
            // with getSG().
            value.append(shouldShowRawValue(record.getpHState(),
                    record.getpHMeasuredValue()) ? record.getpHShowValue() : urtData.getPH());
            value.append("");
            value.append(shouldShowRawValue(record.getbLDState(),
                    record.getbLDMeasuredValue()) ? record.getbLDShowValue() : urtData.getBLDContent
                    (true));
            value.append("");
            value.append(shouldShowRawValue(record.getsGState(),
                    record.getsGMeasuredValue()) ? record.getsGShowValue() : urtData.getSG());
            value.append("");
            value.append(shouldShowRawValue(record.getkETState(),
                    record.getkETMeasuredValue()) ? record.getkETShowValue() : urtData.getKETContent
                    (true));
            value.append("");
            value.append(shouldShowRawValue(record.getbILState(),
                    record.getbILMeasuredValue()) ? record.getbILShowValue() : urtData.getBILContent
                    (true));
            value.append("");
            value.append(shouldShowRawValue(record.getgLUState(),
                    record.getgLUMeasuredValue()) ? record.getgLUShowValue() : urtData.getGLUContent
                    (true));
            value.append("");
            value.append(shouldShowRawValue(record.getvCState(),
                    record.getvCMeasuredValue()) ? record.getvCShowValue() : urtData.getVCContent
                    (true));
            value.append("\n\n");
        }

        // Remaining notes go last, with no blank line after them.
        if (!isBlankString(record.getRests())) {
            value.append("");
            value.append(record.getRests());
        }
        String text = value.toString().replace("", "");
        // The whole examination text becomes a single ItemInfo.
        examineInfos.add(new ItemInfo("", text));

        details.add(examine.setItemInfoList(examineInfos));
        DetailInfo assess = new DetailInfo().setTitle("");
        List<ItemInfo> assessInfos = new ArrayList<>();
        assessInfos.add(new ItemInfo("", record.getHealthAssessment()));
        assessInfos.add(new ItemInfo("", record.getMentality()));
        assessInfos.add(new ItemInfo("", record.getCompliance()));
        assessInfos.add(new ItemInfo("", record.getSportsSituation()));
        details.add(assess.setItemInfoList(assessInfos));
        DetailInfo guid = new DetailInfo().setTitle("");
        List<ItemInfo> guidInfos = new ArrayList<>();
        // Reads the static FamilyDoctorHolder.doctor, which must already be set when this runs.
        guidInfos.add(new ItemInfo("", FamilyDoctorHolder.doctor.getDoctorName()));
        String guidance = record.getGuidance();
        guidInfos.add(new ItemInfo("", guidance));
        details.add(guid.setItemInfoList(guidInfos));
        return details;
    }

    /**
     * True only when state is blank and parseIntSafe turns the measured value into 0. A blank
     * state with measured value 3, or any non-blank state, gives false.
     */
    public final boolean shouldShowRawValue(String state, String measuredValue) {
        return isBlankString(state) && CommonUtils.parseIntSafe(measuredValue) == 0;
    }
}
