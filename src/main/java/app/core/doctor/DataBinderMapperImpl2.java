/*
 * Creates the data-binding objects for this module's 25 layouts. getDataBinder turns a layout
 * resource id into a local index from 1 to 25 through layoutIdMap. It then checks that the root
 * view's tag names that same layout and builds the matching binding class. getLayoutId does the
 * reverse lookup, from a tag string to a resource id, through InnerLayoutIdLookup.
 * convertBrIdToString turns binding property ids into names through InnerBrLookup.
 * collectDependencies lists four other mappers that handle the layouts this one does not know; for
 * those layouts both getDataBinder overloads return null.
 */
package app.core.doctor;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.base.AppModule;
import app.databinding7.BcrDetailBindingImpl;
import app.databinding7.BcrItemBinding;
import app.databinding7.BcrSummaryBinding;
import app.databinding7.CheckInfoBindingImpl;
import app.databinding7.DetailContentLayoutBinding;
import app.databinding7.DetailListBinding;
import app.databinding7.DoctorFunctionBinding;
import app.databinding7.EmrDetailBindingImpl;
import app.databinding7.EmrDoctorBinding;
import app.databinding7.EmrListBindingImpl;
import app.databinding7.FamilyDoctorBinding2;
import app.databinding7.FrameContainerBindingImpl;
import app.databinding7.FuncItemBindingImpl;
import app.databinding7.FunDetailBinding;
import app.databinding7.FunInfoDetailBinding;
import app.databinding7.FunInfoListBinding;
import app.databinding7.InfoDetailBindingImpl;
import app.databinding7.InfoTitleListBinding;
import app.databinding7.ItemInfoItemBinding;
import app.databinding7.MedicalRecordItemBinding;
import app.databinding7.MrListBinding;
import app.databinding7.ReportItemBindingImpl;
import app.databinding7.ReportListBindingImpl;
import app.databinding7.SearchBarBinding;
import app.databinding7.UserDrItemBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl2 extends DataBinderMapper {

    /**
     * SparseIntArray.get returns 0 for a missing key, so 0 means "not one of this module's
     * layouts". That is why the local ids start at 1. Each local id must equal a case label in
     * getDataBinder.
     */
    public static final SparseIntArray layoutIdMap = new SparseIntArray(25);
    static {
        // Adding a layout needs three matching edits: an entry here, a case in getDataBinder, and
        // its tag in InnerLayoutIdLookup. For example, activity_bcrdetail maps to 1, and case 1
        // builds BcrDetailBindingImpl.
        layoutIdMap.put(R.layout.activity_bcrdetail, 1);

        layoutIdMap.put(R.layout.activity_body_check_record, 2);

        layoutIdMap.put(R.layout.activity_body_check_report, 3);

        layoutIdMap.put(R.layout.activity_electronic_medical_record, 4);

        layoutIdMap.put(R.layout.activity_emr_detail, 5);

        layoutIdMap.put(R.layout.activity_f_u_n_detail, 6);

        layoutIdMap.put(R.layout.activity_family_doctor, 7);

        layoutIdMap.put(R.layout.activity_fun_info, 8);

        layoutIdMap.put(R.layout.activity_medical_record, 9);

        layoutIdMap.put(R.layout.activity_user_doctor, 10);

        layoutIdMap.put(R.layout.bcr_detail, 11);

        layoutIdMap.put(R.layout.bcr_detail_item, 12);

        layoutIdMap.put(R.layout.bcr_item, 13);

        layoutIdMap.put(R.layout.check_report_item, 14);

        layoutIdMap.put(R.layout.dr_detail_content_view, 15);

        layoutIdMap.put(R.layout.dr_detail_page_view, 16);

        layoutIdMap.put(R.layout.dr_func_item, 17);

        layoutIdMap.put(R.layout.dr_info_detail_view, 18);

        layoutIdMap.put(R.layout.dr_item_info, 19);

        layoutIdMap.put(R.layout.emr_item, 20);

        layoutIdMap.put(R.layout.fun_info_fragment, 21);

        layoutIdMap.put(R.layout.fun_info_item, 22);

        layoutIdMap.put(R.layout.medical_record_item, 23);

        layoutIdMap.put(R.layout.report_search, 24);

        layoutIdMap.put(R.layout.user_dr_item, 25);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Returns a new list of four new mapper instances on every call.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new AppModule());
        result.add(new app.databinding4.DataBinderMapperImpl2());
        result.add(new common.databinding.CommonDataBinderMapper());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Example trace: R.layout.emr_item maps to 20, and case 20 accepts only the tag
        // "layout/emr_item_0", returning an EmrDoctorBinding. A layout id not in the map gives 0,
        // which skips straight to the final return null.
        int localizedLayoutId = layoutIdMap.get(layoutId);
        if(localizedLayoutId > 0) {
            // The tag is the only check that the view really was inflated from the expected
            // layout. A missing tag on a known layout throws instead of returning null.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  1: {
                    // Only the single tag variant ending in "_0" is accepted. A recognised layout
                    // whose view carries any other tag throws IllegalArgumentException and does
                    // not fall through to null.
                    if("layout/activity_bcrdetail_0".equals(tag)) {
                        return new BcrDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_bcrdetail is invalid. Received: " + tag);
                }
                case  2: {
                    if("layout/activity_body_check_record_0".equals(tag)) {
                        return new CheckInfoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_body_check_record is invalid. Received: " + tag);
                }
                case  3: {
                    if("layout/activity_body_check_report_0".equals(tag)) {
                        return new ReportListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_body_check_report is invalid. Received: " + tag);
                }
                case  4: {
                    if("layout/activity_electronic_medical_record_0".equals(tag)) {
                        return new EmrListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_electronic_medical_record is invalid. Received: " + tag);
                }
                case  5: {
                    if("layout/activity_emr_detail_0".equals(tag)) {
                        return new EmrDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_emr_detail is invalid. Received: " + tag);
                }
                case  6: {
                    if("layout/activity_f_u_n_detail_0".equals(tag)) {
                        return new FunDetailBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_f_u_n_detail is invalid. Received: " + tag);
                }
                case  7: {
                    if("layout/activity_family_doctor_0".equals(tag)) {
                        return new DoctorFunctionBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_family_doctor is invalid. Received: " + tag);
                }
                case  8: {
                    if("layout/activity_fun_info_0".equals(tag)) {
                        return new FunInfoDetailBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_fun_info is invalid. Received: " + tag);
                }
                case  9: {
                    if("layout/activity_medical_record_0".equals(tag)) {
                        return new MrListBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_medical_record is invalid. Received: " + tag);
                }
                case  10: {
                    if("layout/activity_user_doctor_0".equals(tag)) {
                        return new FamilyDoctorBinding2(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_user_doctor is invalid. Received: " + tag);
                }
                case  11: {
                    if("layout/bcr_detail_0".equals(tag)) {
                        return new DetailListBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for bcr_detail is invalid. Received: " + tag);
                }
                case  12: {
                    if("layout/bcr_detail_item_0".equals(tag)) {
                        return new BcrItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for bcr_detail_item is invalid. Received: " + tag);
                }
                case  13: {
                    if("layout/bcr_item_0".equals(tag)) {
                        return new BcrSummaryBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for bcr_item is invalid. Received: " + tag);
                }
                case  14: {
                    if("layout/check_report_item_0".equals(tag)) {
                        return new ReportItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for check_report_item is invalid. Received: " + tag);
                }
                case  15: {
                    if("layout/dr_detail_content_view_0".equals(tag)) {
                        return new InfoDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dr_detail_content_view is invalid. Received: " + tag);
                }
                case  16: {
                    if("layout/dr_detail_page_view_0".equals(tag)) {
                        return new FrameContainerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dr_detail_page_view is invalid. Received: " + tag);
                }
                case  17: {
                    if("layout/dr_func_item_0".equals(tag)) {
                        return new FuncItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dr_func_item is invalid. Received: " + tag);
                }
                case  18: {
                    if("layout/dr_info_detail_view_0".equals(tag)) {
                        return new InfoTitleListBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dr_info_detail_view is invalid. Received: " + tag);
                }
                case  19: {
                    if("layout/dr_item_info_0".equals(tag)) {
                        return new ItemInfoItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dr_item_info is invalid. Received: " + tag);
                }
                case  20: {
                    if("layout/emr_item_0".equals(tag)) {
                        return new EmrDoctorBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for emr_item is invalid. Received: " + tag);
                }
                case  21: {
                    if("layout/fun_info_fragment_0".equals(tag)) {
                        return new FunInfoListBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fun_info_fragment is invalid. Received: " + tag);
                }
                case  22: {
                    if("layout/fun_info_item_0".equals(tag)) {
                        return new DetailContentLayoutBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fun_info_item is invalid. Received: " + tag);
                }
                case  23: {
                    if("layout/medical_record_item_0".equals(tag)) {
                        return new MedicalRecordItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for medical_record_item is invalid. Received: " + tag);
                }
                case  24: {
                    if("layout/report_search_0".equals(tag)) {
                        return new SearchBarBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for report_search is invalid. Received: " + tag);
                }
                case  25: {
                    if("layout/user_dr_item_0".equals(tag)) {
                        return new UserDrItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for user_dr_item is invalid. Received: " + tag);
                }
            }
        }
        // Reached only for layout ids absent from layoutIdMap.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag is treated like an unknown tag and gives 0, the same value SparseIntArray
        // uses for "no layout".
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // The null check comes before unboxing, so an unknown tag returns 0 instead of throwing a
        // NullPointerException.
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // This overload is for layouts with several root views. A null or empty array returns null
        // before any lookup.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIdMap.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is checked, and a missing tag on a known layout still
            // throws.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // The switch has no cases, so a recognised layout with a tagged first view still ends
            // at return null.
            switch(localizedLayoutId) {
            }
        }
        return null;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for any id not stored, that is, anything outside 0 to 7.
        return InnerBrLookup.sKeys.get(localId);
    }

    public static class InnerBrLookup {
        /**
         * Maps binding property ids to their names. Id 0 is "_all", and ids 1 to 7 are the named
         * properties.
         */
        public static final SparseArray<String> sKeys = new SparseArray<String>(9);

        static {
            sKeys.put(0, "_all");
            sKeys.put(1, "switchInfo");
            sKeys.put(2, "healthValue");
            sKeys.put(3, "serverAddressInfo");
            sKeys.put(4, "userDrItem");
            sKeys.put(5, "itemData");
            sKeys.put(6, "familyDoctor");
            sKeys.put(7, "drFunc");
        }
    }


    public static class InnerLayoutIdLookup {
        /**
         * Every key here must match, character for character, the tag string tested in the
         * corresponding getDataBinder case. Otherwise getLayoutId and getDataBinder disagree about
         * the same view.
         */
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(25);

        static {
            sKeys.put("layout/activity_bcrdetail_0", R.layout.activity_bcrdetail);
            sKeys.put("layout/activity_body_check_record_0", R.layout.activity_body_check_record);
            sKeys.put("layout/activity_body_check_report_0", R.layout.activity_body_check_report);
            sKeys.put("layout/activity_electronic_medical_record_0", R.layout.activity_electronic_medical_record);
            sKeys.put("layout/activity_emr_detail_0", R.layout.activity_emr_detail);
            sKeys.put("layout/activity_f_u_n_detail_0", R.layout.activity_f_u_n_detail);
            sKeys.put("layout/activity_family_doctor_0", R.layout.activity_family_doctor);
            sKeys.put("layout/activity_fun_info_0", R.layout.activity_fun_info);
            sKeys.put("layout/activity_medical_record_0", R.layout.activity_medical_record);
            sKeys.put("layout/activity_user_doctor_0", R.layout.activity_user_doctor);
            sKeys.put("layout/bcr_detail_0", R.layout.bcr_detail);
            sKeys.put("layout/bcr_detail_item_0", R.layout.bcr_detail_item);
            sKeys.put("layout/bcr_item_0", R.layout.bcr_item);
            sKeys.put("layout/check_report_item_0", R.layout.check_report_item);
            sKeys.put("layout/dr_detail_content_view_0", R.layout.dr_detail_content_view);
            sKeys.put("layout/dr_detail_page_view_0", R.layout.dr_detail_page_view);
            sKeys.put("layout/dr_func_item_0", R.layout.dr_func_item);
            sKeys.put("layout/dr_info_detail_view_0", R.layout.dr_info_detail_view);
            sKeys.put("layout/dr_item_info_0", R.layout.dr_item_info);
            sKeys.put("layout/emr_item_0", R.layout.emr_item);
            sKeys.put("layout/fun_info_fragment_0", R.layout.fun_info_fragment);
            sKeys.put("layout/fun_info_item_0", R.layout.fun_info_item);
            sKeys.put("layout/medical_record_item_0", R.layout.medical_record_item);
            sKeys.put("layout/report_search_0", R.layout.report_search);
            sKeys.put("layout/user_dr_item_0", R.layout.user_dr_item);
        }
    }
}
