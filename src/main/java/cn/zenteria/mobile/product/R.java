package cn.zenteria.mobile.product;

public final class R {
	public static final class anim {
		public static final int base_progress_round_small = 0x7f040000;
		public static final int base_push_left_in = 0x7f040001;
		public static final int base_push_left_out = 0x7f040002;
		public static final int base_push_right_in = 0x7f040003;
		public static final int base_push_right_out = 0x7f040004;

		public static final int fade_in = 0x7f040005;
		public static final int fade_out = 0x7f040006;
	}

	public static final class animator {
		public static final int home_color_animation = 0x7f050000;
	}

	public static final class attr {
		/**
		 * vpiCirclePageIndicatorStyle vpiIconPageIndicatorStyle
		 * vpiLinePageIndicatorStyle vpiTitlePageIndicatorStyle
		 * vpiTabPageIndicatorStyle vpiUnderlinePageIndicatorStyle
		 */
		public static final int vpiCirclePageIndicatorStyle = 0x7f010021;
		public static final int vpiIconPageIndicatorStyle = 0x7f010022;
		public static final int vpiLinePageIndicatorStyle = 0x7f010023;
		public static final int vpiTitlePageIndicatorStyle = 0x7f010024;
		public static final int vpiTabPageIndicatorStyle = 0x7f010025;
		public static final int vpiUnderlinePageIndicatorStyle = 0x7f010026;

		public static final int centered = 0x7f010027;
		public static final int selectedColor = 0x7f010028;
		public static final int strokeWidth = 0x7f010029;
		public static final int unselectedColor = 0x7f01002a;
		public static final int fillColor = 0x7f01002b;
		public static final int pageColor = 0x7f01002c;
		public static final int radius = 0x7f01002d;
		public static final int circlesPadding = 0x7f01002e;
		public static final int snap = 0x7f01002f;
		public static final int strokeColor = 0x7f010030;
		public static final int lineWidth = 0x7f010031;
		public static final int gapWidth = 0x7f010032;
		public static final int clipPadding = 0x7f010033;
		public static final int footerColor = 0x7f010034;
		public static final int footerLineHeight = 0x7f010035;
		public static final int footerIndicatorStyle = 0x7f010036;
		public static final int footerIndicatorHeight = 0x7f010037;
		public static final int footerIndicatorUnderlinePadding = 0x7f010038;
		public static final int footerPadding = 0x7f010039;
		public static final int linePosition = 0x7f01003a;
		public static final int selectedBold = 0x7f01003b;
		public static final int titlePadding = 0x7f01003c;
		public static final int topPadding = 0x7f01003d;

		public static final int fades = 0x7f01003e;
		public static final int fadeDelay = 0x7f01003f;
		public static final int fadeLength = 0x7f010040;

		public static final int auto_play = 0x7f010005;
		public static final int entries = 0x7f010006;

		public static final int gravity = 0x7f010007;
		public static final int animationDuration = 0x7f010009;
		public static final int spacing = 0x7f01000a;
		public static final int unselectedAlpha = 0x7f01000b;

		public static final int ptrRefreshableViewBackground = 0x7f01000c;
		public static final int ptrHeaderBackground = 0x7f01000d;
		public static final int ptrHeaderTextColor = 0x7f01000e;
		public static final int ptrHeaderSubTextColor = 0x7f01000f;
		public static final int ptrMode = 0x7f010010;
		public static final int ptrDrawable = 0x7f010011;
		public static final int ptrDrawableStart = 0x7f010012;
		public static final int ptrDrawableEnd = 0x7f010013;
		public static final int ptrOverScroll = 0x7f010014;
		public static final int ptrHeaderTextAppearance = 0x7f010015;
		public static final int ptrSubHeaderTextAppearance = 0x7f010016;
		public static final int ptrAnimationStyle = 0x7f010017;
		public static final int ptrScrollingWhileRefreshingEnabled = 0x7f010018;
		public static final int ptrListViewExtrasEnabled = 0x7f010019;
		public static final int ptrRotateDrawableWhilePulling = 0x7f01001a;
		public static final int ptrAdapterViewBackground = 0x7f01001b;
		public static final int ptrDrawableTop = 0x7f01001c;
		public static final int ptrDrawableBottom = 0x7f01001d;

		public static final int swipeLeftLayout = 0x7f01001e;
		public static final int swipeRightLayout = 0x7f01001f;
		public static final int swipeRightViewWidth = 0x7f010020;

		public static final int flipInterval = 0x7f010000;
		public static final int autoStart = 0x7f010001;
		public static final int fillingLoop = 0x7f010002;
		public static final int direction = 0x7f010003;
		public static final int borderAnimation = 0x7f010004;
		public static final int galleryStyle = 0x7f010008;
	}

	public static final class bool {
		/** CirclePageIndicator Attributes **/
		public static final int default_circle_indicator_centered = 0x7f0d0000;
		public static final int default_circle_indicator_snap = 0x7f0d0001;

		/** LinePageIndicator Attributes **/
		public static final int default_line_indicator_centered = 0x7f0d0002;

		/** TitlePageIndicator Attributes **/
		public static final int default_title_indicator_selected_bold = 0x7f0d0003;

		/** UnderlinePageIndicator Attributes **/
		public static final int default_underline_indicator_fades = 0x7f0d0004;
	}

	public static final class color {
		public static final int color_white = 0x7f080001;
		public static final int color_black = 0x7f080000;

		public static final int color_gray = 0x7f080002;
		public static final int color_transparent = 0x7f080003;
		public static final int color_transparent1 = 0x7f080004;

		/** base **/
		public static final int color_base_dialog_bg = 0x7f080005;

		/** part1 **/
		public static final int color_ba000000 = 0x7f080006;

		public static final int color_e0000000 = 0x7f080007;

		public static final int color_171717 = 0x7f080008;

		public static final int color_ff2626 = 0x7f080009;

		/** shopcart **/

		public static final int color_1a1a1a = 0x7f08000d;

		public static final int color_f2f2f2 = 0x7f08000a;

		public static final int color_c7ffffff = 0x7f08000b;

		public static final int color_333333 = 0x7f08000f;

		public static final int color_ff0000 = 0x7f08000c;

		public static final int color_808080 = 0x7f080010;

		/** member center **/
		public static final int color_a7d5f9 = 0x7f08002c;
		public static final int color_b2b2b2 = 0x7f080011;
		public static final int color_b3b3b3 = 0x7f080012;
		public static final int color_4c4c4c = 0x7f08000e;

		public static final int color_66000000 = 0x7f080013;
		public static final int color_e60111 = 0x7f080014;
		public static final int color_00000000 = 0x7f080015;
		public static final int color_titlebar_bg = 0x7f080016;

		/** product **/
		public static final int color_e5e5e5 = 0x7f080017;
		public static final int color_ededed = 0x7f080031;
		public static final int color_e6e6e6 = 0x7f080018;
		public static final int color_969696 = 0x7f08001d;

		public static final int color_F69A63 = 0x7f08001a;

		public static final int color_fe2725 = 0x7f08001b;
		public static final int color_fe9402 = 0x7f08001c;

		public static final int color_666666 = 0x7f080019;

		public static final int gay_line_color = 0x7f08001e;

		/** login **/
		public static final int login_button_bg_color = 0x7f08001f;
		public static final int verification_code_button_bg_color = 0x7f080020;
		public static final int agreement_text_color = 0x7f080021;
		public static final int color_gray_7d = 0x7f080022;
		public static final int color_money_red=0x7f080023;
		public static final int color_pub_blue=0x7f080024;
		public static final int color_pub_blue_click=0x7f080025;
		public static final int color_grays=0x7f080026;
		public static final int color_grey=0x7f080027;
		public static final int color_grey2=0x7f080028;
		public static final int color_grey3=0x7f080029;
		public static final int color_fafafa=0x7f08002a;
		public static final int color_008efa=0x7f08002b;
		public static final int color_light_grey=0x7f08002f;
		public static final int color_tv_gray_one=0x7f08002d;
		public static final int color_ff505050=0x7f08002e;
		public static final int navpage = 0x7f080030;
	
		/** ViewPagerIndicator **/
		public final static int vpi__bright_foreground_disabled_holo_dark = 0x7f080036;
		public final static int vpi__bright_foreground_disabled_holo_light = 0x7f080037;
		public final static int vpi__bright_foreground_holo_dark = 0x7f080034;
		public final static int vpi__bright_foreground_holo_light = 0x7f080035;
		public final static int vpi__bright_foreground_inverse_holo_dark = 0x7f080038;
		public final static int vpi__bright_foreground_inverse_holo_light = 0x7f080039;
		public final static int vpi__background_holo_dark = 0x7f080032;
		public final static int vpi__background_holo_light = 0x7f080033;

		public static final int default_circle_indicator_fill_color = 0x7f08003a;
		public static final int default_circle_indicator_page_color = 0x7f08003b;
		public static final int default_circle_indicator_stroke_color = 0x7f08003c;
		public static final int default_line_indicator_selected_color = 0x7f08003d;
		public static final int default_line_indicator_unselected_color = 0x7f08003e;
		public static final int default_title_indicator_footer_color = 0x7f08003f;
		public static final int default_title_indicator_selected_color = 0x7f080040;
		public static final int default_title_indicator_text_color = 0x7f080041;
		public static final int default_underline_indicator_selected_color = 0x7f080042;
		public static final int vpi_dark_theme = 0x7f080043;
	}

	public static final class dimen {
		public static final int activity_horizontal_margin = 0x7f090000;
		public static final int activity_vertical_margin = 0x7f090001;

		public static final int dp_value_50_neg = 0x7f090002;
		public static final int dp_value_0 = 0x7f090003;
		public static final int dp_value_1 = 0x7f090004;

		public static final int dp_value_2 = 0x7f090005;
		public static final int dp_value_3 = 0x7f090006;
		public static final int dp_value_4 = 0x7f090007;
		public static final int dp_value_5 = 0x7f090008;
		public static final int dp_value_7 = 0x7f090009;
		public static final int dp_value_8 = 0x7f09000a;
		public static final int dp_value_10 = 0x7f09000b;
		public static final int dp_value_12 = 0x7f09000c;
		public static final int dp_value_14 = 0x7f09000d;
		public static final int dp_value_15 = 0x7f09000e;
		public static final int dp_value_16 = 0x7f09000f;
		public static final int dp_value_20 = 0x7f090010;

		public static final int dp_value_22 = 0x7f090011;
		public static final int dp_value_25 = 0x7f090012;
		public static final int dp_value_28 = 0x7f090013;
		public static final int dp_value_30 = 0x7f090014;
		public static final int dp_value_35 = 0x7f090015;
		public static final int dp_value_39 = 0x7f090016;
		public static final int dp_value_40 = 0x7f090017;

		public static final int dp_value_45 = 0x7f090018;
		public static final int dp_value_48 = 0x7f090019;
		public static final int dp_value_49 = 0x7f09001a;
		public static final int dp_value_50 = 0x7f09001b;
		public static final int dp_value_51 = 0x7f09001c;
		public static final int dp_value_55 = 0x7f09001d;
		public static final int dp_value_60 = 0x7f09001e;
		public static final int dp_value_65 = 0x7f09001f;
		public static final int dp_value_70 = 0x7f090020;
		public static final int dp_value_80 = 0x7f090021;
		public static final int dp_value_85 = 0x7f090022;
		public static final int dp_value_90 = 0x7f090023;
		public static final int dp_value_100 = 0x7f090024;
		public static final int dp_value_110 = 0x7f090025;
		public static final int dp_value_120 = 0x7f090026;
		public static final int dp_value_130 = 0x7f090027;
		public static final int dp_value_135 = 0x7f090028;
		public static final int dp_value_140 = 0x7f090029;
		public static final int dp_value_144 = 0x7f09002a;
		public static final int dp_value_150 = 0x7f09002b;
		public static final int dp_value_160 = 0x7f09002c;
		public static final int dp_value_180 = 0x7f09002d;
		public static final int dp_value_188 = 0x7f09002e;

		public static final int dp_value_190 = 0x7f09002f;
		public static final int dp_value_200 = 0x7f090030;
		public static final int dp_value_235 = 0x7f090031;
		public static final int dp_value_250 = 0x7f090032;
		public static final int dp_value_320 = 0x7f090033;
		public static final int text_size_6 = 0x7f090034;
		public static final int text_size_8 = 0x7f090035;
		public static final int text_size_10 = 0x7f090036;
		public static final int text_size_12 = 0x7f090037;
		public static final int text_size_14 = 0x7f090038;
		public static final int text_size_16 = 0x7f090039;
		public static final int text_size_18 = 0x7f09003a;
		public static final int text_size_20 = 0x7f09003b;
		public static final int text_size_22 = 0x7f09003c;
		public static final int text_size_24 = 0x7f09003d;
		public static final int text_size_26 = 0x7f09003e;
		public static final int text_size_28 = 0x7f09003f;

		public static final int indicator_right_padding = 0x7f090040;
		public static final int indicator_corner_radius = 0x7f090041;
		public static final int indicator_internal_padding = 0x7f090042;

		public static final int header_footer_left_right_padding = 0x7f090043;
		public static final int header_footer_top_bottom_padding = 0x7f090044;

		public static final int btn_width = 0x7f090045;
		public static final int btn_height = 0x7f090046;
		public static final int order_product_pic_width = 0x7f090047;
		public static final int order_product_pic_height = 0x7f090048;
		public static final int order_submit_paddingTop = 0x7f090049;
		public static final int order_submit_paddingBottom = 0x7f09004a;
		public static final int order_submit_padding = 0x7f09004b;
		public static final int wheelView_minHeight = 0x7f09004c;

		public static final int sure_btn_margin = 0x7f09004d;

		public static final int share_bind_btn_height = 0x7f09004e;

		public static final int shopcart_product_pic_width = 0x7f09004f;
		public static final int shopcart_product_pic_height = 0x7f090050;
		public static final int shopcart_num_iv_width = 0x7f090051;

		public static final int shopcart_num_iv_height = 0x7f090052;

		public static final int rl_height = 0x7f090054;

		public static final int margin_2 = 0x7f090053;

		/** ViewPager **/
		public static final int default_circle_indicator_radius = 0x7f090055;
		public static final int default_circle_indicator_circles_padding = 0x7f090056;
		public static final int default_circle_indicator_stroke_width = 0x7f090057;

		public static final int default_line_indicator_line_width = 0x7f090058;
		public static final int default_line_indicator_gap_width = 0x7f090059;
		public static final int default_line_indicator_stroke_width = 0x7f09005a;

		public static final int default_title_indicator_clip_padding = 0x7f09005b;
		public static final int default_title_indicator_footer_line_height = 0x7f09005c;
		public static final int default_title_indicator_footer_indicator_height = 0x7f09005d;
		public static final int default_title_indicator_footer_indicator_underline_padding = 0x7f09005e;
		public static final int default_title_indicator_footer_padding = 0x7f09005f;
		public static final int default_title_indicator_text_size = 0x7f090060;
		public static final int default_title_indicator_title_padding = 0x7f090061;
		public static final int default_title_indicator_top_padding = 0x7f090062;

		public static final int capture_crop_view_width = 0x7f090063;
		public static final int capture_crop_view_height = 0x7f090064;
		public static final int capture_mask_top_height = 0x7f090065;

		public static final int margin_top = 0x7f090066;

		public static final int margin_top1 = 0x7f090067;

		public static final int sider_bar_text_size = 0x7f090068;
		public static final int sider_bar_start_point = 0x7f090069;
		public static final int sider_bar_width = 0x7f09006a;
		
		public static final int select_store_item_height = 0x7f09006b;
		public static final int select_store_item_ic_height =0x7f09006c;
		public static final int titlebar_center_title_margin_l_r = 0x7f09006d;
		
		public static final int index_member_card_font_link = 0x7f09006e;
	}

	public static final class drawable {
		public static final int ic_launcher = 0x7f02003c;

		public static final int loading = 0x7f020046;

		/** base **/
		public static final int base_progress_dialog_bg = 0x7f020007;
		public static final int base_small_loading_1 = 0x7f020008;
		public static final int base_small_loading_2 = 0x7f020009;
		public static final int base_small_loading_3 = 0x7f02000a;
		public static final int base_small_loading_4 = 0x7f02000b;
		public static final int base_small_loading_5 = 0x7f02000c;
		public static final int base_small_loading_6 = 0x7f02000d;
		public static final int base_small_loading_7 = 0x7f02000e;
		public static final int base_small_loading_8 = 0x7f02000f;

		public static final int account_setting = 0x7f020000;

		public static final int msg_ic = 0x7f02004c;

		public static final int point_ic = 0x7f020055;

		public static final int refund_ic = 0x7f02005c;

		/** login_bg **/
		public static final int btn_start_launch_bg = 0x7f02001c;
		public static final int btn_round_corner_red_style = 0x7f02001a;
		public static final int btn_round_corner_verification_code_syle = 0x7f02001b;

		public static final int zhongnan_shen = 0x7f0200c8;
		public static final int shadow = 0x7f020074;
		public static final int repeat_shen = 0x7f02005e;
		public static final int self_packup_bg = 0x7f020072;

		/** icon **/
		public static final int agreement_choose_icon = 0x7f020004;
		public static final int agreement_not_choose_icon = 0x7f020005;

		public static final int login_phone_icon = 0x7f020048;
		public static final int login_password_icon = 0x7f020047;
		public static final int input_versioncode_icon = 0x7f02003f;
		public static final int the_new_version_icon = 0x7f0200ac;

		public static final int coupon_ic = 0x7f020025;

		public static final int cash_on_delivery_selected_bg = 0x7f02001f;
		public static final int cash_on_delivery_unselected_bg = 0x7f020020;

		public static final int online_pay_selected_bg = 0x7f020051;
		public static final int online_pay_unselected_bg = 0x7f020052;

		public static final int bottom_category_down_bg = 0x7f020010;

		public static final int bottom_category_up_bg = 0x7f020011;

		public static final int bottom_home_down_bg = 0x7f020012;

		public static final int bottom_home_up_bg = 0x7f020013;

		public static final int bottom_member_down_bg = 0x7f020014;

		public static final int bottom_member_up_bg = 0x7f020015;

		public static final int bottom_shopcart_down_bg = 0x7f020016;

		public static final int bottom_shopcart_up_bg = 0x7f020017;

		public static final int smzt_selected_bg = 0x7f02007d;
		public static final int smzt_unselected_bg = 0x7f02007e;

		public static final int shsm_selected_bg = 0x7f02007a;
		public static final int shsm_unselected_bg = 0x7f02007b;

		public static final int selelcted_bg_rb_selelced = 0x7f020070;
		public static final int selelcted_bg_rb_unselelced = 0x7f020071;

		public static final int btn_version_round_corner_red_style = 0x7f02001d;

		/** refresh_listview 加载控件样式 **/
		public static final int default_ptr_rotate = 0x7f02002b;
		public static final int default_ptr_flip = 0x7f02002a;
		public static final int ssdk_oks_pin = 0x7f02008f;
		public static final int ssdk_oks_ptr_ptr = 0x7f020090;

		public static final int iv_desc_arrow_up = 0x7f020043;
		public static final int iv_desc_arrow_down = 0x7f020042;
		public static final int iv_asc_arrow_up = 0x7f020041;
		public static final int iv_asc_arrow_down = 0x7f020040;

		public static final int capture_record_btn_bg = 0x7f02001e;
		public static final int simple_splash_bg = 0x7f02007c;
		public static final int start_launch_down = 0x7f0200aa;
		public static final int start_launch_up = 0x7f0200ab;

		public static final int gray_stroke_bg = 0x7f020035;
		public static final int gray_stroke_radius_bg = 0x7f020036;

		public static final int qr_code_bg = 0x7f02005b;
		public static final int scan_history = 0x7f020063;
		public static final int scan_flashlight = 0x7f020062;
		public static final int scan_line = 0x7f020064;
		public static final int scan_qcode_flight_bg = 0x7f020066;
		public static final int scan_back_ic = 0x7f02005f;
		public static final int scan_web_bg = 0x7f020067;
		public static final int scan_bar_code_ic = 0x7f020061;
		public static final int scan_bar_code1_ic = 0x7f020060;
		public static final int scan_list_divider_line = 0x7f020065;

		// 自定义viewPager相关
		public static final int vpi_tab_indicator = 0x7f0200b7;
		public static final int vpi_tab_selected_focused_holo = 0x7f0200b8;
		public static final int vpi_tab_selected_holo = 0x7f0200b9;
		public static final int vpi_tab_selected_pressed_holo = 0x7f0200ba;
		public static final int vpi_tab_unselected_focused_holo = 0x7f0200bb;
		public static final int vpi_tab_unselected_holo = 0x7f0200bc;
		public static final int vpi_tab_unselected_pressed_holo = 0x7f0200bd;

		// 我的页面相关
		public static final int member_info_bg = 0x7f02004a;

		public static final int line = 0x7f020045;
		public static final int up_line = 0x7f0200b6;
		public static final int down_line = 0x7f02002f;
		public static final int ic_action_clear = 0x7f02003b;

		public static final int delivery_button_selelcted = 0x7f02002d;
		public static final int delivery_button_unselelct = 0x7f02002e;

		public static final int selected_ic = 0x7f02006e;
		public static final int unselected_ic_iv = 0x7f0200b5;

		public static final int barcolor = 0x7f020006;

		public static final int wait_pay_ic = 0x7f0200bf;
		public static final int wait_fahuo_ic = 0x7f0200be;
		public static final int wait_shouhuo_ic = 0x7f0200c0;

		public static final int delivery_button = 0x7f02002c;

		public static final int member_info_unlogin_bg = 0x7f02004b;
		
		public static final int half_alpha = 0x7f020037;
		public static final int half_alpha_iv = 0x7f020038;
		/** mall_home_advs_bg **/
		public static final int default_image_h = 0x7f020026;
		public static final int default_image_m = 0x7f020029;
		public static final int default_image_l = 0x7f020027;
		public static final int default_image_l4=0x7f020028;
		public static final int horizontal_divide_line = 0x7f02003a;

		public static final int icon_en = 0x7f02003d;
		public static final int icon_st = 0x7f02003e;
		public static final int circle_count = 0x7f020024;

		public static final int member_default_image = 0x7f020049;

		public static final int addsubview_grey_bg1 = 0x7f020003;
		public static final int select_sku_checktext_bg = 0x7f02006d;
		public static final int product_bottom_favorite_bg = 0x7f020057;

		public static final int product_bottom_faveorite_icon = 0x7f020056;
		public static final int product_bottom_unfaveorite_icon = 0x7f020059;
		public static final int product_bottom_store_icon = 0x7f020058;
		public static final int titlebar_scan_btn = 0x7f0200b2;

		public static final int selected_ic_iv = 0x7f02006f;

		public static final int edt_round_corner_gray_style = 0x7f020032;

		public static final int et_bg = 0x7f020033;

		/** cart **/
		public static final int shopcar_button_jian = 0x7f020078;
		public static final int shopcar_button_jia = 0x7f020076;
		public static final int shopcar_button_jiajian = 0x7f020077;
		public static final int shopcar_item_xvline = 0x7f020079;
		public static final int home_more_head = 0x7f020039;

		public static final int add_icon = 0x7f020001;

		public static final int title_back_bg = 0x7f0200ae;
		public static final int send_icon = 0x7f020073;
		public static final int ticket_icon = 0x7f0200ad;
		public static final int jump_next_iv = 0x7f020044;
		public static final int title_more_icon = 0x7f0200af;
		public static final int product_close_icon = 0x7f02005a;
		public static final int sel_date_ic = 0x7f02006c;
		public static final int search_icon = 0x7f02006b;
		public static final int search_hot_iv = 0x7f02006a;
		public static final int search_at_last_iv = 0x7f020068;

		public static final int webview_del_icon = 0x7f0200c2;
		public static final int webview_share_icon = 0x7f0200c6;
		public static final int webview_gohome_icon = 0x7f0200c3;
		public static final int webview_reflush_icon = 0x7f0200c4;
		public static final int webview_search_icon = 0x7f0200c5;
		public static final int webview_category_icon = 0x7f0200c1;
		public static final int address_has_choose_icon = 0x7f020002;
		public static final int edit_shiping_address = 0x7f020030;
		public static final int edit_shipping_choose_contact_icon = 0x7f020031;
		public static final int share_icon = 0x7f020075;
		public static final int photo_icon = 0x7f020054;
		
		public final static int repeat_ce_bian_bg=0x7f02005d;
		public final static int circle_bg=0x7f020023;
		public final static int general_icon=0x7f020034;

		public static final int btn_agreement_selector = 0x7f020018;
		public static final int btn_pub_blue_style = 0x7f020019;
		public static final int checkbox_style = 0x7f020021;
		public static final int checked_icon = 0x7f020022;
		public static final int msg_right_ic = 0x7f02004d;
		public static final int network_alpha_bg = 0x7f02004e;
		public static final int network_left_iv = 0x7f02004f;
		public static final int network_setting_iv = 0x7f020050;
		public static final int order_omit_bg = 0x7f020053;
		public static final int search_edt_tv_bg = 0x7f020069;
		public static final int ssdk_auth_title_back = 0x7f02007f;
		public static final int ssdk_back_arr = 0x7f020080;
		public static final int ssdk_logo = 0x7f020081;
		public static final int ssdk_oks_auth_follow_cb_chd = 0x7f020082;
		public static final int ssdk_oks_auth_follow_cb_unc = 0x7f020083;
		public static final int ssdk_oks_auth_title_back = 0x7f020084;
		public static final int ssdk_oks_blue_point = 0x7f020085;
		public static final int ssdk_oks_btn_back_nor = 0x7f020086;
		public static final int ssdk_oks_classic_platform_corners_bg = 0x7f020087;
		public static final int ssdk_oks_edittext_back = 0x7f020088;
		public static final int ssdk_oks_img_cancel = 0x7f020089;
		public static final int ssdk_oks_light_blue_point = 0x7f02008a;
		public static final int ssdk_oks_logo_sinaweibo = 0x7f02008b;
		public static final int ssdk_oks_logo_wechat = 0x7f02008c;
		public static final int ssdk_oks_logo_wechatfavorite = 0x7f02008d;
		public static final int ssdk_oks_logo_wechatmoments = 0x7f02008e;
		public static final int ssdk_oks_shake_to_share_back = 0x7f020091;
		public static final int ssdk_oks_skyblue_actionbar_back_btn = 0x7f020092;
		public static final int ssdk_oks_skyblue_actionbar_ok_btn = 0x7f020093;
		public static final int ssdk_oks_skyblue_editpage_bg = 0x7f020094;
		public static final int ssdk_oks_skyblue_editpage_close = 0x7f020095;
		public static final int ssdk_oks_skyblue_editpage_divider = 0x7f020096;
		public static final int ssdk_oks_skyblue_editpage_image_bg = 0x7f020097;
		public static final int ssdk_oks_skyblue_editpage_image_remove = 0x7f020098;
		public static final int ssdk_oks_skyblue_logo_sinaweibo = 0x7f020099;
		public static final int ssdk_oks_skyblue_logo_sinaweibo_checked = 0x7f02009a;
		public static final int ssdk_oks_skyblue_logo_wechat = 0x7f02009b;
		public static final int ssdk_oks_skyblue_logo_wechat_checked = 0x7f02009c;
		public static final int ssdk_oks_skyblue_logo_wechatfavorite = 0x7f02009d;
		public static final int ssdk_oks_skyblue_logo_wechatfavorite_checked = 0x7f02009e;
		public static final int ssdk_oks_skyblue_logo_wechatmoments = 0x7f02009f;
		public static final int ssdk_oks_skyblue_logo_wechatmoments_checked = 0x7f0200a0;
		public static final int ssdk_oks_skyblue_platform_checked = 0x7f0200a1;
		public static final int ssdk_oks_skyblue_platform_checked_disabled = 0x7f0200a2;
		public static final int ssdk_oks_skyblue_platform_list_item = 0x7f0200a3;
		public static final int ssdk_oks_skyblue_platform_list_item_selected = 0x7f0200a4;
		public static final int ssdk_oks_skyblue_platform_list_selector = 0x7f0200a5;
		public static final int ssdk_oks_title_back = 0x7f0200a6;
		public static final int ssdk_oks_title_shadow = 0x7f0200a7;
		public static final int ssdk_oks_yaoyiyao = 0x7f0200a8;
		public static final int ssdk_title_div = 0x7f0200a9;
		public static final int titlebar_bottom_line = 0x7f0200b0;
		public static final int titlebar_more_icon = 0x7f0200b1;
		public static final int titlebar_shopcar_icon = 0x7f0200b3;
		public static final int triangle_tag_ic = 0x7f0200b4;
		public static final int wheel_val = 0x7f0200c7;
	}

	public static final class id {
		/** default **/
		public static final int zxing_auto_focus = 0x7f0a0003;
		public static final int zxing_decode = 0x7f0a0004;
		public static final int zxing_decode_failed = 0x7f0a0005;
		public static final int zxing_decode_succeeded = 0x7f0a0006;
		public static final int zxing_launch_product_query = 0x7f0a0007;
		public static final int zxing_quit = 0x7f0a0008;
		public static final int zxing_restart_preview = 0x7f0a0009;
		public static final int zxing_return_scan_result = 0x7f0a000a;

		/** scan_capture **/
		public static final int capture_container = 0x7f0a004d;
		public static final int capture_preview_view = 0x7f0a004c;
		public static final int capture_frame = 0x7f0a004b;
		public static final int self_driving_mapview = 0x7f0a004a;

		public static final int capture_mask_top = 0x7f0a004e;
		public static final int capture_crop_view = 0x7f0a004f;
		public static final int capture_scan_line = 0x7f0a0050;

		public static final int capture_mask_bottom = 0x7f0a0051;
		public static final int capture_mask_left = 0x7f0a0052;
		public static final int capture_mask_right = 0x7f0a0053;
		public static final int capture_record_btn = 0x7f0a0056;
		public static final int contact_name_tv = 0x7f0a00f4;
		public static final int contact_phone_number_tv = 0x7f0a00f5;

		/** history_catapult_list **/
		public static final int scan_his_img = 0x7f0a011c;
		public static final int scan_his_title_tv = 0x7f0a011d;
		public static final int scan_his_link_tv = 0x7f0a011e;
		public static final int scan_his_date = 0x7f0a011f;

		/** product **/
		public static final int product_item_pic_iv = 0x7f0a0115;
		public static final int product_item_name_tv = 0x7f0a0116;
		public static final int product_item_saleprice_tv = 0x7f0a0117;
		public static final int product_item_price_tv = 0x7f0a0118;

		public static final int promise_icon_iv = 0x7f0a0119;
		public static final int promise_title_tv = 0x7f0a011a;
		public static final int promise_des_tv = 0x7f0a011b;

		public static final int share_bind_rl = 0x7f0a009a;
		public static final int cash_on_delivery_btn = 0x7f0a00c5;

		public static final int msg_title = 0x7f0a0110;
		public static final int msg_content = 0x7f0a0111;
		public static final int msg_date = 0x7f0a0112;
		public static final int msg_skupro1 = 0x7f0a0113;
		public static final int msg_skupro2 = 0x7f0a0114;

		public static final int product_item_sku_tv = 0x7f0a015b;

		public static final int product_pic_iv = 0x7f0a015a;
		public static final int products_item_iv = 0x7f0a015d;
		public static final int del_goods_door_rb = 0x7f0a006a;
		public static final int del_self_pack_up_rb = 0x7f0a006b;
		/** coupon_item **/
		public static final int coupon_title_tv = 0x7f0a014c;
		public static final int circle_to_send_goods_tv = 0x7f0a017e;
		public static final int for_the_payment = 0x7f0a017b;
		public static final int circle_count_payment_tv = 0x7f0a017c;
		public static final int fot_the_goods = 0x7f0a017f;
		public static final int circle_ot_the_goods_tv = 0x7f0a0180;

		public static final int a_return = 0x7f0a0028;

		public static final int circle_a_return_tv = 0x7f0a0181;

		public static final int tv_coupons = 0x7f0a0182;
		public static final int circle_coupons_tv = 0x7f0a0183;
		public static final int tv_interal = 0x7f0a0184;
		public static final int search_tv = 0x7f0a0131;
		public static final int scan_bar_code_tv=0x7f0a0172;
		public static final int scan_bar_code1_tv=0x7f0a012f;
		public static final int grd_item_action_content=0x7f0a012d;
		
		public static final int flip = 0x7f0a001e;
		public static final int rotate = 0x7f0a001f;
		public static final int pull_to_refresh_scrollview = 0x7f0a0002;
		public static final int pull_to_refresh_gridview = 0x7f0a0000;
		public static final int pull_to_refresh_webview = 0x7f0a0001;
		/** home_main_bottom **/
		public static final int bottom_home_ll = 0x7f0a007a;
		public static final int bottom_home_iv = 0x7f0a007b;
		public static final int bottom_home_tv = 0x7f0a007c;

		public static final int bottom_category_ll = 0x7f0a007d;
		public static final int bottom_category_iv = 0x7f0a007e;
		public static final int bottom_category_tv = 0x7f0a007f;

		public static final int bottom_shopcart_ll = 0x7f0a0080;
		public static final int bottom_shopcart_iv = 0x7f0a0081;
		public static final int bottom_shopcart_tv = 0x7f0a0082;

		public static final int bottom_member_ll = 0x7f0a0083;
		public static final int bottom_member_iv = 0x7f0a0084;
		public static final int bottom_member_tv = 0x7f0a0085;
		/** myinvoice **/
		public static final int invoice_edt = 0x7f0a0088;
		public static final int invoice_name_tv = 0x7f0a0089;
		public static final int man_choose_layout = 0x7f0a008f;
		public static final int man_choose_iv = 0x7f0a0091;

		public static final int woaman_choose_iv = 0x7f0a0093;
		public static final int woman_choose_layout = 0x7f0a0092;
		/** secret **/
		public static final int secret_choose_iv = 0x7f0a0095;
		public static final int secret_choose_layout = 0x7f0a0094;
		public static final int generic_rl = 0x7f0a0098;
		public static final int generic_iv = 0x7f0a0099;

		public static final int layout_title_bar = 0x7f0a009e;
		public static final int titlebar = 0x7f0a00b4;
		public static final int login_out_tv = 0x7f0a009c;
		public static final int app_version_rl = 0x7f0a009b;
		public static final int developer_rl = 0x7f0a0097;
		public static final int about_us_rl = 0x7f0a0096;

		public static final int operator_item_logo_iv = 0x7f0a0103;
		
		public static final int collection_goods_tv = 0x7f0a0198;
		public static final int layout_collection_goods = 0x7f0a0197;
		public static final int collection_shops_tv = 0x7f0a019b;
		public static final int layout_collection_shops = 0x7f0a019a;
		public static final int layout_user_message = 0x7f0a00e8;
		public static final int adress_tv = 0x7f0a00eb;
		public static final int contact_number_et = 0x7f0a0026;
		public static final int layout_phone_verify = 0x7f0a0044;
		public static final int layout_pay_password = 0x7f0a0045;
		public static final int the_new_address = 0x7f0a0049;
		
		public static final int default_tv = 0x7f0a00ea;
		public static final int lv_self_pick_up_address = 0x7f0a00de;
		public static final int imageView = 0x7f0a021c;
		public static final int logoImageView = 0x7f0a0221;
		public static final int nameTextView = 0x7f0a0222;
		public static final int okImageView = 0x7f0a021f;
		public static final int backImageView = 0x7f0a021e;
		public static final int imageRemoveBtn = 0x7f0a021d;
		public static final int imagesLinearLayout = 0x7f0a0219;
		public static final int edit_adress_iv=0x7f0a00ec;

		public static final int account_et = 0x7f0a008b;
		public static final int account_manage_address_tv = 0x7f0a0196;
		public static final int account_security_rl = 0x7f0a0041;
		public static final int actionbarLayout = 0x7f0a020f;
		public static final int add_number_tv = 0x7f0a01ef;
		public static final int address_area = 0x7f0a0229;
		public static final int address_city = 0x7f0a0228;
		public static final int address_listview = 0x7f0a0048;
		public static final int address_provice = 0x7f0a0227;
		public static final int address_street = 0x7f0a022b;
		public static final int adress_choose_layout = 0x7f0a00e7;
		public static final int article_item_pic_iv = 0x7f0a00fa;
		public static final int article_iv = 0x7f0a01bc;
		public static final int atDescTextView = 0x7f0a021b;
		public static final int atLayout = 0x7f0a0216;
		public static final int atTextView = 0x7f0a021a;
		public static final int base_fragment_content_container = 0x7f0a0126;
		public static final int base_fragment_progress_container = 0x7f0a0125;
		public static final int base_progress_bar = 0x7f0a0128;
		public static final int base_progress_dialog = 0x7f0a0127;
		public static final int base_progress_message = 0x7f0a0129;
		public static final int bind_email_layout = 0x7f0a003b;
		public static final int birthday_layout = 0x7f0a0037;
		public static final int birthday_tv = 0x7f0a0038;
		public static final int both = 0x7f0a0017;
		public static final int bottom = 0x7f0a000d;
		public static final int bottom_layout = 0x7f0a006e;
		public static final int brand_gv = 0x7f0a01c0;
		public static final int brand_item_des_tv = 0x7f0a00fd;
		public static final int brand_item_name_tv = 0x7f0a00fc;
		public static final int brand_item_pic_iv = 0x7f0a00fb;
		public static final int brand_more_tv = 0x7f0a01bf;
		public static final int brand_name_tv = 0x7f0a01be;
		public static final int bt_update_version = 0x7f0a00e3;
		public static final int btn_ImageCount = 0x7f0a01bb;
		public static final int cancel_tv = 0x7f0a0165;
		public static final int capture_back_btn = 0x7f0a0054;
		public static final int capture_light_btn = 0x7f0a0057;
		public static final int capture_record_rel = 0x7f0a0055;
		public static final int card_number_layout = 0x7f0a003d;
		public static final int card_number_tv = 0x7f0a003e;
		public static final int catagory_tv_left = 0x7f0a012a;
		public static final int catagory_tv_section = 0x7f0a012e;
		public static final int category_list_d = 0x7f0a016b;
		public static final int category_list_pinned = 0x7f0a016c;
		public static final int category_ll = 0x7f0a0130;
		public static final int category_right_img = 0x7f0a012b;
		public static final int category_right_tv = 0x7f0a012c;
		public static final int center = 0x7f0a000e;
		public static final int center_horizontal = 0x7f0a000f;
		public static final int center_vertical = 0x7f0a0010;
		public static final int center_view = 0x7f0a01b1;
		public static final int check_all_order_tv = 0x7f0a017a;
		public static final int checkedImageView = 0x7f0a0223;
		public static final int choose_area_tv = 0x7f0a002a;
		public static final int choose_street_tv = 0x7f0a002d;
		public static final int choose_tv = 0x7f0a00ba;
		public static final int clip_horizontal = 0x7f0a0011;
		public static final int clip_vertical = 0x7f0a0012;
		public static final int closeImageView = 0x7f0a0213;
		public static final int close_tv = 0x7f0a01df;
		public static final int colse_iv = 0x7f0a01e8;
		public static final int commodity_list_composite_line_iv = 0x7f0a0134;
		public static final int commodity_list_composite_ll = 0x7f0a0132;
		public static final int commodity_list_composite_tv = 0x7f0a0133;
		public static final int commodity_list_gv = 0x7f0a005e;
		public static final int commodity_list_item_discount_tv = 0x7f0a00f2;
		public static final int commodity_list_item_name_tv = 0x7f0a00f0;
		public static final int commodity_list_item_pic_iv = 0x7f0a00ef;
		public static final int commodity_list_item_price_tv = 0x7f0a00f3;
		public static final int commodity_list_item_saleprice_tv = 0x7f0a00f1;
		public static final int commodity_list_new_line_iv = 0x7f0a013f;
		public static final int commodity_list_new_ll = 0x7f0a013d;
		public static final int commodity_list_new_tv = 0x7f0a013e;
		public static final int commodity_list_price_asc_iv = 0x7f0a013a;
		public static final int commodity_list_price_desc_iv = 0x7f0a013b;
		public static final int commodity_list_price_line_iv = 0x7f0a013c;
		public static final int commodity_list_price_rl = 0x7f0a0138;
		public static final int commodity_list_price_tv = 0x7f0a0139;
		public static final int commodity_list_sales_line_iv = 0x7f0a0137;
		public static final int commodity_list_sales_ll = 0x7f0a0135;
		public static final int commodity_list_sales_tv = 0x7f0a0136;
		public static final int confirm_tv = 0x7f0a022a;
		public static final int contact_list = 0x7f0a0060;
		public static final int create_order_bottom_layout = 0x7f0a0065;
		public static final int create_order_product_layout = 0x7f0a0063;
		public static final int create_order_products_layout = 0x7f0a0064;
		public static final int ct_sku = 0x7f0a01e3;
		public static final int date_name_tv = 0x7f0a0120;
		public static final int date_wv = 0x7f0a0167;
		public static final int default_address_switch = 0x7f0a0031;
		public static final int del_mode_rg = 0x7f0a0069;
		public static final int del_self_pick_up_btn = 0x7f0a00c7;
		public static final int delete_picture_cache = 0x7f0a0076;
		public static final int detail_address_et = 0x7f0a002f;
		public static final int disabled = 0x7f0a0018;
		public static final int discount_ticket_des_tv = 0x7f0a00f8;
		public static final int discount_ticket_name_tv = 0x7f0a00f7;
		public static final int discount_ticket_use_time_tv = 0x7f0a00f9;
		public static final int divider = 0x7f0a0214;
		public static final int dlv_date_tv = 0x7f0a0151;
		public static final int dlv_mode_tv = 0x7f0a0150;
		public static final int email_et = 0x7f0a0090;
		public static final int email_tv = 0x7f0a003c;
		public static final int favorite_number = 0x7f0a01b0;
		public static final int favorite_product_tv = 0x7f0a0199;
		public static final int favorite_store_tv = 0x7f0a019c;
		public static final int feedback_iv = 0x7f0a0190;
		public static final int fill = 0x7f0a0013;
		public static final int fill_horizontal = 0x7f0a0014;
		public static final int fill_vertical = 0x7f0a0015;
		public static final int find_category_tv = 0x7f0a01b3;
		public static final int fl_inner = 0x7f0a01f3;
		public static final int forget_password_tv = 0x7f0a008d;
		public static final int fragment_list = 0x7f0a0176;
		public static final int gender_layout = 0x7f0a0039;
		public static final int gender_tv = 0x7f0a003a;
		public static final int gostore_look_tv = 0x7f0a01b2;
		public static final int gridView = 0x7f0a0220;
		public static final int guide_content_btn = 0x7f0a00ee;
		public static final int guide_content_iv = 0x7f0a00ed;
		public static final int hScrollView = 0x7f0a0218;
		public static final int help_center_iv = 0x7f0a018e;
		public static final int home_delivery_btn = 0x7f0a00c6;
		public static final int home_delivery_ll = 0x7f0a00c8;
		public static final int home_delivery_time_tv = 0x7f0a00d4;
		public static final int home_events_viewpager = 0x7f0a01b9;
		public static final int home_events_viewpager_indicator = 0x7f0a01ba;
		public static final int home_fl = 0x7f0a0086;
		public static final int home_more_img = 0x7f0a00fe;
		public static final int home_more_tv = 0x7f0a00ff;
		public static final int home_scrollview = 0x7f0a016e;
		public static final int homt_top_tv = 0x7f0a016d;
		public static final int hot_sall_area_layout = 0x7f0a01c4;
		public static final int hot_sall_area_more_tv = 0x7f0a01c3;
		public static final int hot_sall_area_name_divide_tv = 0x7f0a01c1;
		public static final int hot_sall_area_name_tv = 0x7f0a01c2;
		public static final int hot_search_mark_tag_fl = 0x7f0a00c3;
		public static final int id_home_ll = 0x7f0a016f;
		public static final int image_view = 0x7f0a0124;
		public static final int in_the_area = 0x7f0a002b;
		public static final int in_the_street = 0x7f0a002e;
		public static final int input_verification_code = 0x7f0a00b8;
		public static final int invoice_btn = 0x7f0a0087;
		public static final int invoice_content_tv = 0x7f0a0156;
		public static final int invoice_item_img = 0x7f0a0100;
		public static final int invoice_item_tv = 0x7f0a0101;
		public static final int invoice_list = 0x7f0a008a;
		public static final int invoice_title_tv = 0x7f0a0155;
		public static final int iv_product_imageurl = 0x7f0a0105;
		public static final int iv_select = 0x7f0a0121;
		public static final int last_iv = 0x7f0a01dd;
		public static final int last_search_mark_tag_fl = 0x7f0a00c2;
		public static final int last_tv = 0x7f0a01de;
		public static final int layout = 0x7f0a0066;
		public static final int layout_advice_feed_back = 0x7f0a018f;
		public static final int layout_all_product = 0x7f0a01ad;
		public static final int layout_bottom = 0x7f0a01e4;
		public static final int layout_choose_address = 0x7f0a0029;
		public static final int layout_choose_street = 0x7f0a002c;
		public static final int layout_contact_icon = 0x7f0a0027;
		public static final int layout_favorite_product = 0x7f0a01af;
		public static final int layout_gohome = 0x7f0a01d9;
		public static final int layout_help_center = 0x7f0a018d;
		public static final int layout_login_password = 0x7f0a0042;
		public static final int layout_manage = 0x7f0a0193;
		public static final int layout_member_handbook = 0x7f0a018b;
		public static final int layout_more = 0x7f0a00b2;
		public static final int layout_more_action = 0x7f0a01d8;
		public static final int layout_more_product = 0x7f0a01b5;
		public static final int layout_payment = 0x7f0a0059;
		public static final int layout_product_bottom = 0x7f0a00ac;
		public static final int layout_product_bottom_favorite = 0x7f0a00ae;
		public static final int layout_product_bottom_store = 0x7f0a00ad;
		public static final int layout_product_comment_tab = 0x7f0a00a8;
		public static final int layout_product_comment_tab_tv = 0x7f0a00a9;
		public static final int layout_product_comment_tab_view = 0x7f0a00aa;
		public static final int layout_product_detail_tab = 0x7f0a00a5;
		public static final int layout_product_detail_tab_tv = 0x7f0a00a6;
		public static final int layout_product_detail_tab_view = 0x7f0a00a7;
		public static final int layout_product_params_more = 0x7f0a01a8;
		public static final int layout_product_promise = 0x7f0a01a5;
		public static final int layout_product_select_sku_more = 0x7f0a01a9;
		public static final int layout_product_skuname1 = 0x7f0a01eb;
		public static final int layout_product_skuname2 = 0x7f0a01ee;
		public static final int layout_product_tab = 0x7f0a00a2;
		public static final int layout_product_tab_tv = 0x7f0a00a3;
		public static final int layout_product_tab_view = 0x7f0a00a4;
		public static final int layout_records_of_consumption = 0x7f0a0189;
		public static final int layout_reflush = 0x7f0a01dc;
		public static final int layout_search = 0x7f0a01da;
		public static final int layout_share = 0x7f0a01db;
		public static final int layout_sku = 0x7f0a01e7;
		public static final int layout_title = 0x7f0a0058;
		public static final int layout_vip_addr = 0x7f0a0185;
		public static final int layout_vip_card = 0x7f0a0187;
		public static final int left = 0x7f0a000b;
		public static final int left_tag_im = 0x7f0a01bd;
		public static final int login_btn = 0x7f0a008e;
		public static final int login_icon = 0x7f0a0179;
		public static final int logistics_fee_tv = 0x7f0a0147;
		public static final int lv_discount_ticket = 0x7f0a0075;
		public static final int lv_product_details = 0x7f0a009d;
		public static final int mainRelLayout = 0x7f0a0210;
		public static final int mall_home_advs_rl = 0x7f0a01b8;
		public static final int mall_home_bottom_ll = 0x7f0a0079;
		public static final int manualOnly = 0x7f0a0019;
		public static final int member_bottom_linearLayout = 0x7f0a019d;
		public static final int member_exclusive_more_tv = 0x7f0a01c9;
		public static final int member_exclusive_name_tv = 0x7f0a01c8;
		public static final int member_exclusive_product1_iv = 0x7f0a01ca;
		public static final int member_exclusive_product1_name_tv = 0x7f0a01cb;
		public static final int member_exclusive_product2_iv = 0x7f0a01cc;
		public static final int member_exclusive_product3_iv = 0x7f0a01cd;
		public static final int member_hoodbook_iv = 0x7f0a018c;
		public static final int member_icon_iv = 0x7f0a0192;
		public static final int member_level_tv = 0x7f0a0195;
		public static final int member_ll = 0x7f0a0191;
		public static final int member_login_statue_container = 0x7f0a0177;
		public static final int member_name_tv = 0x7f0a0194;
		public static final int member_unlogin_iv = 0x7f0a019e;
		public static final int mobile_phone_tv = 0x7f0a0043;
		public static final int more_ad_img = 0x7f0a0077;
		public static final int more_gridview_item = 0x7f0a0078;
		public static final int msg_ll = 0x7f0a0173;
		public static final int msg_tv = 0x7f0a0174;
		public static final int my_member_addr_iv = 0x7f0a0186;
		public static final int my_member_card_iv = 0x7f0a0188;
		public static final int my_records_of_consumption_iv = 0x7f0a018a;
		public static final int name_tv = 0x7f0a00e9;
		public static final int network_layout = 0x7f0a00e5;
		public static final int none = 0x7f0a0020;
		public static final int not_login_icon = 0x7f0a0178;
		public static final int number_tv = 0x7f0a01f0;
		public static final int online_pay_btn = 0x7f0a00c4;
		public static final int operator_gv = 0x7f0a01ce;
		public static final int operator_item_name_tv = 0x7f0a0104;
		public static final int order_express_layout_method1 = 0x7f0a0068;
		public static final int ordering_scrollView_layout = 0x7f0a0062;
		public static final int params_list = 0x7f0a01e0;
		public static final int params_title_tv = 0x7f0a010a;
		public static final int params_value_tv = 0x7f0a010b;
		public static final int password_et = 0x7f0a008c;
		public static final int pay_mode_tv = 0x7f0a014f;
		public static final int payment_checked_iv = 0x7f0a010f;
		public static final int payment_des_tv = 0x7f0a010e;
		public static final int payment_fee_tv = 0x7f0a005a;
		public static final int payment_icon_iv = 0x7f0a010c;
		public static final int payment_list = 0x7f0a005d;
		public static final int payment_name_tv = 0x7f0a010d;
		public static final int people_message_layout = 0x7f0a0024;
		public static final int phone_number_layout = 0x7f0a003f;
		public static final int phone_number_tv = 0x7f0a0040;
		public static final int photo_iv = 0x7f0a0034;
		public static final int photo_layout = 0x7f0a0033;
		public static final int pro_iv = 0x7f0a01c5;
		public static final int pro_name = 0x7f0a01c6;
		public static final int pro_sall_price_tv = 0x7f0a01c7;
		public static final int product_addshopcar_tv = 0x7f0a01e5;
		public static final int product_bottom_addshopcar_tv = 0x7f0a00b0;
		public static final int product_bottom_favorite_ct = 0x7f0a00af;
		public static final int product_bottom_gotobuy_tv = 0x7f0a00b1;
		public static final int product_dapei_more_iv = 0x7f0a01b4;
		public static final int product_fl = 0x7f0a00b3;
		public static final int product_gotobuy_tv = 0x7f0a01e6;
		public static final int product_item_iv = 0x7f0a0158;
		public static final int product_item_rl1 = 0x7f0a0159;
		public static final int product_item_rl2 = 0x7f0a015f;
		public static final int product_iv = 0x7f0a01f2;
		public static final int product_list_rl = 0x7f0a0157;
		public static final int product_number = 0x7f0a01ae;
		public static final int product_pic_iv1 = 0x7f0a0160;
		public static final int product_pic_iv2 = 0x7f0a0161;
		public static final int product_pic_iv3 = 0x7f0a0162;
		public static final int product_pic_iv4 = 0x7f0a0163;
		public static final int product_price_tv = 0x7f0a01e9;
		public static final int product_promise_more_iv = 0x7f0a01a4;
		public static final int product_salesprice_tv = 0x7f0a01a2;
		public static final int product_share_iv = 0x7f0a019f;
		public static final int product_skuname1 = 0x7f0a01ea;
		public static final int product_skuname2 = 0x7f0a01ed;
		public static final int product_standprice_tv = 0x7f0a01a3;
		public static final int product_statue_list_lay = 0x7f0a005f;
		public static final int product_title_tv = 0x7f0a01a1;
		public static final int product_totall_fee_tv = 0x7f0a0146;
		public static final int products_item_num_iv = 0x7f0a015e;
		public static final int products_list_rl = 0x7f0a015c;
		public static final int progress_bar = 0x7f0a00e6;
		public static final int promise_name_tv = 0x7f0a01e2;
		public static final int pullDownFromTop = 0x7f0a001a;
		public static final int pullFromEnd = 0x7f0a001b;
		public static final int pullFromStart = 0x7f0a001c;
		public static final int pullUpFromBottom = 0x7f0a001d;
		public static final int pull_to_refresh_image = 0x7f0a01f4;
		public static final int pull_to_refresh_progress = 0x7f0a01f5;
		public static final int pull_to_refresh_sub_text = 0x7f0a01f7;
		public static final int pull_to_refresh_text = 0x7f0a01f6;
		public static final int radio2 = 0x7f0a0070;
		public static final int radio3 = 0x7f0a0071;
		public static final int radio4 = 0x7f0a0072;
		public static final int recommedn_product_gv = 0x7f0a01cf;
		public static final int register_btn = 0x7f0a00bc;
		public static final int right = 0x7f0a000c;
		public static final int save_and_use = 0x7f0a0032;
		public static final int scan_bar_code_ll = 0x7f0a0171;
		public static final int scan_copy_txt = 0x7f0a00c0;
		public static final int scan_edt_view = 0x7f0a00be;
		public static final int scan_history_list_view = 0x7f0a00c1;
		public static final int scan_open_url = 0x7f0a00bf;
		public static final int scan_top_layout = 0x7f0a00bd;
		public static final int search_et = 0x7f0a01fa;
		public static final int search_right_ll = 0x7f0a01f8;
		public static final int search_right_tv = 0x7f0a01f9;
		public static final int search_text_tv = 0x7f0a0175;
		public static final int sel_home_delivery_time_iv = 0x7f0a00d2;
		public static final int sel_home_delivery_time_ll = 0x7f0a00d3;
		public static final int sel_pick_up_address_iv = 0x7f0a00d7;
		public static final int select_address_iv = 0x7f0a0141;
		public static final int select_address_rl = 0x7f0a0140;
		public static final int select_coupon_iv = 0x7f0a014b;
		public static final int select_coupon_rl = 0x7f0a014a;
		public static final int select_date_bottom_ll = 0x7f0a0164;
		public static final int select_date_top_tv = 0x7f0a0168;
		public static final int select_dlv_pay_mode_iv = 0x7f0a014e;
		public static final int select_dlv_pay_mode_rl = 0x7f0a014d;
		public static final int select_invoice_iv = 0x7f0a0154;
		public static final int select_invoice_rl = 0x7f0a0153;
		public static final int select_pay_type_tv = 0x7f0a005b;
		public static final int selected_product_more_tv = 0x7f0a01d1;
		public static final int selected_product_name_tv = 0x7f0a01d0;
		public static final int selected_product_product1_iv = 0x7f0a01d2;
		public static final int selected_product_product2_iv = 0x7f0a01d3;
		public static final int selected_product_product3_iv = 0x7f0a01d4;
		public static final int selected_product_product4_iv = 0x7f0a01d5;
		public static final int selected_product_product5_iv = 0x7f0a01d6;
		public static final int selected_product_product6_iv = 0x7f0a01d7;
		public static final int selelcted_bg_iv = 0x7f0a00f6;
		public static final int self_packup_layout = 0x7f0a0073;
		public static final int self_pick_up_address_detals_rl = 0x7f0a00d6;
		public static final int self_pick_up_address_detals_tv = 0x7f0a00d9;
		public static final int self_pick_up_address_tv = 0x7f0a00d8;
		public static final int self_pick_up_ll = 0x7f0a00d5;
		public static final int self_pick_up_time_details_tv = 0x7f0a00dd;
		public static final int self_pick_up_time_iv = 0x7f0a00db;
		public static final int self_pick_up_time_rl = 0x7f0a00da;
		public static final int self_pick_up_time_tv = 0x7f0a00dc;
		public static final int send_score_tv = 0x7f0a01a7;
		public static final int send_tag = 0x7f0a01a6;
		public static final int serch_bar_title_inc = 0x7f0a0169;
		public static final int setting_account_et = 0x7f0a00b6;
		public static final int setting_password_et = 0x7f0a00b7;
		public static final int shipping_people_et = 0x7f0a0025;
		public static final int shopcar_item_add_iv = 0x7f0a0206;
		public static final int shopcar_item_jian_iv = 0x7f0a0204;
		public static final int shopcar_item_sl_tv = 0x7f0a0205;
		public static final int shopcart_back_img = 0x7f0a020c;
		public static final int shopcart_bottom_container = 0x7f0a01b7;
		public static final int shopcart_ckb = 0x7f0a01fc;
		public static final int shopcart_ckb_del = 0x7f0a0200;
		public static final int shopcart_color_tv = 0x7f0a0208;
		public static final int shopcart_content_tv = 0x7f0a0207;
		public static final int shopcart_del_out = 0x7f0a020e;
		public static final int shopcart_del_selall = 0x7f0a01ff;
		public static final int shopcart_edt_selall = 0x7f0a01fb;
		public static final int shopcart_item_img = 0x7f0a0202;
		public static final int shopcart_name_img = 0x7f0a0203;
		public static final int shopcart_price_tv = 0x7f0a01fd;
		public static final int shopcart_result_tv = 0x7f0a01fe;
		public static final int shopcart_section_click = 0x7f0a0209;
		public static final int shopcart_sel_del_btn = 0x7f0a0201;
		public static final int shopcart_select_img = 0x7f0a020a;
		public static final int shopcart_swip_list = 0x7f0a020d;
		public static final int shopcart_swip_list_container = 0x7f0a01b6;
		public static final int shopcart_title_tv = 0x7f0a020b;
		public static final int sina_weibo_bt = 0x7f0a00e0;
		public static final int spilt_line = 0x7f0a0047;
		public static final int spilt_view = 0x7f0a00b5;
		public static final int spinner1 = 0x7f0a006d;
		public static final int spinner1_layout = 0x7f0a006c;
		public static final int spinner2 = 0x7f0a0074;
		public static final int split_view = 0x7f0a01a0;
		public static final int split_view_for_sku2 = 0x7f0a01ec;
		public static final int store_logo_iv = 0x7f0a01aa;
		public static final int store_name_tv = 0x7f0a01ab;
		public static final int store_split_line = 0x7f0a01ac;
		public static final int str_home_delivery_mode1_iv = 0x7f0a00ca;
		public static final int str_home_delivery_mode1_ll = 0x7f0a00c9;
		public static final int str_home_delivery_mode1_tv = 0x7f0a00cb;
		public static final int str_home_delivery_mode2_iv = 0x7f0a00cd;
		public static final int str_home_delivery_mode2_ll = 0x7f0a00cc;
		public static final int str_home_delivery_mode2_tv = 0x7f0a00ce;
		public static final int str_home_delivery_mode3_iv = 0x7f0a00d0;
		public static final int str_home_delivery_mode3_ll = 0x7f0a00cf;
		public static final int str_home_delivery_mode3_tv = 0x7f0a00d1;
		public static final int sub_number_tv = 0x7f0a01f1;
		public static final int submit_button = 0x7f0a005c;
		public static final int submit_tv = 0x7f0a0166;
		public static final int sure_tv = 0x7f0a0067;
		public static final int terms_of_agreement_tv = 0x7f0a00bb;
		public static final int textCounterTextView = 0x7f0a0217;
		public static final int textEditText = 0x7f0a0215;
		public static final int time_rg = 0x7f0a006f;
		public static final int titleEditText = 0x7f0a0212;
		public static final int titleLayout = 0x7f0a0211;
		public static final int title_tv = 0x7f0a01e1;
		public static final int titlebar_back_iv = 0x7f0a009f;
		public static final int titlebar_bottom_line = 0x7f0a00ab;
		public static final int titlebar_layout = 0x7f0a0061;
		public static final int titlebar_left_tv = 0x7f0a0224;
		public static final int titlebar_more_iv = 0x7f0a00a0;
		public static final int titlebar_name_tv = 0x7f0a0226;
		public static final int titlebar_right_tv = 0x7f0a0225;
		public static final int titlebar_shopcar_iv = 0x7f0a00a1;
		public static final int to_send_goods = 0x7f0a017d;
		public static final int top = 0x7f0a0016;
		public static final int top_layoout = 0x7f0a0023;
		public static final int top_layout = 0x7f0a00df;
		public static final int top_rl = 0x7f0a0170;
		public static final int triangle = 0x7f0a0021;
		public static final int tv = 0x7f0a016a;
		public static final int tv_address = 0x7f0a0122;
		public static final int tv_dlv_address = 0x7f0a0144;
		public static final int tv_dlv_name = 0x7f0a0142;
		public static final int tv_dlv_phone = 0x7f0a0143;
		public static final int tv_name = 0x7f0a0102;
		public static final int tv_order_payment_fee = 0x7f0a0148;
		public static final int tv_order_submit = 0x7f0a0149;
		public static final int tv_phone = 0x7f0a0123;
		public static final int tv_please_dlv_address = 0x7f0a0145;
		public static final int tv_product_name = 0x7f0a0106;
		public static final int tv_product_num = 0x7f0a0109;
		public static final int tv_product_price = 0x7f0a0108;
		public static final int tv_product_sku = 0x7f0a0107;
		public static final int tv_security_tip = 0x7f0a0046;
		public static final int tv_sel_pay_dlv_mode = 0x7f0a0152;
		public static final int underline = 0x7f0a0022;
		public static final int user_name_layout = 0x7f0a0035;
		public static final int user_name_tv = 0x7f0a0036;
		public static final int verificatoion_code_btn = 0x7f0a00b9;
		public static final int version_name_tv = 0x7f0a00e2;
		public static final int webview = 0x7f0a00e4;
		public static final int wechat_bt = 0x7f0a00e1;
		public static final int zip_code_et = 0x7f0a0030;
	}

	public static final class integer {
		public static final int default_circle_indicator_orientation = 0x7f0e0000;

		/** TitlePageIndicator Attributes **/
		public static final int default_title_indicator_footer_indicator_style = 0x7f0e0001;
		public static final int default_title_indicator_line_position = 0x7f0e0002;

		/** UnderlinePageIndicator Attributes **/
		public static final int default_underline_indicator_fade_delay = 0x7f0e0003;
		public static final int default_underline_indicator_fade_length = 0x7f0e0004;
	}

	public static final class layout {
		/** default **/
		public static final int activity_capture = 0x7f030005;

		/** 地图定位 **/
		public static final int activity_baidu_map_driving = 0x7f030004;
		public static final int layout_more = 0x7f03005b;
		public static final int activity_home_more = 0x7f03000e;

		public static final int activity_home_tab = 0x7f03000f;
		public static final int fragment_member_center = 0x7f03004b;

		public static final int fragment_list = 0x7f03004a;

		public static final int fragment_category = 0x7f030048;
		public static final int activity_category_detials = 0x7f030007;
		public static final int fragment_shopcar = 0x7f03004f;

		public static final int fragment_web = 0x7f030050;
		/** adapter **/

		public static final int adapter_operator_list_item = 0x7f03002b;
		public static final int activity_contact_list = 0x7f030009;

		public static final int adapter_contact_list_item = 0x7f030024;

		/** shopcar **/
		public static final int shopcart_item_section = 0x7f030068;
		public static final int shopcart_item = 0x7f030067;
		public static final int shopcart_bottom_del = 0x7f030066;

		public static final int shopcart_right_item = 0x7f030069;

		public static final int activity_commodity_list = 0x7f030008;
		public static final int commodity_list_include_top_filter = 0x7f03003d;

		public static final int pull_to_refresh_header_horizontal = 0x7f030062;
		public static final int pull_to_refresh_header_vertical = 0x7f030063;

		public static final int category_right_section_item = 0x7f03003b;
		public static final int category_right_list_item2 = 0x7f03003a;
		public static final int category_titlebar = 0x7f03003c;

		public static final int search_titlebar = 0x7f030064;
		public static final int adapter_scan_history_item = 0x7f030032;

		public static final int activity_scan_history_info = 0x7f030019;

		public static final int fragment_member_item_login = 0x7f03004c;
		public static final int fragment_member_item_unlogin = 0x7f03004d;

		/** flowLayout **/
		public static final int flowlayout_tv = 0x7f030047;

		public static final int activity_generala = 0x7f03000d;

		public static final int adapter_home_more_info = 0x7f030028;
		public static final int activity_account_security = 0x7f030002;
		public static final int activity_modify_gender = 0x7f030013;
		public static final int activity_modify_email = 0x7f030012;
		public static final int activity_select_delivery = 0x7f03001b;

		public static final int activity_share_bind = 0x7f03001d;

		/** 购物车底部 **/
		public static final int shopcart_bottom_bar = 0x7f030065;

		public static final int listview_tail_view = 0x7f030060;

		/** 欢迎界面 **/
		public static final int activity_splash = 0x7f03001e;

		public static final int pay_result = 0x7f030061;

		public static final int altert_progress_layout = 0x7f030035;

		public static final int acitvity_edit_shipping_address = 0x7f030000;
		public static final int view_street_address_list = 0x7f030072;
		public static final int activity_account_manager = 0x7f030001;
		
		public static final int activity_cashdesk_for_order = 0x7f030006;

		public static final int activity_address_list = 0x7f030003;
		public static final int activity_create_order = 0x7f03000a;
		public static final int activity_delivery = 0x7f03000b;
		public static final int activity_discount_ticket_list = 0x7f03000c;
		public static final int activity_invoice_info = 0x7f030010;
		public static final int activity_login = 0x7f030011;
		public static final int activity_more = 0x7f030014;
		public static final int activity_order_product_list = 0x7f030015;
		public static final int activity_product_detail = 0x7f030016;
		public static final int activity_register = 0x7f030017;
		public static final int activity_result_display_info = 0x7f030018;
		public static final int activity_search_product_or_brand = 0x7f03001a;
		public static final int activity_self_pick_up_address_list = 0x7f03001c;
		public static final int activity_version_update = 0x7f03001f;
		public static final int activity_web = 0x7f030020;
		public static final int adapter_address_list_item = 0x7f030021;
		public static final int adapter_adv = 0x7f030022;
		public static final int adapter_commodity_gv_item = 0x7f030023;
		public static final int adapter_discount_ticket_list_item = 0x7f030025;
		public static final int adapter_home_article_list_item = 0x7f030026;
		public static final int adapter_home_brand_list_item = 0x7f030027;
		public static final int adapter_invoice_item = 0x7f030029;
		public static final int adapter_layout_address_list_item = 0x7f03002a;
		public static final int adapter_order_product_details = 0x7f03002c;
		public static final int adapter_param_for_product = 0x7f03002d;
		public static final int adapter_payment_item = 0x7f03002e;
		public static final int adapter_product_comment_item = 0x7f03002f;
		public static final int adapter_product_list_item = 0x7f030030;
		public static final int adapter_promise_for_product = 0x7f030031;
		public static final int adapter_select_date_list_item = 0x7f030033;
		public static final int adapter_self_pick_up_address_list = 0x7f030034;
		public static final int base_fragment = 0x7f030036;
		public static final int base_progress_dialog = 0x7f030037;
		public static final int category_left_list_item = 0x7f030038;
		public static final int category_right_list_item = 0x7f030039;
		public static final int create_order_address_layout = 0x7f03003e;
		public static final int create_order_amount_layout = 0x7f03003f;
		public static final int create_order_bottom_layout = 0x7f030040;
		public static final int create_order_coupon_layout = 0x7f030041;
		public static final int create_order_dlv_layout = 0x7f030042;
		public static final int create_order_invoice_layout = 0x7f030043;
		public static final int create_order_product_layout = 0x7f030044;
		public static final int create_order_products_layout = 0x7f030045;
		public static final int dialog_select_date_list = 0x7f030046;
		public static final int fragment_home = 0x7f030049;
		public static final int fragment_product = 0x7f03004e;
		public static final int home_include_events = 0x7f030051;
		public static final int invoice_content_sp = 0x7f030052;
		public static final int layout_home_article = 0x7f030053;
		public static final int layout_home_brand = 0x7f030054;
		public static final int layout_home_hot_sall_area = 0x7f030055;
		public static final int layout_home_hot_sall_pro = 0x7f030056;
		public static final int layout_home_member_exclusive = 0x7f030057;
		public static final int layout_home_operator = 0x7f030058;
		public static final int layout_home_recommend_product = 0x7f030059;
		public static final int layout_home_selected_product = 0x7f03005a;
		public static final int layout_product_params_for_pop = 0x7f03005c;
		public static final int layout_promise_item = 0x7f03005d;
		public static final int layout_select_sku_checktext = 0x7f03005e;
		public static final int layout_select_sku_for_pop = 0x7f03005f;
		public static final int ssdk_oks_skyblue_editpage = 0x7f03006a;
		public static final int ssdk_oks_skyblue_editpage_at_layout = 0x7f03006b;
		public static final int ssdk_oks_skyblue_editpage_inc_image_layout = 0x7f03006c;
		public static final int ssdk_oks_skyblue_share_actionbar = 0x7f03006d;
		public static final int ssdk_oks_skyblue_share_platform_list = 0x7f03006e;
		public static final int ssdk_oks_skyblue_share_platform_list_item = 0x7f03006f;
		public static final int titlebar = 0x7f030070;
		public static final int view_address_list = 0x7f030071;
	}

	public static final class raw {
		public static final int beep = 0x7f070000;
	}

	public static final class string {
		/** default **/
		public static final int pull_to_refresh_pull_label = 0x7f0b0000;
		public static final int pull_to_refresh_release_label = 0x7f0b0001;
		public static final int pull_to_refresh_refreshing_label = 0x7f0b0002;

		public static final int create = 0x7f0b012c;
		public static final int scan_failed = 0x7f0b012d;
		public static final int bottom_hint = 0x7f0b012e;
		public static final int top_hint = 0x7f0b012f;
		public static final int cancel = 0x7f0b0130;
		public static final int msg_camera_framework_bug = 0x7f0b0131;
		public static final int button_ok = 0x7f0b0132;
		public static final int no_torch = 0x7f0b0133;

		/** 分享模块 **/
		public static final int ssdk_instapager_login_html = 0x7f0b0003;
		public static final int ssdk_website = 0x7f0b0015;
		public static final int ssdk_weibo_oauth_regiseter = 0x7f0b0014;
		public static final int ssdk_weibo_upload_content = 0x7f0b0016;
		public static final int ssdk_google_plus_client_inavailable = 0x7f0b0018;
		public static final int ssdk_instagram_client_inavailable = 0x7f0b001b;
		public static final int ssdk_kakaostory_client_inavailable = 0x7f0b001f;
		public static final int ssdk_kakaotalk_client_inavailable = 0x7f0b001e;
		public static final int ssdk_qq_client_inavailable = 0x7f0b0019;
		public static final int ssdk_pinterest_client_inavailable = 0x7f0b001a;
		public static final int ssdk_wechat_client_inavailable = 0x7f0b0017;
		public static final int ssdk_yixin_client_inavailable = 0x7f0b001c;

		public static final int ssdk_line_client_inavailable = 0x7f0b001d;
		public static final int ssdk_whatsapp_client_inavailable = 0x7f0b0020;
		public static final int ssdk_baidutieba_client_inavailable = 0x7f0b0021;
		public static final int ssdk_laiwang_client_inavailable = 0x7f0b0022;
		public static final int ssdk_alipay_client_inavailable = 0x7f0b0023;
		public static final int ssdk_sinaweibo = 0x7f0b0024;
		public static final int ssdk_tencentweibo = 0x7f0b0025;
		public static final int ssdk_qzone = 0x7f0b0026;
		public static final int ssdk_wechat = 0x7f0b0027;
		public static final int ssdk_wechatmoments = 0x7f0b0028;
		public static final int ssdk_wechatfavorite = 0x7f0b0029;
		public static final int ssdk_facebook = 0x7f0b002a;
		public static final int ssdk_twitter = 0x7f0b002b;
		public static final int ssdk_renren = 0x7f0b002c;
		public static final int ssdk_kaixin = 0x7f0b002d;
		public static final int ssdk_email = 0x7f0b002e;
		public static final int ssdk_shortmessage = 0x7f0b002f;
		public static final int ssdk_sohumicroblog = 0x7f0b0030;
		public static final int ssdk_sohusuishenkan = 0x7f0b0031;
		public static final int ssdk_neteasemicroblog = 0x7f0b0032;
		public static final int ssdk_douban = 0x7f0b0033;
		public static final int ssdk_youdao = 0x7f0b0034;
		public static final int ssdk_evernote = 0x7f0b0035;
		public static final int ssdk_linkedin = 0x7f0b0036;
		public static final int ssdk_googleplus = 0x7f0b0037;
		public static final int ssdk_foursquare = 0x7f0b0038;
		public static final int ssdk_qq = 0x7f0b0039;
		public static final int ssdk_pinterest = 0x7f0b003a;
		public static final int ssdk_flickr = 0x7f0b003b;
		public static final int ssdk_tumblr = 0x7f0b003c;
		public static final int ssdk_dropbox = 0x7f0b003d;
		public static final int ssdk_vkontakte = 0x7f0b003e;
		public static final int ssdk_instagram = 0x7f0b003f;
		public static final int ssdk_yixin = 0x7f0b0040;
		public static final int ssdk_yixinmoments = 0x7f0b0041;
		public static final int ssdk_mingdao = 0x7f0b0042;
		public static final int ssdk_kakaotalk = 0x7f0b0043;
		public static final int ssdk_kakaostory = 0x7f0b0044;
		public static final int ssdk_line = 0x7f0b0045;
		public static final int ssdk_whatsapp = 0x7f0b0047;
		public static final int ssdk_bluetooth = 0x7f0b0046;
		public static final int ssdk_instapaper = 0x7f0b0049;
		public static final int ssdk_instapaper_email = 0x7f0b004a;
		public static final int ssdk_instapaper_pwd = 0x7f0b004b;
		public static final int ssdk_instapaper_login = 0x7f0b004c;
		public static final int ssdk_instapaper_logining = 0x7f0b004d;
		public static final int ssdk_instapager_email_or_password_incorrect = 0x7f0b004e;
		public static final int ssdk_pocket = 0x7f0b0048;
		public static final int ssdk_facebookmessenger = 0x7f0b004f;
		public static final int ssdk_baidutieba = 0x7f0b0050;
		public static final int ssdk_laiwang = 0x7f0b0051;
		public static final int ssdk_laiwangmoments = 0x7f0b0052;
		public static final int ssdk_alipay = 0x7f0b0053;
		public static final int ssdk_mingdao_share_content = 0x7f0b0057;

		public static final int ssdk_share_to_baidutieba = 0x7f0b0054;
		public static final int ssdk_share_to_qq = 0x7f0b0056;
		public static final int ssdk_share_to_qzone = 0x7f0b0055;
		public static final int ssdk_share_to_qzone_default = 0x7f0b0059;
		public static final int ssdk_share_to_mingdao = 0x7f0b0058;

		public static final int ssdk_use_login_button = 0x7f0b005a;

		/** oks_share **/
		public static final int ssdk_oks_sharing = 0x7f0b0006;
		public static final int ssdk_oks_share = 0x7f0b0008;
		public static final int ssdk_oks_share_to = 0x7f0b0007;
		public static final int ssdk_oks_multi_share = 0x7f0b0009;
		public static final int ssdk_oks_share_completed = 0x7f0b000a;
		public static final int ssdk_oks_share_canceled = 0x7f0b000b;
		public static final int ssdk_oks_share_failed = 0x7f0b000e;
		public static final int ssdk_oks_list_friends = 0x7f0b000d;
		public static final int ssdk_oks_pull_to_refresh = 0x7f0b000f;
		public static final int ssdk_oks_release_to_refresh = 0x7f0b0010;
		public static final int ssdk_oks_refreshing = 0x7f0b0011;
		public static final int ssdk_oks_shake2share = 0x7f0b0012;
		public static final int ssdk_oks_select_a_friend = 0x7f0b0013;
		public static final int ssdk_oks_finish = 0x7f0b0005;
		public static final int ssdk_oks_cancel = 0x7f0b0004;
		public static final int ssdk_oks_select_one_plat_at_least = 0x7f0b000c;

		/** shopcart **/
		public static final int str_shopcart_select = 0x7f0b00b7;

		public static final int str_shopcart_result = 0x7f0b00b6;
		public static final int str_shopcart_price = 0x7f0b00b8;

		public static final int str_shopcart_color = 0x7f0b00ba;
		public static final int str_shopcart_del = 0x7f0b00bb;
		// 完成
		public static final int str_shopcart_complete = 0x7f0b00bc;

		/** 搜索 **/
		public static final int str_press_capture_text = 0x7f0b0062;
		/** 搜索历史 **/
		public static final int str_capture_titile = 0x7f0b0063;
		public static final int str_capture_his_titile = 0x7f0b0064;
		public static final int str_capture_clear = 0x7f0b0065;
		public static final int str_scan_bar_code = 0x7f0b0072;
		/** app **/
		public static final int str_app_last_version = 0x7f0b006e;

		public static final int str_app_must_update = 0x7f0b0071;
		public static final int str_app_no_update = 0x7f0b006f;
		public static final int str_app_now_update = 0x7f0b0070;
		public static final int str_app_update_title = 0x7f0b0068;
		public static final int str_home = 0x7f0b0069;
		public static final int str_mall = 0x7f0b006a;
		// 购物车
		public static final int str_shopcart = 0x7f0b006c;

		// 分类
		public static final int str_category = 0x7f0b006b;
		// 会员
		public static final int str_member = 0x7f0b006d;
		// 各加载页面相关
		public static final int str_no_data = 0x7f0b0067;
		public static final int str_no_more_data = 0x7f0b0066;

		public static final int str_msg = 0x7f0b0073;
		public static final int str_more = 0x7f0b0074;
		public static final int str_more1 = 0x7f0b0075;
		public static final int str_for_you_recommend = 0x7f0b0076;

		public static final int str_search_product_or_brand = 0x7f0b0077;
		public static final int str_search_at_last = 0x7f0b0078;
		public static final int str_search_hot = 0x7f0b0079;
		public static final int str_account_manage_address = 0x7f0b007a;
		public static final int str_wait_pay = 0x7f0b007f;
		public static final int str_wait_fahuo = 0x7f0b0080;
		public static final int str_wait_shouhuo = 0x7f0b0081;
		public static final int str_refund = 0x7f0b0082;
		public static final int str_my_asset = 0x7f0b0083;
		public static final int str_coupon = 0x7f0b0084;
		public static final int str_point = 0x7f0b0085;
		public static final int str_my_member_card = 0x7f0b0086;
		public static final int str_my_member_addr = 0x7f0b0087;
		public static final int str_member_login_info = 0x7f0b0088;
		public static final int str_my_coupon = 0x7f0b0089;
		public static final int str_my_records_of_consumption = 0x7f0b008a;
		public static final int str_member_hoodbook = 0x7f0b008b;

		public static final int str_feedback = 0x7f0b008d;
		public static final int str_help_center = 0x7f0b008c;
		public static final int str_member_msg = 0x7f0b008e;
		public static final int str_account_security = 0x7f0b008f;
		public static final int str_favorite_product = 0x7f0b007b;
		public static final int str_favorite_store = 0x7f0b007c;
		public static final int str_check_all_order = 0x7f0b007e;

		public static final int str_product_composite = 0x7f0b00a6;
		public static final int str_product_new = 0x7f0b00a5;
		public static final int str_product_price = 0x7f0b00a4;
		public static final int str_product_sales = 0x7f0b00a3;
		public static final int str_product = 0x7f0b00a7;
		public static final int str_product_detail = 0x7f0b00a8;
		public static final int str_product_comment = 0x7f0b00a9;
		public static final int str_store = 0x7f0b00aa;
		public static final int str_favorite = 0x7f0b00ab;
		public static final int str_add_shopcar = 0x7f0b00ac;
		public static final int str_goto_buy = 0x7f0b00ad;
		public static final int str_no_more_databse = 0x7f0b00ae;
		public static final int str_pay_del = 0x7f0b00af;
		public static final int str_invoice = 0x7f0b00b0;
		public static final int str_product_amount = 0x7f0b00b1;
		public static final int str_soft_update = 0x7f0b00b3;
		public static final int str_update_version = 0x7f0b00b4;
		public static final int str_celear_picture_cache = 0x7f0b00c8;
		public static final int str_photo = 0x7f0b00b5;
		public static final int str_verification_code = 0x7f0b00c0;
		public static final int str_security_degree = 0x7f0b00ca;
		public static final int str_pnone_verify = 0x7f0b00ce;
		public static final int str_login_password = 0x7f0b00cb;
		public static final int str_pay_the_password = 0x7f0b00c9;

		public static final int str_senctury_tip = 0x7f0b00cf;
		public static final int str_shipping_address = 0x7f0b00d1;
		public static final int str_contact = 0x7f0b00e4;
		public static final int str_set_default_address = 0x7f0b00d9;
		public static final int str_use_the_address_default = 0x7f0b00da;
		public static final int str_add_new_shipping_address = 0x7f0b00db;
		public static final int str_edit_shipping_address = 0x7f0b00dc;

		public static final int str_detail_address = 0x7f0b00d6;
		public static final int str_zip_code = 0x7f0b00d7;
		public static final int str_save_and_use = 0x7f0b00d8;
		public static final int str_in_the_area = 0x7f0b00d5;
		public static final int str_in_the_street = 0x7f0b00e5;
		public static final int str_contact_menthod = 0x7f0b00d3;
		public static final int str_choose_contact_people = 0x7f0b00d4;
		public static final int str_shipping_people = 0x7f0b00d2;

		public static final int str_phone_number = 0x7f0b0095;
		public static final int str_woman = 0x7f0b0098;
		public static final int str_man = 0x7f0b0097;
		public static final int str_secret = 0x7f0b0099;
		public static final int str_share_bind = 0x7f0b00a0;
		public static final int str_app_version = 0x7f0b00a1;
		public static final int str_generic = 0x7f0b009f;
		public static final int str_developer = 0x7f0b009e;
		public static final int str_about_us = 0x7f0b009a;

		public static final int str_login_out = 0x7f0b00a2;
		public static final int str_person_message = 0x7f0b009b;
		public static final int str_modify_gender = 0x7f0b0134;
		public static final int str_modify_email = 0x7f0b0135;
		public static final int str_gender = 0x7f0b0091;
		public static final int str_birthday = 0x7f0b0090;
		public static final int str_modify_password_time = 0x7f0b00cc;
		public static final int str_modify_phone = 0x7f0b00cd;
		public static final int str_senctury_account = 0x7f0b00d0;
		public static final int str_email = 0x7f0b0092;

		public static final int str_user_name = 0x7f0b0096;
		public static final int str_bind_email = 0x7f0b0093;
		public static final int str_card_number = 0x7f0b0094;

		/** 我的地址 **/
		public static final int str_address_add_success = 0x7f0b00e6;

		public static final int str_address_edit_success = 0x7f0b00e7;

		public static final int str_address_delete_success = 0x7f0b00e8;
		public static final int str_exit_app = 0x7f0b0060;

		public static final int str_cancel = 0x7f0b005e;

		public static final int str_ok = 0x7f0b005d;
		public static final int str_hint = 0x7f0b005f;
		public static final int str_network_error = 0x7f0b0061;
		public static final int str_progress_dialog_loading = 0x7f0b005c;
		public static final int str_app_name = 0x7f0b005b;
		public static final int str_dapei = 0x7f0b00f0;
		public static final int str_all_product = 0x7f0b00f1;
		public static final int str_get_coupon = 0x7f0b00ed;
		public static final int str_close = 0x7f0b00f9;
		public static final int str_service_des = 0x7f0b00fa;
		public static final int str_sel_shopcart = 0x7f0b00fc;
		public static final int str_order_query = 0x7f0b00f7;
		public static final int str_order_submit = 0x7f0b00f8;
		public static final int str_order_product_list = 0x7f0b00f6;
		public static final int str_space = 0x7f0b00e9;
		public static final int str_refresh = 0x7f0b00ec;
		public static final int str_favorite_person_number = 0x7f0b00f2;
		public static final int str_find_category = 0x7f0b00f3;
		public static final int str_gostore_look = 0x7f0b00f4;
		public static final int str_search = 0x7f0b00eb;
		public static final int str_share = 0x7f0b00ea;
		public static final int str_weibo_bind = 0x7f0b00ff;
		public static final int str_weibo_unbind = 0x7f0b0100;
		public static final int str_sina_weibo = 0x7f0b00fe;
		public static final int str_you_sure_unbind_share = 0x7f0b0101;
		public static final int str_use_discount_ticket = 0x7f0b0102;
		public static final int str_del_shopcart = 0x7f0b00fb;
		public static final int str_buy_number = 0x7f0b00fd;
		public static final int str_del_mode = 0x7f0b0104;
		public static final int str_sel_del_mode = 0x7f0b0103;
		public static final int str_door_self_pack_up = 0x7f0b0106;
		public static final int str_del_goods_door = 0x7f0b0105;
		public static final int str_del_goods_time = 0x7f0b0107;
		public static final int str_del_goods_time_hint = 0x7f0b0108;
		public static final int str_home_delivery_mode1 = 0x7f0b0109;
		public static final int str_home_delivery_mode2 = 0x7f0b010a;
		public static final int str_home_delivery_mode3 = 0x7f0b010b;
		public static final int str_self_pack_up_time = 0x7f0b010c;
		public static final int str_reminder = 0x7f0b010d;
		public static final int str_reminder1 = 0x7f0b010e;
		public static final int str_reminder2 = 0x7f0b010f;
		public static final int str_add_shopcar_ok = 0x7f0b0110;
		public static final int str_good_col_ok = 0x7f0b0111;
		public static final int str_good_col_cancel_ok = 0x7f0b0112;
		public static final int str_good_canot_buy = 0x7f0b0113;
		public static final int str_cash_desk = 0x7f0b0119;
		public static final int str_pick_up_address = 0x7f0b0118;
		public static final int str_default = 0x7f0b0116;
		public static final int str_no_useful = 0x7f0b0117;
		public static final int str_invoice_head = 0x7f0b0114;
		public static final int str_invoice_content = 0x7f0b0115;
		public static final int str_please_choose_address = 0x7f0b00dd;
		public static final int str_please_input_name = 0x7f0b00de;
		public static final int str_please_input_address = 0x7f0b00df;
		public static final int str_please_choose_street = 0x7f0b00e0;
		public static final int str_please_input_zip_code = 0x7f0b00e1;

		public static final int str_please_input_contact_way = 0x7f0b00e2;

		public static final int str_no_select_pick_up_address = 0x7f0b011f;
		public static final int str_select_pick_up_address_date = 0x7f0b011e;
		public static final int str_no_pick_up_address = 0x7f0b0121;
		public static final int str_select_delivery_date = 0x7f0b0120;
		public static final int str_please_select_pick_up_address = 0x7f0b011d;
		public static final int str_select_pick_up_address = 0x7f0b011c;
		public static final int str_select_pay_type = 0x7f0b011b;
		public static final int str_please_pay = 0x7f0b011a;

		public static final int str_pay_result_callback_msg = 0x7f0b0122;
		public static final int str_pay_result_tip = 0x7f0b0123;
		public static final int str_no_login = 0x7f0b012b;
		
		public static final int str_please_input_phone_number = 0x7f0b00c1;
		public static final int str_forget_login_password_str = 0x7f0b00c4;
		public static final int str_forget_password_next = 0x7f0b00c3;
		public static final int str_login = 0x7f0b00c5;
		public static final int str_regist = 0x7f0b00c6;
		public static final int str_please_input_password = 0x7f0b00c2;
		public static final int str_read_and_agreement = 0x7f0b00bd;
		public static final int str_use_agreement_and_person_privacy = 0x7f0b00be;
		public static final int str_new_address=0x7f0b00c7;

		public static final int str_adress_default_text = 0x7f0b00e3;
		public static final int str_cash_on_delivery = 0x7f0b0126;
		public static final int str_edit = 0x7f0b00b9;
		public static final int str_freight = 0x7f0b00b2;
		public static final int str_my_order = 0x7f0b007d;
		public static final int str_online_pay = 0x7f0b0125;
		public static final int str_pay_type = 0x7f0b0124;
		public static final int str_payment_fee = 0x7f0b00f5;
		public static final int str_please_input_verification_code = 0x7f0b00bf;
		public static final int str_please_sel_pay_dlv_mode = 0x7f0b012a;
		public static final int str_please_select_dlv_address = 0x7f0b0129;
		public static final int str_product_params = 0x7f0b00ee;
		public static final int str_scan_copy_txt = 0x7f0b0128;
		public static final int str_scan_open_url = 0x7f0b0127;
		public static final int str_select_sku_params = 0x7f0b00ef;
	}

	public static final class style {

		/** AppTheme **/
		public static final int AppBaseTheme = 0x7f0c0000;
		public static final int AppTheme = 0x7f0c0001;

		public static final int loading_progress_small = 0x7f0c0002;

		public static final int list_style = 0x7f0c0003;
		public static final int list_style1 = 0x7f0c0004;
		/** AppStartLoad **/
		public static final int Theme_AppStartLoad = 0x7f0c0005;
		public static final int Theme_AppStartLoadTranslucent = 0x7f0c0006;
		public static final int style_home_activity_bottom_tv = 0x7f0c0007;
		public static final int style_home_activity_bottom_ll = 0x7f0c0008;

		public static final int style_more_activity_rl1 = 0x7f0c0009;
		public static final int style_more_activity_rl2 = 0x7f0c000a;
		public static final int style_more_activity_tv = 0x7f0c000b;
		public static final int style_more_activity_iv = 0x7f0c000c;
		public static final int style_member_icon_iv = 0x7f0c000d;
		public static final int style_membercenter_ll1 = 0x7f0c000e;
		public static final int style_membercenter_tv1 = 0x7f0c000f;
		public static final int style_membercenter_tv2 = 0x7f0c0010;
		public static final int style_membercenter_tv3 = 0x7f0c0011;
		public static final int style_membercenter_tv4 = 0x7f0c0012;
		public static final int style_membercenter_iv1 = 0x7f0c0013;
		public static final int style_membercenter_iv2 = 0x7f0c0014;
		public static final int style_membercenter_rl1 = 0x7f0c0015;
		public static final int style_shopcart_checkbox = 0x7f0c0016;
		public static final int style_search_tv1 = 0x7f0c0017;
		public static final int style_create_activity_iv1 = 0x7f0c0018;
		public static final int style_create_activity_tv1 = 0x7f0c0019;
		public static final int style_product_iv1 = 0x7f0c001a;
		public static final int style_search_tv2 = 0x7f0c001b;
		public static final int style_search_tv3 = 0x7f0c001c;
		public static final int style_search_tv4 = 0x7f0c001d;
		public static final int style_del_good_time_tv1 = 0x7f0c001e;
		public static final int style_home_delivery_tv1 = 0x7f0c001f;

		public static final int style_home_delivery_iv1 = 0x7f0c0020;

		public static final int LargeButton = 0x7f0c0023;

		public static final int Global = 0x7f0c0022;
		public static final int GlobleSingleLineEditText = 0x7f0c0024;

		/** ViewPagerIndicator indicator样式 **/
		public static final int NavPage = 0x7f0c0021;

		/** ViewPager **/
		public static final int Theme_PageIndicatorDefaults = 0x7f0c0025;

		public static final int Widget = 0x7f0c0026;
		public static final int Widget_TabPageIndicator = 0x7f0c0027;
		public static final int TextAppearance_TabPageIndicator = 0x7f0c0028;
		public static final int Widget_IconPageIndicator = 0x7f0c0029;
	}

	public static final class styleable {
		/** Attributes that can be used with a AbsSpinner. */
		public static final int[] AbsSpinner = { 0x7f010006 };
		public static final int AbsSpinner_entries = 0;

		public static final int[] CirclePageIndicator = { 0x010100c4,
				0x010100d4, 0x7f010027, 0x7f010029, 0x7f01002b, 0x7f01002c,
				0x7f01002d, 0x7f01002e, 0x7f01002f, 0x7f010030 };
		public static final int CirclePageIndicator_android_orientation = 0;
		public static final int CirclePageIndicator_android_background = 1;
		public static final int CirclePageIndicator_centered = 2;
		public static final int CirclePageIndicator_strokeWidth = 3;
		public static final int CirclePageIndicator_fillColor = 4;
		public static final int CirclePageIndicator_pageColor = 5;
		public static final int CirclePageIndicator_radius = 6;
		public static final int CirclePageIndicator_circlesPadding = 7;
		public static final int CirclePageIndicator_snap = 8;
		public static final int CirclePageIndicator_strokeColor = 9;

		public static final int[] Gallery = { 0x7f010007, 0x7f010009,
				0x7f01000a, 0x7f01000b };
		public static final int Gallery_gravity = 0;
		public static final int Gallery_animationDuration = 1;
		public static final int Gallery_spacing = 2;
		public static final int Gallery_unselectedAlpha = 3;

		public static final int[] LinePageIndicator = { 0x010100d4, 0x7f010027,
				0x7f010028, 0x7f010029, 0x7f01002a, 0x7f010031, 0x7f010032 };
		public static final int LinePageIndicator_android_background = 0;
		public static final int LinePageIndicator_centered = 1;
		public static final int LinePageIndicator_selectedColor = 2;
		public static final int LinePageIndicator_strokeWidth = 3;
		public static final int LinePageIndicator_unselectedColor = 4;
		public static final int LinePageIndicator_lineWidth = 5;
		public static final int LinePageIndicator_gapWidth = 6;

		public static final int[] PowerImageView = { 0x7f010005 };
		public static final int PowerImageView_auto_play = 0x00000000;

		public static final int[] PullToRefresh = { 0x7f01000c, 0x7f01000d,
				0x7f01000e, 0x7f01000f, 0x7f010010, 0x7f010011, 0x7f010012,
				0x7f010013, 0x7f010014, 0x7f010015, 0x7f010016, 0x7f010017,
				0x7f010018, 0x7f010019, 0x7f01001a, 0x7f01001b, 0x7f01001c,
				0x7f01001d };
		/** PullToRefresh_ptrRefreshableViewBackground */
		public static final int PullToRefresh_ptrRefreshableViewBackground = 0;
		/** PullToRefresh_ptrHeaderBackground */
		public static final int PullToRefresh_ptrHeaderBackground = 1;
		/** PullToRefresh_ptrHeaderTextColor */
		public static final int PullToRefresh_ptrHeaderTextColor = 2;
		/** PullToRefresh_ptrHeaderSubTextColor */
		public static final int PullToRefresh_ptrHeaderSubTextColor = 3;
		/** 头部刷新模式 */
		public static final int PullToRefresh_ptrMode = 4;
		/** 下拉刷新箭头图标 */
		public static final int PullToRefresh_ptrDrawable = 5;
		/** PullToRefresh_ptrDrawableStart */
		public static final int PullToRefresh_ptrDrawableStart = 6;
		/** PullToRefresh_ptrDrawableEnd */
		public static final int PullToRefresh_ptrDrawableEnd = 7;
		/** PullToRefresh_ptrOverScroll */
		public static final int PullToRefresh_ptrOverScroll = 8;
		/** PullToRefresh_ptrHeaderTextAppearance */
		public static final int PullToRefresh_ptrHeaderTextAppearance = 9;
		/** PullToRefresh_ptrSubHeaderTextAppearance */
		public static final int PullToRefresh_ptrSubHeaderTextAppearance = 10;
		/** PullToRefresh_ptrAnimationStyle */
		public static final int PullToRefresh_ptrAnimationStyle = 11;
		/** PullToRefresh_ptrScrollingWhileRefreshingEnabled */
		public static final int PullToRefresh_ptrScrollingWhileRefreshingEnabled = 12;
		/** PullToRefresh_ptrListViewExtrasEnabled */
		public static final int PullToRefresh_ptrListViewExtrasEnabled = 13;
		/** PullToRefresh_ptrRotateDrawableWhilePulling */
		public static final int PullToRefresh_ptrRotateDrawableWhilePulling = 14;
		/** PullToRefresh_ptrAdapterViewBackground */
		public static final int PullToRefresh_ptrAdapterViewBackground = 15;
		/** PullToRefresh_ptrDrawableTop */
		public static final int PullToRefresh_ptrDrawableTop = 16;
		/** PullToRefresh_ptrDrawableBottom */
		public static final int PullToRefresh_ptrDrawableBottom = 17;

		/** Attributes that can be used with a SwipeListView. */
		public static final int[] SwipeListView = { 0x7f01001e, 0x7f01001f,
				0x7f010020 };
		public static final int SwipeListView_swipeLeftLayout = 0;
		public static final int SwipeListView_swipeRightLayout = 1;
		public static final int SwipeListView_swipeRightViewWidth = 2;

		public static final int[] TitlePageIndicator = { 0x1010095,
				0x1010098, 0x010100d4, 0x7f010028, 0x7f010033, 0x7f010034,
				0x7f010035, 0x7f010036, 0x7f010037, 0x7f010038, 0x7f010039,
				0x7f01003a, 0x7f01003b, 0x7f01003c, 0x7f01003d };
		public static final int TitlePageIndicator_android_textSize = 0;
		public static final int TitlePageIndicator_android_textColor = 1;
		public static final int TitlePageIndicator_android_background = 2;
		public static final int TitlePageIndicator_selectedColor = 3;
		public static final int TitlePageIndicator_clipPadding = 4;
		public static final int TitlePageIndicator_footerColor = 5;
		public static final int TitlePageIndicator_footerLineHeight = 6;
		public static final int TitlePageIndicator_footerIndicatorStyle = 7;
		public static final int TitlePageIndicator_footerIndicatorHeight = 8;
		public static final int TitlePageIndicator_footerIndicatorUnderlinePadding = 9;
		public static final int TitlePageIndicator_footerPadding = 10;
		public static final int TitlePageIndicator_linePosition = 11;
		public static final int TitlePageIndicator_selectedBold = 12;
		public static final int TitlePageIndicator_titlePadding = 13;
		public static final int TitlePageIndicator_topPadding = 14;

		public static final int[] UnderlinePageIndicator = { 0x010100d4,
				0x7f010028, 0x7f01003e, 0x7f01003f, 0x7f010040 };
		public static final int UnderlinePageIndicator_android_background = 0;
		public static final int UnderlinePageIndicator_selectedColor = 1;
		public static final int UnderlinePageIndicator_fades = 2;
		public static final int UnderlinePageIndicator_fadeDelay = 3;
		public static final int UnderlinePageIndicator_fadeLength = 4;

		public static final int[] ViewPagerEx = { 0x7f010000, 0x7f010001,
				0x7f010002, 0x7f010003, 0x7f010004 };
		public static final int ViewPagerEx_flipInterval = 0;
		public static final int ViewPagerEx_autoStart = 1;
		public static final int ViewPagerEx_fillingLoop = 2;
		public static final int ViewPagerEx_direction = 3;
		public static final int ViewPagerEx_borderAnimation = 4;

		public static final int[] ViewPagerIndicator = { 0x7f010021,
				0x7f010022, 0x7f010023, 0x7f010024, 0x7f010025, 0x7f010026 };
		public static final int ViewPagerIndicator_vpiCirclePageIndicatorStyle = 0;
		public static final int ViewPagerIndicator_vpiIconPageIndicatorStyle = 1;
		public static final int ViewPagerIndicator_vpiLinePageIndicatorStyle = 2;
		public static final int ViewPagerIndicator_vpiTitlePageIndicatorStyle = 3;
		public static final int ViewPagerIndicator_vpiTabPageIndicatorStyle = 4;
		public static final int ViewPagerIndicator_vpiUnderlinePageIndicatorStyle = 5;
	}

	public static final class xml {
		public static final int e6_right_radius_bg = 0x7f060000;
		public static final int f2_left_radius_bg = 0x7f060001;
		public static final int f2_radius_bg = 0x7f060002;

		public static final int home_input_bg = 0x7f060003;
		public static final int login_out_bg = 0x7f060004;
		public static final int red_radius_bg = 0x7f060005;

		public static final int search_layout_bg = 0x7f060006;

		public static final int share_bind_bg = 0x7f060007;
	}
}
