/*
 * Names thirty-three string resource ids, each copied from the R.string field of the same name, so
 * a renamed or deleted string fails compilation here. The fields are sorted by name.
 */
package app.main.resources;

import com.ralvalix.clez.R;

/**
 * Resource ids (R.string) taken from the R class that aapt generates, so they always match the
 * packaged resources.
 */
public final class StringIds {
    public static final int ls_add_role = R.string.ls_add_role;
    public static final int ls_alarm_set = R.string.ls_alarm_set;
    public static final int ls_bind_device = R.string.ls_bind_device;
    public static final int ls_bracelet_alarm = R.string.ls_bracelet_alarm;
    public static final int ls_bracelet_time_delay = R.string.ls_bracelet_time_delay;
    public static final int ls_change_password = R.string.ls_change_password;
    public static final int ls_cloud_phone = R.string.ls_cloud_phone;
    public static final int ls_complete = R.string.ls_complete;
    public static final int ls_contact_info = R.string.ls_contact_info;
    public static final int ls_delete_contact = R.string.ls_delete_contact;
    public static final int ls_jkez_bind_nursing_house = R.string.ls_jkez_bind_nursing_house;
    public static final int ls_jkez_sport_setting = R.string.ls_jkez_sport_setting;
    public static final int ls_jkez_yly_title = R.string.ls_jkez_yly_title;
    public static final int ls_jkez_ylyzd_title = R.string.ls_jkez_ylyzd_title;
    public static final int ls_jkez_zdxq = R.string.ls_jkez_zdxq;
    /**
     * Tips and title strings come in pairs here and further down: locus_upload, members_numbers
     * and message_locate here, and sos below. Each pair lists tips before title.
     */
    public static final int ls_locus_upload_tips = R.string.ls_locus_upload_tips;
    public static final int ls_locus_upload_title = R.string.ls_locus_upload_title;
    public static final int ls_members_numbers_tips = R.string.ls_members_numbers_tips;
    public static final int ls_members_numbers_title = R.string.ls_members_numbers_title;
    public static final int ls_message_locate_tips = R.string.ls_message_locate_tips;
    public static final int ls_message_locate_title = R.string.ls_message_locate_title;
    /**
     * ls_my_pension_service_station and ls_pension_service_station are separate strings, and
     * sorting by name places them apart.
     */
    public static final int ls_my_pension_service_station = R.string.ls_my_pension_service_station;
    public static final int ls_one_key_call_phone = R.string.ls_one_key_call_phone;
    public static final int ls_pension_service_station = R.string.ls_pension_service_station;
    public static final int ls_setting = R.string.ls_setting;
    public static final int ls_smart_device = R.string.ls_smart_device;
    public static final int ls_sos_tips = R.string.ls_sos_tips;
    public static final int ls_sos_title = R.string.ls_sos_title;
    public static final int ls_station = R.string.ls_station;
    /**
     * The warn number input strings pair a hint with tips instead of a title.
     */
    public static final int ls_warn_number_input_hint = R.string.ls_warn_number_input_hint;
    public static final int ls_warn_number_input_tips = R.string.ls_warn_number_input_tips;
    public static final int ls_wearable_device = R.string.ls_wearable_device;
    /**
     * This is the only field without the ls_ prefix; its name still matches its R.string field.
     */
    public static final int news_title = R.string.news_title;
}
