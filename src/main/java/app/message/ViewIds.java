package app.message;

/**
 * Integer view resource identifiers. Most are constant expressions, which javac copies into every
 * class that reads them, so changing one needs a rebuild of those classes. The six blank finals
 * assigned in the static block below are not constants. They are read when this class is
 * initialised, and they cannot be used as switch case labels or annotation values.
 */
public final class ViewIds {
  /** The resource identifier for {@code about_image}. */
  public static final int about_image = 2131296266;

  /** The resource identifier for {@code accessibility_action_clickable_span}. */
  public static final int accessibility_action_clickable_span = 2131296268;

  /** The resource identifier for {@code accessibility_custom_action_0}. */
  public static final int accessibility_custom_action_0 = 2131296269;

  /** The resource identifier for {@code accessibility_custom_action_1}. */
  public static final int accessibility_custom_action_1 = 2131296270;

  /** The resource identifier for {@code accessibility_custom_action_10}. */
  public static final int accessibility_custom_action_10 = 2131296271;

  /** The resource identifier for {@code accessibility_custom_action_11}. */
  public static final int accessibility_custom_action_11 = 2131296272;

  /** The resource identifier for {@code accessibility_custom_action_12}. */
  public static final int accessibility_custom_action_12 = 2131296273;

  /** The resource identifier for {@code accessibility_custom_action_13}. */
  public static final int accessibility_custom_action_13 = 2131296274;

  /** The resource identifier for {@code accessibility_custom_action_14}. */
  public static final int accessibility_custom_action_14 = 2131296275;

  /** The resource identifier for {@code accessibility_custom_action_15}. */
  public static final int accessibility_custom_action_15 = 2131296276;

  /** The resource identifier for {@code accessibility_custom_action_16}. */
  public static final int accessibility_custom_action_16 = 2131296277;

  /** The resource identifier for {@code accessibility_custom_action_17}. */
  public static final int accessibility_custom_action_17 = 2131296278;

  /** The resource identifier for {@code accessibility_custom_action_18}. */
  public static final int accessibility_custom_action_18 = 2131296279;

  /** The resource identifier for {@code accessibility_custom_action_19}. */
  public static final int accessibility_custom_action_19 = 2131296280;

  /** The resource identifier for {@code accessibility_custom_action_2}. */
  public static final int accessibility_custom_action_2 = 2131296281;

  /** The resource identifier for {@code accessibility_custom_action_20}. */
  public static final int accessibility_custom_action_20 = 2131296282;

  /** The resource identifier for {@code accessibility_custom_action_21}. */
  public static final int accessibility_custom_action_21 = 2131296283;

  /** The resource identifier for {@code accessibility_custom_action_22}. */
  public static final int accessibility_custom_action_22 = 2131296284;

  /** The resource identifier for {@code accessibility_custom_action_23}. */
  public static final int accessibility_custom_action_23 = 2131296285;

  /** The resource identifier for {@code accessibility_custom_action_24}. */
  public static final int accessibility_custom_action_24 = 2131296286;

  /** The resource identifier for {@code accessibility_custom_action_25}. */
  public static final int accessibility_custom_action_25 = 2131296287;

  /** The resource identifier for {@code accessibility_custom_action_26}. */
  public static final int accessibility_custom_action_26 = 2131296288;

  /** The resource identifier for {@code accessibility_custom_action_27}. */
  public static final int accessibility_custom_action_27 = 2131296289;

  /** The resource identifier for {@code accessibility_custom_action_28}. */
  public static final int accessibility_custom_action_28 = 2131296290;

  /** The resource identifier for {@code accessibility_custom_action_29}. */
  public static final int accessibility_custom_action_29 = 2131296291;

  /** The resource identifier for {@code accessibility_custom_action_3}. */
  public static final int accessibility_custom_action_3 = 2131296292;

  /** The resource identifier for {@code accessibility_custom_action_30}. */
  public static final int accessibility_custom_action_30 = 2131296293;

  /** The resource identifier for {@code accessibility_custom_action_31}. */
  public static final int accessibility_custom_action_31 = 2131296294;

  /** The resource identifier for {@code accessibility_custom_action_4}. */
  public static final int accessibility_custom_action_4 = 2131296295;

  /** The resource identifier for {@code accessibility_custom_action_5}. */
  public static final int accessibility_custom_action_5 = 2131296296;

  /** The resource identifier for {@code accessibility_custom_action_6}. */
  public static final int accessibility_custom_action_6 = 2131296297;

  /** The resource identifier for {@code accessibility_custom_action_7}. */
  public static final int accessibility_custom_action_7 = 2131296298;

  /** The resource identifier for {@code accessibility_custom_action_8}. */
  public static final int accessibility_custom_action_8 = 2131296299;

  /** The resource identifier for {@code accessibility_custom_action_9}. */
  public static final int accessibility_custom_action_9 = 2131296300;

  /** The resource identifier for {@code action0}. */
  public static final int action0 = 2131296303;

  /** The resource identifier for {@code action_bar}. */
  public static final int action_bar = 2131296304;

  /** The resource identifier for {@code action_bar_activity_content}. */
  public static final int action_bar_activity_content = 2131296305;

  /** The resource identifier for {@code action_bar_container}. */
  public static final int action_bar_container = 2131296306;

  /** The resource identifier for {@code action_bar_root}. */
  public static final int action_bar_root = 2131296307;

  /** The resource identifier for {@code action_bar_spinner}. */
  public static final int action_bar_spinner = 2131296308;

  /** The resource identifier for {@code action_bar_subtitle}. */
  public static final int action_bar_subtitle = 2131296309;

  /** The resource identifier for {@code action_bar_title}. */
  public static final int action_bar_title = 2131296310;

  /** The resource identifier for {@code action_container}. */
  public static final int action_container = 2131296311;

  /** The resource identifier for {@code action_context_bar}. */
  public static final int action_context_bar = 2131296312;

  /** The resource identifier for {@code action_divider}. */
  public static final int action_divider = 2131296313;

  /** The resource identifier for {@code action_image}. */
  public static final int action_image = 2131296314;

  /** The resource identifier for {@code action_menu_divider}. */
  public static final int action_menu_divider = 2131296315;

  /** The resource identifier for {@code action_menu_presenter}. */
  public static final int action_menu_presenter = 2131296316;

  /** The resource identifier for {@code action_mode_bar}. */
  public static final int action_mode_bar = 2131296317;

  /** The resource identifier for {@code action_mode_bar_stub}. */
  public static final int action_mode_bar_stub = 2131296318;

  /** The resource identifier for {@code action_mode_close_button}. */
  public static final int action_mode_close_button = 2131296319;

  /** The resource identifier for {@code action_text}. */
  public static final int action_text = 2131296320;

  /** The resource identifier for {@code actions}. */
  public static final int actions = 2131296321;

  /** The resource identifier for {@code activity_chooser_view_content}. */
  public static final int activity_chooser_view_content = 2131296322;

  /** The resource identifier for {@code activity_dialog}. */
  public static final int activity_dialog = 2131296323;

  /** The resource identifier for {@code add}. */
  public static final int add = 2131296325;

  /** The resource identifier for {@code address}. */
  public static final int address = 2131296329;

  /** The resource identifier for {@code address_default}. */
  public static final int address_default = 2131296333;

  /** The resource identifier for {@code address_map}. */
  public static final int address_map = 2131296340;

  /** The resource identifier for {@code address_select_line}. */
  public static final int address_select_line = 2131296342;

  /** The resource identifier for {@code alertTitle}. */
  public static final int alertTitle = 2131296358;

  /** The resource identifier for {@code async}. */
  public static final int async = 2131296365;

  /** The resource identifier for {@code auto}. */
  public static final int auto = 2131296366;

  /** The resource identifier for {@code back_text}. */
  public static final int back_text = 2131296367;

  /** The resource identifier for {@code back_title_right_view}. */
  public static final int back_title_right_view = 2131296368;

  /** The resource identifier for {@code back_view}. */
  public static final int back_view = 2131296369;

  /** The resource identifier for {@code banner_selector_list}. */
  public static final int banner_selector_list = 2131296371;

  /** The resource identifier for {@code banner_view}. */
  public static final int banner_view = 2131296372;

  /** The resource identifier for {@code bgaqrcode_camera_preview}. */
  public static final int bgaqrcode_camera_preview = 2131296379;

  /** The resource identifier for {@code blocking}. */
  public static final int blocking = 2131296389;

  /** The resource identifier for {@code bottom}. */
  public static final int bottom = 2131296396;

  /** The resource identifier for {@code bottom_line}. */
  public static final int bottom_line = 2131296398;

  /** The resource identifier for {@code bottom_list}. */
  public static final int bottom_list = 2131296399;

  /** The resource identifier for {@code bottom_operate}. */
  public static final int bottom_operate = 2131296400;

  /** The resource identifier for {@code buttonPanel}. */
  public static final int buttonPanel = 2131296427;

  /** The resource identifier for {@code cancel_action}. */
  public static final int cancel_action = 2131296430;

  /** The resource identifier for {@code cancel_list_window}. */
  public static final int cancel_list_window = 2131296432;

  /** The resource identifier for {@code cancel_select}. */
  public static final int cancel_select = 2131296436;

  /** The resource identifier for {@code center}. */
  public static final int center = 2131296439;

  /** The resource identifier for {@code check_version}. */
  public static final int check_version = 2131296449;

  /** The resource identifier for {@code checkbox}. */
  public static final int checkbox = 2131296450;

  /** The resource identifier for {@code checked}. */
  public static final int checked = 2131296454;

  /** The resource identifier for {@code chronometer}. */
  public static final int chronometer = 2131296455;

  /** The resource identifier for {@code close_pay}. */
  public static final int close_pay = 2131296466;

  /** The resource identifier for {@code close_pwd}. */
  public static final int close_pwd = 2131296467;

  /** The resource identifier for {@code complete_select}. */
  public static final int complete_select = 2131296490;

  /** The resource identifier for {@code container}. */
  public static final int container = 2131296504;

  /** The resource identifier for {@code content}. */
  public static final int content = 2131296505;

  /** The resource identifier for {@code contentPanel}. */
  public static final int contentPanel = 2131296506;

  /** The resource identifier for {@code coordinator}. */
  public static final int coordinator = 2131296507;

  /** The resource identifier for {@code custom}. */
  public static final int custom = 2131296517;

  /** The resource identifier for {@code customPanel}. */
  public static final int customPanel = 2131296518;

  /** The resource identifier for {@code dataBinding}. */
  public static final int dataBinding = 2131296526;

  /** The resource identifier for {@code decor_content_parent}. */
  public static final int decor_content_parent = 2131296537;

  /** The resource identifier for {@code default_activity_button}. */
  public static final int default_activity_button = 2131296538;

  /** The resource identifier for {@code design_bottom_sheet}. */
  public static final int design_bottom_sheet = 2131296549;

  /** The resource identifier for {@code design_menu_item_action_area}. */
  public static final int design_menu_item_action_area = 2131296550;

  /** The resource identifier for {@code design_menu_item_action_area_stub}. */
  public static final int design_menu_item_action_area_stub = 2131296551;

  /** The resource identifier for {@code design_menu_item_text}. */
  public static final int design_menu_item_text = 2131296552;

  /** The resource identifier for {@code design_navigation_view}. */
  public static final int design_navigation_view = 2131296553;

  /** The resource identifier for {@code detail}. */
  public static final int detail = 2131296554;

  /** The resource identifier for {@code detail_back_bar}. */
  public static final int detail_back_bar = 2131296556;

  /** The resource identifier for {@code detail_scroll}. */
  public static final int detail_scroll = 2131296562;

  /** The resource identifier for {@code detail_single_back_bar}. */
  public static final int detail_single_back_bar = 2131296563;

  /** The resource identifier for {@code dialog_button}. */
  public static final int dialog_button = 2131296581;

  /** The resource identifier for {@code edit_query}. */
  public static final int edit_query = 2131296608;

  /** The resource identifier for {@code empty_image}. */
  public static final int empty_image = 2131296610;

  /** The resource identifier for {@code empty_title_bar}. */
  public static final int empty_title_bar = 2131296611;

  /** The resource identifier for {@code empty_view}. */
  public static final int empty_view = 2131296612;

  /** The resource identifier for {@code end}. */
  public static final int end = 2131296618;

  /** The resource identifier for {@code end_padder}. */
  public static final int end_padder = 2131296620;

  /** The resource identifier for {@code et_content}. */
  public static final int et_content = 2131296624;

  /** The resource identifier for {@code expand_activities_button}. */
  public static final int expand_activities_button = 2131296647;

  /** The resource identifier for {@code expanded_menu}. */
  public static final int expanded_menu = 2131296648;

  /** The resource identifier for {@code fill}. */
  public static final int fill = 2131296666;

  /** The resource identifier for {@code filled}. */
  public static final int filled = 2131296669;

  /** The resource identifier for {@code fixed}. */
  public static final int fixed = 2131296670;

  /** The resource identifier for {@code forever}. */
  public static final int forever = 2131296674;

  /** The resource identifier for {@code fullscreen}. */
  public static final int fullscreen = 2131296678;

  /** The resource identifier for {@code ghost_view}. */
  public static final int ghost_view = 2131296686;

  /** The resource identifier for {@code gone}. */
  public static final int gone = 2131296687;

  /** The resource identifier for {@code group_divider}. */
  public static final int group_divider = 2131296689;

  /** The resource identifier for {@code health_time}. */
  public static final int health_time = 2131296707;

  /** The resource identifier for {@code health_title}. */
  public static final int health_title = 2131296709;

  /** The resource identifier for {@code health_unit}. */
  public static final int health_unit = 2131296711;

  /** The resource identifier for {@code health_value}. */
  public static final int health_value = 2131296712;

  /** The resource identifier for {@code home}. */
  public static final int home = 2131296729;

  /** The resource identifier for {@code icon}. */
  public static final int icon = 2131296734;

  /** The resource identifier for {@code icon_group}. */
  public static final int icon_group = 2131296735;

  /** The resource identifier for {@code image}. */
  public static final int image = 2131296738;

  /** The resource identifier for {@code image_all_list}. */
  public static final int image_all_list = 2131296739;

  /** The resource identifier for {@code image_item}. */
  public static final int image_item = 2131296741;

  /** The resource identifier for {@code image_list}. */
  public static final int image_list = 2131296742;

  /** The resource identifier for {@code image_view_pager}. */
  public static final int image_view_pager = 2131296743;

  /** The resource identifier for {@code img}. */
  public static final int img = 2131296744;

  /** The resource identifier for {@code info}. */
  public static final int info = 2131296750;

  /** The resource identifier for {@code inside}. */
  public static final int inside = 2131296757;

  /** The resource identifier for {@code introduce}. */
  public static final int introduce = 2131296764;

  /** The resource identifier for {@code invisible}. */
  public static final int invisible = 2131296765;

  /** The resource identifier for {@code italic}. */
  public static final int italic = 2131296766;

  /** The resource identifier for {@code item_touch_helper_previous_elevation}. */
  public static final int item_touch_helper_previous_elevation = 2131296770;

  /** The resource identifier for {@code iv_back}. */
  public static final int iv_back = 2131296774;

  /** The resource identifier for {@code iv_logo}. */
  public static final int iv_logo = 2131296787;

  /** The resource identifier for {@code iv_pay}. */
  public static final int iv_pay = 2131296790;

  /** The resource identifier for {@code labeled}. */
  public static final int labeled = 2131296811;

  /** The resource identifier for {@code largeLabel}. */
  public static final int largeLabel = 2131296813;

  /** The resource identifier for {@code lay_down}. */
  public static final int lay_down = 2131296814;

  /** The resource identifier for {@code left}. */
  public static final int left = 2131296815;

  /** The resource identifier for {@code line1}. */
  public static final int line1 = 2131296819;

  /** The resource identifier for {@code line3}. */
  public static final int line3 = 2131296820;

  /** The resource identifier for {@code listMode}. */
  public static final int listMode = 2131296825;

  /** The resource identifier for {@code list_item}. */
  public static final int list_item = 2131296827;

  /** The resource identifier for {@code ll_back}. */
  public static final int ll_back = 2131296829;

  /** The resource identifier for {@code ll_day}. */
  public static final int ll_day = 2131296839;

  /** The resource identifier for {@code ll_hour}. */
  public static final int ll_hour = 2131296843;

  /** The resource identifier for {@code ll_minute}. */
  public static final int ll_minute = 2131296847;

  /** The resource identifier for {@code ll_month}. */
  public static final int ll_month = 2131296848;

  /** The resource identifier for {@code ll_result_content}. */
  public static final int ll_result_content = 2131296860;

  /** The resource identifier for {@code ll_year}. */
  public static final int ll_year = 2131296870;

  /** The resource identifier for {@code load_more}. */
  public static final int load_more = 2131296871;

  /** The resource identifier for {@code loading_text}. */
  public static final int loading_text = 2131296874;

  /** The resource identifier for {@code login_title_layout}. */
  public static final int login_title_layout = 2131296887;

  /** The resource identifier for {@code map_image}. */
  public static final int map_image = 2131296896;

  /** The resource identifier for {@code map_listview}. */
  public static final int map_listview = 2131296897;

  /** The resource identifier for {@code margin}. */
  public static final int margin = 2131296901;

  /** The resource identifier for {@code masked}. */
  public static final int masked = 2131296902;

  /** The resource identifier for {@code media_actions}. */
  public static final int media_actions = 2131296906;

  /** The resource identifier for {@code message}. */
  public static final int message = 2131296918;

  /** The resource identifier for {@code message_back_title}. */
  public static final int message_back_title;

  /** The resource identifier for {@code message_drawable}. */
  public static final int message_drawable;

  /** The resource identifier for {@code message_list_view}. */
  public static final int message_list_view;

  /** The resource identifier for {@code message_time}. */
  public static final int message_time;

  /** The resource identifier for {@code message_tips}. */
  public static final int message_tips = 2131296924;

  /** The resource identifier for {@code message_title}. */
  public static final int message_title = 2131296925;

  /** The resource identifier for {@code middle_view}. */
  public static final int middle_view = 2131296932;

  /** The resource identifier for {@code mini}. */
  public static final int mini = 2131296933;

  /** The resource identifier for {@code mtrl_child_content_container}. */
  public static final int mtrl_child_content_container = 2131296941;

  /** The resource identifier for {@code mtrl_internal_children_alpha_tag}. */
  public static final int mtrl_internal_children_alpha_tag = 2131296942;

  /** The resource identifier for {@code multiply}. */
  public static final int multiply = 2131296943;

  /** The resource identifier for {@code name}. */
  public static final int name = 2131296945;

  /** The resource identifier for {@code navigation_header_container}. */
  public static final int navigation_header_container = 2131296948;

  /** The resource identifier for {@code none}. */
  public static final int none = 2131296956;

  /** The resource identifier for {@code normal}. */
  public static final int normal = 2131296957;

  /** The resource identifier for {@code notification_background}. */
  public static final int notification_background = 2131296960;

  /** The resource identifier for {@code notification_main_column}. */
  public static final int notification_main_column = 2131296961;

  /** The resource identifier for {@code notification_main_column_container}. */
  public static final int notification_main_column_container = 2131296962;

  /** The resource identifier for {@code off}. */
  public static final int off = 2131296966;

  /** The resource identifier for {@code on}. */
  public static final int on = 2131296968;

  /** The resource identifier for {@code onAttachStateChangeListener}. */
  public static final int onAttachStateChangeListener = 2131296969;

  /** The resource identifier for {@code onDateChanged}. */
  public static final int onDateChanged = 2131296970;

  /** The resource identifier for {@code outline}. */
  public static final int outline = 2131296999;

  /** The resource identifier for {@code packed}. */
  public static final int packed = 2131297000;

  /** The resource identifier for {@code parallax}. */
  public static final int parallax = 2131297002;

  /** The resource identifier for {@code parent}. */
  public static final int parent = 2131297003;

  /** The resource identifier for {@code parentPanel}. */
  public static final int parentPanel = 2131297004;

  /** The resource identifier for {@code parent_matrix}. */
  public static final int parent_matrix = 2131297005;

  /** The resource identifier for {@code pay_title_line}. */
  public static final int pay_title_line = 2131297026;

  /** The resource identifier for {@code pay_way}. */
  public static final int pay_way = 2131297028;

  /** The resource identifier for {@code pay_way_list}. */
  public static final int pay_way_list = 2131297030;

  /** The resource identifier for {@code pay_way_select}. */
  public static final int pay_way_select = 2131297031;

  /** The resource identifier for {@code pb_loading}. */
  public static final int pb_loading = 2131297035;

  /** The resource identifier for {@code percent}. */
  public static final int percent = 2131297043;

  /** The resource identifier for {@code pin}. */
  public static final int pin = 2131297051;

  /** The resource identifier for {@code policy_content}. */
  public static final int policy_content = 2131297064;

  /** The resource identifier for {@code progress_bar}. */
  public static final int progress_bar = 2131297066;

  /** The resource identifier for {@code progress_circular}. */
  public static final int progress_circular = 2131297067;

  /** The resource identifier for {@code progress_horizontal}. */
  public static final int progress_horizontal = 2131297068;

  /** The resource identifier for {@code pull_out}. */
  public static final int pull_out = 2131297070;

  /** The resource identifier for {@code pull_to_refresh_head}. */
  public static final int pull_to_refresh_head = 2131297071;

  /** The resource identifier for {@code pwd}. */
  public static final int pwd = 2131297072;

  /** The resource identifier for {@code radio}. */
  public static final int radio = 2131297074;

  /** The resource identifier for {@code recycler_view}. */
  public static final int recycler_view = 2131297094;

  /** The resource identifier for {@code refresh_message}. */
  public static final int refresh_message;

  /** The resource identifier for {@code refresh_view}. */
  public static final int refresh_view = 2131297106;

  /** The resource identifier for {@code right}. */
  public static final int right = 2131297119;

  /** The resource identifier for {@code right_icon}. */
  public static final int right_icon = 2131297120;

  /** The resource identifier for {@code right_side}. */
  public static final int right_side = 2131297122;

  /** The resource identifier for {@code right_view}. */
  public static final int right_view = 2131297123;

  /** The resource identifier for {@code rl_address}. */
  public static final int rl_address = 2131297128;

  /** The resource identifier for {@code rl_no_map}. */
  public static final int rl_no_map = 2131297140;

  /** The resource identifier for {@code rv_city}. */
  public static final int rv_city = 2131297156;

  /** The resource identifier for {@code rv_district}. */
  public static final int rv_district = 2131297157;

  /** The resource identifier for {@code rv_provice}. */
  public static final int rv_provice = 2131297161;

  /** The resource identifier for {@code rv_street}. */
  public static final int rv_street = 2131297162;

  /** The resource identifier for {@code save_image_matrix}. */
  public static final int save_image_matrix = 2131297168;

  /** The resource identifier for {@code save_non_transition_alpha}. */
  public static final int save_non_transition_alpha = 2131297169;

  /** The resource identifier for {@code save_scale_type}. */
  public static final int save_scale_type = 2131297171;

  /** The resource identifier for {@code scanner_bar}. */
  public static final int scanner_bar = 2131297176;

  /** The resource identifier for {@code screen}. */
  public static final int screen = 2131297177;

  /** The resource identifier for {@code scrollIndicatorDown}. */
  public static final int scrollIndicatorDown = 2131297179;

  /** The resource identifier for {@code scrollIndicatorUp}. */
  public static final int scrollIndicatorUp = 2131297180;

  /** The resource identifier for {@code scrollView}. */
  public static final int scrollView = 2131297181;

  /** The resource identifier for {@code scroll_view}. */
  public static final int scroll_view = 2131297182;

  /** The resource identifier for {@code scrollable}. */
  public static final int scrollable = 2131297183;

  /** The resource identifier for {@code search_badge}. */
  public static final int search_badge = 2131297184;

  /** The resource identifier for {@code search_bar}. */
  public static final int search_bar = 2131297185;

  /** The resource identifier for {@code search_button}. */
  public static final int search_button = 2131297186;

  /** The resource identifier for {@code search_close_btn}. */
  public static final int search_close_btn = 2131297187;

  /** The resource identifier for {@code search_edit_frame}. */
  public static final int search_edit_frame = 2131297188;

  /** The resource identifier for {@code search_go_btn}. */
  public static final int search_go_btn = 2131297189;

  /** The resource identifier for {@code search_mag_icon}. */
  public static final int search_mag_icon = 2131297191;

  /** The resource identifier for {@code search_plate}. */
  public static final int search_plate = 2131297192;

  /** The resource identifier for {@code search_src_text}. */
  public static final int search_src_text = 2131297193;

  /** The resource identifier for {@code search_voice_btn}. */
  public static final int search_voice_btn = 2131297195;

  /** The resource identifier for {@code select_dialog_listview}. */
  public static final int select_dialog_listview = 2131297198;

  /** The resource identifier for {@code selected}. */
  public static final int selected = 2131297202;

  /** The resource identifier for {@code selector_image_view}. */
  public static final int selector_image_view = 2131297205;

  /** The resource identifier for {@code shortcut}. */
  public static final int shortcut = 2131297257;

  /** The resource identifier for {@code smallLabel}. */
  public static final int smallLabel = 2131297263;

  /** The resource identifier for {@code snackbar_action}. */
  public static final int snackbar_action = 2131297266;

  /** The resource identifier for {@code snackbar_text}. */
  public static final int snackbar_text = 2131297267;

  /** The resource identifier for {@code spacer}. */
  public static final int spacer = 2131297272;

  /** The resource identifier for {@code split_action_bar}. */
  public static final int split_action_bar = 2131297273;

  /** The resource identifier for {@code spread}. */
  public static final int spread = 2131297276;

  /** The resource identifier for {@code spread_inside}. */
  public static final int spread_inside = 2131297277;

  /** The resource identifier for {@code src_atop}. */
  public static final int src_atop = 2131297278;

  /** The resource identifier for {@code src_in}. */
  public static final int src_in = 2131297279;

  /** The resource identifier for {@code src_over}. */
  public static final int src_over = 2131297280;

  /** The resource identifier for {@code start}. */
  public static final int start = 2131297283;

  /** The resource identifier for {@code status_bar_latest_event_content}. */
  public static final int status_bar_latest_event_content = 2131297295;

  /** The resource identifier for {@code stretch}. */
  public static final int stretch = 2131297300;

  /** The resource identifier for {@code submenuarrow}. */
  public static final int submenuarrow = 2131297301;

  /** The resource identifier for {@code submit_area}. */
  public static final int submit_area = 2131297302;

  /** The resource identifier for {@code sure_pay}. */
  public static final int sure_pay = 2131297310;

  /** The resource identifier for {@code switch_status}. */
  public static final int switch_status = 2131297317;

  /** The resource identifier for {@code switch_title}. */
  public static final int switch_title = 2131297318;

  /** The resource identifier for {@code switch_title_tips}. */
  public static final int switch_title_tips = 2131297319;

  /** The resource identifier for {@code tabMode}. */
  public static final int tabMode = 2131297320;

  /** The resource identifier for {@code tag_accessibility_actions}. */
  public static final int tag_accessibility_actions = 2131297321;

  /** The resource identifier for {@code tag_accessibility_clickable_spans}. */
  public static final int tag_accessibility_clickable_spans = 2131297322;

  /** The resource identifier for {@code tag_accessibility_heading}. */
  public static final int tag_accessibility_heading = 2131297323;

  /** The resource identifier for {@code tag_accessibility_pane_title}. */
  public static final int tag_accessibility_pane_title = 2131297324;

  /** The resource identifier for {@code tag_screen_reader_focusable}. */
  public static final int tag_screen_reader_focusable = 2131297325;

  /** The resource identifier for {@code tag_transition_group}. */
  public static final int tag_transition_group = 2131297326;

  /** The resource identifier for {@code tag_unhandled_key_event_manager}. */
  public static final int tag_unhandled_key_event_manager = 2131297327;

  /** The resource identifier for {@code tag_unhandled_key_listeners}. */
  public static final int tag_unhandled_key_listeners = 2131297328;

  /** The resource identifier for {@code tel_phone}. */
  public static final int tel_phone = 2131297329;

  /** The resource identifier for {@code telphone_image}. */
  public static final int telphone_image = 2131297330;

  /** The resource identifier for {@code tempValue}. */
  public static final int tempValue = 2131297331;

  /** The resource identifier for {@code text}. */
  public static final int text = 2131297332;

  /** The resource identifier for {@code text2}. */
  public static final int text2 = 2131297333;

  /** The resource identifier for {@code textSpacerNoButtons}. */
  public static final int textSpacerNoButtons = 2131297334;

  /** The resource identifier for {@code textSpacerNoTitle}. */
  public static final int textSpacerNoTitle = 2131297335;

  /** The resource identifier for {@code textWatcher}. */
  public static final int textWatcher = 2131297344;

  /** The resource identifier for {@code text_input_password_toggle}. */
  public static final int text_input_password_toggle = 2131297346;

  /** The resource identifier for {@code textinput_counter}. */
  public static final int textinput_counter = 2131297347;

  /** The resource identifier for {@code textinput_error}. */
  public static final int textinput_error = 2131297348;

  /** The resource identifier for {@code textinput_helper_text}. */
  public static final int textinput_helper_text = 2131297349;

  /** The resource identifier for {@code time}. */
  public static final int time = 2131297350;

  /** The resource identifier for {@code tips_scroll}. */
  public static final int tips_scroll = 2131297356;

  /** The resource identifier for {@code title}. */
  public static final int title = 2131297357;

  /** The resource identifier for {@code titleDividerNoCustom}. */
  public static final int titleDividerNoCustom = 2131297361;

  /** The resource identifier for {@code title_template}. */
  public static final int title_template = 2131297366;

  /** The resource identifier for {@code title_text}. */
  public static final int title_text = 2131297367;

  /** The resource identifier for {@code top}. */
  public static final int top = 2131297370;

  /** The resource identifier for {@code topPanel}. */
  public static final int topPanel = 2131297371;

  /** The resource identifier for {@code top_line}. */
  public static final int top_line = 2131297373;

  /** The resource identifier for {@code touch_outside}. */
  public static final int touch_outside = 2131297376;

  /** The resource identifier for {@code transition_current_scene}. */
  public static final int transition_current_scene = 2131297383;

  /** The resource identifier for {@code transition_layout_save}. */
  public static final int transition_layout_save = 2131297384;

  /** The resource identifier for {@code transition_position}. */
  public static final int transition_position = 2131297385;

  /** The resource identifier for {@code transition_scene_layoutid_cache}. */
  public static final int transition_scene_layoutid_cache = 2131297386;

  /** The resource identifier for {@code transition_transform}. */
  public static final int transition_transform = 2131297387;

  /** The resource identifier for {@code tv_address_info}. */
  public static final int tv_address_info = 2131297394;

  /** The resource identifier for {@code tv_bar_title}. */
  public static final int tv_bar_title = 2131297397;

  /** The resource identifier for {@code tv_cancel}. */
  public static final int tv_cancel = 2131297413;

  /** The resource identifier for {@code tv_error_content}. */
  public static final int tv_error_content = 2131297422;

  /** The resource identifier for {@code tv_hint}. */
  public static final int tv_hint = 2131297432;

  /** The resource identifier for {@code tv_load_more}. */
  public static final int tv_load_more = 2131297441;

  /** The resource identifier for {@code tv_loc_address}. */
  public static final int tv_loc_address = 2131297442;

  /** The resource identifier for {@code tv_map}. */
  public static final int tv_map = 2131297446;

  /** The resource identifier for {@code tv_prompt}. */
  public static final int tv_prompt = 2131297473;

  /** The resource identifier for {@code tv_sure}. */
  public static final int tv_sure = 2131297502;

  /** The resource identifier for {@code tv_tips_content}. */
  public static final int tv_tips_content = 2131297507;

  /** The resource identifier for {@code tv_tips_title}. */
  public static final int tv_tips_title = 2131297508;

  /** The resource identifier for {@code tv_title}. */
  public static final int tv_title = 2131297509;

  /** The resource identifier for {@code tv_update_tips}. */
  public static final int tv_update_tips = 2131297520;

  /** The resource identifier for {@code type}. */
  public static final int type = 2131297535;

  /** The resource identifier for {@code unchecked}. */
  public static final int unchecked = 2131297538;

  /** The resource identifier for {@code uniform}. */
  public static final int uniform = 2131297539;

  /** The resource identifier for {@code unlabeled}. */
  public static final int unlabeled = 2131297541;

  /** The resource identifier for {@code up}. */
  public static final int up = 2131297542;

  /** The resource identifier for {@code user_address}. */
  public static final int user_address = 2131297550;

  /** The resource identifier for {@code user_address_in}. */
  public static final int user_address_in = 2131297552;

  /** The resource identifier for {@code user_name}. */
  public static final int user_name = 2131297562;

  /** The resource identifier for {@code user_phone}. */
  public static final int user_phone = 2131297563;

  /** The resource identifier for {@code value_count}. */
  public static final int value_count;

  /** The resource identifier for {@code version_title}. */
  public static final int version_title = 2131297573;

  /** The resource identifier for {@code view_offset_helper}. */
  public static final int view_offset_helper = 2131297575;

  /** The resource identifier for {@code visible}. */
  public static final int visible = 2131297577;

  /** The resource identifier for {@code wrap}. */
  public static final int wrap = 2131297589;

  /** The resource identifier for {@code wrap_content}. */
  public static final int wrap_content = 2131297590;

  /** The resource identifier for {@code wv_city}. */
  public static final int wv_city = 2131297591;

  /** The resource identifier for {@code wv_day}. */
  public static final int wv_day = 2131297592;

  /** The resource identifier for {@code wv_district}. */
  public static final int wv_district = 2131297593;

  /** The resource identifier for {@code wv_hour}. */
  public static final int wv_hour = 2131297594;

  /** The resource identifier for {@code wv_minute}. */
  public static final int wv_minute = 2131297595;

  /** The resource identifier for {@code wv_month}. */
  public static final int wv_month = 2131297596;

  /** The resource identifier for {@code wv_province}. */
  public static final int wv_province = 2131297598;

  /** The resource identifier for {@code wv_street}. */
  public static final int wv_street = 2131297599;

  /** The resource identifier for {@code wv_year}. */
  public static final int wv_year = 2131297600;

  /** The resource identifier for {@code xlistview_footer_content}. */
  public static final int xlistview_footer_content = 2131297601;

  /** The resource identifier for {@code xlistview_footer_hint_textview}. */
  public static final int xlistview_footer_hint_textview = 2131297602;

  /** The resource identifier for {@code xlistview_footer_progressbar}. */
  public static final int xlistview_footer_progressbar = 2131297603;

  /** The resource identifier for {@code xlistview_header_arrow}. */
  public static final int xlistview_header_arrow = 2131297604;

  /** The resource identifier for {@code xlistview_header_content}. */
  public static final int xlistview_header_content = 2131297605;

  /** The resource identifier for {@code xlistview_header_hint_textview}. */
  public static final int xlistview_header_hint_textview = 2131297606;

  /** The resource identifier for {@code xlistview_header_lasttime}. */
  public static final int xlistview_header_lasttime = 2131297607;

  /** The resource identifier for {@code xlistview_header_progressbar}. */
  public static final int xlistview_header_progressbar = 2131297608;

  /** The resource identifier for {@code xlistview_header_text}. */
  public static final int xlistview_header_text = 2131297609;

  /** The resource identifier for {@code xlistview_header_time}. */
  public static final int xlistview_header_time = 2131297610;

  /** The resource identifier for {@code zxingview}. */
  public static final int zxingview = 2131297614;

  static {
    // Each blank static final must be assigned exactly once here. Removing a line, or assigning a
    // field twice, is a compile error. A value set here is not visible at its declaration, so look
    // in this block when searching for any of these six ids.
    message_back_title = 2131296919;
    message_drawable = 2131296920;
    message_list_view = 2131296921;
    message_time = 2131296923;
    refresh_message = 2131297104;
    value_count = 2131297569;
  }
}
