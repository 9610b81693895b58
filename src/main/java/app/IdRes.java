/*
 * Maps view and tag names to int identifiers as public static fields, with no instance state and
 * no methods. Most fields are compile-time constants whose literal values the compiler copies into
 * every class that reads them, so a class built against an older value keeps it until it is
 * rebuilt. The rest are blank finals that the static block sets. Those are read at runtime, their
 * first read initializes this class, and they can't serve as switch case labels or annotation
 * values. Values mostly rise in declaration order, from 2131296264 to 2131297614.
 */
package app;

// Fields without an initializer are assigned in the static block below.
public final class IdRes {
    /**
     * The static block gives abnormal_count 2131296264, the smallest value in the class and two
     * below about_image. A switch over view ids can't list it as a case label, so code that checks
     * for it must compare with if or equals instead.
     */
    public static final int abnormal_count;
    /**
     * Values skip numbers: about_image is 2131296266 and the next field holds 2131296268, and no
     * field here holds 2131296267. Code must look ids up by name and never step from one id to the
     * next by adding one.
     */
    public static final int about_image = 2131296266;
    public static final int accessibility_action_clickable_span = 2131296268;
    public static final int accessibility_custom_action_0 = 2131296269;
    public static final int accessibility_custom_action_1 = 2131296270;
    /**
     * Names sort as text, so accessibility_custom_action_10 through _19 (2131296271 to 2131296280)
     * sit between _1 (2131296270) and _2 (2131296281). The field for action index n is not
     * 2131296269 plus n: index 2 gives 2131296281, not 2131296271.
     */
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
     * action0 is 2131296303, three above accessibility_custom_action_9 (2131296300), so the
     * accessibility run and the action run are not contiguous.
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
    public static final int actions = 2131296321;
    public static final int activity_chooser_view_content = 2131296322;
    public static final int activity_dialog = 2131296323;
    public static final int add = 2131296325;
    public static final int address = 2131296329;
    public static final int address_default = 2131296333;
    public static final int address_map = 2131296340;
    public static final int address_select_line = 2131296342;
    public static final int alertTitle = 2131296358;
    public static final int async = 2131296365;
    public static final int auto = 2131296366;
    public static final int back_text = 2131296367;
    public static final int back_title_right_view = 2131296368;
    public static final int back_view = 2131296369;
    public static final int banner_selector_list = 2131296371;
    public static final int banner_view = 2131296372;
    /**
     * bcr_detail_bar, bcr_title and bg_line are deferred, with values 2131296374, 2131296375 and
     * 2131296377 from the static block. Those values place them between banner_view (2131296372)
     * and bgaqrcode_camera_preview (2131296379), matching where they are declared.
     */
    public static final int bcr_detail_bar;
    public static final int bcr_title;
    public static final int bg_line;
    public static final int bgaqrcode_camera_preview = 2131296379;
    public static final int blocking = 2131296389;
    /**
     * body_check_bar receives 2131296395 below, one under bottom (2131296396). A reference to it
     * compiles to a runtime field read, whereas a reference to bottom compiles to the literal
     * itself.
     */
    public static final int body_check_bar;
    public static final int bottom = 2131296396;
    /**
     * bottom_line (2131296398) and bottom_point (2131296401) interleave with the constants
     * bottom_list (2131296399) and bottom_operate (2131296400), so deferred and constant fields
     * share one numeric run.
     */
    public static final int bottom_line;
    public static final int bottom_list = 2131296399;
    public static final int bottom_operate = 2131296400;
    public static final int bottom_point;
    public static final int buttonPanel = 2131296427;
    public static final int cancel_action = 2131296430;
    public static final int cancel_list_window = 2131296432;
    public static final int cancel_select = 2131296436;
    /**
     * card_bg takes 2131296437 in the static block, between cancel_select (2131296436) and center
     * (2131296439).
     */
    public static final int card_bg;
    public static final int center = 2131296439;
    /**
     * check_count, check_info_list and check_report_bar (2131296445, 2131296446, 2131296448) are
     * deferred, while check_version just after them (2131296449) is a constant. A switch can use
     * check_version as a case but not the three before it.
     */
    public static final int check_count;
    public static final int check_info_list;
    public static final int check_report_bar;
    public static final int check_version = 2131296449;
    public static final int checkbox = 2131296450;
    public static final int checked = 2131296454;
    public static final int chronometer = 2131296455;
    public static final int click_read;
    public static final int close_pay = 2131296466;
    public static final int close_pwd = 2131296467;
    public static final int complete_select = 2131296490;
    public static final int container = 2131296504;
    public static final int content = 2131296505;
    public static final int contentPanel = 2131296506;
    public static final int coordinator = 2131296507;
    /**
     * count gets 2131296509, which keeps the run rising between coordinator (2131296507) and
     * custom (2131296517).
     */
    public static final int count;
    public static final int custom = 2131296517;
    public static final int customPanel = 2131296518;
    public static final int dataBinding = 2131296526;
    public static final int decor_content_parent = 2131296537;
    public static final int default_activity_button = 2131296538;
    /**
     * department holds 2131296548, directly below design_bottom_sheet (2131296549).
     */
    public static final int department;
    public static final int design_bottom_sheet = 2131296549;
    public static final int design_menu_item_action_area = 2131296550;
    public static final int design_menu_item_action_area_stub = 2131296551;
    public static final int design_menu_item_text = 2131296552;
    public static final int design_navigation_view = 2131296553;
    public static final int detail = 2131296554;
    public static final int detail_back_bar = 2131296556;
    /**
     * detail_content_view through detail_page_view take 2131296557 to 2131296561 in order, and
     * detail_title takes 2131296564. Those values wrap around the constants detail_scroll
     * (2131296562) and detail_single_back_bar (2131296563).
     */
    public static final int detail_content_view;
    public static final int detail_info;
    public static final int detail_info_list;
    public static final int detail_list;
    public static final int detail_page_view;
    public static final int detail_scroll = 2131296562;
    public static final int detail_single_back_bar = 2131296563;
    public static final int detail_title;
    public static final int dialog_button = 2131296581;
    /**
     * The doctor_ group mixes kinds. doctor_info (2131296591) and doctor_info_list (2131296593)
     * are deferred, but doctor_info_content (2131296592) between them is a constant, so some reads
     * in the group are compiled in and others are read from this class at runtime.
     */
    public static final int doctor_age;
    public static final int doctor_back_bar;
    public static final int doctor_function_list;
    public static final int doctor_head_image;
    public static final int doctor_hospital;
    public static final int doctor_info;
    public static final int doctor_info_content = 2131296592;
    public static final int doctor_info_list;
    public static final int doctor_info_title = 2131296594;
    public static final int doctor_name;
    public static final int doctor_name_content = 2131296596;
    public static final int doctor_sex;
    /**
     * doctor_sex_content is deferred (2131296598) although doctor_name_content is a constant. The
     * two can't be handled alike in a switch.
     */
    public static final int doctor_sex_content;
    public static final int edit_query = 2131296608;
    /**
     * The five emr_ fields take 2131296613 to 2131296617 in the static block, directly after
     * empty_view (2131296612).
     */
    public static final int emr_bar;
    public static final int emr_detail_bar;
    public static final int emr_list;
    public static final int emr_list_bottom_view;
    public static final int emr_title;
    public static final int empty_image = 2131296610;
    public static final int empty_title_bar = 2131296611;
    public static final int empty_view = 2131296612;
    /**
     * end is set to 2131296618 below, two under end_padder (2131296620).
     */
    public static final int end;
    public static final int end_padder = 2131296620;
    public static final int et_content = 2131296624;
    public static final int expand_activities_button = 2131296647;
    public static final int expanded_menu = 2131296648;
    public static final int fill = 2131296666;
    public static final int filled = 2131296669;
    public static final int fixed = 2131296670;
    public static final int forever = 2131296674;
    /**
     * fragment_content receives 2131296676, between forever (2131296674) and fullscreen
     * (2131296678).
     */
    public static final int fragment_content;
    public static final int fullscreen = 2131296678;
    /**
     * fun_bar, fun_detail_bottom_line, fun_info_bottom_line and fun_info_list take 2131296679 to
     * 2131296682, ending just under function_detail (2131296683).
     */
    public static final int fun_bar;
    public static final int fun_detail_bottom_line;
    public static final int fun_info_bottom_line;
    public static final int fun_info_list;
    public static final int function_detail = 2131296683;
    public static final int function_title = 2131296685;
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
    /**
     * image_icon is 2131296740, between image_all_list (2131296739) and image_item (2131296741).
     */
    public static final int image_icon;
    public static final int image_item = 2131296741;
    public static final int image_list = 2131296742;
    public static final int image_view_pager = 2131296743;
    public static final int img = 2131296744;
    public static final int info = 2131296750;
    /**
     * info_date, info_list and info_title get 2131296753, 2131296754 and 2131296756, between info
     * (2131296750) and inside (2131296757).
     */
    public static final int info_date;
    public static final int info_list;
    public static final int info_title;
    public static final int inside = 2131296757;
    public static final int introduce = 2131296764;
    public static final int invisible = 2131296765;
    public static final int italic = 2131296766;
    public static final int item_content = 2131296767;
    public static final int item_title = 2131296769;
    public static final int item_touch_helper_previous_elevation = 2131296770;
    public static final int iv_back = 2131296774;
    public static final int iv_logo = 2131296787;
    public static final int iv_pay = 2131296790;
    public static final int labeled = 2131296811;
    public static final int largeLabel = 2131296813;
    public static final int lay_down = 2131296814;
    public static final int left = 2131296815;
    public static final int line1 = 2131296819;
    public static final int line3 = 2131296820;
    /**
     * line_one (2131296821) and line_two (2131296822) follow line3 (2131296820). An underscore
     * sorts after a digit, so both come after line1 and line3.
     */
    public static final int line_one;
    public static final int line_two;
    public static final int listMode = 2131296825;
    public static final int list_item = 2131296827;
    public static final int ll_back = 2131296829;
    public static final int ll_day = 2131296839;
    public static final int ll_hour = 2131296843;
    public static final int ll_minute = 2131296847;
    public static final int ll_month = 2131296848;
    public static final int ll_result_content = 2131296860;
    public static final int ll_year = 2131296870;
    public static final int load_more = 2131296871;
    public static final int loading_text = 2131296874;
    public static final int login_title_layout = 2131296887;
    public static final int map_image = 2131296896;
    public static final int map_listview = 2131296897;
    public static final int margin = 2131296901;
    public static final int masked = 2131296902;
    public static final int media_actions = 2131296906;
    /**
     * medical_record_list is 2131296907, and mer_list_bottom_view on the next deferred line is
     * 2131296910.
     */
    public static final int medical_record_list;
    public static final int mer_list_bottom_view;
    public static final int message = 2131296918;
    public static final int middle_view = 2131296932;
    public static final int mini = 2131296933;
    /**
     * mr_bar (2131296938) and mr_info_bottom_line (2131296939) sit just below
     * mtrl_child_content_container (2131296941).
     */
    public static final int mr_bar;
    public static final int mr_info_bottom_line;
    public static final int mtrl_child_content_container = 2131296941;
    public static final int mtrl_internal_children_alpha_tag = 2131296942;
    public static final int multiply = 2131296943;
    public static final int name = 2131296945;
    public static final int navigation_header_container = 2131296948;
    public static final int none = 2131296956;
    public static final int normal = 2131296957;
    /**
     * normal_count takes 2131296958, one above normal (2131296957).
     */
    public static final int normal_count;
    public static final int notification_background = 2131296960;
    public static final int notification_main_column = 2131296961;
    public static final int notification_main_column_container = 2131296962;
    public static final int off = 2131296966;
    public static final int on = 2131296968;
    public static final int onAttachStateChangeListener = 2131296969;
    public static final int onDateChanged = 2131296970;
    /**
     * other_count gets 2131296998, one under outline (2131296999).
     */
    public static final int other_count;
    public static final int outline = 2131296999;
    public static final int packed = 2131297000;
    public static final int page_view = 2131297001;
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
    public static final int policy_content = 2131297064;
    public static final int progress_bar = 2131297066;
    public static final int progress_circular = 2131297067;
    public static final int progress_horizontal = 2131297068;
    public static final int project = 2131297069;
    public static final int pull_out = 2131297070;
    public static final int pull_to_refresh_head = 2131297071;
    public static final int pwd = 2131297072;
    public static final int radio = 2131297074;
    /**
     * record_type is 2131297093, directly below recycler_view (2131297094).
     */
    public static final int record_type;
    public static final int recycler_view = 2131297094;
    public static final int refresh_view = 2131297106;
    /**
     * report_date through report_search take 2131297107 to 2131297111, and return_top takes
     * 2131297118, all below right (2131297119).
     */
    public static final int report_date;
    public static final int report_image;
    public static final int report_list;
    public static final int report_name;
    public static final int report_search;
    public static final int return_top;
    public static final int right = 2131297119;
    public static final int right_icon = 2131297120;
    public static final int right_side = 2131297122;
    public static final int right_view = 2131297123;
    public static final int rl_address = 2131297128;
    public static final int rl_no_map = 2131297140;
    public static final int rv_city = 2131297156;
    public static final int rv_district = 2131297157;
    public static final int rv_provice = 2131297161;
    public static final int rv_street = 2131297162;
    /**
     * sanjiao holds 2131297167, directly under save_image_matrix (2131297168).
     */
    public static final int sanjiao;
    public static final int save_image_matrix = 2131297168;
    public static final int save_non_transition_alpha = 2131297169;
    public static final int save_scale_type = 2131297171;
    public static final int scanner_bar = 2131297176;
    public static final int screen = 2131297177;
    public static final int scrollIndicatorDown = 2131297179;
    public static final int scrollIndicatorUp = 2131297180;
    public static final int scrollView = 2131297181;
    public static final int scroll_view = 2131297182;
    public static final int scrollable = 2131297183;
    public static final int search_badge = 2131297184;
    public static final int search_bar = 2131297185;
    public static final int search_button = 2131297186;
    public static final int search_close_btn = 2131297187;
    public static final int search_edit_frame = 2131297188;
    public static final int search_go_btn = 2131297189;
    /**
     * search_image receives 2131297190, between search_go_btn (2131297189) and search_mag_icon
     * (2131297191).
     */
    public static final int search_image;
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
    public static final int status_bar_latest_event_content = 2131297295;
    public static final int stretch = 2131297300;
    public static final int submenuarrow = 2131297301;
    public static final int submit_area = 2131297302;
    public static final int sure_pay = 2131297310;
    public static final int switch_status = 2131297317;
    public static final int switch_title = 2131297318;
    public static final int switch_title_tips = 2131297319;
    public static final int tabMode = 2131297320;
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
    public static final int text = 2131297332;
    public static final int text2 = 2131297333;
    public static final int textSpacerNoButtons = 2131297334;
    public static final int textSpacerNoTitle = 2131297335;
    public static final int textWatcher = 2131297344;
    public static final int text_input_password_toggle = 2131297346;
    public static final int textinput_counter = 2131297347;
    public static final int textinput_error = 2131297348;
    public static final int textinput_helper_text = 2131297349;
    public static final int time = 2131297350;
    /**
     * time_icon is 2131297353, three above time (2131297350).
     */
    public static final int time_icon;
    public static final int tips_scroll = 2131297356;
    public static final int title = 2131297357;
    /**
     * title1, title2 and title3 take 2131297358 to 2131297360, between title (2131297357) and
     * titleDividerNoCustom (2131297361).
     */
    public static final int title1;
    public static final int title2;
    public static final int title3;
    public static final int titleDividerNoCustom = 2131297361;
    public static final int title_template = 2131297366;
    public static final int title_text = 2131297367;
    public static final int top = 2131297370;
    /**
     * top_bg, top_line and top_point get 2131297372 to 2131297374 in the static block.
     */
    public static final int top_bg;
    public static final int top_line;
    public static final int top_point;
    /**
     * topPanel breaks the rising order: it is declared after top_point (2131297374) but holds
     * 2131297371. Any lookup that assumes sorted values in declaration order, such as a binary
     * search, would miss it.
     */
    public static final int topPanel = 2131297371;
    public static final int touch_outside = 2131297376;
    public static final int transition_current_scene = 2131297383;
    public static final int transition_layout_save = 2131297384;
    public static final int transition_position = 2131297385;
    public static final int transition_scene_layoutid_cache = 2131297386;
    public static final int transition_transform = 2131297387;
    /**
     * turn_right_icon gets 2131297388, one above transition_transform (2131297387).
     */
    public static final int turn_right_icon;
    public static final int tv_address_info = 2131297394;
    public static final int tv_bar_title = 2131297397;
    public static final int tv_cancel = 2131297413;
    public static final int tv_error_content = 2131297422;
    public static final int tv_hint = 2131297432;
    public static final int tv_load_more = 2131297441;
    public static final int tv_loc_address = 2131297442;
    public static final int tv_map = 2131297446;
    public static final int tv_prompt = 2131297473;
    public static final int tv_sure = 2131297502;
    public static final int tv_tips_content = 2131297507;
    public static final int tv_tips_title = 2131297508;
    public static final int tv_title = 2131297509;
    public static final int tv_update_tips = 2131297520;
    public static final int type = 2131297535;
    public static final int unchecked = 2131297538;
    public static final int uniform = 2131297539;
    public static final int unlabeled = 2131297541;
    public static final int up = 2131297542;
    public static final int user_address = 2131297550;
    public static final int user_address_in = 2131297552;
    /**
     * user_doctor_bar holds 2131297553, one above user_address_in (2131297552).
     */
    public static final int user_doctor_bar;
    public static final int user_name = 2131297562;
    public static final int user_phone = 2131297563;
    public static final int version_title = 2131297573;
    public static final int view_offset_helper = 2131297575;
    public static final int visible = 2131297577;
    /**
     * warn_normal takes 2131297582, between visible (2131297577) and wrap (2131297589).
     */
    public static final int warn_normal;
    public static final int wrap = 2131297589;
    public static final int wrap_content = 2131297590;
    public static final int wv_city = 2131297591;
    public static final int wv_day = 2131297592;
    public static final int wv_district = 2131297593;
    public static final int wv_hour = 2131297594;
    public static final int wv_minute = 2131297595;
    public static final int wv_month = 2131297596;
    public static final int wv_province = 2131297598;
    public static final int wv_street = 2131297599;
    public static final int wv_year = 2131297600;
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
    /**
     * year is set to 2131297613, between xlistview_header_time (2131297610) and zxingview
     * (2131297614).
     */
    public static final int year;
    /**
     * zxingview holds 2131297614, the largest value in the class.
     */
    public static final int zxingview = 2131297614;

    static {
        // Each blank final declared above gets exactly one assignment here, and the compiler
        // rejects the class if one is missed or assigned twice. The block runs once, when IdRes is
        // first initialized, and that happens before any deferred field can be read. Reading one
        // of the literal-initialized constants does not by itself initialize the class.
        abnormal_count = 2131296264;
        bcr_detail_bar = 2131296374;
        bcr_title = 2131296375;
        bg_line = 2131296377;
        body_check_bar = 2131296395;
        bottom_line = 2131296398;
        bottom_point = 2131296401;
        card_bg = 2131296437;
        check_count = 2131296445;
        check_info_list = 2131296446;
        check_report_bar = 2131296448;
        click_read = 2131296463;
        // count and the other deferred ids are loaded from this class at runtime, so a changed
        // value here reaches callers without rebuilding them, unlike the constants above.
        count = 2131296509;
        department = 2131296548;
        detail_content_view = 2131296557;
        detail_info = 2131296558;
        detail_info_list = 2131296559;
        detail_list = 2131296560;
        detail_page_view = 2131296561;
        detail_title = 2131296564;
        doctor_age = 2131296586;
        doctor_back_bar = 2131296587;
        doctor_function_list = 2131296588;
        doctor_head_image = 2131296589;
        doctor_hospital = 2131296590;
        doctor_info = 2131296591;
        doctor_info_list = 2131296593;
        doctor_name = 2131296595;
        doctor_sex = 2131296597;
        doctor_sex_content = 2131296598;
        emr_bar = 2131296613;
        emr_detail_bar = 2131296614;
        emr_list = 2131296615;
        emr_list_bottom_view = 2131296616;
        emr_title = 2131296617;
        // end is assigned here, so it is not a constant variable even though it is static final. A
        // switch case label must use a literal or a constant field instead.
        end = 2131296618;
        fragment_content = 2131296676;
        fun_bar = 2131296679;
        fun_detail_bottom_line = 2131296680;
        fun_info_bottom_line = 2131296681;
        fun_info_list = 2131296682;
        image_icon = 2131296740;
        info_date = 2131296753;
        info_list = 2131296754;
        info_title = 2131296756;
        line_one = 2131296821;
        line_two = 2131296822;
        medical_record_list = 2131296907;
        mer_list_bottom_view = 2131296910;
        mr_bar = 2131296938;
        mr_info_bottom_line = 2131296939;
        normal_count = 2131296958;
        other_count = 2131296998;
        record_type = 2131297093;
        report_date = 2131297107;
        report_image = 2131297108;
        report_list = 2131297109;
        report_name = 2131297110;
        report_search = 2131297111;
        return_top = 2131297118;
        // sanjiao, search_image and the remaining assignments keep the alphabetical order of their
        // declarations, which makes a missing line easy to spot when fields are added.
        sanjiao = 2131297167;
        search_image = 2131297190;
        time_icon = 2131297353;
        title1 = 2131297358;
        title2 = 2131297359;
        title3 = 2131297360;
        top_bg = 2131297372;
        top_line = 2131297373;
        top_point = 2131297374;
        turn_right_icon = 2131297388;
        user_doctor_bar = 2131297553;
        warn_normal = 2131297582;
        // year is the last deferred field. After this line every blank final in IdRes holds its
        // value.
        year = 2131297613;
    }
}
