/*
 * Holds one public int constant per name, with names in character-code order and values rising
 * strictly alongside them, from 2131296266 to 2131297614. Each value is therefore unique within
 * the class. None equals a value in DrawableIds, whose smallest is 2131623947. All of them are
 * compile-time constants, so the compiler copies them into the classes that read them, and those
 * classes see an edited value only after they are recompiled. Because the constants are distinct,
 * any of them can sit together as case labels in one switch statement without a duplicate-label
 * compile error.
 */
package app.databinding9;

/**
 * The class is final and holds only static fields, so callers reach members statically, as in
 * ViewIds.title, and no instance state exists.
 */
public final class ViewIds {
  /**
   * Neighbouring values are not always contiguous: about_image is 2131296266 and the next
   * constant, accessibility_action_clickable_span, is 2131296268. Code must not compute one value
   * by adding an offset to another.
   */
  public static final int about_image = 2131296266;

  public static final int accessibility_action_clickable_span = 2131296268;

  /**
   * The accessibility_custom_action_N constants fill 2131296269 to 2131296300 without gaps, 32
   * values for N from 0 to 31, but they follow string order, not numeric order. So _0 is
   * 2131296269, _1 is 2131296270, _10 is 2131296271, and _2 only arrives at 2131296281. A loop
   * that takes the base value plus N gets the right constant for N of 0 and 1 only. For N of 2 it
   * lands on _10, and every N from 2 to 31 maps to a different name than intended. Refer to each
   * constant by name.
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
   * From action0 at 2131296303 to activity_dialog at 2131296323 the 21 values are consecutive. A
   * new name that sorts inside this block cannot get a value that keeps the ascending order unless
   * its neighbours are renumbered.
   */
  public static final int action0 = 2131296303;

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

  /**
   * actions (2131296321) sorts after action_text (2131296320) because the underscore, code 95,
   * comes before the lowercase s, code 115.
   */
  public static final int actions = 2131296321;

  public static final int activity_chooser_view_content = 2131296322;

  public static final int activity_dialog = 2131296323;

  public static final int add = 2131296325;

  public static final int address = 2131296329;

  public static final int address_default = 2131296333;

  public static final int address_map = 2131296340;

  public static final int address_select_line = 2131296342;

  /**
   * alertTitle keeps its camelCase spelling among mostly snake_case names. Java field names are
   * case-sensitive, so any lookup by name, such as reflection on this class, must match it
   * exactly.
   */
  public static final int alertTitle = 2131296358;

  public static final int async = 2131296365;

  public static final int auto = 2131296366;

  public static final int back_text = 2131296367;

  public static final int back_title_right_view = 2131296368;

  public static final int back_view = 2131296369;

  public static final int banner_selector_list = 2131296371;

  public static final int banner_view = 2131296372;

  public static final int bgaqrcode_camera_preview = 2131296379;

  public static final int bill_line = 2131296380;

  public static final int bill_per_price = 2131296381;

  public static final int bill_selector = 2131296382;

  public static final int bind_bar = 2131296383;

  public static final int bind_nursing_house = 2131296387;

  public static final int blocking = 2131296389;

  /**
   * bottom, bottom_line, bottom_list and bottom_operate take 2131296396, 2131296398, 2131296399
   * and 2131296400. A name that is a prefix of another sorts first, so bottom has the smallest
   * value of the four.
   */
  public static final int bottom = 2131296396;

  public static final int bottom_line = 2131296398;

  public static final int bottom_list = 2131296399;

  public static final int bottom_operate = 2131296400;

  public static final int bt_bill_detail = 2131296419;

  public static final int bt_bill_money_detail = 2131296420;

  public static final int bt_nursing_bill = 2131296422;

  public static final int bt_nursing_record = 2131296423;

  public static final int bt_pay_bill = 2131296424;

  public static final int buttonPanel = 2131296427;

  public static final int cancel_action = 2131296430;

  public static final int cancel_list_window = 2131296432;

  public static final int cancel_select = 2131296436;

  public static final int center = 2131296439;

  public static final int check_version = 2131296449;

  public static final int checkbox = 2131296450;

  public static final int checked = 2131296454;

  public static final int chronometer = 2131296455;

  public static final int click_me = 2131296462;

  public static final int close_pay = 2131296466;

  public static final int close_pwd = 2131296467;

  public static final int complete_select = 2131296490;

  public static final int container = 2131296504;

  public static final int content = 2131296505;

  public static final int contentPanel = 2131296506;

  public static final int coordinator = 2131296507;

  public static final int custom = 2131296517;

  public static final int customPanel = 2131296518;

  public static final int cv_bill_money = 2131296521;

  /**
   * dataBinding (2131296526) is an ordinary int constant like the rest. Nothing here ties its
   * value to any other member, so renaming or renumbering it only affects code that reads it.
   */
  public static final int dataBinding = 2131296526;

  public static final int decor_content_parent = 2131296537;

  public static final int default_activity_button = 2131296538;

  public static final int design_bottom_sheet = 2131296549;

  public static final int design_menu_item_action_area = 2131296550;

  public static final int design_menu_item_action_area_stub = 2131296551;

  public static final int design_menu_item_text = 2131296552;

  public static final int design_navigation_view = 2131296553;

  public static final int detail = 2131296554;

  public static final int detail_back_bar = 2131296556;

  public static final int detail_scroll = 2131296562;

  public static final int detail_single_back_bar = 2131296563;

  public static final int device_account_view = 2131296566;

  public static final int dialog_button = 2131296581;

  public static final int edit_query = 2131296608;

  public static final int empty_image = 2131296610;

  public static final int empty_title_bar = 2131296611;

  public static final int empty_view = 2131296612;

  public static final int end = 2131296618;

  public static final int end_padder = 2131296620;

  public static final int et_content = 2131296624;

  public static final int et_idcard = 2131296626;

  public static final int expand_activities_button = 2131296647;

  /**
   * expanded_menu (2131296648) comes right after expand_activities_button (2131296647) because the
   * underscore, code 95, sorts before the lowercase e, code 101.
   */
  public static final int expanded_menu = 2131296648;

  public static final int fill = 2131296666;

  public static final int filled = 2131296669;

  public static final int fixed = 2131296670;

  public static final int forever = 2131296674;

  public static final int fullscreen = 2131296678;

  public static final int ghost_view = 2131296686;

  public static final int gone = 2131296687;

  public static final int group_divider = 2131296689;

  public static final int health_time = 2131296707;

  public static final int health_title = 2131296709;

  public static final int health_unit = 2131296711;

  public static final int health_value = 2131296712;

  public static final int home = 2131296729;

  public static final int icon = 2131296734;

  public static final int icon_group = 2131296735;

  public static final int image = 2131296738;

  public static final int image_all_list = 2131296739;

  public static final int image_item = 2131296741;

  public static final int image_list = 2131296742;

  public static final int image_view_pager = 2131296743;

  public static final int img = 2131296744;

  public static final int info = 2131296750;

  public static final int info_content_view = 2131296752;

  public static final int inside = 2131296757;

  public static final int introduce = 2131296764;

  public static final int invisible = 2131296765;

  public static final int italic = 2131296766;

  public static final int item_touch_helper_previous_elevation = 2131296770;

  public static final int iv_back = 2131296774;

  public static final int iv_logo = 2131296787;

  public static final int iv_pay = 2131296790;

  public static final int iv_pay_in = 2131296791;

  public static final int iv_pay_way_in = 2131296792;

  public static final int labeled = 2131296811;

  public static final int largeLabel = 2131296813;

  public static final int lay_down = 2131296814;

  public static final int left = 2131296815;

  /**
   * line1 and line3 hold the consecutive values 2131296819 and 2131296820. line_view follows at
   * 2131296823 because the digits 1 and 3 sort before the underscore.
   */
  public static final int line1 = 2131296819;

  public static final int line3 = 2131296820;

  public static final int line_view = 2131296823;

  /**
   * listMode (2131296825) precedes list_item (2131296827) because uppercase M, code 77, sorts
   * before the underscore, code 95.
   */
  public static final int listMode = 2131296825;

  public static final int list_item = 2131296827;

  public static final int ll_back = 2131296829;

  public static final int ll_bill_detail = 2131296830;

  public static final int ll_bill_money = 2131296831;

  public static final int ll_day = 2131296839;

  public static final int ll_hour = 2131296843;

  public static final int ll_minute = 2131296847;

  public static final int ll_month = 2131296848;

  public static final int ll_organization = 2131296854;

  public static final int ll_pay_way = 2131296856;

  public static final int ll_result_content = 2131296860;

  public static final int ll_title = 2131296865;

  public static final int ll_year = 2131296870;

  /**
   * load_more (2131296871) precedes loading_text (2131296874) because the underscore sorts before
   * the lowercase i.
   */
  public static final int load_more = 2131296871;

  public static final int loading_text = 2131296874;

  public static final int login_title_layout = 2131296887;

  public static final int map_image = 2131296896;

  public static final int map_listview = 2131296897;

  public static final int margin = 2131296901;

  public static final int masked = 2131296902;

  public static final int media_actions = 2131296906;

  public static final int message = 2131296918;

  public static final int middle_view = 2131296932;

  public static final int mini = 2131296933;

  public static final int mtrl_child_content_container = 2131296941;

  public static final int mtrl_internal_children_alpha_tag = 2131296942;

  public static final int multiply = 2131296943;

  public static final int name = 2131296945;

  public static final int navigation_header_container = 2131296948;

  public static final int none = 2131296956;

  public static final int normal = 2131296957;

  public static final int notification_background = 2131296960;

  public static final int notification_main_column = 2131296961;

  public static final int notification_main_column_container = 2131296962;

  public static final int nursing_house_bar = 2131296964;

  public static final int nursing_house_view = 2131296965;

  public static final int off = 2131296966;

  public static final int on = 2131296968;

  public static final int onAttachStateChangeListener = 2131296969;

  public static final int onDateChanged = 2131296970;

  public static final int outline = 2131296999;

  public static final int packed = 2131297000;

  public static final int parallax = 2131297002;

  public static final int parent = 2131297003;

  public static final int parentPanel = 2131297004;

  public static final int parent_matrix = 2131297005;

  public static final int pay_title_line = 2131297026;

  public static final int pay_way = 2131297028;

  public static final int pay_way_list = 2131297030;

  public static final int pay_way_select = 2131297031;

  public static final int pb_loading = 2131297035;

  public static final int percent = 2131297043;

  public static final int pin = 2131297051;

  public static final int place_order_bottom_view = 2131297056;

  public static final int policy_content = 2131297064;

  public static final int progress_bar = 2131297066;

  public static final int progress_circular = 2131297067;

  public static final int progress_horizontal = 2131297068;

  public static final int pull_out = 2131297070;

  public static final int pull_to_refresh_head = 2131297071;

  public static final int pwd = 2131297072;

  public static final int radio = 2131297074;

  public static final int record_line = 2131297089;

  public static final int recycler_view = 2131297094;

  public static final int refresh_view = 2131297106;

  public static final int right = 2131297119;

  public static final int right_icon = 2131297120;

  public static final int right_side = 2131297122;

  public static final int right_view = 2131297123;

  public static final int rl_address = 2131297128;

  public static final int rl_no_map = 2131297140;

  public static final int rl_pay = 2131297141;

  public static final int rtv_bill_money = 2131297154;

  /**
   * rv_provice, spelled that way, is 2131297161. A reference written as rv_province does not
   * compile, because that spelling exists in this class only as wv_province, 2131297598.
   */
  public static final int rv_bill_detail = 2131297155;

  public static final int rv_city = 2131297156;

  public static final int rv_district = 2131297157;

  public static final int rv_nursing_house = 2131297159;

  public static final int rv_provice = 2131297161;

  public static final int rv_street = 2131297162;

  public static final int save_image_matrix = 2131297168;

  public static final int save_non_transition_alpha = 2131297169;

  public static final int save_scale_type = 2131297171;

  public static final int scanner_bar = 2131297176;

  public static final int screen = 2131297177;

  public static final int scrollIndicatorDown = 2131297179;

  public static final int scrollIndicatorUp = 2131297180;

  /**
   * scrollView (2131297181) precedes scroll_view (2131297182) because ordering goes by character
   * code: uppercase V (86) comes before underscore (95), which comes before lowercase a (97). That
   * is why scroll_view in turn precedes scrollable (2131297183). These three constants have
   * different values, so one cannot stand in for another in a switch or comparison.
   */
  public static final int scrollView = 2131297181;

  public static final int scroll_view = 2131297182;

  public static final int scrollable = 2131297183;

  /**
   * The search_ constants cover 2131297184 to 2131297195. They are consecutive except that no
   * constant in this class holds 2131297190 or 2131297194, so search_mag_icon is 2131297191, not
   * the value right after search_go_btn.
   */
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

  public static final int selected = 2131297202;

  public static final int selector_image_view = 2131297205;

  public static final int shortcut = 2131297257;

  public static final int smallLabel = 2131297263;

  public static final int snackbar_action = 2131297266;

  public static final int snackbar_text = 2131297267;

  public static final int spacer = 2131297272;

  public static final int split_action_bar = 2131297273;

  public static final int spread = 2131297276;

  public static final int spread_inside = 2131297277;

  public static final int src_atop = 2131297278;

  public static final int src_in = 2131297279;

  public static final int src_over = 2131297280;

  public static final int start = 2131297283;

  public static final int station_address = 2131297287;

  public static final int station_content_view = 2131297289;

  public static final int status_bar_latest_event_content = 2131297295;

  public static final int stretch = 2131297300;

  public static final int submenuarrow = 2131297301;

  public static final int submit_area = 2131297302;

  public static final int sure_pay = 2131297310;

  public static final int sw_integral_pay = 2131297313;

  /**
   * switch_status, switch_title and switch_title_tips hold three consecutive values, 2131297317 to
   * 2131297319. switch_title comes before switch_title_tips because it is the shorter prefix.
   */
  public static final int switch_status = 2131297317;

  public static final int switch_title = 2131297318;

  public static final int switch_title_tips = 2131297319;

  public static final int tabMode = 2131297320;

  /**
   * The tag_ constants occupy eight consecutive values, 2131297321 to 2131297328, in name order
   * from tag_accessibility_actions to tag_unhandled_key_listeners.
   */
  public static final int tag_accessibility_actions = 2131297321;

  public static final int tag_accessibility_clickable_spans = 2131297322;

  public static final int tag_accessibility_heading = 2131297323;

  public static final int tag_accessibility_pane_title = 2131297324;

  public static final int tag_screen_reader_focusable = 2131297325;

  public static final int tag_transition_group = 2131297326;

  public static final int tag_unhandled_key_event_manager = 2131297327;

  public static final int tag_unhandled_key_listeners = 2131297328;

  public static final int tel_phone = 2131297329;

  public static final int telphone_image = 2131297330;

  public static final int tempValue = 2131297331;

  /**
   * text (2131297332), text2 (2131297333) and the two textSpacer constants (2131297334,
   * 2131297335) are consecutive. textWatcher then jumps to 2131297344, so a value's distance from
   * its neighbour says nothing about how related the names are.
   */
  public static final int text = 2131297332;

  public static final int text2 = 2131297333;

  public static final int textSpacerNoButtons = 2131297334;

  public static final int textSpacerNoTitle = 2131297335;

  public static final int textWatcher = 2131297344;

  public static final int text_input_password_toggle = 2131297346;

  /**
   * The textinput_ constants hold 2131297347 to 2131297349. They come after
   * text_input_password_toggle at 2131297346 because the underscore in text_ sorts before the i in
   * texti.
   */
  public static final int textinput_counter = 2131297347;

  public static final int textinput_error = 2131297348;

  public static final int textinput_helper_text = 2131297349;

  public static final int time = 2131297350;

  public static final int tips_scroll = 2131297356;

  public static final int title = 2131297357;

  public static final int titleDividerNoCustom = 2131297361;

  public static final int title_template = 2131297366;

  public static final int title_text = 2131297367;

  public static final int top = 2131297370;

  public static final int topPanel = 2131297371;

  public static final int top_line = 2131297373;

  public static final int total_money = 2131297375;

  public static final int touch_outside = 2131297376;

  /**
   * The five transition_ constants hold consecutive values, 2131297383 to 2131297387, ordered by
   * name, so transition_position is 2131297385 and transition_transform is 2131297387.
   */
  public static final int transition_current_scene = 2131297383;

  public static final int transition_layout_save = 2131297384;

  public static final int transition_position = 2131297385;

  public static final int transition_scene_layoutid_cache = 2131297386;

  public static final int transition_transform = 2131297387;

  public static final int tv_address_info = 2131297394;

  public static final int tv_bar_title = 2131297397;

  /**
   * The tv_bill_ constants fill 2131297399 to 2131297409 without gaps, eleven values in all.
   * tv_bill_cost_list sits between tv_bill_cost and tv_bill_count because s sorts before u in the
   * fourth letter of the last word.
   */
  public static final int tv_bill_cost = 2131297399;

  public static final int tv_bill_cost_list = 2131297400;

  public static final int tv_bill_count = 2131297401;

  /**
   * tv_bill_cout and tv_bill_count are separate constants, 2131297402 and 2131297401. Replacing
   * one spelling with the other changes which value the reading code receives.
   */
  public static final int tv_bill_cout = 2131297402;

  public static final int tv_bill_cycle = 2131297403;

  public static final int tv_bill_detail = 2131297404;

  public static final int tv_bill_money = 2131297405;

  public static final int tv_bill_pay_list = 2131297406;

  public static final int tv_bill_status = 2131297407;

  public static final int tv_bill_time_cycle = 2131297408;

  public static final int tv_bill_title = 2131297409;

  public static final int tv_cancel = 2131297413;

  public static final int tv_content = 2131297414;

  public static final int tv_daily_content = 2131297416;

  public static final int tv_distance = 2131297418;

  public static final int tv_error_content = 2131297422;

  public static final int tv_hint = 2131297432;

  public static final int tv_house_name = 2131297433;

  public static final int tv_leave_content = 2131297437;

  public static final int tv_load_more = 2131297441;

  public static final int tv_loc_address = 2131297442;

  public static final int tv_map = 2131297446;

  public static final int tv_normal_record = 2131297456;

  public static final int tv_pay_bill = 2131297460;

  public static final int tv_pay_date = 2131297462;

  public static final int tv_pay_time = 2131297463;

  public static final int tv_pay_way = 2131297465;

  public static final int tv_prompt = 2131297473;

  public static final int tv_qbdk = 2131297474;

  public static final int tv_record_time = 2131297475;

  public static final int tv_record_user_info = 2131297476;

  public static final int tv_sick_record = 2131297492;

  public static final int tv_station_name = 2131297496;

  public static final int tv_station_telphone = 2131297497;

  public static final int tv_status = 2131297498;

  public static final int tv_sure = 2131297502;

  public static final int tv_tips_content = 2131297507;

  public static final int tv_tips_title = 2131297508;

  public static final int tv_title = 2131297509;

  public static final int tv_total = 2131297510;

  public static final int tv_total_cost = 2131297511;

  public static final int tv_update_tips = 2131297520;

  public static final int tv_wallet_pay = 2131297523;

  public static final int type = 2131297535;

  public static final int unchecked = 2131297538;

  public static final int uniform = 2131297539;

  public static final int unlabeled = 2131297541;

  public static final int up = 2131297542;

  public static final int user_address = 2131297550;

  public static final int user_address_in = 2131297552;

  public static final int user_name = 2131297562;

  public static final int user_phone = 2131297563;

  public static final int version_title = 2131297573;

  public static final int view_offset_helper = 2131297575;

  public static final int visible = 2131297577;

  public static final int wrap = 2131297589;

  public static final int wrap_content = 2131297590;

  /**
   * The wv_ constants run from 2131297591 to 2131297600, and no constant here holds 2131297597, so
   * wv_province is 2131297598. The order follows the names, so wv_day (2131297592) and wv_month
   * (2131297596) are not adjacent.
   */
  public static final int wv_city = 2131297591;

  public static final int wv_day = 2131297592;

  public static final int wv_district = 2131297593;

  public static final int wv_hour = 2131297594;

  public static final int wv_minute = 2131297595;

  public static final int wv_month = 2131297596;

  public static final int wv_province = 2131297598;

  public static final int wv_street = 2131297599;

  public static final int wv_year = 2131297600;

  /**
   * The ten xlistview_ constants fill 2131297601 to 2131297610 without gaps. footer names come
   * before header names, and xlv_bill and xlv_records continue the run at 2131297611 and
   * 2131297612.
   */
  public static final int xlistview_footer_content = 2131297601;

  public static final int xlistview_footer_hint_textview = 2131297602;

  public static final int xlistview_footer_progressbar = 2131297603;

  public static final int xlistview_header_arrow = 2131297604;

  public static final int xlistview_header_content = 2131297605;

  public static final int xlistview_header_hint_textview = 2131297606;

  public static final int xlistview_header_lasttime = 2131297607;

  public static final int xlistview_header_progressbar = 2131297608;

  public static final int xlistview_header_text = 2131297609;

  public static final int xlistview_header_time = 2131297610;

  public static final int xlv_bill = 2131297611;

  public static final int xlv_records = 2131297612;

  /**
   * zxingview is 2131297614, the largest value in this class. The smallest value in DrawableIds,
   * 2131623947, is 326333 higher, so no value here can collide with one there.
   */
  public static final int zxingview = 2131297614;
}
