package com.duowan.xgame;

/**
 * Resource identifier constants for the styleable, xml, style and string groups.
 */
public final class R {
	public static final class styleable {
		public static final int[] ChatContentVoice={
			0x7f010013, 0x7f010014, 0x7f010015, 0x7f010016,
			0x7f010017, 0x7f010018, 0x7f010019
		};
		public static final int ChatContentVoice_animation = 2;
		public static final int ChatContentVoice_bg = 3;
		public static final int ChatContentVoice_defaultIcon = 1;
		public static final int ChatContentVoice_durationTextColor = 5;
		public static final int ChatContentVoice_durationTextSize = 6;
		public static final int ChatContentVoice_isLeft = 0;
		public static final int ChatContentVoice_playedMark = 4;

		// Album title view.
		public static final int[] AlbumTitleView = { 0x7f010000, 0x7f010001 };
		public static final int AlbumTitleView_albumTitleText = 0;
		// Right button
		public static final int AlbumTitleView_albumShowRightBtn = 1;
				
		public static final int[] AsyncImageView = { 0x7f010002, 0x7f010003,
			0x7f010004, 0x7f010005, 0x7f010006, 0x7f010007 };
		
		public static final int AsyncImageView_cacheInDisk = 4;
		public static final int AsyncImageView_displayStubImageInLoading = 5;
		public static final int AsyncImageView_failedImage = 1;
		public static final int AsyncImageView_roundImage = 3;
		public static final int AsyncImageView_roundPixelsPre = 2;
		public static final int AsyncImageView_stubImage = 0;
		
		public static final int[] BaseGridView = {
			0x01010118, 0x7f010008, 0x7f010009, 0x7f01000a,
			0x7f01000b
		};
		public static final int BaseGridView_android_numColumns = 0;
		public static final int BaseGridView_itemPaddingBottom = 4;
		public static final int BaseGridView_itemPaddingLeft = 1;
		public static final int BaseGridView_itemPaddingRight = 2;
		public static final int BaseGridView_itemPaddingTop = 3;
		
		public static final int[] BaseListEmptyView = { 0x7f01000c };
		public static final int BaseListEmptyView_emptyText = 0;
		
		public static final int[] ChatContent = {
			0x7f01000d, 0x7f01000e, 0x7f01000f, 0x7f010010,
			0x7f010011, 0x7f010012
		};
		public static final int ChatContent_background = 4;
		public static final int ChatContent_mark = 5;
		public static final int ChatContent_paddingBottom = 3;
		public static final int ChatContent_paddingLeft = 0;
		public static final int ChatContent_paddingRight = 1;
		public static final int ChatContent_paddingTop = 2;
		public static final int[] GBitmapViewPagerSlider = {
			0x0101011d, 0x7f01001a, 0x7f01001b
		};
		public static final int GBitmapViewPagerSlider_android_scaleType = 0;
		public static final int GBitmapViewPagerSlider_sliderDrawable = 1;
		public static final int GBitmapViewPagerSlider_sliderHorziontalPadding = 2;
		public static final int[] GTitleViewPagerIndicator = {
			0x7f01001c, 0x7f01001d, 0x7f01001e
		};
		public static final int GTitleViewPagerIndicator_textHorizontalPadding = 2;
		public static final int GTitleViewPagerIndicator_titleTextColor = 0;
		public static final int GTitleViewPagerIndicator_titleTextSize = 1;
		public static final int[] GViewPager = { 0x7f01001f, 0x7f010020 };
		public static final int GViewPager_enableSmootScroll = 1;
		public static final int GViewPager_enableTouchScroll = 0;
		public static final int[] GiftDialogSelectNumItem = {
			0x7f010021, 0x7f010022
		};
		public static final int GiftDialogSelectNumItem_giftName = 1;
		public static final int GiftDialogSelectNumItem_giftNumber = 0;
		public static final int[] LabelsView = { 0x7f010023, 0x7f010024,
			0x7f010025 };
		public static final int LabelsView_itemMarginLeft = 0;
		public static final int LabelsView_itemMarginRight = 1;
		public static final int LabelsView_lineInterval = 2;
		public static final int[] ProgressWheel = {
			0x7f010026, 0x7f010027, 0x7f010028, 0x7f010029,
			0x7f01002a, 0x7f01002b, 0x7f01002c, 0x7f01002d,
			0x7f01002e, 0x7f01002f, 0x7f010030
		};
		public static final int ProgressWheel_barColor = 3;
		public static final int ProgressWheel_barLength = 10;
		public static final int ProgressWheel_barWidth = 9;
		public static final int ProgressWheel_circleColor = 8;
		public static final int ProgressWheel_delayMillis = 7;
		public static final int ProgressWheel_rimColor = 4;
		public static final int ProgressWheel_rimWidth = 5;
		public static final int ProgressWheel_spinSpeed = 6;
		public static final int ProgressWheel_text = 0;
		public static final int ProgressWheel_textColor = 1;
		public static final int ProgressWheel_textSize = 2;
		public static final int[] PullToRefresh = {
			0x7f010031, 0x7f010032, 0x7f010033, 0x7f010034,
			0x7f010035, 0x7f010036, 0x7f010037, 0x7f010038,
			0x7f010039, 0x7f01003a, 0x7f01003b, 0x7f01003c,
			0x7f01003d, 0x7f01003e, 0x7f01003f, 0x7f010040,
			0x7f010041, 0x7f010042, 0x7f010043
		};
		public static final int PullToRefresh_ptrAdapterViewBackground = 16;
		public static final int PullToRefresh_ptrAnimationStyle = 12;
		public static final int PullToRefresh_ptrDrawable = 6;
		public static final int PullToRefresh_ptrDrawableBottom = 18;
		public static final int PullToRefresh_ptrDrawableEnd = 8;
		public static final int PullToRefresh_ptrDrawableStart = 7;
		public static final int PullToRefresh_ptrDrawableTop = 17;
		public static final int PullToRefresh_ptrHeaderBackground = 1;
		public static final int PullToRefresh_ptrHeaderSubTextColor = 3;
		public static final int PullToRefresh_ptrHeaderTextAppearance = 10;
		public static final int PullToRefresh_ptrHeaderTextColor = 2;
		public static final int PullToRefresh_ptrListViewExtrasEnabled = 14;
		public static final int PullToRefresh_ptrMode = 4;
		public static final int PullToRefresh_ptrOverScroll = 9;
		public static final int PullToRefresh_ptrRefreshableViewBackground = 0;
		public static final int PullToRefresh_ptrRotateDrawableWhilePulling = 15;
		public static final int PullToRefresh_ptrScrollingWhileRefreshingEnabled = 13;
		public static final int PullToRefresh_ptrShowIndicator = 5;
		public static final int PullToRefresh_ptrSubHeaderTextAppearance = 11;
		public static final int[] RecyclerView = { 0x010100c4, 0x7f010044,
			0x7f010045, 0x7f010046, 0x7f010047 };
		public static final int RecyclerView_android_orientation = 0;
		public static final int RecyclerView_layoutManager = 1;
		public static final int RecyclerView_reverseLayout = 3;
		public static final int RecyclerView_spanCount = 2;
		public static final int RecyclerView_stackFromEnd = 4;
		public static final int[] SettingItemSwitchView = {
			0x7f010048, 0x7f010049
		};
		public static final int SettingItemSwitchView_settingkey = 0;
		public static final int SettingItemSwitchView_settingname = 1;
		public static final int[] SlidingMenu = {
			0x7f01004a, 0x7f01004b, 0x7f01004c, 0x7f01004d,
			0x7f01004e, 0x7f01004f, 0x7f010050, 0x7f010051,
			0x7f010052, 0x7f010053, 0x7f010054, 0x7f010055,
			0x7f010056, 0x7f010057
		};
		public static final int SlidingMenu_behindOffset = 3;
		public static final int SlidingMenu_behindScrollScale = 5;
		public static final int SlidingMenu_behindWidth = 4;
		public static final int SlidingMenu_fadeDegree = 11;
		public static final int SlidingMenu_fadeEnabled = 10;
		public static final int SlidingMenu_mode = 0;
		public static final int SlidingMenu_selectorDrawable = 13;
		public static final int SlidingMenu_selectorEnabled = 12;
		public static final int SlidingMenu_shadowDrawable = 8;
		public static final int SlidingMenu_shadowWidth = 9;
		public static final int SlidingMenu_touchModeAbove = 6;
		public static final int SlidingMenu_touchModeBehind = 7;
		public static final int SlidingMenu_viewAbove = 1;
		public static final int SlidingMenu_viewBehind = 2;
		public static final int[] SwipeItemLayout = {
			0x7f010058, 0x7f010059, 0x7f01005a, 0x7f01005b
		};
		public static final int SwipeItemLayout_bga_sil_bottomMode = 1;
		public static final int SwipeItemLayout_bga_sil_springDistance = 2;
		public static final int SwipeItemLayout_bga_sil_swipeAble = 3;
		public static final int SwipeItemLayout_bga_sil_swipeDirection = 0;
		public static final int[] ThumbnailView = { 0x7f01005c };
		public static final int ThumbnailView_ThumbnailType = 0;
		public static final int[] TitleBar = { 0x7f01005d, 0x7f01005e,
			0x7f01005f, 0x7f010060, 0x7f010061 };
		public static final int TitleBar_backBtnDrawable = 2;
		public static final int TitleBar_backBtnVisible = 0;
		public static final int TitleBar_rightImageBtnDrawable = 3;
		public static final int TitleBar_rightTextBtnText = 4;
		public static final int TitleBar_titleText = 1;
	};

	public static final class string {
		public static final int _people_online = 2131230749;
		public static final int aa_switch_sever1 = 2131230750;
		public static final int aa_switch_sever2 = 2131230751;
		public static final int aa_switch_sever3 = 2131230752;
		public static final int about_xgame = 2131230753;
		public static final int active_code_ = 2131230754;
		public static final int active_value = 2131230755;
		public static final int activity = 2131230756;
		public static final int add = 2131230757;
		public static final int add_gift = 2131230758;
		public static final int add_remove_game_manage = 2131230759;
		public static final int add_success = 2131230760;
		public static final int age = 2131230761;
		public static final int age_format = 2131230762;
		public static final int agree = 2131230763;
		public static final int album = 2131230764;
		public static final int album_browser = 2131230765;
		public static final int alread_join_one_guild = 2131230766;
		public static final int announcement = 2131230767;
		public static final int app_host = 2131230768;
		public static final int app_name = 2131230769;
		public static final int app_scheme = 2131230770;
		public static final int app_version_name_format = 2131230771;
		public static final int apply = 2131230772;
		public static final int apply_contact = 2131230773;
		public static final int apply_count = 2131230774;
		public static final int apply_gift_for_guild = 2131230775;
		public static final int apply_gift_for_guild_ = 2131230776;
		public static final int apply_gift_no_zero = 2131230777;
		public static final int apply_gift_sum = 2131230778;
		public static final int apply_join_guild = 2131230779;
		public static final int apply_success = 2131230780;
		public static final int apply_to_enter_guild = 2131230781;
		public static final int applying_contact_please_wait = 2131230782;
		public static final int applying_contact_send_suc = 2131230783;
		public static final int applying_group_please_wait = 2131230784;
		public static final int applying_send_suc = 2131230785;
		public static final int audio_message = 2131230786;
		public static final int baby_not_online = 2131230787;
		public static final int back_camera = 2131230788;
		public static final int belong_guild_ = 2131230789;
		public static final int bind_guild_group = 2131230790;
		public static final int bind_mobile_phone = 2131230791;
		public static final int bind_mobile_phone_is_binding = 2131230792;
		public static final int bind_mobile_phone_is_getting_verifycode = 2131230793;
		public static final int bind_mobile_phone_success = 2131230794;
		public static final int birthday = 2131230795;
		public static final int boss_let_me_in = 2131230796;
		public static final int button_cancel_download = 2131230726;
		public static final int button_queue_for_wifi = 2131230727;
		public static final int button_start_now = 2131230728;
		public static final int buy_success = 2131230797;
		public static final int camera_open_failed = 2131230798;
		public static final int cancel = 2131230799;
		public static final int cancel_success = 2131230800;
		public static final int cancel_user_guest = 2131230801;
		public static final int channelname = 2131230802;
		public static final int charge = 2131230803;
		public static final int charge_preferential = 2131230804;
		public static final int chat = 2131230805;
		public static final int chat_additional_panel_video = 2131230806;
		public static final int chat_info = 2131230807;
		public static final int chat_send_not_null = 2131230808;
		public static final int check_pay_fail = 2131230809;
		public static final int check_pay_result = 2131230810;
		public static final int check_pay_time_out = 2131230811;
		public static final int check_update = 2131230812;
		public static final int check_user_info = 2131230813;
		public static final int checking_pay_method = 2131230814;
		public static final int choose_file_to_upload = 2131230815;
		public static final int choose_pay_method = 2131230816;
		public static final int cleaning_message_please_wait = 2131230817;
		public static final int clear_cache = 2131230818;
		public static final int clear_cache_suc = 2131230819;
		public static final int clear_message = 2131230820;
		public static final int clear_message_history = 2131230821;
		public static final int clearing_cache = 2131230822;
		public static final int click_and_say = 2131230823;
		public static final int click_login = 2131230824;
		public static final int click_record_cancel_tips = 2131230825;
		public static final int click_to_record = 2131230826;
		public static final int click_to_send = 2131230827;
		public static final int close_camera = 2131230828;
		public static final int close_seat = 2131230829;
		public static final int code_save_to_my_gift_list = 2131230830;
		public static final int coding = 2131230831;
		public static final int coin_arrived = 2131230832;
		public static final int come_on_add_a_notice = 2131230833;
		public static final int comment = 2131230834;
		public static final int comment_problem = 2131230835;
		public static final int commit = 2131230836;
		public static final int conatct_apply_has_agree = 2131230837;
		public static final int config_download_url = 2131230838;
		public static final int configuration = 2131230839;
		public static final int confirm = 2131230840;
		
		public static final int confirm_recharge = 2131230841;
		
		public static final int contact = 2131230842;
		
		public static final int contact_apply_agree = 2131230843;
		
		public static final int contact_apply_handling_please_wait = 2131230844;
		
		public static final int contact_apply_message_format = 2131230845;
		
		public static final int contact_approving = 2131230846;
		
		public static final int contact_guild_for_gift = 2131230847;
		
		public static final int contact_helper = 2131230848;
		
		public static final int contact_system_broadcast = 2131230849;
		
		public static final int contents_contact = 2131230850;
		
		public static final int contents_email = 2131230851;
		
		public static final int contents_location = 2131230852;
		
		public static final int contents_phone = 2131230853;
		
		public static final int contents_sms = 2131230854;
		
		public static final int contents_text = 2131230855;
		
		public static final int contribution = 2131230856;
		
		public static final int contribution_min = 2131230857;
		
		public static final int contribution_need_ = 2131230858;
		
		public static final int contribution_to = 2131230859;
		
		public static final int copy = 2131230860;
		
		public static final int copy_success = 2131230861;
		
		public static final int copyright = 2131230862;
		
		public static final int create = 2131230863;
		
		public static final int create_file_fail = 2131230864;
		
		public static final int create_guild = 2131230865;
		
		public static final int create_guild_active_code = 2131230866;
		
		public static final int create_guild_icon = 2131230867;
		
		public static final int create_guild_intro = 2131230868;
		
		public static final int create_guild_name = 2131230869;
		
		public static final int create_guild_notice = 2131230870;
		
		public static final int create_success = 2131230871;
		
		public static final int currency_intro = 2131230872;
		
		public static final int data_not_empty = 2131230873;
		
		public static final int delete = 2131230874;
		
		public static final int delete_message_success = 2131230875;
		
		public static final int deleting_message_please_wait = 2131230876;
		
		public static final int destroy_group = 2131230877;
		
		public static final int destroy_group_cancel = 2131230878;
		
		public static final int destroy_group_dialog_text = 2131230879;
		
		public static final int destroy_group_ok = 2131230880;
		
		public static final int destroy_group_please_wait = 2131230881;
		
		public static final int destroy_group_success = 2131230882;
		
		public static final int diamond_count = 2131230883;
		
		public static final int diamond_format = 2131230884;
		
		public static final int diamond_shop_text1 = 2131230885;
		
		public static final int diamond_shop_text2 = 2131230886;
		
		public static final int donate_gift = 2131230887;
		
		public static final int donate_gift_success = 2131230888;
		
		public static final int donate_gift_txt = 2131230889;
		
		public static final int done = 2131230890;
		
		public static final int download = 2131230891;
		
		public static final int download_unknown_title = 2131230729;
		
		public static final int edit = 2131230892;
		
		public static final int edit_game_install_package = 2131230893;
		
		public static final int edit_guild_intro = 2131230894;
		
		public static final int edit_guild_notice = 2131230895;
		
		public static final int edit_userinfo = 2131230896;
		
		public static final int ellipsis = 2131230897;
		
		public static final int empty_address_hint_mine = 2131230898;
		
		public static final int empty_str = 2131230899;
		
		public static final int empty_string = 2131230900;
		
		public static final int enter_group_chat = 2131230901;
		
		public static final int enter_hall_fail = 2131230902;
		
		public static final int enter_room_loading = 2131230903;
		
		public static final int enter_to_chat = 2131230904;
		
		public static final int entering_chat_hall = 2131230905;
		
		public static final int error_not_in_withdraw_day = 2131230906;
		
		public static final int error_stock_not_enough = 2131230907;
		
		public static final int error_user_bank_info_no_exist = 2131230908;
		
		public static final int error_user_level_not_enough = 2131230909;
		
		public static final int error_user_money_not_enough = 2131230910;
		
		public static final int error_user_withdraw_limit = 2131230911;
		
		public static final int exception_bind_token_verify_error = 2131230912;
		
		public static final int exception_coin_not_enough = 2131230913;
		
		public static final int exception_handle_failed = 2131230914;
		
		public static final int exception_image_capture_not_found = 2131230915;
		
		public static final int exception_local_code_active_failed = 2131230916;
		
		public static final int exception_local_code_active_invalid_id = 2131230917;
		
		public static final int exception_local_code_active_success = 2131230918;
		
		public static final int exception_local_code_login_failed = 2131230919;
		
		public static final int exception_local_code_login_net_error = 2131230920;
		
		
		public static final int exception_mobilephoneboundwithotheruser = 2131230921;
		
		public static final int exception_net_problem = 2131230922;
		
		public static final int exception_no_privilege = 2131230923;
		
		public static final int exception_password_error = 2131230924;
		
		public static final int exception_server_databaseerror = 2131230925;
		
		public static final int exception_server_error = 2131230926;
		
		public static final int exception_token_invalid = 2131230927;
		
		public static final int exception_video_play_failed = 2131230928;
		
		public static final int feedback = 2131230929;
		
		public static final int feedback_post_url = 2131230930;
		
		public static final int fill = 2131230931;
		
		public static final int finish = 2131230932;
		
		public static final int first_discount = 2131230933;
		
		public static final int follow_discount = 2131230934;
		
		public static final int forbid_mac = 2131230935;
		
		public static final int forbid_success = 2131230936;
		
		public static final int forbid_uid = 2131230937;
		
		public static final int forbidden_to_enter_liveroom_default_minutes = 2131230938;
		
		public static final int foundation_manage = 2131230939;
		
		public static final int friends = 2131230940;
		
		public static final int front_camera = 2131230941;
		
		public static final int game = 2131230942;
		
		public static final int game_buy_items = 2131230943;
		
		public static final int game_detail = 2131230944;
		
		public static final int game_discount_is_onroad = 2131230945;
		
		public static final int game_download_manager_disabled = 2131230946;
		
		public static final int game_download_task_full = 2131230947;
		
		public static final int game_downloading = 2131230948;
		
		public static final int game_downloading_please_wait = 2131230949;
		
		public static final int game_gift = 2131230950;
		
		public static final int game_gift_detail = 2131230951;
		
		public static final int game_gift_is_onroad = 2131230952;
		
		public static final int game_gift_manage = 2131230953;
		
		public static final int game_gift_state_expired = 2131230954;
		
		public static final int game_gift_state_picked = 2131230955;
		
		public static final int game_info_detail_title = 2131230956;
		
		public static final int game_intro = 2131230957;
		
		public static final int game_pending_download = 2131230958;
		
		public static final int game_pending_download_please_wait = 2131230959;
		
		public static final int game_preferential = 2131230960;
		
		public static final int game_screen_shot = 2131230961;
		
		public static final int game_start_download = 2131230962;
		
		public static final int game_url_cannot_be_empty = 2131230963;
		
		public static final int get_coin_repeat = 2131230964;
		
		public static final int get_gift = 2131230965;
		
		public static final int get_gift_limit = 2131230966;
		
		public static final int get_gift_success = 2131230967;
		
		public static final int get_live_type_failed = 2131230968;
		
		public static final int get_verify_code = 2131230969;
		
		
		public static final int gift_a_whole_life = 2131230970;
		
		public static final int gift_apply_count_no_empty = 2131230971;
		
		public static final int gift_apply_rule = 2131230972;
		
		public static final int gift_center = 2131230973;
		
		public static final int gift_code_ = 2131230974;
		
		public static final int gift_count_format = 2131230975;
		
		public static final int gift_hug = 2131230976;
		
		public static final int gift_i_love_you = 2131230977;
		
		public static final int gift_items = 2131230978;
		
		public static final int gift_limit = 2131230979;
		
		public static final int gift_member = 2131230980;
		
		public static final int gift_miss_you = 2131230981;
		
		public static final int gift_one_heart = 2131230982;
		
		public static final int gift_prefect = 2131230983;
		
		public static final int gift_price = 2131230984;
		
		public static final int gift_price_format = 2131230985;
		
		public static final int gift_smooth = 2131230986;
		
		public static final int gift_stuff = 2131230987;
		
		public static final int give = 2131230988;
		
	};

	public static final class style {

		public static final int ApplyGiftContentText = 2131558400;
		
		public static final int ApplyGiftEditText = 2131558401;
		
		public static final int ApplyGiftTitleText = 2131558402;
		
		public static final int BottomDialogWhite = 2131558403;
		
		public static final int ChatFailedStateViewStyle = 2131558404;
		
		public static final int ChatSendingProgressStyle = 2131558405;
		
		public static final int CreateGuildActivityEditText = 2131558406;
		
		public static final int CreateGuildActivityTitle = 2131558407;
		
		public static final int EndlessLoading = 2131558408;
		
		public static final int FWAppBaseTheme = 2131558409;
		
		public static final int FWAppTheme = 2131558410;
		
		public static final int GBottomDialog = 2131558411;
		
		public static final int GBottomDialogAnim = 2131558412;
		
		public static final int GDialog = 2131558413;
		
		public static final int GGStartupTheme = 2131558414;
		
		public static final int GGTitleRightTextBtnStyle = 2131558415;
		
		public static final int GGTitleTextStyle = 2131558416;
		
		public static final int GameGiftDetailTitle = 2131558417;
		
		public static final int GameGiftDetailUsage = 2131558418;
		
		public static final int GuildGameListItem = 2131558419;
		
		public static final int GuildInfoFragmentHeaderBtnText = 2131558420;
		
		public static final int GuildLevelProgressBar = 2131558421;
		
		public static final int IntegrationAppBaseTheme = 2131558422;
		
		public static final int IntegrationAppTheme = 2131558423;
		
		public static final int LoadVoiceProgressStyle = 2131558424;
		
		public static final int TranslucentActivity = 2131558425;
		
		public static final int UpdateDialogActivity = 2131558426;
		
		public static final int XgameAppTheme = 2131558427;
		
		public static final int XgameBaseTheme = 2131558428;
		
		public static final int timepopwindow_anim_style = 2131558429;
		
		public static final int umeng_fb_image_dialog_anim = 2131558430;
		
		public static final int umeng_fb_speech_dialog_style = 2131558431;
		
	};

	public static final class xml {

		public static final int smile = 2131099648;
		
	};
};
