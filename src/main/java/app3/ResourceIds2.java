/*
 * Holds one flat table of named integer identifiers that the rest of the program can read as
 * `ResourceIds2.name`. Every member is a `public static final int` set to a literal, so each is a
 * compile-time constant that Java copies into any class that reads it. Such a value can also serve
 * as a `case` label in a `switch`. The class has no methods and no mutable state, and nothing has
 * to be called first. Values mostly rise down the file, but they skip numbers and are not laid out
 * in name order everywhere, so nothing may be computed from a field's position.
 */
package app3;

/**
 * Being `final`, the class cannot be subclassed. It declares no constructor, so Java supplies a
 * public no-argument one, but an instance would hold nothing: every field is static and belongs to
 * the class. Callers read the fields through the class name. Adding a field here changes no
 * existing value. Removing or renaming one breaks every class that names it at compile time.
 */
public final class ResourceIds2 {
    /**
     * The smallest value in the table, 2131296266, opens a range that ends at 2131297614 on the
     * last field, a span of 1348. Because the field is a compile-time constant, a class that reads
     * it stores the number itself, not a link to this field. If a value here is edited, every
     * class that uses it must be recompiled, or it keeps the old number and compares against a
     * stale identifier.
     */
    public static final int about_image=2131296266;
    public static final int accept_deal=2131296267;
    public static final int accessibility_action_clickable_span=2131296268;
    /**
     * The accessibility_custom_action fields 0 through 31 take the 32 consecutive values
     * 2131296269 to 2131296300 (300 − 269 + 1 = 32). The numbers follow the names sorted as text,
     * not the numeric suffix, so _1 is followed by _10 through _19 before _2 appears. Code that
     * needs the field for index n must look it up by name or through its own table, not by adding
     * n to the value of _0.
     */
    public static final int accessibility_custom_action_0=2131296269;
    public static final int accessibility_custom_action_1=2131296270;
    public static final int accessibility_custom_action_10=2131296271;
    public static final int accessibility_custom_action_11=2131296272;
    public static final int accessibility_custom_action_12=2131296273;
    public static final int accessibility_custom_action_13=2131296274;
    public static final int accessibility_custom_action_14=2131296275;
    public static final int accessibility_custom_action_15=2131296276;
    public static final int accessibility_custom_action_16=2131296277;
    public static final int accessibility_custom_action_17=2131296278;
    public static final int accessibility_custom_action_18=2131296279;
    public static final int accessibility_custom_action_19=2131296280;
    /**
     * Worked case for the text ordering: accessibility_custom_action_1 is 2131296270, while _2 is
     * 2131296281, eleven higher, because _10 to _19 sit between them. A loop that computes `_0 +
     * 2` would get 2131296271, which is the value of _10. Similarly _3 is 2131296292, after _2 and
     * then _20 to _29.
     */
    public static final int accessibility_custom_action_2=2131296281;
    public static final int accessibility_custom_action_20=2131296282;
    public static final int accessibility_custom_action_21=2131296283;
    public static final int accessibility_custom_action_22=2131296284;
    public static final int accessibility_custom_action_23=2131296285;
    public static final int accessibility_custom_action_24=2131296286;
    public static final int accessibility_custom_action_25=2131296287;
    public static final int accessibility_custom_action_26=2131296288;
    public static final int accessibility_custom_action_27=2131296289;
    public static final int accessibility_custom_action_28=2131296290;
    public static final int accessibility_custom_action_29=2131296291;
    public static final int accessibility_custom_action_3=2131296292;
    public static final int accessibility_custom_action_30=2131296293;
    public static final int accessibility_custom_action_31=2131296294;
    public static final int accessibility_custom_action_4=2131296295;
    public static final int accessibility_custom_action_5=2131296296;
    public static final int accessibility_custom_action_6=2131296297;
    public static final int accessibility_custom_action_7=2131296298;
    public static final int accessibility_custom_action_8=2131296299;
    public static final int accessibility_custom_action_9=2131296300;
    /**
     * The sequence jumps from 2131296300 on the line above to 2131296303 here, so 2131296301 and
     * 2131296302 belong to no field in this class. Gaps like this recur through the table, for
     * example between alertTitle (2131296358) and the address_title just before it (2131296344).
     */
    public static final int action0=2131296303;
    public static final int action_bar=2131296304;
    public static final int action_bar_activity_content=2131296305;
    public static final int action_bar_container=2131296306;
    public static final int action_bar_root=2131296307;
    public static final int action_bar_spinner=2131296308;
    public static final int action_bar_subtitle=2131296309;
    public static final int action_bar_title=2131296310;
    public static final int action_container=2131296311;
    public static final int action_context_bar=2131296312;
    public static final int action_divider=2131296313;
    public static final int action_image=2131296314;
    public static final int action_menu_divider=2131296315;
    public static final int action_menu_presenter=2131296316;
    public static final int action_mode_bar=2131296317;
    public static final int action_mode_bar_stub=2131296318;
    public static final int action_mode_close_button=2131296319;
    public static final int action_text=2131296320;
    public static final int actions=2131296321;
    public static final int activity_chooser_view_content=2131296322;
    public static final int activity_dialog=2131296323;
    /**
     * 添加
     */
    public static final int add=2131296325;
    /**
     * Adjacent declarations are not always one apart. add is 2131296325 and this field is
     * 2131296327, so there is no field for 2131296326. Code that treats the table as a dense range
     * and iterates with `++` would visit numbers that match no constant here.
     */
    public static final int add_content_view=2131296327;
    public static final int add_count=2131296328;
    public static final int address=2131296329;
    public static final int address_content=2131296331;
    public static final int address_content_in=2131296332;
    /**
     * 设置默认
     */
    public static final int address_default=2131296333;
    public static final int address_edit_bottom_line=2131296335;
    /**
     * 地址详细信息
     */
    public static final int address_info=2131296337;
    public static final int address_info_list=2131296338;
    public static final int address_line=2131296339;
    /**
     * 选择地图
     */
    public static final int address_map=2131296340;
    public static final int address_search_edit=2131296341;
    public static final int address_select_line=2131296342;
    public static final int address_title=2131296344;
    /**
     * Field names mix styles, such as camel case in alertTitle and underscores elsewhere. Java
     * treats each name exactly as written, so a reference must match its case and spelling. The
     * value sequence stays in the same rising order regardless of naming style.
     */
    public static final int alertTitle=2131296358;
    public static final int async=2131296365;
    public static final int auto=2131296366;
    public static final int back_text=2131296367;
    public static final int back_title_right_view=2131296368;
    public static final int back_view=2131296369;
    public static final int banner_selector_list=2131296371;
    public static final int banner_view=2131296372;
    public static final int bgaqrcode_camera_preview=2131296379;
    public static final int blocking=2131296389;
    public static final int bottom=2131296396;
    public static final int bottom_line=2131296398;
    public static final int bottom_list=2131296399;
    public static final int bottom_operate=2131296400;
    public static final int buttonPanel=2131296427;
    public static final int cancel_action=2131296430;
    public static final int cancel_list_window=2131296432;
    public static final int cancel_order=2131296433;
    public static final int cancel_order_bar=2131296434;
    public static final int cancel_reason=2131296435;
    public static final int cancel_select=2131296436;
    public static final int center=2131296439;
    public static final int center_line=2131296441;
    public static final int check_version=2131296449;
    public static final int checkbox=2131296450;
    /**
     * checked and unchecked, like on, off, visible, invisible and gone further down, are only
     * integer identifiers here. Nothing in this class links a name to a state or behaviour. Code
     * that needs, say, a visibility flag must not read one of these constants as if it were that
     * flag.
     */
    public static final int checked=2131296454;
    public static final int chronometer=2131296455;
    public static final int click_me=2131296462;
    public static final int close_pay=2131296466;
    /**
     * 关闭输入密码窗口
     */
    public static final int close_pwd=2131296467;
    public static final int company=2131296477;
    public static final int complaint_again=2131296482;
    public static final int complaint_content=2131296483;
    public static final int complaint_detail=2131296484;
    public static final int complaint_info=2131296485;
    public static final int complaint_line=2131296486;
    public static final int complaint_order=2131296487;
    public static final int complaint_order_bar=2131296488;
    public static final int complaint_reason=2131296489;
    public static final int complete_select=2131296490;
    public static final int container=2131296504;
    public static final int content=2131296505;
    public static final int contentPanel=2131296506;
    public static final int coordinator=2131296507;
    public static final int create_time=2131296512;
    public static final int current_address=2131296513;
    public static final int current_address_title=2131296514;
    public static final int current_order=2131296516;
    public static final int custom=2131296517;
    public static final int customPanel=2131296518;
    public static final int cut_count=2131296520;
    /**
     * dataBinding, like tempValue and textWatcher later, has a name that reads like an object or a
     * variable. Here it is only a final int (2131296526) and cannot hold or point to anything
     * else. Any assignment to it fails to compile because the field is final.
     */
    public static final int dataBinding=2131296526;
    public static final int date_selected=2131296530;
    public static final int date_selected_click=2131296531;
    public static final int date_selected_image=2131296532;
    /**
     * 接单界面底部分隔线
     */
    public static final int deal_bottom_line=2131296533;
    public static final int deal_detail=2131296534;
    public static final int deal_info=2131296535;
    public static final int deal_line=2131296536;
    public static final int decor_content_parent=2131296537;
    public static final int default_activity_button=2131296538;
    /**
     * 默认地址
     */
    public static final int default_address=2131296539;
    public static final int default_address_title=2131296540;
    /**
     * 删除地址
     */
    public static final int delete_address=2131296541;
    public static final int delete_history=2131296544;
    public static final int demand=2131296546;
    public static final int demand_size=2131296547;
    public static final int design_bottom_sheet=2131296549;
    public static final int design_menu_item_action_area=2131296550;
    public static final int design_menu_item_action_area_stub=2131296551;
    public static final int design_menu_item_text=2131296552;
    public static final int design_navigation_view=2131296553;
    public static final int detail=2131296554;
    public static final int detail_address_input=2131296555;
    /**
     * 服务商详情页
     */
    public static final int detail_back_bar=2131296556;
    public static final int detail_scroll=2131296562;
    public static final int detail_single_back_bar=2131296563;
    public static final int dialog_button=2131296581;
    public static final int divide_line=2131296585;
    public static final int edit_address=2131296605;
    public static final int edit_address_bar=2131296606;
    public static final int edit_query=2131296608;
    /**
     * 紧急需求
     */
    public static final int emergency=2131296609;
    public static final int empty_image=2131296610;
    /**
     * 空白页标题栏
     */
    public static final int empty_title_bar=2131296611;
    public static final int empty_view=2131296612;
    public static final int end=2131296618;
    public static final int end_money=2131296619;
    public static final int end_padder=2131296620;
    /**
     * 接单界面接单按钮
     */
    public static final int ensure_order=2131296621;
    public static final int et_content=2131296624;
    public static final int evaluate_again=2131296630;
    public static final int evaluate_content=2131296631;
    public static final int evaluate_in=2131296632;
    /**
     * 评价列表的标题栏
     */
    public static final int evaluate_info_bar=2131296633;
    public static final int evaluate_info_list=2131296634;
    public static final int evaluate_level=2131296635;
    public static final int evaluate_line=2131296636;
    public static final int evaluate_list_count=2131296637;
    public static final int evaluate_order=2131296638;
    public static final int evaluate_order_bar=2131296639;
    public static final int evaluate_reason=2131296640;
    public static final int evaluate_stars=2131296641;
    public static final int evaluate_stars_bg=2131296642;
    public static final int evaluate_time=2131296643;
    public static final int evaluate_user_head=2131296644;
    public static final int expand_activities_button=2131296647;
    public static final int expanded_menu=2131296648;
    public static final int fill=2131296666;
    public static final int filled=2131296669;
    public static final int fixed=2131296670;
    public static final int forever=2131296674;
    public static final int fullscreen=2131296678;
    public static final int ghost_view=2131296686;
    public static final int gone=2131296687;
    /**
     * gov_integral (2131296688) sits between group-style names purely by spelling. The table keeps
     * no grouping by screen or feature beyond what shared name prefixes such as integral_, pay_ or
     * server_ suggest. Related fields can therefore be far apart in value. For example,
     * integral_bar is 2131296758, seventy higher.
     */
    public static final int gov_integral=2131296688;
    public static final int group_divider=2131296689;
    public static final int health_time=2131296707;
    /**
     * 智慧医疗标题栏
     */
    public static final int health_title=2131296709;
    public static final int health_unit=2131296711;
    public static final int health_value=2131296712;
    /**
     * 搜索历史列表
     */
    public static final int history_address_list=2131296722;
    public static final int history_address_title=2131296723;
    public static final int history_order=2131296724;
    public static final int history_search_title=2131296725;
    public static final int history_server_search=2131296726;
    public static final int home=2131296729;
    public static final int icon=2131296734;
    public static final int icon_group=2131296735;
    public static final int image=2131296738;
    public static final int image_all_list=2131296739;
    public static final int image_item=2131296741;
    public static final int image_list=2131296742;
    public static final int image_view_pager=2131296743;
    public static final int img=2131296744;
    public static final int info=2131296750;
    public static final int inside=2131296757;
    public static final int integral_bar=2131296758;
    public static final int integral_bottom_view=2131296759;
    public static final int integral_count=2131296760;
    public static final int integral_count_view=2131296761;
    public static final int integral_record_list=2131296762;
    public static final int intergral_title=2131296763;
    public static final int introduce=2131296764;
    public static final int invisible=2131296765;
    public static final int italic=2131296766;
    public static final int item_touch_helper_previous_elevation=2131296770;
    public static final int iv_back=2131296774;
    public static final int iv_class_spinner=2131296776;
    public static final int iv_logo=2131296787;
    public static final int iv_near_spinner=2131296788;
    public static final int iv_pay=2131296790;
    public static final int iv_pay_way_in=2131296792;
    public static final int iv_select_spinner=2131296795;
    /**
     * labeled (2131296811) and unlabeled (2131297541) are 730 apart, because their places follow
     * the spelling of the whole name. Pairs with opposite meanings cannot be found from each other
     * by arithmetic. Each has to be named directly.
     */
    public static final int labeled=2131296811;
    public static final int largeLabel=2131296813;
    public static final int lay_down=2131296814;
    public static final int left=2131296815;
    public static final int left_list=2131296817;
    public static final int line1=2131296819;
    public static final int line3=2131296820;
    public static final int line_view=2131296823;
    public static final int listMode=2131296825;
    public static final int list_content_view=2131296826;
    public static final int list_item=2131296827;
    public static final int ll_back=2131296829;
    public static final int ll_day=2131296839;
    public static final int ll_hour=2131296843;
    public static final int ll_location=2131296845;
    public static final int ll_minute=2131296847;
    public static final int ll_month=2131296848;
    public static final int ll_my_integral=2131296849;
    public static final int ll_my_wallet=2131296850;
    public static final int ll_order_count=2131296853;
    public static final int ll_pay_way=2131296856;
    public static final int ll_result_content=2131296860;
    public static final int ll_select=2131296861;
    public static final int ll_text_show=2131296863;
    public static final int ll_year=2131296870;
    public static final int load_more=2131296871;
    public static final int loading_text=2131296874;
    /**
     * 再次定位
     */
    public static final int location_again=2131296875;
    /**
     * 登录界面标题容器
     */
    public static final int login_title_layout=2131296887;
    public static final int map_image=2131296896;
    public static final int map_listview=2131296897;
    public static final int margin=2131296901;
    public static final int masked=2131296902;
    public static final int media_actions=2131296906;
    public static final int merchant_address=2131296911;
    public static final int merchant_bar=2131296912;
    public static final int merchant_content_view=2131296913;
    public static final int merchant_info_list=2131296914;
    public static final int merchant_search=2131296915;
    public static final int merchant_sw=2131296916;
    public static final int merchant_type=2131296917;
    public static final int message=2131296918;
    public static final int middle_line=2131296931;
    public static final int middle_view=2131296932;
    public static final int mini=2131296933;
    public static final int money_input=2131296935;
    public static final int mtrl_child_content_container=2131296941;
    public static final int mtrl_internal_children_alpha_tag=2131296942;
    public static final int multiply=2131296943;
    /**
     * 我的钱包
     */
    public static final int my_wallet=2131296944;
    public static final int name=2131296945;
    public static final int name_title=2131296946;
    public static final int navigation_header_container=2131296948;
    public static final int near_click=2131296949;
    /**
     * 尚未实名认证
     */
    public static final int no_vertify_content=2131296955;
    public static final int none=2131296956;
    public static final int normal=2131296957;
    public static final int notification_background=2131296960;
    public static final int notification_main_column=2131296961;
    public static final int notification_main_column_container=2131296962;
    public static final int off=2131296966;
    public static final int on=2131296968;
    /**
     * onAttachStateChangeListener and onDateChanged (next line) look like method or listener names
     * but are plain int constants, 2131296969 and 2131296970. Nothing is registered or called by
     * reading them, and the class has no methods to carry that out.
     */
    public static final int onAttachStateChangeListener=2131296969;
    public static final int onDateChanged=2131296970;
    /**
     * 订单操作
     */
    public static final int operate_order=2131296971;
    public static final int order_address=2131296972;
    public static final int order_back_bar=2131296973;
    public static final int order_complaint_status=2131296975;
    public static final int order_condition_view=2131296976;
    public static final int order_count=2131296977;
    public static final int order_desc=2131296978;
    public static final int order_detail=2131296979;
    public static final int order_detail_bar=2131296980;
    public static final int order_detail_fragment=2131296981;
    public static final int order_fragment=2131296982;
    public static final int order_info=2131296983;
    public static final int order_list=2131296984;
    public static final int order_money=2131296985;
    public static final int order_number=2131296986;
    public static final int order_operate=2131296987;
    /**
     * 订单信息
     */
    public static final int order_result=2131296988;
    public static final int order_result_list=2131296989;
    public static final int order_status=2131296990;
    public static final int order_status_detail=2131296991;
    public static final int order_type=2131296993;
    public static final int order_work_status=2131296994;
    public static final int outline=2131296999;
    public static final int packed=2131297000;
    public static final int parallax=2131297002;
    public static final int parent=2131297003;
    public static final int parentPanel=2131297004;
    public static final int parent_matrix=2131297005;
    public static final int pay_content_view=2131297010;
    public static final int pay_edit_text=2131297011;
    public static final int pay_for=2131297012;
    public static final int pay_in=2131297013;
    public static final int pay_password_bar=2131297014;
    public static final int pay_password_tips=2131297015;
    /**
     * 支付密码标题
     */
    public static final int pay_password_title=2131297016;
    /**
     * 二维码透明背景
     */
    public static final int pay_qr_code_alpha_bg=2131297017;
    public static final int pay_qr_code_bar=2131297018;
    public static final int pay_qr_code_bg=2131297019;
    public static final int pay_record_bar=2131297020;
    public static final int pay_result=2131297021;
    public static final int pay_result_bar=2131297022;
    public static final int pay_result_tips=2131297024;
    public static final int pay_status=2131297025;
    public static final int pay_title_line=2131297026;
    public static final int pay_total=2131297027;
    public static final int pay_way=2131297028;
    public static final int pay_way_content=2131297029;
    public static final int pay_way_list=2131297030;
    public static final int pay_way_select=2131297031;
    public static final int pay_way_selector=2131297032;
    public static final int pb_loading=2131297035;
    /**
     * percent is 2131297043, eight above pb_loading (2131297035) on the line before. The numbers
     * between them have no field here. Any reverse lookup from number to name built from this
     * class must allow for a number that matches nothing.
     */
    public static final int percent=2131297043;
    /**
     * 电话号码下的分割线
     */
    public static final int phone_line=2131297046;
    /**
     * 手机号码标题
     */
    public static final int phone_title=2131297049;
    public static final int pin=2131297051;
    /**
     * 拼音首字母
     */
    public static final int pinyin=2131297052;
    /**
     * 下单地址
     */
    public static final int place_order_address=2131297053;
    /**
     * 下单标题栏
     */
    public static final int place_order_bar=2131297054;
    public static final int place_order_bottom_line=2131297055;
    public static final int place_order_bottom_view=2131297056;
    public static final int place_order_now=2131297057;
    public static final int place_order_title=2131297058;
    public static final int policy_content=2131297064;
    public static final int progress_bar=2131297066;
    public static final int progress_circular=2131297067;
    public static final int progress_horizontal=2131297068;
    public static final int pull_out=2131297070;
    public static final int pull_to_refresh_head=2131297071;
    public static final int pwd=2131297072;
    public static final int qr_code_image=2131297073;
    public static final int radio=2131297074;
    public static final int radio_group=2131297075;
    /**
     * 查看订单
     */
    public static final int read_order_detail=2131297076;
    /**
     * 充值次数
     */
    public static final int recharge_count=2131297077;
    public static final int recharge_count_list=2131297078;
    public static final int recharge_count_title=2131297079;
    public static final int recharge_count_unit=2131297080;
    public static final int recharge_count_way_title=2131297081;
    public static final int recharge_now=2131297082;
    /**
     * The recharge_ fields run without gaps from recharge_count (2131297077) to recharge_way_list
     * (2131297085). Nine values in a row are taken here, whereas the evaluate_ and pay_ groups
     * include fields with documentation comments. A run with no gaps in one place does not mean
     * the group has no gaps.
     */
    public static final int recharge_way=2131297083;
    public static final int recharge_way_image=2131297084;
    public static final int recharge_way_list=2131297085;
    public static final int record_content=2131297088;
    public static final int record_list=2131297090;
    public static final int record_money=2131297091;
    public static final int record_money_type=2131297092;
    public static final int recycler_view=2131297094;
    public static final int refresh_address_info=2131297096;
    public static final int refresh_detail=2131297100;
    public static final int refresh_pay_info=2131297105;
    public static final int refresh_view=2131297106;
    /**
     * 接单界面重置
     */
    public static final int reset_select=2131297112;
    public static final int result_img=2131297114;
    public static final int return_home=2131297117;
    public static final int right=2131297119;
    public static final int right_icon=2131297120;
    /**
     * 右侧列表选择
     */
    public static final int right_list=2131297121;
    public static final int right_side=2131297122;
    public static final int right_view=2131297123;
    public static final int rl_address=2131297128;
    public static final int rl_cancel_reason=2131297131;
    public static final int rl_complaint_reason=2131297132;
    public static final int rl_evaluate_reason=2131297136;
    public static final int rl_fee=2131297137;
    public static final int rl_no_map=2131297140;
    public static final int rl_pay=2131297141;
    public static final int rl_subsidy=2131297145;
    /**
     * 订单费用相关
     */
    public static final int rl_total_fee=2131297148;
    public static final int rv_city=2131297156;
    public static final int rv_district=2131297157;
    public static final int rv_pay_item=2131297160;
    public static final int rv_provice=2131297161;
    public static final int rv_street=2131297162;
    /**
     * 商品销量
     */
    public static final int sale_count=2131297166;
    public static final int save_image_matrix=2131297168;
    public static final int save_non_transition_alpha=2131297169;
    public static final int save_scale_type=2131297171;
    public static final int scanner_bar=2131297176;
    public static final int screen=2131297177;
    public static final int scrollIndicatorDown=2131297179;
    public static final int scrollIndicatorUp=2131297180;
    public static final int scrollView=2131297181;
    public static final int scroll_view=2131297182;
    public static final int scrollable=2131297183;
    public static final int search_badge=2131297184;
    public static final int search_bar=2131297185;
    public static final int search_button=2131297186;
    public static final int search_close_btn=2131297187;
    public static final int search_edit_frame=2131297188;
    public static final int search_go_btn=2131297189;
    /**
     * 服务商项目图片
     */
    public static final int search_image=2131297190;
    public static final int search_mag_icon=2131297191;
    public static final int search_plate=2131297192;
    public static final int search_src_text=2131297193;
    public static final int search_voice_btn=2131297195;
    public static final int select_address_bar=2131297196;
    public static final int select_dialog_listview=2131297198;
    public static final int select_item_title=2131297200;
    public static final int select_view=2131297201;
    public static final int selected=2131297202;
    public static final int selector_image_view=2131297205;
    public static final int server_address=2131297207;
    public static final int server_address_bar=2131297208;
    public static final int server_address_list=2131297209;
    /**
     * 服务商地图
     */
    public static final int server_address_map=2131297210;
    public static final int server_address_view=2131297211;
    public static final int server_bottom_line=2131297212;
    public static final int server_bottom_view=2131297213;
    public static final int server_date_show=2131297214;
    public static final int server_detail=2131297215;
    public static final int server_detail_back_bar=2131297216;
    public static final int server_evaluate_count=2131297217;
    /**
     * 服务商评价列表
     */
    public static final int server_evaluate_list=2131297218;
    public static final int server_evaluate_score=2131297219;
    public static final int server_fragment_layout=2131297220;
    /**
     * 服务商图片
     */
    public static final int server_img=2131297221;
    public static final int server_info=2131297222;
    /**
     * 服务商信息滚动区域
     */
    public static final int server_info_scroll=2131297223;
    public static final int server_introduce=2131297224;
    public static final int server_list=2131297225;
    public static final int server_map_image=2131297226;
    /**
     * 服务商名称
     */
    public static final int server_merchant=2131297227;
    public static final int server_money=2131297228;
    public static final int server_name=2131297229;
    public static final int server_search=2131297230;
    public static final int server_search_bar=2131297231;
    public static final int server_search_edit=2131297232;
    /**
     * 搜索历史
     */
    public static final int server_search_history=2131297233;
    /**
     * 服务商号码
     */
    public static final int server_tel_phone=2131297234;
    public static final int server_telphone_image=2131297235;
    public static final int server_time=2131297236;
    /**
     * 标题栏
     */
    public static final int server_title_bar=2131297237;
    public static final int server_type=2131297238;
    public static final int server_unit=2131297239;
    /**
     * 服务地址
     */
    public static final int service_address=2131297241;
    public static final int service_sort=2131297242;
    /**
     * 左侧分类列表
     */
    public static final int service_sort_list=2131297243;
    public static final int service_sort_money=2131297244;
    public static final int service_time=2131297245;
    public static final int set_def_address=2131297246;
    public static final int shortcut=2131297257;
    public static final int smallLabel=2131297263;
    public static final int snackbar_action=2131297266;
    public static final int snackbar_text=2131297267;
    /**
     * 服务分类
     */
    public static final int sort_content=2131297270;
    public static final int spacer=2131297272;
    public static final int split_action_bar=2131297273;
    public static final int spread=2131297276;
    public static final int spread_inside=2131297277;
    public static final int src_atop=2131297278;
    public static final int src_in=2131297279;
    public static final int src_over=2131297280;
    public static final int star=2131297282;
    public static final int start=2131297283;
    public static final int start_money=2131297284;
    public static final int status_bar_latest_event_content=2131297295;
    /**
     * 服务所在街道
     */
    public static final int street_content=2131297299;
    public static final int stretch=2131297300;
    public static final int submenuarrow=2131297301;
    public static final int submit_area=2131297302;
    public static final int submit_cancel_reason=2131297303;
    public static final int submit_complaint_reason=2131297304;
    public static final int submit_evaluate_reason=2131297305;
    /**
     * 确认下单
     */
    public static final int sure_place_order=2131297311;
    public static final int sure_pay=2131297310;
    public static final int sw_subsidy_pay=2131297314;
    public static final int switch_line=2131297316;
    public static final int switch_status=2131297317;
    /**
     * 带开关的标题
     */
    public static final int switch_title=2131297318;
    public static final int switch_title_tips=2131297319;
    /**
     * tabMode is 2131297320, and the tag_ fields after it take 2131297321 to 2131297328 in order.
     * Together they form a gapless block of nine values, from tabMode through
     * tag_unhandled_key_listeners.
     */
    public static final int tabMode=2131297320;
    public static final int tag_accessibility_actions=2131297321;
    public static final int tag_accessibility_clickable_spans=2131297322;
    public static final int tag_accessibility_heading=2131297323;
    public static final int tag_accessibility_pane_title=2131297324;
    public static final int tag_screen_reader_focusable=2131297325;
    public static final int tag_transition_group=2131297326;
    public static final int tag_unhandled_key_event_manager=2131297327;
    public static final int tag_unhandled_key_listeners=2131297328;
    public static final int tel_phone=2131297329;
    public static final int telphone_image=2131297330;
    /**
     * tempValue is final like every field here and holds 2131297331 for good. Despite its name, it
     * cannot be used as scratch storage. A class that needs a temporary must declare its own
     * variable.
     */
    public static final int tempValue=2131297331;
    public static final int text=2131297332;
    public static final int text2=2131297333;
    public static final int textSpacerNoButtons=2131297334;
    public static final int textSpacerNoTitle=2131297335;
    public static final int textWatcher=2131297344;
    public static final int text_count=2131297345;
    public static final int text_input_password_toggle=2131297346;
    public static final int textinput_counter=2131297347;
    public static final int textinput_error=2131297348;
    public static final int textinput_helper_text=2131297349;
    public static final int time=2131297350;
    public static final int tips_scroll=2131297356;
    public static final int title=2131297357;
    public static final int titleDividerNoCustom=2131297361;
    public static final int title_template=2131297366;
    public static final int title_text=2131297367;
    public static final int to=2131297369;
    public static final int top=2131297370;
    public static final int top_line=2131297373;
    /**
     * topPanel is 2131297371 but is declared after top_line (2131297373). Case-sensitive sorting
     * places the capital P (code 80) before the underscore (code 95), so this line is out of value
     * order. A binary search over the fields in declaration order would give wrong results around
     * this pair and around sure_pay.
     */
    public static final int topPanel=2131297371;
    public static final int total_money=2131297375;
    public static final int touch_outside=2131297376;
    public static final int transition_current_scene=2131297383;
    public static final int transition_layout_save=2131297384;
    public static final int transition_position=2131297385;
    public static final int transition_scene_layoutid_cache=2131297386;
    public static final int transition_transform=2131297387;
    /**
     * The tv_ fields rise from 2131297392 to 2131297520 with uneven steps. For example,
     * tv_bar_title is 2131297397 and tv_cancel is 2131297413, a gap of sixteen. Only the named
     * constant should be used. Never derive one tv_ value from another.
     */
    public static final int tv_actual_fee=2131297392;
    public static final int tv_actual_title=2131297393;
    public static final int tv_address_info=2131297394;
    public static final int tv_bar_title=2131297397;
    public static final int tv_cancel=2131297413;
    public static final int tv_distance=2131297418;
    public static final int tv_error_content=2131297422;
    public static final int tv_hint=2131297432;
    public static final int tv_load_more=2131297441;
    public static final int tv_loc_address=2131297442;
    /**
     * 选择地址
     */
    public static final int tv_location=2131297443;
    public static final int tv_map=2131297446;
    public static final int tv_merchant_name=2131297447;
    public static final int tv_merchant_telphone=2131297448;
    public static final int tv_near=2131297454;
    public static final int tv_pay_content=2131297461;
    public static final int tv_pay_title=2131297464;
    public static final int tv_price=2131297469;
    public static final int tv_prompt=2131297473;
    public static final int tv_sale_count=2131297481;
    public static final int tv_select=2131297484;
    public static final int tv_select_class=2131297485;
    public static final int tv_service=2131297486;
    public static final int tv_service_info=2131297487;
    public static final int tv_subsidy=2131297499;
    public static final int tv_subsidy_fee=2131297500;
    public static final int tv_subsidy_free_fee=2131297501;
    public static final int tv_sure=2131297502;
    public static final int tv_tips_content=2131297507;
    public static final int tv_tips_title=2131297508;
    public static final int tv_title=2131297509;
    public static final int tv_total_fee=2131297512;
    public static final int tv_total_fee_title=2131297513;
    public static final int tv_update_tips=2131297520;
    public static final int type=2131297535;
    public static final int unchecked=2131297538;
    public static final int uniform=2131297539;
    public static final int unlabeled=2131297541;
    public static final int up=2131297542;
    public static final int user_address=2131297550;
    public static final int user_address_in=2131297552;
    public static final int user_head=2131297554;
    public static final int user_name=2131297562;
    public static final int user_phone=2131297563;
    public static final int v_subsidy_line=2131297566;
    public static final int version_title=2131297573;
    public static final int view_offset_helper=2131297575;
    public static final int visible=2131297577;
    /**
     * The wallet_ fields take four consecutive values, 2131297578 to 2131297581. The very next
     * field, wrap, is 2131297589, which skips seven numbers.
     */
    public static final int wallet_bar=2131297578;
    public static final int wallet_count=2131297579;
    public static final int wallet_count_view=2131297580;
    public static final int wallet_title=2131297581;
    public static final int wrap=2131297589;
    public static final int wrap_content=2131297590;
    /**
     * The wv_ fields run from 2131297591 (wv_city) to 2131297600 (wv_year), but 2131297597 is not
     * used. wv_month is 2131297596 and wv_province is 2131297598. Code that steps through this
     * group by adding one would land on a number with no field.
     */
    public static final int wv_city=2131297591;
    public static final int wv_day=2131297592;
    public static final int wv_district=2131297593;
    public static final int wv_hour=2131297594;
    public static final int wv_minute=2131297595;
    public static final int wv_month=2131297596;
    public static final int wv_province=2131297598;
    public static final int wv_street=2131297599;
    public static final int wv_year=2131297600;
    /**
     * The xlistview_ fields take ten gapless values, 2131297601 to 2131297610, in spelling order:
     * footer names first, then header names. Because the run is dense, each xlistview_ field is
     * exactly one above the one before it. That holds only inside this run, not across the table.
     */
    public static final int xlistview_footer_content=2131297601;
    public static final int xlistview_footer_hint_textview=2131297602;
    public static final int xlistview_footer_progressbar=2131297603;
    public static final int xlistview_header_arrow=2131297604;
    public static final int xlistview_header_content=2131297605;
    public static final int xlistview_header_hint_textview=2131297606;
    public static final int xlistview_header_lasttime=2131297607;
    public static final int xlistview_header_progressbar=2131297608;
    public static final int xlistview_header_text=2131297609;
    public static final int xlistview_header_time=2131297610;
    /**
     * zxingview holds the largest value, 2131297614. It is below Integer.MAX_VALUE (2147483647) by
     * 16186033. Arithmetic that adds more than that to a value from this table overflows to a
     * negative int. Nothing in the table needs such arithmetic, since values are only matched by
     * name or compared for equality.
     */
    public static final int zxingview=2131297614;
}
