/*
 * Groups named int identifiers as public static final constants, read through the class name
 * alone. Because each is initialized from a literal, Java treats it as a compile-time constant and
 * copies the value into every class that references it, so a changed value takes effect elsewhere
 * only after those classes are recompiled. No method reads or combines the fields, and declaration
 * order says nothing about the values.
 */
package app.chart.view;

/**
 * Marked final so it cannot be subclassed; it declares no constructor or methods, only the
 * constants below.
 */
public final class ResourceIds{
   
    /**
     * scroll_view is a separate constant from scrollView further down and holds a different value,
     * one apart, so the two spellings cannot be swapped for each other.
     */
    public static final int scroll_view = 2131297182;
    public static final int wrap_content = 2131297590;
    /**
     * content and contentPanel are distinct constants one apart, 2131296505 and 2131296506.
     */
    public static final int content = 2131296505;
    /**
     * The numbered accessibility_custom_action constants take consecutive values in text order of
     * their names, not numeric order of the suffix: _0 is 2131296269, _1 is 2131296270, then _10
     * through _19 come before _2 at 2131296281. Adding a suffix to the value of _0 therefore lands
     * on the wrong constant for any suffix from 2 upward, for example _0 plus 2 gives the value of
     * _10.
     */
    public static final int accessibility_custom_action_0 = 2131296269;
    public static final int accessibility_custom_action_1 = 2131296270;
    public static final int accessibility_custom_action_10 = 2131296271;
    public static final int accessibility_custom_action_11 = 2131296272;
    public static final int accessibility_custom_action_12 = 2131296273;
    public static final int accessibility_custom_action_13 = 2131296274;
    public static final int accessibility_custom_action_14 = 2131296275;
    public static final int accessibility_custom_action_15 = 2131296276;
    public static final int accessibility_custom_action_16 = 2131296277;
    public static final int accessibility_custom_action_17 = 2131296278;
    public static final int accessibility_custom_action_18 = 2131296279;
    public static final int accessibility_custom_action_19 = 2131296280;
    public static final int accessibility_custom_action_2 = 2131296281;
    public static final int accessibility_custom_action_20 = 2131296282;
    public static final int accessibility_custom_action_21 = 2131296283;
    public static final int accessibility_custom_action_22 = 2131296284;
    public static final int accessibility_custom_action_23 = 2131296285;
    public static final int accessibility_custom_action_24 = 2131296286;
    public static final int accessibility_custom_action_25 = 2131296287;
    public static final int accessibility_custom_action_26 = 2131296288;
    public static final int accessibility_custom_action_27 = 2131296289;
    public static final int accessibility_custom_action_28 = 2131296290;
    public static final int accessibility_custom_action_29 = 2131296291;
    public static final int accessibility_custom_action_3 = 2131296292;
    public static final int accessibility_custom_action_30 = 2131296293;
    public static final int accessibility_custom_action_31 = 2131296294;
    public static final int accessibility_custom_action_4 = 2131296295;
    public static final int accessibility_custom_action_5 = 2131296296;
    public static final int accessibility_custom_action_6 = 2131296297;
    public static final int accessibility_custom_action_7 = 2131296298;
    public static final int accessibility_custom_action_8 = 2131296299;
    public static final int accessibility_custom_action_9 = 2131296300;
    /**
     * Holds 2131296268, one below accessibility_custom_action_0, though it is declared after the
     * whole numbered run.
     */
    public static final int accessibility_action_clickable_span = 2131296268;
    public static final int custom = 2131296517;
    /**
     * The constants from action_bar through action_text run consecutively from 2131296304 to
     * 2131296320 in declaration order, and actions follows at 2131296321.
     */
    public static final int action_bar = 2131296304;
    public static final int action_bar_activity_content = 2131296305;
    public static final int action_bar_container = 2131296306;
    public static final int action_bar_root = 2131296307;
    public static final int action_bar_spinner = 2131296308;
    public static final int action_bar_subtitle = 2131296309;
    public static final int action_bar_title = 2131296310;
    public static final int action_container = 2131296311;
    public static final int action_context_bar = 2131296312;
    public static final int action_divider = 2131296313;
    public static final int action_image = 2131296314;
    public static final int action_menu_divider = 2131296315;
    public static final int action_menu_presenter = 2131296316;
    public static final int action_mode_bar = 2131296317;
    public static final int action_mode_bar_stub = 2131296318;
    public static final int action_mode_close_button = 2131296319;
    public static final int action_text = 2131296320;
    public static final int actions = 2131296321;
    public static final int activity_chooser_view_content = 2131296322;
    /**
     * From add down to up the values rise strictly with each declaration; the tag_ group and the
     * last six constants after it do not keep this order.
     */
    public static final int add = 2131296325;
    public static final int alertTitle = 2131296358;
    public static final int async = 2131296365;
    public static final int blocking = 2131296389;
    public static final int buttonPanel = 2131296427;
    public static final int checkbox = 2131296450;
    public static final int chronometer = 2131296455;
    public static final int contentPanel = 2131296506;
    public static final int customPanel = 2131296518;
    public static final int decor_content_parent = 2131296537;
    public static final int default_activity_button = 2131296538;
    public static final int dialog_button = 2131296581;
    public static final int edit_query = 2131296608;
    public static final int expand_activities_button = 2131296647;
    public static final int expanded_menu = 2131296648;
    public static final int forever = 2131296674;
    public static final int group_divider = 2131296689;
    public static final int home = 2131296729;
    public static final int image = 2131296738;
    public static final int info = 2131296750;
    public static final int italic = 2131296766;
    public static final int line1 = 2131296819;
    public static final int line3 = 2131296820;
    public static final int list_item = 2131296827;
    public static final int message = 2131296918;
    public static final int multiply = 2131296943;
    public static final int none = 2131296956;
    public static final int normal = 2131296957;
    public static final int notification_background = 2131296960;
    public static final int notification_main_column = 2131296961;
    public static final int notification_main_column_container = 2131296962;
    public static final int off = 2131296966;
    public static final int on = 2131296968;
    public static final int parentPanel = 2131297004;
    public static final int progress_circular = 2131297067;
    public static final int progress_horizontal = 2131297068;
    public static final int radio = 2131297074;
    public static final int screen = 2131297177;
    /**
     * scrollIndicatorDown, scrollIndicatorUp and scrollView take 2131297179 to 2131297181, and
     * scroll_view continues the sequence at 2131297182 though it is declared near the top.
     */
    public static final int scrollIndicatorDown = 2131297179;
    public static final int scrollIndicatorUp = 2131297180;
    public static final int scrollView = 2131297181;
    public static final int search_badge = 2131297184;
    public static final int search_bar = 2131297185;
    public static final int search_button = 2131297186;
    public static final int search_close_btn = 2131297187;
    public static final int search_edit_frame = 2131297188;
    public static final int search_go_btn = 2131297189;
    public static final int search_mag_icon = 2131297191;
    public static final int search_plate = 2131297192;
    public static final int search_src_text = 2131297193;
    public static final int search_voice_btn = 2131297195;
    public static final int select_dialog_listview = 2131297198;
    public static final int shortcut = 2131297257;
    public static final int spacer = 2131297272;
    public static final int split_action_bar = 2131297273;
    public static final int src_atop = 2131297278;
    public static final int src_in = 2131297279;
    public static final int src_over = 2131297280;
    public static final int submenuarrow = 2131297301;
    public static final int submit_area = 2131297302;
    public static final int tabMode = 2131297320;
    public static final int text = 2131297332;
    public static final int text2 = 2131297333;
    public static final int textSpacerNoButtons = 2131297334;
    public static final int textSpacerNoTitle = 2131297335;
    public static final int time = 2131297350;
    public static final int title = 2131297357;
    public static final int titleDividerNoCustom = 2131297361;
    public static final int title_template = 2131297366;
    public static final int topPanel = 2131297371;
    public static final int unchecked = 2131297538;
    public static final int uniform = 2131297539;
    public static final int up = 2131297542;
    /**
     * The eight tag_ constants fill 2131297321 to 2131297328 but are declared out of value order:
     * tag_transition_group at 2131297326 comes before tag_accessibility_actions at 2131297321.
     */
    public static final int tag_transition_group = 2131297326;
    public static final int tag_accessibility_actions = 2131297321;
    public static final int tag_accessibility_clickable_spans = 2131297322;
    public static final int tag_accessibility_heading = 2131297323;
    public static final int tag_accessibility_pane_title = 2131297324;
    public static final int tag_unhandled_key_listeners = 2131297328;
    public static final int tag_unhandled_key_event_manager = 2131297327;
    public static final int tag_screen_reader_focusable = 2131297325;
    /**
     * The last six constants are likewise unordered by value: right_icon at 2131297120 and
     * right_side at 2131297122 are separated by checked at 2131296454.
     */
    public static final int right_icon = 2131297120;
    public static final int checked = 2131296454;
    public static final int right_side = 2131297122;
    public static final int icon = 2131296734;
    public static final int icon_group = 2131296735;
    public static final int listMode = 2131296825;


}
