package com.duowan.xgame;

/**
 * Resource identifier constants.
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
		
		public static final int go_guild_below_to_buy = 2131230989;
		
		public static final int go_login = 2131230990;
		
		public static final int go_recharge = 2131230991;
		
		public static final int group = 2131230992;
		
		public static final int group_already_bind_to_guild = 2131230993;
		
		public static final int group_id_ = 2131231569;
		
		public static final int group_info = 2131230994;
		
		public static final int group_manage = 2131230995;
		
		public static final int group_notice = 2131230996;
		
		public static final int group_notice_message = 2131230997;
		
		public static final int guest_seats_full = 2131230998;
		
		public static final int guide_open = 2131230999;
		
		public static final int guild = 2131231000;
		
		public static final int guild_ = 2131231001;
		
		public static final int guild_active_data = 2131231002;
		
		public static final int guild_add_message = 2131231003;
		
		public static final int guild_apply_agree = 2131231004;
		
		public static final int guild_apply_handle_id_format = 2131231005;
		
		public static final int guild_apply_handle_result_passed = 2131231006;
		
		public static final int guild_apply_handle_suc = 2131231007;
		
		public static final int guild_apply_message_format = 2131231008;
		
		public static final int guild_apply_remark_prefix_format = 2131231009;
		
		public static final int guild_approval_way = 2131231010;
		
		public static final int guild_approve_needless = 2131231011;
		
		public static final int guild_approve_refuseAnybody = 2131231012;
		
		public static final int guild_approving = 2131231013;
		
		public static final int guild_assistant = 2131231014;
		
		public static final int guild_bind_group = 2131231015;
		
		public static final int guild_check_in_count = 2131231016;
		
		public static final int guild_contribution_need_ = 2131231017;
		
		public static final int guild_createtime = 2131231018;
		
		public static final int guild_destroy_message = 2131231019;
		
		public static final int guild_game_count_format = 2131231020;
		
		public static final int guild_game_download_from = 2131231021;
		
		public static final int guild_game_list_no_empty = 2131231022;
		
		public static final int guild_game_manage = 2131231023;
		
		public static final int guild_game_use_official_version = 2131231024;
		
		public static final int guild_gamelist_empty = 2131231025;
		
		public static final int guild_games = 2131231026;
		
		public static final int guild_games_split = 2131231027;
		
		public static final int guild_gift = 2131231028;
		
		public static final int guild_gift_detail = 2131231029;
		
		public static final int guild_gift_num_ = 2131231030;
		
		public static final int guild_group = 2131231031;
		
		public static final int guild_helper = 2131231032;
		
		public static final int guild_info = 2131231033;
		
		public static final int guild_info_empty_hint = 2131231034;
		
		public static final int guild_info_invite = 2131231035;
		
		public static final int guild_invalide_gid = 2131231036;
		
		public static final int guild_kick_message = 2131231037;
		
		public static final int guild_level = 2131231038;
		
		public static final int guild_level_intro = 2131231039;
		
		public static final int guild_live_room = 2131231040;
		
		public static final int guild_main_game = 2131231041;
		
		public static final int guild_main_page = 2131231042;
		
		public static final int guild_manage = 2131231043;
		
		public static final int guild_manager = 2131231044;
		
		public static final int guild_member = 2131231045;
		
		public static final int guild_member_count_format = 2131231046;
		
		public static final int guild_member_manage = 2131231047;
		
		public static final int guild_member_role_setting = 2131231048;
		
		public static final int guild_member_roler_assistant = 2131231049;
		
		public static final int guild_member_roler_eilte = 2131231050;
		
		public static final int guild_member_roler_manager = 2131231051;
		
		public static final int guild_member_roler_member = 2131231052;
		
		public static final int guild_member_roler_owner = 2131231053;
		
		public static final int guild_member_roler_senior = 2131231054;
		
		public static final int guild_money = 2131231055;
		
		public static final int guild_name = 2131231056;
		
		public static final int guild_notice = 2131231057;
		
		public static final int guild_notice_empty = 2131231058;
		
		public static final int guild_owner = 2131231059;
		
		public static final int guild_quit_message_format = 2131231060;
		
		public static final int guild_roler_update_message_prefix = 2131231061;
		
		public static final int guild_roler_update_message_suffix = 2131231062;
		
		public static final int guild_room_create_intro = 2131231063;
		
		public static final int guild_setting_needApprove = 2131231064;
		
		public static final int guild_star_level_ = 2131231065;
		
		public static final int guild_upgrade_message_format = 2131231066;
		
		public static final int guild_wealth = 2131231067;
		
		public static final int hall_too_many_member = 2131231068;
		
		public static final int has_logout = 2131231069;
		
		public static final int has_new_version = 2131231070;
		
		public static final int help = 2131231071;
		
		public static final int hidden_image_message = 2131231072;
		
		public static final int hidden_message_load_failed = 2131231073;
		
		public static final int hidden_message_local_message_error = 2131231074;
		
		public static final int hometown_hint = 2131231075;
		
		public static final int hot_game_recommend = 2131231076;
		
		public static final int hot_guild_recommend = 2131231077;
		
		public static final int hot_guild_room = 2131231078;
		
		public static final int how_to_get = 2131231079;
		
		public static final int i_want_to_add_a_guild = 2131231080;
		
		public static final int i_want_to_find_a_guild = 2131231081;
		
		public static final int ignore = 2131231082;
		
		public static final int im_input_hint = 2131231083;
		
		public static final int image_message = 2131231084;
		
		public static final int in_progress_loading_share_image = 2131231085;
		
		public static final int install_game = 2131231086;
		
		public static final int interval = 2131231087;
		
		public static final int invalid_verifycode = 2131231088;
		
		public static final int invalid_video_url = 2131231089;
		
		public static final int join_success = 2131231090;
		
		public static final int key_message_notify = 2131231091;
		
		public static final int key_sound_notify = 2131231092;
		
		public static final int key_vibration_notify = 2131231093;
		
		public static final int kick_live_member_confirm_tips = 2131231094;
		
		public static final int kick_liveroom_member_success = 2131231095;
		
		public static final int kick_off_channel_tips_format = 2131231096;
		
		public static final int kick_off_guild = 2131231097;
		
		public static final int kicking_member_please_wait = 2131231098;
		
		public static final int kicking_of_guild_success = 2131231099;
		
		public static final int kickoff_liveroom = 2131231100;
		
		public static final int kickoff_success = 2131231101;
		
		public static final int kickout_member_dialog_text = 2131231102;
		
		public static final int know_the_manager_power = 2131231103;
		
		public static final int leave_room_dialog_text = 2131231104;
		
		public static final int leave_room_tips = 2131231105;
		
		public static final int left_bracket = 2131231106;
		
		public static final int limit_for_15 = 2131231107;
		
		public static final int limit_for_200 = 2131231108;
		
		public static final int live_go_his_guild = 2131231109;
		
		public static final int live_go_his_page = 2131231110;
		
		public static final int live_list_empty_text = 2131231111;
		
		public static final int live_mode_dialog_mode_guest = 2131231112;
		
		public static final int live_mode_dialog_mode_receptionist = 2131231113;
		
		public static final int live_mode_dialog_title = 2131231114;
		
		public static final int live_no_video_tips = 2131231115;
		
		public static final int live_room = 2131231116;
		
		public static final int live_video_online_member_format = 2131231117;
		
		public static final int live_video_public_screen = 2131231118;
		
		public static final int liveroom_forbidden_time_null = 2131231119;
		
		public static final int load_jar = 2131231120;
		
		public static final int load_video_failed = 2131231121;
		
		public static final int loading = 2131231122;
		
		public static final int loading_more = 2131231123;
		
		public static final int loading_video_please_wait = 2131231124;
		
		public static final int login = 2131231125;
		
		public static final int login_authorise = 2131231126;
		
		public static final int login_desc = 2131231127;
		
		public static final int login_dialog_select_type = 2131231128;
		
		public static final int login_fail_and_retry = 2131231129;
		
		public static final int login_failed_invalid_session = 2131231130;
		
		public static final int login_failed_net_problem = 2131231131;
		
		public static final int login_failed_not_exsit = 2131231132;
		
		public static final int login_failed_oldversion = 2131231133;
		
		public static final int login_failed_parse_json_error = 2131231134;
		
		public static final int login_failed_udb_verify_error = 2131231135;
		
		public static final int login_failed_unkonw = 2131231136;
		
		public static final int login_function_is_developing = 2131231137;
		
		public static final int login_ing_tips = 2131231138;
		
		public static final int login_is_cancelled = 2131231139;
		
		public static final int login_phone_num_can_not_null = 2131231140;
		
		public static final int login_successful = 2131231141;
		
		public static final int login_verifycode_can_not_null = 2131231142;
		
		public static final int login_with_qq = 2131231143;
		
		public static final int login_with_weixin = 2131231144;
		
		public static final int login_with_yy = 2131231145;
		
		public static final int login_yy_pwd_hint = 2131231146;
		
		public static final int login_yy_pwd_null = 2131231147;
		
		public static final int login_yy_user_name_hint = 2131231148;
		
		public static final int login_yy_username_null = 2131231149;
		
		public static final int main_game = 2131231150;
		
		public static final int main_game_gift = 2131231151;
		
		public static final int main_game_gift_count_format = 2131231152;
		
		public static final int main_game_no_empty = 2131231153;
		
		public static final int man = 2131231154;
		
		public static final int manage = 2131231155;
		
		public static final int mark_as_read = 2131231156;
		
		public static final int market_not_found = 2131231157;
		
		public static final int max_image_selected_number_toast = 2131231158;
		
		public static final int me = 2131231159;
		
		public static final int member_can_get_gift = 2131231160;
		
		public static final int member_count = 2131231161;
		
		public static final int member_online_format = 2131231162;
		
		public static final int message = 2131231163;
		
		public static final int message_center_empty_text = 2131231164;
		
		public static final int message_clear_suc = 2131231165;
		
		public static final int message_forbide_disturbe = 2131231166;
		
		public static final int message_guild_apply = 2131231167;
		
		public static final int message_guild_notice = 2131231168;
		
		public static final int message_guild_passed_notice = 2131231169;
		
		public static final int message_guild_quit_notice = 2131231170;
		
		public static final int message_notice = 2131231171;
		
		public static final int message_setting_close_notify_tip = 2131231172;
		
		public static final int message_someone_quit_your_guild = 2131231173;
		
		public static final int mic_no_people = 2131231174;
		
		public static final int minutes_forbidden_to_enter_liveroom = 2131231175;
		
		public static final int mode = 2131231176;
		
		public static final int mode_guests = 2131231177;
		
		public static final int mode_receptionist = 2131231178;
		
		public static final int modify_game_apk_url_success = 2131231179;
		
		public static final int modify_logo = 2131231180;
		
		public static final int modify_role_success = 2131231181;
		
		public static final int modify_success = 2131231182;
		
		public static final int modifying_guild_approve_please_wait = 2131231183;
		
		public static final int modifying_guild_approve_success = 2131231184;
		
		public static final int modifying_guild_intro_please_wait = 2131231185;
		
		public static final int modifying_guild_intro_success = 2131231186;
		
		public static final int modifying_guild_logo_success = 2131231187;
		
		public static final int modifying_userinfo_please_wait = 2131231188;
		
		public static final int modifying_userinfo_success = 2131231189;
		
		public static final int msg_default_status = 2131231190;
		
		public static final int msg_encode_contents_failed = 2131231191;
		
		public static final int msg_sync_history_failed = 2131231192;
		
		public static final int multi_kick_ntf_tips = 2131231193;
		
		public static final int multi_kick_other_message = 2131231194;
		
		public static final int my_gift = 2131231195;
		
		public static final int my_guild = 2131231196;
		
		public static final int my_playing_games = 2131231197;
		
		public static final int my_task = 2131231198;
		
		public static final int my_worth = 2131231199;
		
		public static final int name_message_notify = 2131231200;
		
		public static final int name_sound_notify = 2131231201;
		
		public static final int name_vibration_notify = 2131231202;
		
		public static final int net_not_availablek = 2131231203;
		
		public static final int new_notice = 2131231204;
		
		public static final int nick = 2131231205;
		
		public static final int no_chat_message = 2131231206;
		
		public static final int no_data = 2131231207;
		
		public static final int no_diamond_to_get = 2131231208;
		
		public static final int no_empty = 2131231209;
		
		public static final int no_game_yet = 2131231210;
		
		public static final int no_gift_call_owner_to_add = 2131231211;
		
		public static final int no_guild_deliver = 2131231212;
		
		public static final int no_login_for_sdk = 2131231213;
		
		public static final int no_need_to_save = 2131231214;
		
		public static final int no_notice = 2131231215;
		
		public static final int no_notice_message = 2131231216;
		
		public static final int no_notice_yep = 2131231217;
		
		public static final int no_one_get_gift_yep = 2131231218;
		
		public static final int no_remind_anymore = 2131231219;
		
		public static final int no_sigh = 2131231220;
		
		public static final int none = 2131231221;
		
		public static final int none_image_selected_cant_preview = 2131231222;
		
		public static final int not_install_yet = 2131231223;
		
		public static final int not_join_guild = 2131231224;
		
		public static final int not_valid_url_string = 2131231225;
		
		public static final int notice = 2131231226;
		
		public static final int notice_ = 2131231227;
		
		public static final int notice_fans = 2131231228;
		
		public static final int notification_download_complete = 2131230730;
		
		public static final int notification_download_failed = 2131230731;
		
		public static final int notification_filename_extras = 2131230732;
		
		public static final int notification_filename_separator = 2131230733;
		
		public static final int notification_need_wifi_for_size = 2131230734;
		
		public static final int number_for_people_get = 2131231229;
		
		public static final int number_ten = 2131231230;
		
		public static final int obtain_requirement = 2131231231;
		
		public static final int official = 2131231232;
		
		public static final int on_mic = 2131231233;
		
		public static final int one = 2131231234;
		
		public static final int online = 2131231235;
		
		public static final int online_ = 2131231236;
		
		public static final int online_members = 2131231237;
		
		public static final int only_guild_owner_can_apply = 2131231238;
		
		public static final int open_camera = 2131231239;
		
		public static final int open_mic_no_permission = 2131231240;
		
		public static final int open_seat = 2131231241;
		
		public static final int operation = 2131231242;
		
		public static final int out_of_day = 2131231243;
		
		public static final int owner_or_second_owner_have_rights_to_check_game_install_of_members = 2131231244;
		
		public static final int parse_pay_auth_failed = 2131231245;
		
		public static final int pass = 2131231246;
		
		public static final int passed = 2131231247;
		
		public static final int password = 2131231248;
		
		public static final int password_input_hint = 2131231249;
		
		public static final int pause = 2131231250;
		
		public static final int pay_error_url_null = 2131231251;
		
		public static final int pay_method_union = 2131231252;
		
		public static final int pay_method_zfb = 2131231253;
		
		public static final int pay_requesting = 2131231254;
		
		public static final int pay_sever_error_fail = 2131231255;
		
		public static final int per_gift_price = 2131231256;
		
		public static final int permdesc_accessAllDownloads = 2131230735;
		
		public static final int permdesc_downloadCacheNonPurgeable = 2131230736;
		
		public static final int permdesc_downloadCompletedIntent = 2131230737;
		
		public static final int permdesc_downloadManager = 2131230738;
		
		public static final int permdesc_downloadManagerAdvanced = 2131230739;
		
		public static final int permlab_accessAllDownloads = 2131230740;
		
		public static final int permlab_downloadCacheNonPurgeable = 2131230741;
		
		public static final int permlab_downloadCompletedIntent = 2131230742;
		
		public static final int permlab_downloadManager = 2131230743;
		
		public static final int permlab_downloadManagerAdvanced = 2131230744;
		
		public static final int personal_albumn = 2131231257;
		
		public static final int phone_number = 2131231258;
		
		public static final int pickerview_cancel = 2131231259;
		
		public static final int pickerview_day = 2131231260;
		
		public static final int pickerview_hours = 2131231261;
		
		public static final int pickerview_minutes = 2131231262;
		
		public static final int pickerview_month = 2131231263;
		
		public static final int pickerview_seconds = 2131231264;
		
		public static final int pickerview_submit = 2131231265;
		
		public static final int pickerview_year = 2131231266;
		
		public static final int play_error = 2131231267;
		
		public static final int please_input_amount = 2131231268;
		
		public static final int please_input_yy_code = 2131231269;
		
		public static final int please_join_friend = 2131231270;
		
		public static final int please_select_one_game = 2131231271;
		
		public static final int please_select_pay_method = 2131231272;
		
		public static final int portrait = 2131231273;
		
		public static final int press_and_talk = 2131231274;
		
		public static final int preview = 2131231275;
		
		public static final int privilege_intro = 2131231276;
		
		public static final int publish = 2131231277;
		
		public static final int pull_to_refresh_from_bottom_pull_label = 2131230723;
		
		public static final int pull_to_refresh_from_bottom_refreshing_label = 2131230724;
		
		public static final int pull_to_refresh_from_bottom_release_label = 2131230725;
		
		public static final int pull_to_refresh_pull_label = 2131230720;
		
		public static final int pull_to_refresh_refreshing_label = 2131230721;
		
		public static final int pull_to_refresh_release_label = 2131230722;
		
		public static final int qq = 2131231278;
		
		public static final int quit_group_cancel = 2131231279;
		
		public static final int quit_group_dialog_text = 2131231280;
		
		public static final int quit_group_ok = 2131231281;
		
		public static final int quit_group_owner_tips = 2131231282;
		
		public static final int quit_group_suc_format = 2131231283;
		
		public static final int quit_login = 2131231284;
		
		public static final int quit_this_guild = 2131231285;
		
		public static final int quiting_group_please_wait = 2131231286;
		
		public static final int qzone = 2131231287;
		
		public static final int read_all = 2131231288;
		
		public static final int recent_image = 2131231289;
		
		public static final int reception_hall = 2131231290;
		
		public static final int reception_room = 2131231291;
		
		public static final int receptionist = 2131231292;
		
		public static final int recharge = 2131231293;
		
		public static final int recharge_item_format = 2131231294;
		
		public static final int recharge_item_format_return = 2131231295;
		
		public static final int recharge_max_hint = 2131231296;
		
		public static final int recharge_no_empty = 2131231297;
		
		public static final int recharge_num_hint = 2131231298;
		
		public static final int recommend_games = 2131231299;
		
		public static final int record_time_too_short = 2131231300;
		
		public static final int release_and_send = 2131231301;
		
		public static final int release_mic = 2131231302;
		
		public static final int release_record_tips = 2131231303;
		
		public static final int remove_contact = 2131231304;
		
		public static final int remove_contact_dialog_text = 2131231305;
		
		public static final int remove_contact_please_wait = 2131231306;
		
		public static final int remove_contact_suc_format = 2131231307;
		
		public static final int remove_guild_assistant = 2131231308;
		
		public static final int remove_guild_manager = 2131231309;
		
		public static final int request_error = 2131231310;
		
		public static final int requesting = 2131231311;
		
		public static final int require_mic = 2131231312;
		
		public static final int require_receptionist_no_permission = 2131231313;
		
		public static final int resume = 2131231314;
		
		public static final int right_arrow = 2131231315;
		
		public static final int room = 2131231316;
		
		public static final int room_manage = 2131231317;
		
		public static final int room_members = 2131231318;
		
		public static final int room_name = 2131231319;
		
		public static final int room_name_no_empty = 2131231320;
		
		public static final int room_setting = 2131231321;
		
		public static final int room_setting_1 = 2131231322;
		
		public static final int save = 2131231323;
		
		public static final int save_data_success = 2131231324;
		
		public static final int save_to_local_failed = 2131231325;
		
		public static final int save_to_local_please_wait = 2131231326;
		
		public static final int save_to_local_suc_tip_format = 2131231327;
		
		public static final int saving_data_please_wait = 2131231328;
		
		public static final int scan_qrcode = 2131231329;
		
		public static final int scan_qrcode_failed = 2131231330;
		
		public static final int scan_text = 2131231331;
		
		public static final int screen_shot = 2131231332;
		
		public static final int sdk_signature_error = 2131231333;
		
		public static final int search = 2131231334;
		
		public static final int search_game_empty_text = 2131231335;
		
		public static final int search_game_name = 2131231336;
		
		public static final int search_game_name_empty = 2131231337;
		
		public static final int search_game_result_below = 2131231338;
		
		public static final int search_game_result_empty = 2131231339;
		
		public static final int search_group_empty_text = 2131231340;
		
		public static final int search_guild_empty_text = 2131231341;
		
		public static final int search_guild_member_empty_text = 2131231342;
		
		public static final int search_hint = 2131231343;
		
		public static final int search_member_hint = 2131231344;
		
		public static final int search_select_game_format = 2131231345;
		
		public static final int search_select_group_format = 2131231346;
		
		public static final int search_select_guild_format = 2131231347;
		
		public static final int search_select_user_format = 2131231348;
		
		public static final int search_support_below = 2131231349;
		
		public static final int search_user_empty_text = 2131231350;
		
		public static final int searching = 2131231351;
		
		public static final int searching_please_wait = 2131231352;
		
		public static final int select = 2131231353;
		
		public static final int select_albumn = 2131231354;
		
		public static final int select_from_albumn = 2131231355;
		
		public static final int select_game = 2131231356;
		
		public static final int select_pay_way = 2131231357;
		
		public static final int selection = 2131231358;
		
		public static final int send = 2131231359;
		
		public static final int send_for = 2131231360;
		
		public static final int send_message = 2131231361;
		
		public static final int send_record_tips = 2131231362;
		
		public static final int send_verifycode_mms_fail = 2131231363;
		
		public static final int send_verifycode_mms_suc = 2131231364;
		
		public static final int set_guild_assistant = 2131231365;
		
		public static final int set_guild_manager = 2131231366;
		
		public static final int set_user_to_guest = 2131231367;
		
		public static final int setting = 2131231368;
		
		public static final int setting_room_order = 2131231369;
		
		public static final int share = 2131231370;
		
		public static final int share_cancel = 2131231371;
		
		public static final int share_failed = 2131231372;
		
		public static final int share_successful = 2131231373;
		
		public static final int share_to_hall = 2131231374;
		
		public static final int share_to_text = 2131231375;
		
		public static final int show_input_limit_tips = 2131231376;
		
		public static final int show_send_gift_need = 2131231377;
		
		public static final int show_send_gift_num_need = 2131231378;
		
		public static final int show_share_content_mine = 2131231379;
		
		public static final int show_share_description = 2131231380;
		
		public static final int sign = 2131231381;
		
		public static final int sign_for_days = 2131231382;
		
		public static final int sign_people = 2131231383;
		
		public static final int signature = 2131231384;
		
		public static final int signature_hint = 2131231385;
		
		public static final int signature_hint_other = 2131231386;
		
		public static final int signed = 2131231387;
		
		public static final int so_poor_no_gift = 2131231388;
		
		public static final int square = 2131231389;
		
		public static final int star_level = 2131231390;
		
		public static final int start_game = 2131231391;
		
		public static final int submit = 2131231392;
		
		public static final int submitting = 2131231393;
		
		public static final int success = 2131231394;
		
		public static final int suggestion_feedback = 2131231395;
		
		public static final int sum_price = 2131231396;
		
		public static final int sure = 2131231397;
		
		public static final int switch_mode_success = 2131231398;
		
		public static final int system_notice = 2131231399;
		
		public static final int take_photo = 2131231400;
		
		public static final int task_center = 2131231401;
		
		public static final int task_daily_task_empty_tip = 2131231402;
		
		public static final int task_diamond_add_format = 2131231403;
		
		public static final int task_experience_add_format = 2131231404;
		
		public static final int task_get = 2131231405;
		
		public static final int task_get_success = 2131231406;
		
		public static final int task_not_start = 2131231407;
		
		public static final int task_progress_format = 2131231408;
		
		public static final int test = 2131231409;
		
		public static final int text_info = 2131231410;
		
		public static final int these_guild_are_providing_gift = 2131231411;
		
		public static final int thousand_group_is_coming = 2131231412;
		
		public static final int time_available_ = 2131231413;
		
		public static final int time_out = 2131231414;
		
		public static final int tips_getting_verify_code = 2131231415;
		
		public static final int tips_message_send_frequently = 2131231416;
		
		public static final int tips_message_send_repeated = 2131231417;
		
		public static final int title_activity_charge_preferential = 2131231418;
		
		public static final int title_activity_guild_member_list = 2131231419;
		
		public static final int title_activity_user_recharge = 2131231420;
		
		public static final int title_line = 2131231421;
		
		public static final int to = 2131231422;
		
		public static final int to_recharge_preferential = 2131231423;
		
		public static final int today = 2131231424;
		
		public static final int today_increase = 2131231425;
		
		public static final int today_sign_users = 2131231426;
		
		public static final int total_left = 2131231427;
		
		public static final int ts_a_m = 2131231428;
		
		public static final int ts_day_before = 2131231429;
		
		public static final int ts_hour_before = 2131231430;
		
		public static final int ts_just_before = 2131231431;
		
		public static final int ts_minute_before = 2131231432;
		
		public static final int ts_month_before = 2131231433;
		
		public static final int ts_night = 2131231434;
		
		public static final int ts_p_m = 2131231435;
		
		public static final int ts_year_before = 2131231436;
		
		public static final int ts_year_month_format = 2131231437;
		
		public static final int ts_yesterday = 2131231438;
		
		public static final int umeng_fb_back = 2131231439;
		
		public static final int umeng_fb_change_contact_title = 2131231440;
		
		public static final int umeng_fb_contact_email = 2131231441;
		
		public static final int umeng_fb_contact_info = 2131231442;
		
		public static final int umeng_fb_contact_info_hint = 2131231443;
		
		public static final int umeng_fb_contact_key_email = 2131231444;
		
		public static final int umeng_fb_contact_key_other = 2131231445;
		
		public static final int umeng_fb_contact_key_phone = 2131231446;
		
		public static final int umeng_fb_contact_key_qq = 2131231447;
		
		public static final int umeng_fb_contact_other = 2131231448;
		
		public static final int umeng_fb_contact_phone = 2131231449;
		
		public static final int umeng_fb_contact_qq = 2131231450;
		
		public static final int umeng_fb_contact_save = 2131231451;
		
		public static final int umeng_fb_count_down = 2131231452;
		
		public static final int umeng_fb_feedback = 2131231453;
		
		public static final int umeng_fb_no_record_permission = 2131231454;
		
		public static final int umeng_fb_notification_content_formatter_multiple_msg = 2131231455;
		
		public static final int umeng_fb_notification_content_formatter_single_msg = 2131231456;
		
		public static final int umeng_fb_notification_ticker_text = 2131231457;
		
		public static final int umeng_fb_please_select_picture = 2131231458;
		
		public static final int umeng_fb_press_speech = 2131231459;
		
		public static final int umeng_fb_record_fail = 2131231460;
		
		public static final int umeng_fb_record_time_short = 2131231461;
		
		public static final int umeng_fb_release_cancel = 2131231462;
		
		public static final int umeng_fb_release_send = 2131231463;
		
		public static final int umeng_fb_reply_content_default = 2131231464;
		
		public static final int umeng_fb_send = 2131231465;
		
		public static final int umeng_fb_send_fail = 2131231466;
		
		public static final int umeng_fb_sending = 2131231467;
		
		public static final int umeng_fb_slide_up_cancel = 2131231468;
		
		public static final int umeng_fb_time_minutes_ago = 2131231469;
		
		public static final int umeng_fb_time_pre_year_format = 2131231470;
		
		public static final int umeng_fb_time_right_now = 2131231471;
		
		public static final int umeng_fb_time_this_year_format = 2131231472;
		
		public static final int umeng_fb_title = 2131231473;
		
		public static final int umeng_fb_write_contact_title = 2131231474;
		
		public static final int unforbid_mac = 2131231475;
		
		public static final int unforbid_success = 2131231476;
		
		public static final int unforbid_uid = 2131231477;
		
		public static final int unknow_message = 2131231478;
		
		public static final int update_apply_patch = 2131231479;
		
		public static final int update_apply_patch_failed_tips = 2131231480;
		
		public static final int update_cancel = 2131231481;
		
		public static final int update_checking = 2131231482;
		
		public static final int update_downloading = 2131231483;
		
		public static final int update_error = 2131231484;
		
		public static final int update_failed = 2131231485;
		
		public static final int update_install_failed = 2131231486;
		
		public static final int update_latest = 2131231487;
		
		public static final int update_now = 2131231488;
		
		public static final int update_title = 2131231489;
		
		public static final int upload_guild_logo_please_wait = 2131231490;
		
		public static final int upload_guild_logo_success = 2131231491;
		
		public static final int upload_image_fail = 2131231492;
		
		public static final int upload_to_activity = 2131231493;
		
		public static final int uploading_image = 2131231494;
		
		public static final int usage_intro = 2131231495;
		
		public static final int use_it_as_soon_as_possible = 2131231496;
		
		public static final int use_this_account_for_cps_login = 2131231497;
		
		public static final int user_age_limit_tips = 2131231498;
		
		public static final int user_apply_for_group_format = 2131231499;
		
		public static final int user_games = 2131231500;
		
		public static final int user_has_joined_group = 2131231501;
		
		public static final int user_homepage = 2131231502;
		
		public static final int user_task_finish_today = 2131231503;
		
		public static final int user_task_unfinish_count_format = 2131231504;
		
		public static final int userinfo_edit_error_date = 2131231505;
		
		public static final int userinfo_homepage = 2131231506;
		
		public static final int userinfo_no_game = 2131231507;
		
		public static final int userinfo_no_guild = 2131231508;
		
		public static final int usernick_invalid_tips = 2131231509;
		
		public static final int verify_code = 2131231510;
		
		public static final int verify_notice = 2131231511;
		
		public static final int vertical_line = 2131231512;
		
		public static final int video = 2131231513;
		
		public static final int video_message = 2131231514;
		
		public static final int video_record_error = 2131231515;
		
		public static final int voice_mode = 2131231516;
		
		public static final int voice_send_failed_warning = 2131231517;
		
		public static final int voice_sending_warning = 2131231518;
		
		public static final int waiting_for_diamond_shop = 2131231519;
		
		public static final int way_pay_ali = 2131231520;
		
		public static final int way_to_pay = 2131231521;
		
		public static final int webview_override_url_exception = 2131231522;
		
		public static final int wechat = 2131231523;
		
		public static final int wechat_timeline = 2131231524;
		
		public static final int weibo = 2131231525;
		
		public static final int wifi_recommended_body = 2131230745;
		
		public static final int wifi_recommended_title = 2131230746;
		
		public static final int wifi_required_body = 2131230747;
		
		public static final int wifi_required_title = 2131230748;
		
		public static final int woman = 2131231526;
		
		public static final int worth_remain = 2131231527;
		
		public static final int yesterday_increase = 2131231528;
		
		public static final int yesterday_lose_value = 2131231529;
		
		public static final int you_have_been_kick_out_liveroom = 2131231530;
		
		public static final int yy_channel_error_msg_app_type_limit = 2131231531;
		
		public static final int yy_channel_error_msg_asid_recycled = 2131231532;
		
		public static final int yy_channel_error_msg_ban_id = 2131231533;
		
		public static final int yy_channel_error_msg_ban_ip = 2131231534;
		
		public static final int yy_channel_error_msg_ban_pc = 2131231535;
		
		public static final int yy_channel_error_msg_channel_charge_limit = 2131231536;
		
		public static final int yy_channel_error_msg_channel_congest = 2131231537;
		
		public static final int yy_channel_error_msg_channel_frozen = 2131231538;
		
		public static final int yy_channel_error_msg_channel_ful = 2131231539;
		
		public static final int yy_channel_error_msg_channel_locked = 2131231540;
		
		public static final int yy_channel_error_msg_channel_not_exist = 2131231541;
		
		public static final int yy_channel_error_msg_channel_vip_limit = 2131231542;
		
		public static final int yy_channel_error_msg_guest_access_limit = 2131231543;
		
		public static final int yy_channel_error_msg_multi_join = 2131231544;
		
		public static final int yy_channel_error_msg_need_pwd = 2131231545;
		
		public static final int yy_channel_error_msg_subsid_ful = 2131231546;
		
		public static final int yy_channel_error_msg_subsid_limit = 2131231547;
		
		public static final int yy_channel_error_msg_top_sid_limit = 2131231548;
		
		public static final int yy_channel_error_msg_user_login_duowan_limit = 2131231549;
		
		public static final int yy_discount_price = 2131231550;
		
		public static final int yy_login_failed_auth_fail = 2131231551;
		
		public static final int yy_login_failed_kick_off = 2131231552;
		
		public static final int yy_login_failed_next_verify_fail = 2131231553;
		
		public static final int yy_login_failed_user_not_exist = 2131231554;
		
		public static final int yy_login_failed_userban = 2131231555;
		
		public static final int yy_login_get_pic_code_failed = 2131231556;
		
		public static final int yy_login_get_piccode_ing = 2131231557;
		
		public static final int yy_login_get_smsode_ing = 2131231558;
		
		public static final int yy_login_input_hw_code = 2131231559;
		
		public static final int yy_login_input_mobile_code = 2131231560;
		
		public static final int yy_login_input_pic_code = 2131231561;
		
		public static final int yy_login_input_sms_code = 2131231562;
		
		public static final int yy_login_input_verify_code = 2131231563;
		
		public static final int yy_login_refresh_sms_code_suc = 2131231564;
		
		public static final int yy_login_unknown_error = 2131231565;
		
		public static final int yy_recharge = 2131231566;
		
		public static final int yycoins_format = 2131231567;
		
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

	public static final class anim {
		public static final int chat_from_voice_anim = 2131034112;
		public static final int chat_record_anim = 2131034113;
		public static final int chat_show_voice_anim = 2131034114;
		public static final int chat_to_voice_anim = 2131034115;
		public static final int enter_live_room_anim = 2131034116;
		public static final int gcustom_progress_anim = 2131034117;
		public static final int left_in = 2131034118;
		public static final int left_out = 2131034119;
		public static final int live_mic_run_anim = 2131034120;
		public static final int live_speaking_anim = 2131034121;
		public static final int login_progress_anim = 2131034122;
		public static final int pull_down_in = 2131034123;
		public static final int pull_down_out = 2131034124;
		public static final int push_down_out = 2131034125;
		public static final int push_up_in = 2131034126;
		public static final int right_in = 2131034127;
		public static final int right_out = 2131034128;
		public static final int slide_in_from_bottom = 2131034129;
		public static final int slide_in_from_top = 2131034130;
		public static final int slide_out_to_bottom = 2131034131;
		public static final int slide_out_to_top = 2131034132;
		public static final int timepicker_anim_enter_bottom = 2131034133;
		public static final int timepicker_anim_exit_bottom = 2131034134;
		public static final int umeng_fb_audio_play_anim = 2131034135;
		public static final int umeng_fb_dialog_enter_anim = 2131034136;
		public static final int umeng_fb_dialog_exit_anim = 2131034137;
	};

	public static final class array {
		public static final int levelnames = 2131361792;
		public static final int umeng_fb_contact_key_array = 2131361793;
		public static final int umeng_fb_contact_type_array = 2131361794;
		public static final int umeng_fb_tabs_title = 2131361795;
	};

	public static final class attr {
		public static final int ThumbnailType = 2130772060;
		public static final int albumShowRightBtn = 2130771969;
		public static final int albumTitleText = 2130771968;
		public static final int animation = 2130771989;
		public static final int backBtnDrawable = 2130772063;
		public static final int backBtnVisible = 2130772061;
		public static final int background = 2130771985;
		public static final int barColor = 2130772009;
		public static final int barLength = 2130772016;
		public static final int barWidth = 2130772015;
		public static final int behindOffset = 2130772045;
		public static final int behindScrollScale = 2130772047;
		public static final int behindWidth = 2130772046;
		public static final int bg = 2130771990;
		public static final int bga_sil_bottomMode = 2130772057;
		public static final int bga_sil_springDistance = 2130772058;
		public static final int bga_sil_swipeAble = 2130772059;
		public static final int bga_sil_swipeDirection = 2130772056;
		public static final int cacheInDisk = 2130771974;
		public static final int circleColor = 2130772014;
		public static final int defaultIcon = 2130771988;
		public static final int delayMillis = 2130772013;
		public static final int displayStubImageInLoading = 2130771975;
		public static final int durationTextColor = 2130771992;
		public static final int durationTextSize = 2130771993;
		public static final int emptyText = 2130771980;
		public static final int enableSmootScroll = 2130772000;
		public static final int enableTouchScroll = 2130771999;
		public static final int fadeDegree = 2130772053;
		public static final int fadeEnabled = 2130772052;
		public static final int failedImage = 2130771971;
		public static final int giftName = 2130772002;
		public static final int giftNumber = 2130772001;
		public static final int isLeft = 2130771987;
		public static final int itemMarginLeft = 2130772003;
		public static final int itemMarginRight = 2130772004;
		public static final int itemPaddingBottom = 2130771979;
		public static final int itemPaddingLeft = 2130771976;
		public static final int itemPaddingRight = 2130771977;
		public static final int itemPaddingTop = 2130771978;
		public static final int layoutManager = 2130772036;
		public static final int lineInterval = 2130772005;
		public static final int mark = 2130771986;
		public static final int mode = 2130772042;
		public static final int paddingBottom = 2130771984;
		public static final int paddingLeft = 2130771981;
		public static final int paddingRight = 2130771982;
		public static final int paddingTop = 2130771983;
		public static final int playedMark = 2130771991;
		public static final int ptrAdapterViewBackground = 2130772033;
		public static final int ptrAnimationStyle = 2130772029;
		public static final int ptrDrawable = 2130772023;
		public static final int ptrDrawableBottom = 2130772035;
		public static final int ptrDrawableEnd = 2130772025;
		public static final int ptrDrawableStart = 2130772024;
		public static final int ptrDrawableTop = 2130772034;
		public static final int ptrHeaderBackground = 2130772018;
		public static final int ptrHeaderSubTextColor = 2130772020;
		public static final int ptrHeaderTextAppearance = 2130772027;
		public static final int ptrHeaderTextColor = 2130772019;
		public static final int ptrListViewExtrasEnabled = 2130772031;
		public static final int ptrMode = 2130772021;
		public static final int ptrOverScroll = 2130772026;
		public static final int ptrRefreshableViewBackground = 2130772017;
		public static final int ptrRotateDrawableWhilePulling = 2130772032;
		public static final int ptrScrollingWhileRefreshingEnabled = 2130772030;
		public static final int ptrShowIndicator = 2130772022;
		public static final int ptrSubHeaderTextAppearance = 2130772028;
		public static final int reverseLayout = 2130772038;
		public static final int rightImageBtnDrawable = 2130772064;
		public static final int rightTextBtnText = 2130772065;
		public static final int rimColor = 2130772010;
		public static final int rimWidth = 2130772011;
		public static final int roundImage = 2130771973;
		public static final int roundPixelsPre = 2130771972;
		public static final int selectorDrawable = 2130772055;
		public static final int selectorEnabled = 2130772054;
		public static final int settingkey = 2130772040;
		public static final int settingname = 2130772041;
		public static final int shadowDrawable = 2130772050;
		public static final int shadowWidth = 2130772051;
		public static final int sliderDrawable = 2130771994;
		public static final int sliderHorziontalPadding = 2130771995;
		public static final int spanCount = 2130772037;
		public static final int spinSpeed = 2130772012;
		public static final int stackFromEnd = 2130772039;
		public static final int stubImage = 2130771970;
		public static final int text = 2130772006;
		public static final int textColor = 2130772007;
		public static final int textHorizontalPadding = 2130771998;
		public static final int textSize = 2130772008;
		public static final int titleText = 2130772062;
		public static final int titleTextColor = 2130771996;
		public static final int titleTextSize = 2130771997;
		public static final int touchModeAbove = 2130772048;
		public static final int touchModeBehind = 2130772049;
		public static final int viewAbove = 2130772043;
		public static final int viewBehind = 2130772044;
	};

	public static final class color {
		public static final int background_white = 2131427328;
		public static final int black = 2131427329;
		public static final int gray = 2131427330;
		public static final int orange = 2131427331;
		public static final int possible_result_points = 2131427332;
		public static final int pull_refresh_header_text = 2131427333;
		public static final int result_view = 2131427334;
		public static final int select_item_normal = 2131427335;
		public static final int select_item_pressed = 2131427336;
		public static final int selector_cancel_record_text = 2131427362;
		public static final int selector_game_discount_item_text = 2131427363;
		public static final int selector_game_info_indicator_text = 2131427364;
		public static final int selector_guild_check_in_btn_text = 2131427365;
		public static final int selector_live_room_video_page_title_text = 2131427366;
		public static final int selector_main_tab_indicator_text = 2131427367;
		public static final int selector_recharge_item_text = 2131427368;
		public static final int selector_titlebar_right_text = 2131427369;
		public static final int text_black = 2131427337;
		public static final int text_blue = 2131427338;
		public static final int text_green = 2131427339;
		public static final int text_red = 2131427340;
		public static final int text_share_dialog = 2131427341;
		public static final int text_show_chat_user_name_female = 2131427342;
		public static final int text_show_chat_user_name_male = 2131427343;
		public static final int text_white = 2131427344;
		public static final int title_bar_right_text_bg_normal = 2131427345;
		public static final int title_bar_right_text_bg_pressed = 2131427346;
		public static final int transparent = 2131427347;
		public static final int umeng_fb_audo_dialog_bg = 2131427348;
		public static final int umeng_fb_background = 2131427349;
		public static final int umeng_fb_gray = 2131427350;
		public static final int umeng_fb_lightblue = 2131427351;
		public static final int umeng_fb_line = 2131427352;
		public static final int umeng_fb_secondary_text_light = 2131427353;
		public static final int umeng_fb_tab_bg_pressed = 2131427354;
		public static final int umeng_fb_white = 2131427355;
		public static final int viewfinder_frame = 2131427356;
		public static final int viewfinder_laser = 2131427357;
		public static final int viewfinder_mask = 2131427358;
		public static final int wheel_timebtn_nor = 2131427359;
		public static final int wheel_timebtn_pre = 2131427360;
		public static final int white = 2131427361;
	};

	public static final class dimen {
		public static final int activity_horizontal_margin = 2131296256;
		public static final int activity_vertical_margin = 2131296257;
		public static final int chat_image_height = 2131296258;
		public static final int chat_image_size = 2131296259;
		public static final int chat_image_width = 2131296260;
		public static final int chat_input_additional_item_interval = 2131296261;
		public static final int chat_input_additional_left_padding = 2131296262;
		public static final int chat_input_additional_panel_height = 2131296263;
		public static final int chat_input_additional_top_padding = 2131296264;
		public static final int chat_input_bar_height = 2131296265;
		public static final int chat_item_read_mark_interval = 2131296266;
		public static final int chat_item_voice_duration_width = 2131296267;
		public static final int chat_item_voice_height = 2131296268;
		public static final int chat_video_play_width = 2131296269;
		public static final int common_action_dialog_separator_height = 2131296270;
		public static final int header_footer_left_right_padding = 2131296271;
		public static final int header_footer_top_bottom_padding = 2131296272;
		public static final int indicator_corner_radius = 2131296273;
		public static final int indicator_internal_padding = 2131296274;
		public static final int indicator_right_padding = 2131296275;
		public static final int input_bar_left_icon_interval = 2131296276;
		public static final int input_bar_left_width_1 = 2131296277;
		public static final int input_bar_left_width_2 = 2131296278;
		public static final int input_bar_right_icon_interval = 2131296279;
		public static final int input_bar_right_width_2 = 2131296280;
		public static final int item_touch_helper_max_drag_scroll_per_frame = 2131296281;
		public static final int live_background_portrait_height = 2131296282;
		public static final int live_guest_layout_height = 2131296283;
		public static final int live_member_item_height = 2131296284;
		public static final int live_receptionist_layout_margin_top_1 = 2131296285;
		public static final int live_receptionist_layout_margin_top_2 = 2131296286;
		public static final int share_dlg_bottom_margin = 2131296287;
		public static final int share_dlg_horizontal_margin = 2131296288;
		public static final int share_dlg_text_size = 2131296289;
		public static final int share_dlg_title_bottom_margin = 2131296290;
		public static final int share_dlg_title_top_margin = 2131296291;
		public static final int share_icon_height = 2131296292;
		public static final int share_icon_width = 2131296293;
		public static final int share_view_height = 2131296294;
		public static final int share_view_width = 2131296295;
		public static final int title_bar_height = 2131296296;
		public static final int umeng_fb_item_content_size = 2131296297;
		public static final int umeng_fb_item_height = 2131296298;
		public static final int umeng_fb_item_line_height = 2131296299;
		public static final int umeng_fb_item_time_size = 2131296300;
		public static final int umeng_fb_normal_size = 2131296301;
		public static final int umeng_fb_record_btn_text_size = 2131296302;
		public static final int umeng_fb_spinner_padding_left = 2131296303;
	};

	public static final class drawable {
		public static final int animation_pull_refresh = 2130837504;
		public static final int background_bottom_menu_bottom_btn_down = 2130837505;
		public static final int background_bottom_menu_bottom_btn_normal = 2130837506;
		public static final int background_bottom_menu_cancel_btn_down = 2130837507;
		public static final int background_bottom_menu_cancel_btn_normal = 2130837508;
		public static final int background_bottom_menu_center_btn_down = 2130837509;
		public static final int background_bottom_menu_center_btn_normal = 2130837510;
		public static final int background_bottom_menu_top_btn_down = 2130837511;
		public static final int background_bottom_menu_top_btn_normal = 2130837512;
		public static final int background_browser_bottom_bar = 2130837513;
		public static final int background_cancel_record_normal = 2130837514;
		public static final int background_cancel_record_pressed = 2130837515;
		public static final int background_chat_hall_voice = 2130837516;
		public static final int background_chat_input_right_normal = 2130837517;
		public static final int background_chat_input_right_pressed = 2130837518;
		public static final int background_chat_item_from = 2130837519;
		public static final int background_chat_item_guild_apply_handle_normal = 2130837520;
		public static final int background_chat_item_guild_apply_handle_pressed = 2130837521;
		public static final int background_chat_item_pub = 2130837522;
		public static final int background_chat_item_timestamp = 2130837523;
		public static final int background_chat_item_to = 2130837524;
		public static final int background_chat_send_btn = 2130837525;
		public static final int background_chat_voice_btn = 2130837526;
		public static final int background_chat_voice_btn_pressed = 2130837527;
		public static final int background_contact_letter_tip = 2130837528;
		public static final int background_contact_sidebar = 2130837529;
		public static final int background_daily_task_top = 2130837530;
		public static final int background_dialog_yy_login_input = 2130837531;
		public static final int background_diamond_shop_dialog = 2130837532;
		public static final int background_game_discount_item_normal = 2130837533;
		public static final int background_game_discount_item_selected = 2130837534;
		public static final int background_game_download_cancel = 2130837535;
		public static final int background_game_download_resume = 2130837536;
		public static final int background_game_download_running = 2130837537;
		public static final int background_game_preferential_header_firstdiscount_bg1 = 2130837538;
		public static final int background_game_preferential_header_firstdiscount_bg2 = 2130837539;
		public static final int background_game_recharge_item_selected = 2130837540;
		public static final int background_gcustom_dialog = 2130837541;
		public static final int background_gcustom_progress = 2130837542;
		public static final int background_gift_dialog_select_num = 2130837543;
		public static final int background_gift_flag = 2130837544;
		public static final int background_gift_item_line_horizon = 2130837545;
		public static final int background_gift_item_line_vertical = 2130837546;
		public static final int background_gift_item_selected = 2130837547;
		public static final int background_gift_meteor_1 = 2130837548;
		public static final int background_gift_meteor_2 = 2130837549;
		public static final int background_gift_meteor_3 = 2130837550;
		public static final int background_gift_meteor_4 = 2130837551;
		public static final int background_gift_meteor_5 = 2130837552;
		public static final int background_gift_meteor_6 = 2130837553;
		public static final int background_gtoast = 2130837554;
		public static final int background_guild_info_apply_btn_down = 2130837555;
		public static final int background_guild_info_apply_btn_norma = 2130837556;
		public static final int background_guild_info_apply_btn_normal = 2130837557;
		public static final int background_guild_manager_destroy_btn_down = 2130837558;
		public static final int background_guild_manager_destroy_btn_normal = 2130837559;
		public static final int background_guild_member_contri_blue = 2130837560;
		public static final int background_guild_member_contri_white = 2130837561;
		public static final int background_guild_member_operation = 2130837562;
		public static final int background_guild_more_pop = 2130837563;
		public static final int background_guild_nav_bubble1 = 2130837564;
		public static final int background_guild_nav_bubble2 = 2130837565;
		public static final int background_hidden_image = 2130837566;
		public static final int background_hidden_image_time = 2130837567;
		public static final int background_im_input_edit = 2130837568;
		public static final int background_im_send = 2130837569;
		public static final int background_image_browser_bottom = 2130837570;
		public static final int background_image_browser_title = 2130837571;
		public static final int background_live_bg_portrait = 2130837572;
		public static final int background_live_btn_mode = 2130837573;
		public static final int background_live_enter_mask = 2130837574;
		public static final int background_live_guest_item = 2130837575;
		public static final int background_live_notice = 2130837576;
		public static final int background_live_receptionist = 2130837577;
		public static final int background_live_room_video_default = 2130837578;
		public static final int background_live_video_receptionist = 2130837579;
		public static final int background_liveroom_kick_dialog_input = 2130837580;
		public static final int background_login_progress_1 = 2130837581;
		public static final int background_login_progress_2 = 2130837582;
		public static final int background_login_progress_3 = 2130837583;
		public static final int background_login_progress_4 = 2130837584;
		public static final int background_login_progress_5 = 2130837585;
		public static final int background_login_progress_6 = 2130837586;
		public static final int background_login_progress_7 = 2130837587;
		public static final int background_login_progress_8 = 2130837588;
		public static final int background_main_game_handle = 2130837589;
		public static final int background_main_video_item_gray = 2130837590;
		public static final int background_main_video_item_name = 2130837591;
		public static final int background_messagecenter_unread = 2130837592;
		public static final int background_net_not_available = 2130837593;
		public static final int background_newbie_task_top = 2130837594;
		public static final int background_recharge_item_normal = 2130837595;
		public static final int background_recharge_item_selected = 2130837596;
		public static final int background_recharge_middle_line = 2130837597;
		public static final int background_recharge_union_normal = 2130837598;
		public static final int background_recharge_union_selected = 2130837599;
		public static final int background_recharge_zfb_normal = 2130837600;
		public static final int background_recharge_zfb_selected = 2130837601;
		public static final int background_search_input = 2130837602;
		public static final int background_search_input2 = 2130837603;
		public static final int background_setting_logout = 2130837604;
		public static final int background_show_edit = 2130837605;
		public static final int background_task_complete_button_left = 2130837606;
		public static final int background_task_complete_button_right = 2130837607;
		public static final int background_task_complete_dialog = 2130837608;
		public static final int background_task_complete_diamond = 2130837609;
		public static final int background_task_complete_experience = 2130837610;
		public static final int background_text_link_plane = 2130837611;
		public static final int background_toast = 2130837612;
		public static final int background_transparent = 2130837613;
		public static final int background_upgrade_level_dialog = 2130837614;
		public static final int background_user_task_top = 2130837615;
		public static final int background_user_task_top_bg = 2130837616;
		public static final int background_user_task_unread = 2130837617;
		public static final int background_user_task_white_bottom = 2130837618;
		public static final int background_user_task_white_middle = 2130837619;
		public static final int background_user_task_white_top = 2130837620;
		public static final int background_userinfo_guild_roler = 2130837621;
		public static final int background_video_item_default = 2130837622;
		public static final int background_video_record_cancel = 2130837623;
		public static final int backrgound_task_complete_dialog = 2130837624;
		public static final int backrgound_task_complete_diamond = 2130837625;
		public static final int backrgound_task_complete_experience = 2130837626;
		public static final int bg_above_timepicker = 2130837627;
		public static final int bg_apply_gift_edit_text = 2130837628;
		public static final int bg_create_guild_edit_text = 2130837629;
		public static final int bg_gift_copy = 2130837630;
		public static final int bg_gift_label = 2130837631;
		public static final int bg_gift_list_item_label = 2130837632;
		public static final int bg_guild_header_lv_left = 2130837633;
		public static final int bg_guild_header_lv_right = 2130837634;
		public static final int bg_guild_main_announcement = 2130837635;
		public static final int bg_guild_main_big = 2130837636;
		public static final int bg_guild_main_level_text = 2130837637;
		public static final int bg_line_timepicker = 2130837638;
		public static final int bg_list_item_state = 2130837639;
		public static final int bg_main_guild_fragment_info_content = 2130837640;
		public static final int bg_main_guild_fragment_info_icon = 2130837641;
		public static final int bg_main_guild_fragment_info_title = 2130837642;
		public static final int bg_main_guild_sign_btn = 2130837643;
		public static final int bg_main_guild_sign_btn_selected = 2130837644;
		public static final int btn_guild_apply = 2130837645;
		public static final int btn_guild_apply_press = 2130837646;
		public static final int chat_hall_play_audio_show1 = 2130837647;
		public static final int chat_hall_play_audio_show2 = 2130837648;
		public static final int chat_hall_play_audio_show3 = 2130837649;
		public static final int chat_image_default = 2130837650;
		public static final int chat_image_load_failed = 2130837651;
		public static final int chat_msg_state_failed = 2130837652;
		public static final int chat_msg_state_loading = 2130837653;
		public static final int chat_play_audio_from1 = 2130837654;
		public static final int chat_play_audio_from2 = 2130837655;
		public static final int chat_play_audio_from3 = 2130837656;
		public static final int chat_play_audio_to1 = 2130837657;
		public static final int chat_play_audio_to2 = 2130837658;
		public static final int chat_play_audio_to3 = 2130837659;
		public static final int chat_record_progress0 = 2130837660;
		public static final int chat_record_progress1 = 2130837661;
		public static final int chat_record_progress2 = 2130837662;
		public static final int chat_record_progress3 = 2130837663;
		public static final int chat_record_progress4 = 2130837664;
		public static final int chat_record_progress5 = 2130837665;
		public static final int chat_record_progress6 = 2130837666;
		public static final int chat_record_progress7 = 2130837667;
		public static final int chat_record_tip_bg = 2130837668;
		public static final int chat_sending_progress_drawable = 2130837669;
		public static final int chat_video_default = 2130837670;
		public static final int default_ptr_flip = 2130837671;
		public static final int default_ptr_rotate = 2130837672;
		public static final int divider_contact_first_letter = 2130837673;
		public static final int divider_contact_list_item = 2130837674;
		public static final int endless_loading = 2130837675;
		public static final int enter_live_loading_1 = 2130837676;
		public static final int enter_live_loading_2 = 2130837677;
		public static final int enter_live_loading_3 = 2130837678;
		public static final int enter_live_loading_4 = 2130837679;
		public static final int enter_live_loading_5 = 2130837680;
		public static final int enter_live_loading_6 = 2130837681;
		public static final int enter_live_loading_7 = 2130837682;
		public static final int enter_live_loading_8 = 2130837683;
		public static final int enter_live_loading_9 = 2130837684;
		public static final int fmul_user_worth = 2130837685;
		public static final int ic_launcher = 2130837686;
		public static final int icon_about_logo = 2130837687;
		public static final int icon_ad_indicator = 2130837688;
		public static final int icon_ad_indicator_selected = 2130837689;
		public static final int icon_add_image = 2130837690;
		public static final int icon_album_item_select = 2130837691;
		public static final int icon_album_select_arrow = 2130837692;
		public static final int icon_album_select_arrow_selected = 2130837693;
		public static final int icon_browser_backward_down = 2130837694;
		public static final int icon_browser_backward_normal = 2130837695;
		public static final int icon_browser_forward_down = 2130837696;
		public static final int icon_browser_forward_normal = 2130837697;
		public static final int icon_browser_more_btn_normal = 2130837698;
		public static final int icon_browser_more_btn_press = 2130837699;
		public static final int icon_browser_refresh_normal = 2130837700;
		public static final int icon_charge_preferential_indicator = 2130837701;
		public static final int icon_chat_guild_passed_id = 2130837702;
		public static final int icon_chat_guild_passed_membercount = 2130837703;
		public static final int icon_chat_guild_passed_passed = 2130837704;
		public static final int icon_chat_pub_image_arrow = 2130837705;
		public static final int icon_chat_select_album = 2130837706;
		public static final int icon_chat_take_photo = 2130837707;
		public static final int icon_chat_take_video = 2130837708;
		public static final int icon_choose_pager_indicator = 2130837709;
		public static final int icon_choose_pager_indicator_0 = 2130837710;
		public static final int icon_default_header = 2130837711;
		public static final int icon_default_mainuser_portrait = 2130837712;
		public static final int icon_default_user_portrait = 2130837713;
		public static final int icon_defult_live_logo = 2130837714;
		public static final int icon_del_btn_normal = 2130837715;
		public static final int icon_del_btn_pressed = 2130837716;
		public static final int icon_dialog_checkbox_normal = 2130837717;
		public static final int icon_dialog_checkbox_selected = 2130837718;
		public static final int icon_endless_rotate = 2130837719;
		public static final int icon_game_dialog_indicator_normal = 2130837720;
		public static final int icon_game_dialog_indicator_selected = 2130837721;
		public static final int icon_game_gift_detail_arrow = 2130837722;
		public static final int icon_game_gift_item = 2130837723;
		public static final int icon_game_gift_item_state = 2130837724;
		public static final int icon_game_info_guild_item_arrow = 2130837725;
		public static final int icon_game_info_tab_slider = 2130837726;
		public static final int icon_game_select = 2130837727;
		public static final int icon_gcustomprogress_1 = 2130837728;
		public static final int icon_gcustomprogress_10 = 2130837729;
		public static final int icon_gcustomprogress_11 = 2130837730;
		public static final int icon_gcustomprogress_12 = 2130837731;
		public static final int icon_gcustomprogress_13 = 2130837732;
		public static final int icon_gcustomprogress_14 = 2130837733;
		public static final int icon_gcustomprogress_15 = 2130837734;
		public static final int icon_gcustomprogress_16 = 2130837735;
		public static final int icon_gcustomprogress_17 = 2130837736;
		public static final int icon_gcustomprogress_18 = 2130837737;
		public static final int icon_gcustomprogress_2 = 2130837738;
		public static final int icon_gcustomprogress_3 = 2130837739;
		public static final int icon_gcustomprogress_4 = 2130837740;
		public static final int icon_gcustomprogress_5 = 2130837741;
		public static final int icon_gcustomprogress_6 = 2130837742;
		public static final int icon_gcustomprogress_7 = 2130837743;
		public static final int icon_gcustomprogress_8 = 2130837744;
		public static final int icon_gcustomprogress_9 = 2130837745;
		public static final int icon_gid_logo = 2130837746;
		public static final int icon_gift_arrow = 2130837747;
		public static final int icon_gift_default = 2130837748;
		public static final int icon_gift_dialog_indicator_normal = 2130837749;
		public static final int icon_gift_dialog_indicator_selected = 2130837750;
		public static final int icon_gift_dialog_select_num_arrow = 2130837751;
		public static final int icon_gift_dialog_send_btn = 2130837752;
		public static final int icon_gift_meteor_x = 2130837753;
		public static final int icon_gift_metoer_count_1 = 2130837754;
		public static final int icon_gift_metoer_count_10 = 2130837755;
		public static final int icon_gift_metoer_count_1314 = 2130837756;
		public static final int icon_gift_metoer_count_188 = 2130837757;
		public static final int icon_gift_metoer_count_30 = 2130837758;
		public static final int icon_gift_metoer_count_520 = 2130837759;
		public static final int icon_gift_metoer_count_66 = 2130837760;
		public static final int icon_guide_image_0 = 2130837761;
		public static final int icon_guide_image_1 = 2130837762;
		public static final int icon_guide_image_2 = 2130837763;
		public static final int icon_guide_image_3 = 2130837764;
		public static final int icon_guide_open = 2130837765;
		public static final int icon_guide_open_select = 2130837766;
		public static final int icon_guide_title_0 = 2130837767;
		public static final int icon_guide_title_1 = 2130837768;
		public static final int icon_guide_title_2 = 2130837769;
		public static final int icon_guide_title_3 = 2130837770;
		public static final int icon_guild_assistant_female = 2130837771;
		public static final int icon_guild_assistant_male = 2130837772;
		public static final int icon_guild_bind_group_delete = 2130837773;
		public static final int icon_guild_create_btn = 2130837774;
		public static final int icon_guild_default = 2130837775;
		public static final int icon_guild_eilte_female = 2130837776;
		public static final int icon_guild_eilte_male = 2130837777;
		public static final int icon_guild_info_arrow = 2130837778;
		public static final int icon_guild_lobby = 2130837779;
		public static final int icon_guild_main_annoucement = 2130837780;
		public static final int icon_guild_main_announce_delete = 2130837781;
		public static final int icon_guild_main_game = 2130837782;
		public static final int icon_guild_main_gift = 2130837783;
		public static final int icon_guild_main_hot = 2130837784;
		public static final int icon_guild_main_id = 2130837785;
		public static final int icon_guild_main_info = 2130837786;
		public static final int icon_guild_main_member_count = 2130837787;
		public static final int icon_guild_main_room = 2130837788;
		public static final int icon_guild_manager_arrow = 2130837789;
		public static final int icon_guild_manager_arrow_down = 2130837790;
		public static final int icon_guild_manager_female = 2130837791;
		public static final int icon_guild_manager_male = 2130837792;
		public static final int icon_guild_member_delete = 2130837793;
		public static final int icon_guild_member_female = 2130837794;
		public static final int icon_guild_member_male = 2130837795;
		public static final int icon_guild_member_none_female = 2130837796;
		public static final int icon_guild_member_none_male = 2130837797;
		public static final int icon_guild_member_seperator = 2130837798;
		public static final int icon_guild_mini_live = 2130837799;
		public static final int icon_guild_nav_gift = 2130837800;
		public static final int icon_guild_nav_guild = 2130837801;
		public static final int icon_guild_nav_recharge = 2130837802;
		public static final int icon_guild_order = 2130837803;
		public static final int icon_guild_owner_female = 2130837804;
		public static final int icon_guild_owner_male = 2130837805;
		public static final int icon_guild_room_add = 2130837806;
		public static final int icon_guild_search_btn = 2130837807;
		public static final int icon_guild_senior_female = 2130837808;
		public static final int icon_guild_senior_male = 2130837809;
		public static final int icon_guild_video = 2130837810;
		public static final int icon_im_input_emoji = 2130837811;
		public static final int icon_im_input_more = 2130837812;
		public static final int icon_im_input_more_back = 2130837813;
		public static final int icon_im_input_sticky = 2130837814;
		public static final int icon_im_input_sticky_selected = 2130837815;
		public static final int icon_im_input_text = 2130837816;
		public static final int icon_im_input_voice = 2130837817;
		public static final int icon_image_browser_item_failed = 2130837818;
		public static final int icon_image_browser_item_stub = 2130837819;
		public static final int icon_imagebrowser_more_normal = 2130837820;
		public static final int icon_indicator_normal = 2130837821;
		public static final int icon_indicator_selected = 2130837822;
		public static final int icon_level_big_1 = 2130837823;
		public static final int icon_level_big_2 = 2130837824;
		public static final int icon_level_big_3 = 2130837825;
		public static final int icon_level_big_4 = 2130837826;
		public static final int icon_level_big_5 = 2130837827;
		public static final int icon_level_big_6 = 2130837828;
		public static final int icon_level_big_7 = 2130837829;
		public static final int icon_level_big_8 = 2130837830;
		public static final int icon_level_big_9 = 2130837831;
		public static final int icon_level_small_1 = 2130837832;
		public static final int icon_level_small_2 = 2130837833;
		public static final int icon_level_small_3 = 2130837834;
		public static final int icon_level_small_4 = 2130837835;
		public static final int icon_level_small_5 = 2130837836;
		public static final int icon_level_small_6 = 2130837837;
		public static final int icon_level_small_7 = 2130837838;
		public static final int icon_level_small_8 = 2130837839;
		public static final int icon_level_small_9 = 2130837840;
		public static final int icon_list_empty = 2130837841;
		public static final int icon_live_games = 2130837842;
		public static final int icon_live_games_arrow = 2130837843;
		public static final int icon_live_guest_close = 2130837844;
		public static final int icon_live_guest_left = 2130837845;
		public static final int icon_live_guest_mask = 2130837846;
		public static final int icon_live_guest_open = 2130837847;
		public static final int icon_live_input_trigger = 2130837848;
		public static final int icon_live_loud = 2130837849;
		public static final int icon_live_mic = 2130837850;
		public static final int icon_live_mic_closed = 2130837851;
		public static final int icon_live_mic_off = 2130837852;
		public static final int icon_live_mic_on = 2130837853;
		public static final int icon_live_mic_run_1 = 2130837854;
		public static final int icon_live_mic_run_2 = 2130837855;
		public static final int icon_live_mic_run_3 = 2130837856;
		public static final int icon_live_mic_run_4 = 2130837857;
		public static final int icon_live_mute = 2130837858;
		public static final int icon_live_receptionist_default = 2130837859;
		public static final int icon_live_room_video_go_guild = 2130837860;
		public static final int icon_live_room_video_middle = 2130837861;
		public static final int icon_live_room_video_mute_normal = 2130837862;
		public static final int icon_live_room_video_mute_selected = 2130837863;
		public static final int icon_live_send_gift = 2130837864;
		public static final int icon_live_speaking_1 = 2130837865;
		public static final int icon_live_speaking_10 = 2130837866;
		public static final int icon_live_speaking_11 = 2130837867;
		public static final int icon_live_speaking_12 = 2130837868;
		public static final int icon_live_speaking_13 = 2130837869;
		public static final int icon_live_speaking_14 = 2130837870;
		public static final int icon_live_speaking_15 = 2130837871;
		public static final int icon_live_speaking_16 = 2130837872;
		public static final int icon_live_speaking_17 = 2130837873;
		public static final int icon_live_speaking_18 = 2130837874;
		public static final int icon_live_speaking_19 = 2130837875;
		public static final int icon_live_speaking_2 = 2130837876;
		public static final int icon_live_speaking_20 = 2130837877;
		public static final int icon_live_speaking_3 = 2130837878;
		public static final int icon_live_speaking_4 = 2130837879;
		public static final int icon_live_speaking_5 = 2130837880;
		public static final int icon_live_speaking_6 = 2130837881;
		public static final int icon_live_speaking_7 = 2130837882;
		public static final int icon_live_speaking_8 = 2130837883;
		public static final int icon_live_speaking_9 = 2130837884;
		public static final int icon_live_video_back = 2130837885;
		public static final int icon_live_video_fullscreen_0 = 2130837886;
		public static final int icon_live_video_fullscreen_1 = 2130837887;
		public static final int icon_liveroom_video_page_slider = 2130837888;
		public static final int icon_liveroom_video_receptionist_default = 2130837889;
		public static final int icon_login_dialog_cancel = 2130837890;
		public static final int icon_login_dialog_qq = 2130837891;
		public static final int icon_login_dialog_yy = 2130837892;
		public static final int icon_main_game_activity = 2130837893;
		public static final int icon_main_game_gamegift = 2130837894;
		public static final int icon_main_game_preferential = 2130837895;
		public static final int icon_main_guild_fragemt_title = 2130837896;
		public static final int icon_main_guild_fragment_info_arrow = 2130837897;
		public static final int icon_main_guild_pop_scan = 2130837898;
		public static final int icon_main_guild_pop_search = 2130837899;
		public static final int icon_main_more_normal = 2130837900;
		public static final int icon_main_more_pressed = 2130837901;
		public static final int icon_main_search_normal = 2130837902;
		public static final int icon_main_search_pressed = 2130837903;
		public static final int icon_main_tab_game_normal = 2130837904;
		public static final int icon_main_tab_game_pressed = 2130837905;
		public static final int icon_main_tab_guild_normal = 2130837906;
		public static final int icon_main_tab_guild_pressed = 2130837907;
		public static final int icon_main_tab_me_normal = 2130837908;
		public static final int icon_main_tab_me_pressed = 2130837909;
		public static final int icon_main_tab_messagecenter_normal = 2130837910;
		public static final int icon_main_tab_messagecenter_pressed = 2130837911;
		public static final int icon_main_tab_square_normal = 2130837912;
		public static final int icon_main_tab_square_pressed = 2130837913;
		public static final int icon_main_tab_video_normal = 2130837914;
		public static final int icon_main_tab_video_pressed = 2130837915;
		public static final int icon_main_video_item_membercount = 2130837916;
		public static final int icon_mainroom_pop_scan = 2130837917;
		public static final int icon_mainroom_pop_search = 2130837918;
		public static final int icon_marriage = 2130837919;
		public static final int icon_member_count_logo = 2130837920;
		public static final int icon_net_not_available = 2130837921;
		public static final int icon_no_group = 2130837922;
		public static final int icon_notification_app = 2130837923;
		public static final int icon_pull_refresh_1 = 2130837924;
		public static final int icon_pull_refresh_10 = 2130837925;
		public static final int icon_pull_refresh_11 = 2130837926;
		public static final int icon_pull_refresh_12 = 2130837927;
		public static final int icon_pull_refresh_13 = 2130837928;
		public static final int icon_pull_refresh_14 = 2130837929;
		public static final int icon_pull_refresh_15 = 2130837930;
		public static final int icon_pull_refresh_16 = 2130837931;
		public static final int icon_pull_refresh_17 = 2130837932;
		public static final int icon_pull_refresh_18 = 2130837933;
		public static final int icon_pull_refresh_19 = 2130837934;
		public static final int icon_pull_refresh_2 = 2130837935;
		public static final int icon_pull_refresh_20 = 2130837936;
		public static final int icon_pull_refresh_21 = 2130837937;
		public static final int icon_pull_refresh_22 = 2130837938;
		public static final int icon_pull_refresh_23 = 2130837939;
		public static final int icon_pull_refresh_24 = 2130837940;
		public static final int icon_pull_refresh_3 = 2130837941;
		public static final int icon_pull_refresh_4 = 2130837942;
		public static final int icon_pull_refresh_5 = 2130837943;
		public static final int icon_pull_refresh_6 = 2130837944;
		public static final int icon_pull_refresh_7 = 2130837945;
		public static final int icon_pull_refresh_8 = 2130837946;
		public static final int icon_pull_refresh_9 = 2130837947;
		public static final int icon_qq = 2130837948;
		public static final int icon_qzone = 2130837949;
		public static final int icon_record_panel_record = 2130837950;
		public static final int icon_record_panel_stop = 2130837951;
		public static final int icon_search = 2130837952;
		public static final int icon_search2 = 2130837953;
		public static final int icon_search_delete = 2130837954;
		public static final int icon_search_game = 2130837955;
		public static final int icon_search_gift = 2130837956;
		public static final int icon_search_group = 2130837957;
		public static final int icon_search_guild = 2130837958;
		public static final int icon_search_guild_header_title = 2130837959;
		public static final int icon_search_guild_init_id = 2130837960;
		public static final int icon_search_guild_init_membercount = 2130837961;
		public static final int icon_search_user = 2130837962;
		public static final int icon_search_user_item_female = 2130837963;
		public static final int icon_search_user_item_level = 2130837964;
		public static final int icon_search_user_item_male = 2130837965;
		public static final int icon_setting_arrow = 2130837966;
		public static final int icon_setting_switch_btn_bottom = 2130837967;
		public static final int icon_setting_switch_btn_open = 2130837968;
		public static final int icon_setting_switch_btn_slide = 2130837969;
		public static final int icon_splash = 2130837970;
		public static final int icon_splash_baidu = 2130837971;
		public static final int icon_swtich_btn_bottom = 2130837972;
		public static final int icon_swtich_btn_frame = 2130837973;
		public static final int icon_swtich_btn_mask = 2130837974;
		public static final int icon_swtich_btn_pressed = 2130837975;
		public static final int icon_swtich_btn_unpressed = 2130837976;
		public static final int icon_sys_contact_portrait = 2130837977;
		public static final int icon_sys_guild_portrait = 2130837978;
		public static final int icon_sys_xgame_portrait = 2130837979;
		public static final int icon_text_link_plane = 2130837980;
		public static final int icon_title_btn_back_normal = 2130837981;
		public static final int icon_title_btn_back_pressed = 2130837982;
		public static final int icon_title_btn_close_normal = 2130837983;
		public static final int icon_title_btn_close_pressed = 2130837984;
		public static final int icon_title_btn_done_normal = 2130837985;
		public static final int icon_title_btn_done_normal_1 = 2130837986;
		public static final int icon_title_btn_done_pressed = 2130837987;
		public static final int icon_title_btn_done_pressed_1 = 2130837988;
		public static final int icon_up_arrow = 2130837989;
		public static final int icon_user_chat_more_normal = 2130837990;
		public static final int icon_user_chat_more_pressed = 2130837991;
		public static final int icon_user_chat_setting = 2130838199;
		public static final int icon_user_diamond = 2130837992;
		public static final int icon_user_gift = 2130837993;
		public static final int icon_user_logo_default = 2130837994;
		public static final int icon_user_medal = 2130837995;
		public static final int icon_user_medal_0 = 2130837996;
		public static final int icon_user_medal_1 = 2130837997;
		public static final int icon_user_medal_10 = 2130837998;
		public static final int icon_user_medal_11 = 2130837999;
		public static final int icon_user_medal_12 = 2130838000;
		public static final int icon_user_medal_13 = 2130838001;
		public static final int icon_user_medal_14 = 2130838002;
		public static final int icon_user_medal_15 = 2130838003;
		public static final int icon_user_medal_16 = 2130838004;
		public static final int icon_user_medal_17 = 2130838005;
		public static final int icon_user_medal_18 = 2130838006;
		public static final int icon_user_medal_19 = 2130838007;
		public static final int icon_user_medal_2 = 2130838008;
		public static final int icon_user_medal_20 = 2130838009;
		public static final int icon_user_medal_21 = 2130838010;
		public static final int icon_user_medal_22 = 2130838011;
		public static final int icon_user_medal_23 = 2130838012;
		public static final int icon_user_medal_24 = 2130838013;
		public static final int icon_user_medal_25 = 2130838014;
		public static final int icon_user_medal_26 = 2130838015;
		public static final int icon_user_medal_27 = 2130838016;
		public static final int icon_user_medal_28 = 2130838017;
		public static final int icon_user_medal_29 = 2130838018;
		public static final int icon_user_medal_3 = 2130838019;
		public static final int icon_user_medal_30 = 2130838020;
		public static final int icon_user_medal_4 = 2130838021;
		public static final int icon_user_medal_5 = 2130838022;
		public static final int icon_user_medal_6 = 2130838023;
		public static final int icon_user_medal_7 = 2130838024;
		public static final int icon_user_medal_8 = 2130838025;
		public static final int icon_user_medal_9 = 2130838026;
		public static final int icon_user_money = 2130838027;
		public static final int icon_user_mytask = 2130838028;
		public static final int icon_user_recharge_shop = 2130838200;
		public static final int icon_user_setting = 2130838029;
		public static final int icon_user_task_daily = 2130838030;
		public static final int icon_user_task_diamond = 2130838031;
		public static final int icon_user_task_done = 2130838032;
		public static final int icon_user_task_experience = 2130838033;
		public static final int icon_user_task_get = 2130838034;
		public static final int icon_user_task_new = 2130838035;
		public static final int icon_user_xgame = 2130838036;
		public static final int icon_user_yycoin = 2130838037;
		public static final int icon_userinfo_medal_0 = 2130838038;
		public static final int icon_userinfo_medal_1 = 2130838039;
		public static final int icon_userinfo_medal_10 = 2130838040;
		public static final int icon_userinfo_medal_11 = 2130838041;
		public static final int icon_userinfo_medal_12 = 2130838042;
		public static final int icon_userinfo_medal_13 = 2130838043;
		public static final int icon_userinfo_medal_14 = 2130838044;
		public static final int icon_userinfo_medal_15 = 2130838045;
		public static final int icon_userinfo_medal_16 = 2130838046;
		public static final int icon_userinfo_medal_17 = 2130838047;
		public static final int icon_userinfo_medal_18 = 2130838048;
		public static final int icon_userinfo_medal_19 = 2130838049;
		public static final int icon_userinfo_medal_2 = 2130838050;
		public static final int icon_userinfo_medal_20 = 2130838051;
		public static final int icon_userinfo_medal_21 = 2130838052;
		public static final int icon_userinfo_medal_22 = 2130838053;
		public static final int icon_userinfo_medal_23 = 2130838054;
		public static final int icon_userinfo_medal_24 = 2130838055;
		public static final int icon_userinfo_medal_25 = 2130838056;
		public static final int icon_userinfo_medal_26 = 2130838057;
		public static final int icon_userinfo_medal_27 = 2130838058;
		public static final int icon_userinfo_medal_28 = 2130838059;
		public static final int icon_userinfo_medal_29 = 2130838060;
		public static final int icon_userinfo_medal_3 = 2130838061;
		public static final int icon_userinfo_medal_30 = 2130838062;
		public static final int icon_userinfo_medal_4 = 2130838063;
		public static final int icon_userinfo_medal_5 = 2130838064;
		public static final int icon_userinfo_medal_6 = 2130838065;
		public static final int icon_userinfo_medal_7 = 2130838066;
		public static final int icon_userinfo_medal_8 = 2130838067;
		public static final int icon_userinfo_medal_9 = 2130838068;
		public static final int icon_video_play = 2130838069;
		public static final int icon_video_record_start = 2130838070;
		public static final int icon_video_record_stop = 2130838071;
		public static final int icon_videw_record_switch = 2130838072;
		public static final int icon_voice_play_mark = 2130838073;
		public static final int icon_wechat = 2130838074;
		public static final int icon_weibo = 2130838075;
		public static final int icon_weixin_timeline = 2130838076;
		public static final int icon_yy_login_pwd = 2130838077;
		public static final int icon_yy_login_username = 2130838078;
		public static final int indicator_arrow = 2130838079;
		public static final int indicator_bg_bottom = 2130838080;
		public static final int indicator_bg_top = 2130838081;
		public static final int indicator_liveroom_audio_mute = 2130838082;
		public static final int indicator_liveroom_video_mute = 2130838083;
		public static final int laser = 2130838084;
		public static final int line_blue = 2130838085;
		public static final int line_browser_bottom_bar = 2130838086;
		public static final int line_gcustom_dialog_horizontal = 2130838087;
		public static final int line_gcustom_dialog_vertical = 2130838088;
		public static final int line_gift_num_select = 2130838089;
		public static final int line_gray = 2130838090;
		public static final int line_guild_apply = 2130838091;
		public static final int line_guild_info = 2130838092;
		public static final int line_guild_info_middle = 2130838093;
		public static final int line_guild_main = 2130838094;
		public static final int line_guild_member = 2130838095;
		public static final int line_im_input = 2130838096;
		public static final int line_item_seperate_vertical = 2130838097;
		public static final int line_live_room_video_page_title = 2130838098;
		public static final int line_live_speaking = 2130838099;
		public static final int line_login_dialog_vertical = 2130838100;
		public static final int line_main_game_item = 2130838101;
		public static final int line_main_tab = 2130838102;
		public static final int line_search = 2130838103;
		public static final int line_task_complete = 2130838104;
		public static final int line_title_bar = 2130838105;
		public static final int line_vertical_title_bar = 2130838106;
		public static final int progress_load_void_drawable = 2130838107;
		public static final int record_cancel_tip_icon = 2130838108;
		public static final int record_time_too_short_bg = 2130838109;
		public static final int selector_ad_indicator = 2130838110;
		public static final int selector_apply_guild_btn_bg = 2130838111;
		public static final int selector_background_chat_guild_apply = 2130838112;
		public static final int selector_bg_main_guild_sign_btn = 2130838113;
		public static final int selector_bottom_menu_bottom_btn = 2130838114;
		public static final int selector_bottom_menu_cancel_btn = 2130838115;
		public static final int selector_bottom_menu_center_btn = 2130838116;
		public static final int selector_bottom_menu_top_btn = 2130838117;
		public static final int selector_browser_more_btn = 2130838118;
		public static final int selector_browser_toolbar_backward = 2130838119;
		public static final int selector_browser_toolbar_forward = 2130838120;
		public static final int selector_browser_toolbar_refresh = 2130838121;
		public static final int selector_cancel_record = 2130838122;
		public static final int selector_chat_hall_stick_btn = 2130838123;
		public static final int selector_chat_input_right = 2130838124;
		public static final int selector_circle_indicator = 2130838125;
		public static final int selector_dialog_checkbox = 2130838126;
		public static final int selector_emoji_delete_btn = 2130838127;
		public static final int selector_game_dialog_pager_indicator = 2130838128;
		public static final int selector_game_discount_item_bg = 2130838129;
		public static final int selector_gift_dialog_pager_indicator = 2130838130;
		public static final int selector_gift_item_bg = 2130838131;
		public static final int selector_gift_num_bg = 2130838132;
		public static final int selector_gift_num_name_text = 2130838133;
		public static final int selector_gift_num_text = 2130838134;
		public static final int selector_guide_btn = 2130838135;
		public static final int selector_guide_pager_indicator_0 = 2130838136;
		public static final int selector_guild_info_apply_btn = 2130838137;
		public static final int selector_guild_manager_destroy_btn = 2130838138;
		public static final int selector_icon_album_select_arrow = 2130838139;
		public static final int selector_live_video_full_screen = 2130838140;
		public static final int selector_main_guild_more = 2130838141;
		public static final int selector_main_guild_search = 2130838142;
		public static final int selector_main_tab_game = 2130838143;
		public static final int selector_main_tab_guild = 2130838144;
		public static final int selector_main_tab_me = 2130838145;
		public static final int selector_main_tab_messagecenter = 2130838146;
		public static final int selector_main_tab_square = 2130838147;
		public static final int selector_main_tab_video = 2130838148;
		public static final int selector_recharge_item_bg = 2130838149;
		public static final int selector_recharge_union_bg = 2130838150;
		public static final int selector_recharge_zfb_bg = 2130838151;
		public static final int selector_select_item_bg = 2130838152;
		public static final int selector_setting_switch_bottom = 2130838153;
		public static final int selector_title_bar_right_text_bg = 2130838154;
		public static final int selector_title_btn_back = 2130838155;
		public static final int selector_title_btn_close = 2130838156;
		public static final int selector_title_btn_done = 2130838157;
		public static final int selector_title_btn_user_info = 2130838158;
		public static final int selector_user_chat_more = 2130838159;
		public static final int selector_video_record_start = 2130838160;
		public static final int shape_progressbar_circle = 2130838161;
		public static final int shape_progressbar_guild_level_blue = 2130838162;
		public static final int shape_progressbar_guild_level_pink = 2130838163;
		public static final int shape_progressbar_guild_level_pink2 = 2130838164;
		public static final int umeng_fb_action_replay = 2130838165;
		public static final int umeng_fb_arrow_right = 2130838166;
		public static final int umeng_fb_audio_dialog_cancel = 2130838167;
		public static final int umeng_fb_audio_dialog_content = 2130838168;
		public static final int umeng_fb_audio_play_01 = 2130838169;
		public static final int umeng_fb_audio_play_02 = 2130838170;
		public static final int umeng_fb_audio_play_03 = 2130838171;
		public static final int umeng_fb_audio_play_bg = 2130838172;
		public static final int umeng_fb_help_tab_bg = 2130838173;
		public static final int umeng_fb_keyboard = 2130838174;
		public static final int umeng_fb_plus = 2130838175;
		public static final int umeng_fb_record = 2130838176;
		public static final int umeng_fb_round_white_bg = 2130838177;
		public static final int userinfo_age_famale = 2130838178;
		public static final int userinfo_age_male = 2130838179;
		public static final int userinfo_background_top_bg = 2130838180;
		public static final int userinfo_level_backgroup = 2130838181;
		public static final int userinfo_logo_background = 2130838182;
		public static final int userinfo_medal = 2130838183;
		public static final int userinfo_title_pic = 2130838184;
		public static final int wheel_timebtn = 2130838185;
		public static final int wheel_val = 2130838186;
	};

	public static final class id {
		public static final int aa_hide_ly = 2131492917;
		public static final int aa_switch_sever1 = 2131492918;
		public static final int aa_switch_sever2 = 2131492919;
		public static final int aa_switch_sever3 = 2131492920;
		public static final int abmp_get_verifycode = 2131492943;
		public static final int abmp_phone_num = 2131492939;
		public static final int abmp_verifycode = 2131492941;
		public static final int abmp_verifycode_input_title = 2131492940;
		public static final int abmp_verifycode_input_vertical_line = 2131492942;
		public static final int about_checkupdate = 2131492906;
		public static final int about_checkupdate_arrow = 2131492907;
		public static final int about_checkupdate_ly = 2131492905;
		public static final int about_comment = 2131492912;
		public static final int about_comment_arrow = 2131492913;
		public static final int about_comment_ly = 2131492911;
		public static final int about_feedback = 2131492909;
		public static final int about_feedback_arrow = 2131492910;
		public static final int about_feedback_ly = 2131492908;
		public static final int about_logo = 2131492903;
		public static final int about_logo_ly = 2131492902;
		public static final int about_proplem = 2131492915;
		public static final int about_proplem_arrow = 2131492916;
		public static final int about_proplem_ly = 2131492914;
		public static final int about_version = 2131492904;
		public static final int acg_active_code_edit = 2131492968;
		public static final int acg_active_code_link = 2131492967;
		public static final int acg_active_code_title = 2131492966;
		public static final int acg_icon_title = 2131492960;
		public static final int acg_intro_edit = 2131492965;
		public static final int acg_intro_title = 2131492964;
		public static final int acg_name_edit = 2131492963;
		public static final int acg_name_title = 2131492962;
		public static final int acgn_edit_text = 2131492970;
		public static final int acgn_text_number = 2131492971;
		public static final int acgn_title_bar = 2131492969;
		public static final int acl_button = 2131492959;
		public static final int acl_logo = 2131492953;
		public static final int acl_logo_ly = 2131492952;
		public static final int acl_name = 2131492957;
		public static final int acl_title_bar = 2131492951;
		public static final int acl_user_id = 2131492958;
		public static final int acl_user_logo = 2131492956;
		public static final int acl_user_ly = 2131492954;
		public static final int acl_user_title = 2131492955;
		public static final int acp_empty = 2131492947;
		public static final int acp_list = 2131492946;
		public static final int acp_list_view = 2131492983;
		public static final int acp_select_view = 2131492982;
		public static final int act_liveroom_background = 2131493924;
		public static final int act_liveroom_btn_members = 2131493932;
		public static final int act_liveroom_btn_mute = 2131493933;
		public static final int act_liveroom_btn_setting = 2131493931;
		public static final int act_liveroom_chatlist = 2131493930;
		public static final int act_liveroom_games = 2131493920;
		public static final int act_liveroom_guests = 2131493926;
		public static final int act_liveroom_guests_text = 2131493923;
		public static final int act_liveroom_input = 2131493927;
		public static final int act_liveroom_input_trigger = 2131493938;
		public static final int act_liveroom_mic = 2131493928;
		public static final int act_liveroom_mic_anim = 2131493939;
		public static final int act_liveroom_mic_layout = 2131493929;
		public static final int act_liveroom_receptionist = 2131493917;
		public static final int act_liveroom_receptionist_layout = 2131493925;
		public static final int act_liveroom_receptionist_nick = 2131493919;
		public static final int act_liveroom_speaking = 2131493918;
		public static final int act_lrm_list = 2131493120;
		public static final int act_lrm_search_list = 2131493121;
		public static final int aeggip_listview = 2131493139;
		public static final int ag_indicator = 2131492988;
		public static final int ag_pager = 2131492987;
		public static final int agaml_list = 2131492989;
		public static final int agbg_listview = 2131493007;
		public static final int agc_input = 2131492985;
		public static final int agc_list = 2131492986;
		public static final int agc_list_view = 2131492984;
		public static final int agcim_list_view = 2131492991;
		public static final int agcim_title_bar = 2131492990;
		public static final int agg_list_view = 2131492997;
		public static final int aggd_arrow = 2131493003;
		public static final int aggd_button = 2131493005;
		public static final int aggd_get_gift_member_title = 2131492999;
		public static final int aggd_grid_empty_view = 2131493001;
		public static final int aggd_grid_view = 2131493002;
		public static final int aggd_grid_view_title = 2131493000;
		public static final int aggd_header = 2131492998;
		public static final int aggd_list_view = 2131492972;
		public static final int aggi_list = 2131492993;
		public static final int aggl_description = 2131492992;
		public static final int aggm_game_listview = 2131492996;
		public static final int aggm_search_layout = 2131492995;
		public static final int aggul_list_view = 2131493006;
		public static final int agi_apply = 2131493029;
		public static final int agi_createTime = 2131493012;
		public static final int agi_createTime_title = 2131493011;
		public static final int agi_handle_button = 2131492974;
		public static final int agi_id = 2131493009;
		public static final int agi_id_logo = 2131493008;
		public static final int agi_indicator = 2131492979;
		public static final int agi_level_medal = 2131493010;
		public static final int agi_logo = 2131492973;
		public static final int agi_member_arrow = 2131493025;
		public static final int agi_members_arrow = 2131493022;
		public static final int agi_members_layout = 2131493023;
		public static final int agi_members_layout_count = 2131493024;
		public static final int agi_members_title = 2131493021;
		public static final int agi_meta_middle_vertical_line = 2131493013;
		public static final int agi_name = 2131492975;
		public static final int agi_notice = 2131493027;
		public static final int agi_notice_title = 2131493026;
		public static final int agi_owner = 2131493019;
		public static final int agi_owner_arrow = 2131493020;
		public static final int agi_owner_logo = 2131493018;
		public static final int agi_owner_title = 2131493017;
		public static final int agi_pager = 2131492981;
		public static final int agi_quit_guild_ly = 2131493028;
		public static final int agi_size = 2131492978;
		public static final int agi_slider = 2131492980;
		public static final int agi_type = 2131492976;
		public static final int agi_version = 2131492977;
		public static final int agi_wealth = 2131493016;
		public static final int agi_wealth_icon = 2131493015;
		public static final int agi_wealth_title = 2131493014;
		public static final int agl_active_data_text = 2131493045;
		public static final int agl_active_data_text_ly = 2131493044;
		public static final int agl_active_layout = 2131493035;
		public static final int agl_active_next_value = 2131493043;
		public static final int agl_active_title = 2131493040;
		public static final int agl_active_value = 2131493042;
		public static final int agl_header = 2131493031;
		public static final int agl_intro = 2131493054;
		public static final int agl_level_icon = 2131493032;
		public static final int agl_level_text = 2131493033;
		public static final int agl_member_layout = 2131493034;
		public static final int agl_member_next_value = 2131493039;
		public static final int agl_member_title = 2131493036;
		public static final int agl_member_value = 2131493038;
		public static final int agl_progress_active = 2131493041;
		public static final int agl_progress_member = 2131493037;
		public static final int agl_title_bar = 2131493030;
		public static final int agl_today_increase_layout = 2131493049;
		public static final int agl_today_increase_title = 2131493050;
		public static final int agl_today_increase_value = 2131493051;
		public static final int agl_yesterday_inc = 2131493048;
		public static final int agl_yesterday_inc_ly = 2131493046;
		public static final int agl_yesterday_inc_title = 2131493047;
		public static final int agl_yesterday_lose_title = 2131493052;
		public static final int agl_yesterday_lose_value = 2131493053;
		public static final int agm_bind_group_ly = 2131493095;
		public static final int agm_bind_group_ly_arrow = 2131493096;
		public static final int agm_destroy_guild_ly = 2131493102;
		public static final int agm_game_manager_list_ly = 2131493070;
		public static final int agm_game_manager_ly = 2131493068;
		public static final int agm_game_manager_ly_arrow = 2131493069;
		public static final int agm_gift_manager_add_ly = 2131493085;
		public static final int agm_gift_manager_add_ly_arrow = 2131493086;
		public static final int agm_gift_manager_list_ly = 2131493082;
		public static final int agm_gift_manager_ly = 2131493080;
		public static final int agm_gift_manager_ly_arrow = 2131493081;
		public static final int agm_gift_manager_xxx_ly = 2131493083;
		public static final int agm_gift_manager_xxx_ly_arrow = 2131493084;
		public static final int agm_group_manager_list_ly = 2131493094;
		public static final int agm_group_manager_ly = 2131493092;
		public static final int agm_group_manager_ly_arrow = 2131493093;
		public static final int agm_guild_approve = 2131493066;
		public static final int agm_guild_logo = 2131493059;
		public static final int agm_guild_money_list_ly = 2131493099;
		public static final int agm_guild_money_ly = 2131493097;
		public static final int agm_guild_money_ly_arrow = 2131493098;
		public static final int agm_guild_money_xxx_ly = 2131493100;
		public static final int agm_guild_money_xxx_ly_arrow = 2131493101;
		public static final int agm_guild_notice = 2131493063;
		public static final int agm_guild_notice_title = 2131493062;
		public static final int agm_info_manager_list = 2131493057;
		public static final int agm_info_manager_ly = 2131493055;
		public static final int agm_info_manager_ly_arrow = 2131493056;
		public static final int agm_member_manager_list_ly = 2131493077;
		public static final int agm_member_manager_ly = 2131493075;
		public static final int agm_member_manager_ly_arrow = 2131493076;
		public static final int agm_modify_approve_arrow = 2131493067;
		public static final int agm_modify_logo_arrow = 2131493060;
		public static final int agm_modify_notice_arrow = 2131493064;
		public static final int agm_room_adjust_order_ly_arrow = 2131493091;
		public static final int agm_room_manager_list_ly = 2131493089;
		public static final int agm_room_manager_ly = 2131493087;
		public static final int agm_room_manager_ly_arrow = 2131493088;
		public static final int agm_set_manager_ly = 2131493078;
		public static final int agm_set_manager_ly_arrow = 2131493079;
		public static final int agm_set_room_order_ly = 2131493090;
		public static final int agm_update_game_ly = 2131493071;
		public static final int agm_update_game_ly_arrow = 2131493072;
		public static final int agm_update_guild_approve_ly = 2131493065;
		public static final int agm_update_intro_ly = 2131493061;
		public static final int agm_update_logo_ly = 2131493058;
		public static final int agm_update_package_ly = 2131493073;
		public static final int agm_update_package_ly_arrow = 2131493074;
		public static final int agml_pager = 2131493104;
		public static final int agml_search_layout = 2131493103;
		public static final int agmm_assistant_count = 2131493897;
		public static final int agmm_assistant_ly = 2131493895;
		public static final int agmm_assistant_member_grid = 2131493898;
		public static final int agmm_assistant_title = 2131493896;
		public static final int agmm_assistant_title_ly = 2131493844;
		public static final int agmm_manager_count = 2131493901;
		public static final int agmm_manager_ly = 2131493847;
		public static final int agmm_manager_member_grid = 2131493902;
		public static final int agmm_manager_title = 2131493900;
		public static final int agmm_manager_title_ly = 2131493899;
		public static final int agmm_member_listview = 2131493106;
		public static final int agmm_search_layout = 2131493105;
		public static final int agn_list_view = 2131493108;
		public static final int agn_title_bar = 2131493107;
		public static final int agri_id = 2131494153;
		public static final int agri_intro = 2131494154;
		public static final int agri_member_count = 2131494155;
		public static final int agri_name = 2131494156;
		public static final int ahp_image = 2131493110;
		public static final int ahp_layout = 2131493109;
		public static final int ahp_progress = 2131493111;
		public static final int ahp_time = 2131493112;
		public static final int album_btn = 2131493705;
		public static final int alrs_create_intro = 2131493131;
		public static final int alrs_main_game = 2131493127;
		public static final int alrs_main_game_title = 2131493126;
		public static final int alrs_mode = 2131493130;
		public static final int alrs_mode_title = 2131493129;
		public static final int alrs_name_ly = 2131493122;
		public static final int alrs_name_title = 2131493123;
		public static final int alrsname = 2131493124;
		public static final int alwy_password = 2131493273;
		public static final int alwy_username = 2131493272;
		public static final int am_indicator = 2131493132;
		public static final int am_indicator_content = 2131494037;
		public static final int am_indicator_icon = 2131494038;
		public static final int am_indicator_title = 2131494039;
		public static final int am_indicator_unread = 2131494040;
		public static final int am_pager = 2131493133;
		public static final int amg_apply_btn = 2131493882;
		public static final int amg_apply_btn_layout = 2131493004;
		public static final int amg_list = 2131493143;
		public static final int amgl_list_view = 2131493142;
		public static final int amgn_count = 2131493141;
		public static final int amgn_notice = 2131493140;
		public static final int ams_message_setting = 2131493137;
		public static final int ams_sub_setting_layout = 2131493138;
		public static final int apg_apply_button = 2131492938;
		public static final int apg_apply_count = 2131492933;
		public static final int apg_gift_name = 2131492928;
		public static final int apg_guild_id = 2131492932;
		public static final int apg_guild_name = 2131492931;
		public static final int apg_left_num = 2131492930;
		public static final int apg_linear_layout = 2131492927;
		public static final int apg_min_contribution = 2131492935;
		public static final int apg_min_contribution_left = 2131492934;
		public static final int apg_price = 2131492929;
		public static final int apg_rule = 2131492937;
		public static final int apg_sum_price = 2131492936;
		public static final int appIcon = 2131493642;
		public static final int apply_cancel = 2131493433;
		public static final int apply_confirm_btn = 2131493432;
		public static final int apply_edit_text = 2131493431;
		public static final int as_activity_logo = 2131493157;
		public static final int as_bg_layout = 2131493152;
		public static final int as_bottom_text = 2131493156;
		public static final int as_center_blank = 2131493153;
		public static final int as_center_image = 2131493154;
		public static final int as_large_image = 2131493155;
		public static final int as_pager = 2131493144;
		public static final int as_select_game = 2131493148;
		public static final int as_select_group = 2131493149;
		public static final int as_select_guild = 2131493147;
		public static final int as_select_user = 2131493146;
		public static final int as_select_view = 2131493145;
		public static final int asg_pager = 2131493150;
		public static final int asro_listview = 2131493151;
		public static final int astli_name = 2131493711;
		public static final int astli_selected = 2131493712;
		public static final int auaml_list = 2131493162;
		public static final int aucs_clear_message_layout = 2131493168;
		public static final int aucs_logo = 2131493165;
		public static final int aucs_name = 2131493166;
		public static final int aucs_switch = 2131493167;
		public static final int aud_btn_layout = 2131493160;
		public static final int aud_update_info = 2131493159;
		public static final int aud_update_title = 2131493158;
		public static final int aue_birthday = 2131493251;
		public static final int aue_birthday_ly = 2131493249;
		public static final int aue_birthday_title = 2131493250;
		public static final int aue_logo_ly = 2131493237;
		public static final int aue_nick = 2131493243;
		public static final int aue_nick_ly = 2131493241;
		public static final int aue_nick_title = 2131493242;
		public static final int aue_portrait = 2131493239;
		public static final int aue_portrait_title = 2131493238;
		public static final int aue_sex = 2131493247;
		public static final int aue_sex_ly = 2131493245;
		public static final int aue_sex_title = 2131493246;
		public static final int aue_signature = 2131493256;
		public static final int aue_signature_ly = 2131493253;
		public static final int aue_signature_title = 2131493255;
		public static final int aue_user_birthday_arrow = 2131493252;
		public static final int aue_user_nick_arrow = 2131493244;
		public static final int aue_user_portrait_arrow = 2131493240;
		public static final int aue_user_sex_arrow = 2131493248;
		public static final int aue_user_signature_arrow = 2131493257;
		public static final int aui_address = 2131493188;
		public static final int aui_address_ly = 2131493184;
		public static final int aui_address_title = 2131493187;
		public static final int aui_address_title_line = 2131493186;
		public static final int aui_address_title_ly = 2131493185;
		public static final int aui_apply = 2131493212;
		public static final int aui_apply_ly = 2131493211;
		public static final int aui_empty_gamelist = 2131493209;
		public static final int aui_empty_guild_info = 2131493196;
		public static final int aui_game_title = 2131493208;
		public static final int aui_game_title_line = 2131493207;
		public static final int aui_game_title_ly = 2131493206;
		public static final int aui_gamelist_layout = 2131493210;
		public static final int aui_guild_id = 2131493203;
		public static final int aui_guild_id_title = 2131493202;
		public static final int aui_guild_info_ly = 2131493197;
		public static final int aui_guild_logo = 2131493198;
		public static final int aui_guild_ly = 2131493192;
		public static final int aui_guild_membercount = 2131493205;
		public static final int aui_guild_membercount_title = 2131493204;
		public static final int aui_guild_name = 2131493200;
		public static final int aui_guild_ownername_ly = 2131493199;
		public static final int aui_guild_rolername = 2131493201;
		public static final int aui_guild_title = 2131493195;
		public static final int aui_guild_title_line = 2131493194;
		public static final int aui_guild_title_ly = 2131493193;
		public static final int aui_location = 2131493189;
		public static final int aui_location_line = 2131493190;
		public static final int aui_logintime = 2131493191;
		public static final int aui_scrollview = 2131493170;
		public static final int aui_signature = 2131493183;
		public static final int aui_signature_ly = 2131493179;
		public static final int aui_signature_title = 2131493182;
		public static final int aui_signature_title_line = 2131493181;
		public static final int aui_signature_title_ly = 2131493180;
		public static final int aui_title_bar = 2131493169;
		public static final int aui_user_age = 2131493175;
		public static final int aui_user_level = 2131493177;
		public static final int aui_user_levelname = 2131493178;
		public static final int aui_user_logo = 2131493171;
		public static final int aui_user_ly = 2131493172;
		public static final int aui_user_medal = 2131493176;
		public static final int aui_user_nickname = 2131493173;
		public static final int aui_user_uid = 2131493174;
		public static final int auies_count = 2131493214;
		public static final int auies_edit = 2131493213;
		public static final int aur_confirm = 2131493231;
		public static final int aur_confirm_ly = 2131493230;
		public static final int aur_diamond = 2131493221;
		public static final int aur_diamond_icon = 2131493220;
		public static final int aur_pay_method_ly = 2131493227;
		public static final int aur_pay_method_title = 2131493226;
		public static final int aur_pay_union = 2131493229;
		public static final int aur_pay_zfb = 2131493228;
		public static final int aur_recharge_grid = 2131493225;
		public static final int aur_worth_ly = 2131493215;
		public static final int aur_worth_middle_line = 2131493219;
		public static final int aur_worth_title = 2131493216;
		public static final int aur_yy_coins = 2131493218;
		public static final int aur_yy_icon = 2131493217;
		public static final int aur_yy_recharge_title = 2131493224;
		public static final int aur_yycharge = 2131493222;
		public static final int aur_yycharge_line = 2131493223;
		public static final int aus_cache_size = 2131493233;
		public static final int aus_logout = 2131493234;
		public static final int aus_message_notice_layout = 2131493232;
		public static final int aut_list = 2131493235;
		public static final int aut_loading = 2131493236;
		public static final int auto_focus = 2131492864;
		public static final int avp_progress = 2131493261;
		public static final int avp_snapshot = 2131493260;
		public static final int avp_surface = 2131493258;
		public static final int avp_time = 2131493259;
		public static final int avr_camera_switch_btn = 2131493263;
		public static final int avr_cancel = 2131493266;
		public static final int avr_control_btn = 2131493264;
		public static final int avr_send = 2131493267;
		public static final int avr_surface = 2131493262;
		public static final int avr_time = 2131493265;
		public static final int axml_list = 2131493271;
		public static final int both = 2131492885;
		public static final int browser_toolbar_backward = 2131493716;
		public static final int browser_toolbar_forward = 2131493717;
		public static final int browser_toolbar_refresh = 2131493718;
		public static final int btnCancel = 2131493637;
		public static final int btnSubmit = 2131493638;
		public static final int ca_preview_view = 2131492944;
		public static final int ca_viewfinder_view = 2131492945;
		public static final int cci_image = 2131493274;
		public static final int cci_read_mark = 2131493275;
		public static final int ccv_play = 2131493278;
		public static final int ccv_read_mark = 2131493279;
		public static final int ccv_view = 2131493277;
		public static final int ccvl_anim = 2131493287;
		public static final int ccvl_background = 2131493286;
		public static final int ccvl_download_mark = 2131493290;
		public static final int ccvl_duration = 2131493289;
		public static final int ccvl_played_mark = 2131493288;
		public static final int cga_icon_btn = 2131492961;
		public static final int chat_bottom_blanck = 2131492865;
		public static final int chat_content_text_view = 2131493276;
		public static final int chat_content_voice_anim = 2131493281;
		public static final int chat_content_voice_content = 2131493280;
		public static final int chat_content_voice_download_mark = 2131493285;
		public static final int chat_content_voice_duration = 2131493284;
		public static final int chat_content_voice_played_mark = 2131493283;
		public static final int chat_content_voice_right = 2131493282;
		public static final int chat_input_select_album = 2131493622;
		public static final int chat_input_select_album_text = 2131493623;
		public static final int chat_input_take_photo = 2131493624;
		public static final int chat_input_take_photo_text = 2131493625;
		public static final int chat_input_take_video = 2131493626;
		public static final int chat_input_take_video_text = 2131493627;
		public static final int chat_item_from_image_name = 2131493300;
		public static final int chat_item_from_image_portrait = 2131493299;
		public static final int chat_item_from_image_timestamp = 2131493298;
		public static final int chat_item_from_image_view = 2131493301;
		public static final int chat_item_from_text_content = 2131493305;
		public static final int chat_item_from_text_name = 2131493304;
		public static final int chat_item_from_text_portrait = 2131493303;
		public static final int chat_item_from_text_timestamp = 2131493302;
		public static final int chat_item_from_video_name = 2131493308;
		public static final int chat_item_from_video_portrait = 2131493307;
		public static final int chat_item_from_video_timestamp = 2131493306;
		public static final int chat_item_from_video_view = 2131493309;
		public static final int chat_item_from_voice_content = 2131493313;
		public static final int chat_item_from_voice_name = 2131493312;
		public static final int chat_item_from_voice_portrait = 2131493311;
		public static final int chat_item_from_voice_timestamp = 2131493310;
		public static final int chat_item_groupnotice_content = 2131493316;
		public static final int chat_item_groupnotice_name = 2131493315;
		public static final int chat_item_groupnotice_timestamp = 2131493314;
		public static final int chat_item_pub_multi_image_content_layout = 2131493372;
		public static final int chat_item_pub_multi_image_logo = 2131493370;
		public static final int chat_item_pub_multi_image_timestamp = 2131493369;
		public static final int chat_item_pub_multi_image_title = 2131493371;
		public static final int chat_item_pub_text_content = 2131493383;
		public static final int chat_item_pub_text_timestamp = 2131493382;
		public static final int chat_item_to_image_portrait = 2131493385;
		public static final int chat_item_to_image_state_failed_view = 2131493387;
		public static final int chat_item_to_image_state_sending_view = 2131493388;
		public static final int chat_item_to_image_timestamp = 2131493384;
		public static final int chat_item_to_image_view = 2131493386;
		public static final int chat_item_to_text_content = 2131493391;
		public static final int chat_item_to_text_portrait = 2131493390;
		public static final int chat_item_to_text_state_failed_view = 2131493392;
		public static final int chat_item_to_text_state_sending_view = 2131493393;
		public static final int chat_item_to_text_timestamp = 2131493389;
		public static final int chat_item_to_video_portrait = 2131493395;
		public static final int chat_item_to_video_state_failed_view = 2131493397;
		public static final int chat_item_to_video_state_sending_view = 2131493398;
		public static final int chat_item_to_video_timestamp = 2131493394;
		public static final int chat_item_to_video_view = 2131493396;
		public static final int chat_item_to_voice_content = 2131493401;
		public static final int chat_item_to_voice_portrait = 2131493400;
		public static final int chat_item_to_voice_state_failed_view = 2131493402;
		public static final int chat_item_to_voice_state_sending_view = 2131493403;
		public static final int chat_item_to_voice_timestamp = 2131493399;
		public static final int cica_content_layout = 2131493291;
		public static final int ciga_apply_content = 2131493327;
		public static final int ciga_content = 2131493320;
		public static final int ciga_content_layout = 2131493321;
		public static final int ciga_hadnle_result_icon = 2131493330;
		public static final int ciga_handle = 2131493328;
		public static final int ciga_handle_id = 2131493332;
		public static final int ciga_handle_result = 2131493331;
		public static final int ciga_handle_result_layout = 2131493329;
		public static final int ciga_id = 2131493324;
		public static final int ciga_logo = 2131493322;
		public static final int ciga_member_count = 2131493325;
		public static final int ciga_name = 2131493323;
		public static final int ciga_time = 2131493319;
		public static final int ciga_title = 2131493318;
		public static final int cigad_content_layout = 2131493317;
		public static final int cigap_content_layout = 2131493326;
		public static final int cigk_container_layout = 2131493333;
		public static final int cigk_content = 2131493336;
		public static final int cigk_content_layout = 2131493337;
		public static final int cigk_id = 2131493340;
		public static final int cigk_logo = 2131493338;
		public static final int cigk_member_count = 2131493341;
		public static final int cigk_name = 2131493339;
		public static final int cigk_time = 2131493335;
		public static final int cigk_title = 2131493334;
		public static final int cigq_container_layout = 2131493342;
		public static final int cigq_content_layout = 2131493345;
		public static final int cigq_id = 2131493348;
		public static final int cigq_logo = 2131493346;
		public static final int cigq_name = 2131493347;
		public static final int cigq_time = 2131493344;
		public static final int cigq_title = 2131493343;
		public static final int cigru_container_layout = 2131493349;
		public static final int cigru_content_layout = 2131493352;
		public static final int cigru_roler_desc = 2131493355;
		public static final int cigru_roler_icon = 2131493353;
		public static final int cigru_roler_name = 2131493354;
		public static final int cigru_time = 2131493351;
		public static final int cigru_title = 2131493350;
		public static final int cilg_gift = 2131493358;
		public static final int cilg_gilet = 2131493356;
		public static final int cilg_portrait = 2131493357;
		public static final int cilg_text = 2131493359;
		public static final int ciln_text = 2131493363;
		public static final int cilt_gilet = 2131493360;
		public static final int cilt_portrait = 2131493361;
		public static final int cilt_text = 2131493362;
		public static final int cilvg_gift = 2131493365;
		public static final int cilvg_portrait = 2131493364;
		public static final int cilvg_text = 2131493366;
		public static final int cilvt_portrait = 2131493367;
		public static final int cilvt_text = 2131493368;
		public static final int cipmii_content_layout = 2131493373;
		public static final int cipmii_line = 2131493376;
		public static final int cipmii_logo = 2131493374;
		public static final int cipmii_title = 2131493375;
		public static final int cipsi_content = 2131493381;
		public static final int cipsi_content_layout = 2131493378;
		public static final int cipsi_logo = 2131493380;
		public static final int cipsi_timestamp = 2131493377;
		public static final int cipsi_title = 2131493379;
		public static final int ciua_content = 2131493297;
		public static final int ciua_handle = 2131493294;
		public static final int ciua_handle_layout = 2131493293;
		public static final int ciua_handle_result = 2131493295;
		public static final int ciua_logo = 2131493292;
		public static final int ciua_name = 2131493296;
		public static final int cli_broadcast_bottom_line = 2131493409;
		public static final int cli_broadcast_logo = 2131493407;
		public static final int cli_broadcast_main_layout = 2131493406;
		public static final int cli_broadcast_name = 2131493408;
		public static final int cli_broadcast_title_layout = 2131493404;
		public static final int cli_broadcast_title_text = 2131493405;
		public static final int clui_bottom_line = 2131493430;
		public static final int clui_logo = 2131493428;
		public static final int clui_main_layout = 2131493427;
		public static final int clui_name = 2131493429;
		public static final int clui_title_line_1 = 2131493424;
		public static final int clui_title_line_2 = 2131493426;
		public static final int clui_title_text = 2131493425;
		public static final int contact_list_letter_tip = 2131492950;
		public static final int contact_list_sidebar = 2131492949;
		public static final int contact_list_view = 2131492948;
		public static final int contact_sys_contact_bottom_line = 2131493423;
		public static final int contact_sys_contact_layout = 2131493420;
		public static final int contact_sys_contact_name = 2131493422;
		public static final int contact_sys_guild_bottom_line = 2131493419;
		public static final int contact_sys_guild_layout = 2131493416;
		public static final int contact_sys_guild_name = 2131493418;
		public static final int contact_sys_title_layout = 2131493410;
		public static final int contact_sys_title_text = 2131493411;
		public static final int contact_sys_xgame_bottom_line = 2131493415;
		public static final int contact_sys_xgame_layout = 2131493412;
		public static final int contact_sys_xgame_logo = 2131493413;
		public static final int contact_sys_xgame_name = 2131493414;
		public static final int crbt_text = 2131492869;
		public static final int crst_cancel = 2131492872;
		public static final int crst_duration = 2131492874;
		public static final int crst_image = 2131492883;
		public static final int crst_text = 2131492898;
		public static final int dcp_checkbox = 2131492899;
		public static final int dcp_content = 2131492900;
		public static final int dcp_left_btn = 2131492901;
		public static final int dcp_right_btn = 2131492921;
		public static final int dgas_check = 2131492922;
		public static final int dgas_check_need_approve = 2131492923;
		public static final int dgas_check_needless = 2131492924;
		public static final int dgas_left_btn = 2131492925;
		public static final int dgas_right_btn = 2131492926;
		public static final int dgb_go_charge = 2131492994;
		public static final int dggs_code = 2131493113;
		public static final int dggs_confirm = 2131493114;
		public static final int dggs_copy = 2131493115;
		public static final int dgm_cancel = 2131493116;
		public static final int dgm_confirm = 2131493117;
		public static final int dgm_edit_text = 2131493118;
		public static final int dgp_progress = 2131493119;
		public static final int dgp_text = 2131493125;
		public static final int dialog_common_action_cancel = 2131493128;
		public static final int dlms_check = 2131493134;
		public static final int dlms_guest = 2131493135;
		public static final int dlms_left_btn = 2131493136;
		public static final int dlms_receptionist = 2131493161;
		public static final int dlms_right_btn = 2131493163;
		public static final int dlrk_input = 2131493164;
		public static final int dlrk_left_btn = 2131493417;
		public static final int dlrk_right_btn = 2131493421;
		public static final int dul_cancel = 2131493434;
		public static final int dul_qq_login = 2131493435;
		public static final int dul_yy_login = 2131493436;
		public static final int dvrsg_indicator = 2131493437;
		public static final int dvrsg_left_btn = 2131493438;
		public static final int dvrsg_pager = 2131493439;
		public static final int dvrsg_right_btn = 2131493440;
		public static final int dylp_input = 2131493441;
		public static final int dylp_left_btn = 2131493442;
		public static final int dylp_piccode = 2131493443;
		public static final int dylp_right_btn = 2131493444;
		public static final int dylti_input = 2131493445;
		public static final int dylti_left_btn = 2131493446;
		public static final int dylti_right_btn = 2131493447;
		public static final int empty_view = 2131493448;
		public static final int endless_loading = 2131493449;
		public static final int fgg_empty = 2131493450;
		public static final int fgg_list = 2131493451;
		public static final int fgg_loading = 2131493452;
		public static final int fgi_apply_btn_view_stub = 2131493453;
		public static final int fgi_list_view = 2131493454;
		public static final int fgi_title_bar = 2131493455;
		public static final int fgid_screen_shot_layout = 2131493456;
		public static final int fgmlif_list = 2131493457;
		public static final int fgmlif_loading = 2131493458;
		public static final int fgp_empty = 2131493459;
		public static final int fgp_list = 2131493460;
		public static final int fmg_list_view = 2131493461;
		public static final int fmg_login_progress = 2131493462;
		public static final int fmg_net_state = 2131493463;
		public static final int fmm_empty = 2131493464;
		public static final int fmm_list = 2131493465;
		public static final int fmu_pager = 2131493466;
		public static final int fmul_go_aui = 2131493467;
		public static final int fmul_go_medal = 2131493468;
		public static final int fmul_go_my_gift = 2131493469;
		public static final int fmul_go_my_money = 2131493470;
		public static final int fmul_go_my_task = 2131493471;
		public static final int fmul_reward_task_unread = 2131493472;
		public static final int fmul_user_level = 2131493473;
		public static final int fmul_user_levelname = 2131493474;
		public static final int fmul_user_logo = 2131493475;
		public static final int fmul_user_medal = 2131493476;
		public static final int fmul_user_nextshowvalue = 2131493477;
		public static final int fmul_user_nickname = 2131493478;
		public static final int fmul_user_passion = 2131493479;
		public static final int fmul_user_progress_passion = 2131493480;
		public static final int fmul_user_uid = 2131493481;
		public static final int fmul_user_unfinished = 2131493482;
		public static final int fmunl_go_about = 2131493483;
		public static final int fmunl_go_login = 2131493484;
		public static final int fmunl_go_my_gift = 2131493485;
		public static final int fmunl_go_my_money = 2131493486;
		public static final int fmunl_go_my_task = 2131493487;
		public static final int fmunl_go_setting = 2131493488;
		public static final int fmv_grid = 2131493489;
		public static final int fsgi_frame = 2131493490;
		public static final int gift_list_item_arrow = 2131493491;
		public static final int gift_list_item_content = 2131493492;
		public static final int gift_list_item_label = 2131493493;
		public static final int gift_list_item_logo = 2131493494;
		public static final int gift_list_item_name = 2131493495;
		public static final int gift_list_item_state = 2131493496;
		public static final int guild_recommend_game_title = 2131493497;
		public static final int hgif_announce_arrow = 2131493498;
		public static final int hgif_announce_day = 2131493499;
		public static final int hgif_announce_delete = 2131493500;
		public static final int hgif_announce_text = 2131493501;
		public static final int hgif_announce_text_ly = 2131493502;
		public static final int hgif_announcement_btn = 2131493503;
		public static final int hgif_game_btn = 2131493504;
		public static final int hgif_gift_btn = 2131493505;
		public static final int hgif_guild_info_btn = 2131493506;
		public static final int hgif_guild_room_add = 2131493507;
		public static final int hgif_id = 2131493508;
		public static final int hgif_level_logo = 2131493509;
		public static final int hgif_logo = 2131493510;
		public static final int hgif_member_count = 2131493511;
		public static final int hgif_name = 2131493512;
		public static final int hgif_no_sigh = 2131493513;
		public static final int hgif_reception_hall_ly = 2131493514;
		public static final int hgif_sigh_btn = 2131493515;
		public static final int hgif_sigh_ly = 2131493516;
		public static final int hgif_sign_arrow = 2131493517;
		public static final int hgif_sign_count = 2131493519;
		public static final int hgif_sign_member_grid_view = 2131493520;
		public static final int ibgi_image = 2131493521;
		public static final int ibgi_progress = 2131493522;
		public static final int ibi_progress = 2131493526;
		public static final int ibi_scaled_image = 2131493527;
		public static final int icon_selected = 2131493528;
		public static final int im_input_btn_send = 2131493732;
		public static final int im_input_btn_text = 2131493731;
		public static final int im_input_btn_voice = 2131493730;
		public static final int im_input_edit = 2131493529;
		public static final int im_input_emoji = 2131493737;
		public static final int im_input_left = 2131493530;
		public static final int im_input_more = 2131493735;
		public static final int im_input_more_back = 2131493736;
		public static final int im_input_sticky = 2131493531;
		public static final int im_input_voice = 2131493532;
		public static final int image_browser_back_btn = 2131493533;
		public static final int image_browser_bottom_bar = 2131493534;
		public static final int image_browser_count_title = 2131493535;
		public static final int image_browser_message_text = 2131493536;
		public static final int image_browser_more_btn = 2131493537;
		public static final int image_browser_pager = 2131493538;
		public static final int image_browser_title_bar = 2131493539;
		public static final int input_bar = 2131493540;
		public static final int input_emoji_board = 2131493541;
		public static final int input_emoji_indicator = 2131493542;
		public static final int loading_view = 2131493543;
		public static final int lrsa_main_game_select = 2131493544;
		public static final int lrsa_mode_btn = 2131493545;
		public static final int share_dialog_title = 2131493546;
		public static final int sticky = 2131493547;
		public static final int title_bar = 2131493548;
		public static final int user_chat_act_input = 2131493549;
		public static final int user_chat_act_list = 2131493550;
		public static final int vaas_bottom_view = 2131493551;
		public static final int vaas_grid_view = 2131493552;
		public static final int vab_count = 2131493553;
		public static final int vab_finish = 2131493554;
		public static final int vab_preview = 2131493555;
		public static final int vac_grid_view = 2131493556;
		public static final int vas_arrow_view = 2131493557;
		public static final int vas_back_btn = 2131493558;
		public static final int vas_grid_view = 2131493559;
		public static final int vas_title_bar = 2131493560;
		public static final int vas_title_text = 2131493561;
		public static final int vas_top_view = 2131493562;
		public static final int vast_list_view = 2131493563;
		public static final int vba_bottom_view = 2131493564;
		public static final int vba_grid_view = 2131493565;
		public static final int vbgf_group_item = 2131493566;
		public static final int vbh_back = 2131493567;
		public static final int vbh_title_text = 2131493568;
		public static final int vbi_image = 2131493569;
		public static final int vci_image = 2131493570;
		public static final int vci_name = 2131493571;
		public static final int vciht_logo = 2131493572;
		public static final int vciht_name = 2131493573;
		public static final int vciht_time = 2131493574;
		public static final int vciht_word = 2131493575;
		public static final int vcihv_fail_view = 2131493576;
		public static final int vcihv_logo = 2131493577;
		public static final int vcihv_name = 2131493578;
		public static final int vcihv_state = 2131493580;
		public static final int vcihv_time = 2131493581;
		public static final int vcihv_voice = 2131493582;
		public static final int vcpgi_game_name = 2131493583;
		public static final int vcpgi_logo = 2131493584;
		public static final int vcph_first_discount = 2131493585;
		public static final int vcph_follow_discount = 2131493586;
		public static final int vcph_goods = 2131493587;
		public static final int vcph_grid = 2131493588;
		public static final int vdc_image = 2131493589;
		public static final int vdc_progress = 2131493590;
		public static final int vdc_text = 2131493591;
		public static final int vgbg_delete = 2131493592;
		public static final int vgbg_name = 2131493593;
		public static final int vgbg_portrait = 2131493594;
		public static final int vgcimli_check_in_dat = 2131493595;
		public static final int vgcimli_logo = 2131493596;
		public static final int vgcimli_name = 2131493597;
		public static final int vgcimli_roler = 2131493598;
		public static final int vgdg_control_layout = 2131493599;
		public static final int vgdg_gift_ly = 2131493600;
		public static final int vgdg_indicator = 2131493601;
		public static final int vgdg_name = 2131493602;
		public static final int vgdg_num = 2131493603;
		public static final int vgdg_pager = 2131493604;
		public static final int vgdg_send_gift = 2131493605;
		public static final int vgdgpi_hline = 2131493606;
		public static final int vgdgpi_logo = 2131493607;
		public static final int vgdgpi_name = 2131493608;
		public static final int vgdgpi_price = 2131493609;
		public static final int vgdgpi_selected = 2131493610;
		public static final int vgdsn_0 = 2131493611;
		public static final int vgdsn_1 = 2131493612;
		public static final int vgdsn_2 = 2131493613;
		public static final int vgdsn_3 = 2131493628;
		public static final int vgdsn_4 = 2131493629;
		public static final int vgdsn_5 = 2131493648;
		public static final int vgdsn_6 = 2131493649;
		public static final int vgdsni_name = 2131493650;
		public static final int vgdsni_num = 2131493651;
		public static final int vggbi_input = 2131493652;
		public static final int vggbi_outer_layout = 2131493653;
		public static final int vggbp_content_layout = 2131493654;
		public static final int vggbp_logo = 2131493655;
		public static final int vggbp_name = 2131493656;
		public static final int vggbp_no_result = 2131493657;
		public static final int vggbp_searching = 2131493658;
		public static final int vggdh_apply_btn = 2131493659;
		public static final int vggdh_begin_time = 2131493660;
		public static final int vggdh_contrib = 2131493661;
		public static final int vggdh_end_time = 2131493662;
		public static final int vggdh_guild_layout = 2131493663;
		public static final int vggdh_intro = 2131493664;
		public static final int vggdh_labels_view = 2131493665;
		public static final int vggdh_left_num = 2131493666;
		public static final int vggdh_line = 2131493667;
		public static final int vggdh_logo = 2131493668;
		public static final int vggdh_name = 2131493669;
		public static final int vggdli_dgid = 2131493670;
		public static final int vggdli_intro = 2131493671;
		public static final int vggdli_logo = 2131493774;
		public static final int vggdli_name = 2131493775;
		public static final int vggi_intro = 2131493780;
		public static final int vggi_name = 2131493779;
		public static final int vggi_state = 2131493778;
		public static final int vggli_btn = 2131493843;
		public static final int vggli_name = 2131493839;
		public static final int vggli_portrait = 2131493838;
		public static final int vggli_size = 2131493840;
		public static final int vggli_source = 2131493842;
		public static final int vggli_version = 2131493841;
		public static final int vggmh_guild_games_empty = 2131493846;
		public static final int vggmh_guild_games_grid = 2131493845;
		public static final int vggsli_arrow = 2131493853;
		public static final int vggsli_icon = 2131493849;
		public static final int vggsli_name = 2131493850;
		public static final int vggsli_switch_btn = 2131493851;
		public static final int vggsli_url = 2131493854;
		public static final int vggsli_url_layout = 2131493852;
		public static final int vgguli_logo = 2131493865;
		public static final int vgguli_name = 2131493866;
		public static final int vgguli_roler = 2131493864;
		public static final int vgguli_time = 2131493867;
		public static final int vggwdb_delete = 2131493856;
		public static final int vggwdb_game_name = 2131493857;
		public static final int vggwdb_logo = 2131493855;
		public static final int vghcil_logo = 2131493875;
		public static final int vgil_text_layout = 2131493877;
		public static final int vgili_guild_id = 2131493879;
		public static final int vgili_logo = 2131493876;
		public static final int vgili_member_count = 2131493880;
		public static final int vgili_name = 2131493878;
		public static final int vgili_notice = 2131493881;
		public static final int vgle_image = 2131493713;
		public static final int vgle_text = 2131493714;
		public static final int vgm_count = 2131493826;
		public static final int vgm_gift_icon = 2131493823;
		public static final int vgm_name_m = 2131493825;
		public static final int vgm_name_s = 2131493821;
		public static final int vgm_root_view = 2131493819;
		public static final int vgm_send_text = 2131493822;
		public static final int vgm_send_text_2 = 2131493824;
		public static final int vgm_user_ly = 2131493820;
		public static final int vgm_x_icon = 2131493827;
		public static final int vgmcli_title = 2131493883;
		public static final int vgmgli_title = 2131493884;
		public static final int vgmli_info = 2131493891;
		public static final int vgmli_operation = 2131493894;
		public static final int vgmlni_contrib = 2131493890;
		public static final int vgmlni_location = 2131493892;
		public static final int vgmlni_logintime = 2131493893;
		public static final int vgmlni_nick = 2131493889;
		public static final int vgmlni_portrait = 2131493888;
		public static final int vgmlni_role = 2131493887;
		public static final int vgmwdb_delete = 2131493886;
		public static final int vgmwdb_logo = 2131493885;
		public static final int vgnli_day = 2131493904;
		public static final int vgnli_interval = 2131493905;
		public static final int vgnli_ly = 2131493903;
		public static final int vgnli_name = 2131493906;
		public static final int vgpgui_arrow = 2131493782;
		public static final int vgpgui_id = 2131493784;
		public static final int vgpgui_intro = 2131493785;
		public static final int vgpgui_logo = 2131493781;
		public static final int vgpgui_name = 2131493783;
		public static final int vgph_first_discount = 2131493789;
		public static final int vgph_follow_discount = 2131493790;
		public static final int vgph_goods = 2131493788;
		public static final int vgph_grid = 2131493787;
		public static final int vgph_header_content = 2131493786;
		public static final int vgph_intro = 2131493518;
		public static final int vgpi_image = 2131493829;
		public static final int vgpi_open = 2131493830;
		public static final int vgpi_text = 2131493791;
		public static final int vgpi_title_icon = 2131493828;
		public static final int vgrgli_checkbox = 2131493909;
		public static final int vgrgli_icon = 2131493907;
		public static final int vgrgli_name = 2131493908;
		public static final int vgrli_live_logo = 2131493910;
		public static final int vgrli_live_member_count = 2131493912;
		public static final int vgrli_live_name = 2131493911;
		public static final int vgss_arrow = 2131493795;
		public static final int vgss_line = 2131493794;
		public static final int vgss_ly = 2131493793;
		public static final int vgss_scroll = 2131493792;
		public static final int view = 2131493254;
		public static final int view_lgi_portrait = 2131493921;
		public static final int view_lgi_speaking = 2131493922;
		public static final int viewlrl_loading = 2131493937;
		public static final int viewlrl_text = 2131493936;
		public static final int vlmi_gilet = 2131493934;
		public static final int vlmi_name = 2131493935;
		public static final int vlrv_back = 2131493944;
		public static final int vlrv_full_screen_btn = 2131493946;
		public static final int vlrv_go_guild = 2131493949;
		public static final int vlrv_indicator = 2131493950;
		public static final int vlrv_liveroom_background = 2131493940;
		public static final int vlrv_liveroom_btn_mute = 2131493947;
		public static final int vlrv_liveroom_chatlist = 2131493525;
		public static final int vlrv_liveroom_input = 2131493523;
		public static final int vlrv_liveroom_middle_icon = 2131493941;
		public static final int vlrv_liveroom_send_gift = 2131493524;
		public static final int vlrv_no_video_tips = 2131493942;
		public static final int vlrv_page_title_line = 2131493952;
		public static final int vlrv_pager = 2131493953;
		public static final int vlrv_pager_title_bg = 2131493948;
		public static final int vlrv_portrait_layout = 2131493945;
		public static final int vlrv_slider = 2131493951;
		public static final int vlrv_video_layout = 2131493943;
		public static final int vlrvmi_logo = 2131493954;
		public static final int vlrvmi_name = 2131493955;
		public static final int vmfgfi_room_name = 2131493672;
		public static final int vmgfag_create_btn = 2131493972;
		public static final int vmgfag_find_btn = 2131493973;
		public static final int vmgfgi_baby_logo = 2131493673;
		public static final int vmgfgi_go_guild_layout = 2131493674;
		public static final int vmgfgi_go_live_layout = 2131493675;
		public static final int vmgfgi_guild_dgid = 2131493676;
		public static final int vmgfgi_guild_name = 2131493677;
		public static final int vmgfgi_new_notice = 2131493678;
		public static final int vmgfgi_online_count = 2131493679;
		public static final int vmgfgi_sign = 2131493680;
		public static final int vmgfgi_title_layout = 2131493681;
		public static final int vmgfh_ad_ly = 2131493579;
		public static final int vmgfh_fragment = 2131493975;
		public static final int vmgfh_games_ly = 2131493978;
		public static final int vmgfh_indicator = 2131493974;
		public static final int vmgh_framely = 2131494049;
		public static final int vmghgi_game_name = 2131493980;
		public static final int vmghgi_logo = 2131493979;
		public static final int vmgli_activity_layout = 2131493969;
		public static final int vmgli_activity_text = 2131493970;
		public static final int vmgli_blank_layout = 2131493971;
		public static final int vmgli_code = 2131494048;
		public static final int vmgli_content = 2131494047;
		public static final int vmgli_copy = 2131494046;
		public static final int vmgli_extra_layout = 2131493964;
		public static final int vmgli_gamegift_layout = 2131493965;
		public static final int vmgli_gamegift_text = 2131493966;
		public static final int vmgli_handle_button = 2131493957;
		public static final int vmgli_logo = 2131494045;
		public static final int vmgli_name = 2131493958;
		public static final int vmgli_portrait = 2131493956;
		public static final int vmgli_preferential_layout = 2131493967;
		public static final int vmgli_preferential_text = 2131493968;
		public static final int vmgli_size = 2131493963;
		public static final int vmgli_type = 2131493959;
		public static final int vmgli_type_vertical_line = 2131493960;
		public static final int vmgli_version = 2131493961;
		public static final int vmgli_version_vertical_line = 2131493962;
		public static final int vmgmp_scan = 2131493995;
		public static final int vmgmp_search = 2131493994;
		public static final int vmmg_content = 2131494013;
		public static final int vmmg_content_layout = 2131494007;
		public static final int vmmg_delete = 2131494006;
		public static final int vmmg_logo = 2131494008;
		public static final int vmmg_name = 2131494011;
		public static final int vmmg_swipe = 2131494005;
		public static final int vmmg_time = 2131494010;
		public static final int vmmg_unread = 2131494009;
		public static final int vmmg_user_name = 2131494012;
		public static final int vmmga_content = 2131494022;
		public static final int vmmga_content_layout = 2131494016;
		public static final int vmmga_delete = 2131494015;
		public static final int vmmga_logo = 2131494017;
		public static final int vmmga_name = 2131494021;
		public static final int vmmga_swipe = 2131494014;
		public static final int vmmga_time = 2131494020;
		public static final int vmmga_unread = 2131494018;
		public static final int vmmga_unreceive_unread = 2131494019;
		public static final int vmmp_content = 2131494027;
		public static final int vmmp_logo = 2131494023;
		public static final int vmmp_name = 2131494026;
		public static final int vmmp_time = 2131494025;
		public static final int vmmp_unread = 2131494024;
		public static final int vmmu_content = 2131494036;
		public static final int vmmu_content_layout = 2131494030;
		public static final int vmmu_delete = 2131494029;
		public static final int vmmu_logo = 2131494031;
		public static final int vmmu_name = 2131494035;
		public static final int vmmu_swipe = 2131494028;
		public static final int vmmu_time = 2131494034;
		public static final int vmmu_unread = 2131494032;
		public static final int vmmu_unreceive_unread = 2131494033;
		public static final int vmmua_content = 2131494004;
		public static final int vmmua_content_layout = 2131493998;
		public static final int vmmua_delete = 2131493997;
		public static final int vmmua_logo = 2131493999;
		public static final int vmmua_name = 2131494003;
		public static final int vmmua_swipe = 2131493996;
		public static final int vmmua_time = 2131494002;
		public static final int vmmua_unread = 2131494000;
		public static final int vmmua_unreceive_unread = 2131494001;
		public static final int vmshh_games_title = 2131493977;
		public static final int vmshh_nav = 2131493976;
		public static final int vmshhs_indicaor_gift_bubble = 2131493989;
		public static final int vmshhs_indicaor_guild_bubble = 2131493993;
		public static final int vmshhs_indicaor_recharge_bubble = 2131493985;
		public static final int vmshhs_indicator_0 = 2131493986;
		public static final int vmshhs_indicator_1 = 2131493982;
		public static final int vmshhs_indicator_2 = 2131493990;
		public static final int vmshhs_indicator_icon_0 = 2131493987;
		public static final int vmshhs_indicator_icon_1 = 2131493983;
		public static final int vmshhs_indicator_icon_2 = 2131493991;
		public static final int vmshhs_indicator_title_0 = 2131493988;
		public static final int vmshhs_indicator_title_1 = 2131493984;
		public static final int vmshhs_indicator_title_2 = 2131493992;
		public static final int vmshhs_middle_content = 2131493981;
		public static final int vmvgi_label = 2131494044;
		public static final int vmvgi_logo = 2131494041;
		public static final int vmvgi_membercount = 2131494043;
		public static final int vmvgi_name = 2131494042;
		public static final int vpli_name = 2131494050;
		public static final int vpli_package = 2131494051;
		public static final int vrei_input = 2131494052;
		public static final int vrgui_name = 2131494054;
		public static final int vri_text = 2131494053;
		public static final int vroli_drag_view = 2131494060;
		public static final int vroli_live_logo = 2131494057;
		public static final int vroli_live_name = 2131494058;
		public static final int vroli_live_order = 2131494059;
		public static final int vrp_record_btn = 2131494055;
		public static final int vrp_text = 2131494056;
		public static final int vsgai_activity_layout = 2131494072;
		public static final int vsgai_activity_text = 2131494073;
		public static final int vsgai_gamegift_layout = 2131494068;
		public static final int vsgai_gamegift_text = 2131494069;
		public static final int vsgai_name = 2131494062;
		public static final int vsgai_portrait = 2131494061;
		public static final int vsgai_preferential_layout = 2131494070;
		public static final int vsgai_preferential_text = 2131494071;
		public static final int vsgai_size = 2131494067;
		public static final int vsgai_type = 2131494063;
		public static final int vsgai_type_vertical_line = 2131494064;
		public static final int vsgai_version = 2131494065;
		public static final int vsgai_version_vertical_line = 2131494066;
		public static final int vsgdgpi_logo = 2131494100;
		public static final int vsgdgpi_selected = 2131494101;
		public static final int vsgih_grid = 2131494075;
		public static final int vsgihi_logo = 2131494076;
		public static final int vsgihi_name = 2131494077;
		public static final int vsgii_id = 2131494080;
		public static final int vsgii_intro = 2131494082;
		public static final int vsgii_logo = 2131494078;
		public static final int vsgii_member_count = 2131494081;
		public static final int vsgii_name = 2131494079;
		public static final int vsgri_name = 2131494074;
		public static final int vsgui_id = 2131494085;
		public static final int vsgui_intro = 2131494087;
		public static final int vsgui_logo = 2131494083;
		public static final int vsgui_member_count = 2131494086;
		public static final int vsgui_name = 2131494084;
		public static final int vsis_name_text = 2131494102;
		public static final int vsis_switch_btn = 2131494103;
		public static final int vslt_input = 2131494088;
		public static final int vssb_bottom = 2131494104;
		public static final int vssb_slide_closed = 2131494105;
		public static final int vssb_slide_opened = 2131494106;
		public static final int vstt_cancel = 2131494089;
		public static final int vstt_delete = 2131494091;
		public static final int vstt_input = 2131494092;
		public static final int vstt_search_icon = 2131494090;
		public static final int vsui_age_sex = 2131494098;
		public static final int vsui_distance = 2131494096;
		public static final int vsui_level = 2131494099;
		public static final int vsui_line = 2131494095;
		public static final int vsui_login_time = 2131494094;
		public static final int vsui_logo = 2131494093;
		public static final int vsui_name = 2131494097;
		public static final int vtb_back_btn = 2131494117;
		public static final int vtb_left_vertical_line = 2131494118;
		public static final int vtb_right_btn = 2131494120;
		public static final int vtb_right_text_btn = 2131494121;
		public static final int vtb_right_vertical_line = 2131494122;
		public static final int vtb_title_text = 2131494119;
		public static final int vtpd_diamond = 2131494114;
		public static final int vtpd_diamond_icon = 2131494113;
		public static final int vtpd_experience = 2131494112;
		public static final int vtpd_experience_icon = 2131494111;
		public static final int vtpd_get = 2131494116;
		public static final int vtpd_main = 2131494107;
		public static final int vtpd_more = 2131494115;
		public static final int vtpd_task = 2131494108;
		public static final int vtpd_task_name = 2131494109;
		public static final int vtpd_task_value = 2131494110;
		public static final int vuld_level = 2131494123;
		public static final int vuld_level_medal = 2131494124;
		public static final int vuld_level_name = 2131494125;
		public static final int vupg_game_name = 2131494127;
		public static final int vupg_logo = 2131494126;
		public static final int vutdh_task_title = 2131494129;
		public static final int vutdh_top = 2131494128;
		public static final int vutf_empty = 2131494130;
		public static final int vuti_content = 2131494136;
		public static final int vuti_diamond = 2131494138;
		public static final int vuti_done = 2131494133;
		public static final int vuti_experience = 2131494137;
		public static final int vuti_get = 2131494132;
		public static final int vuti_handle_layout = 2131494131;
		public static final int vuti_in_progress = 2131494135;
		public static final int vuti_not_start = 2131494134;
		public static final int vutth_task_title = 2131494140;
		public static final int vutth_top_image = 2131494139;
		public static final int vvrt_cencel = 2131494143;
		public static final int vvrt_error = 2131494141;
		public static final int vvrt_record = 2131494145;
		public static final int web_browser_tabcontainer = 2131493270;
		public static final int web_browser_titlebar = 2131493268;
		public static final int web_browser_toolbar = 2131493269;
		public static final int webview = 2131492884;
		public static final int year = 2131493617;
	};

	public static final class layout {
		public static final int activity_about = 2130968576;
		public static final int activity_album_select = 2130968577;
		public static final int activity_apply_gift = 2130968578;
		public static final int activity_bind_mobile_phone = 2130968579;
		public static final int activity_capture = 2130968580;
		public static final int activity_charge_preferential = 2130968581;
		public static final int activity_contact_list = 2130968582;
		public static final int activity_cps_login = 2130968583;
		public static final int activity_create_guild = 2130968584;
		public static final int activity_create_guild_notice = 2130968585;
		public static final int activity_game_gift_detail = 2130968586;
		public static final int activity_game_info = 2130968587;
		public static final int activity_game_preferential = 2130968588;
		public static final int activity_gift_center = 2130968589;
		public static final int activity_group_chat = 2130968590;
		public static final int activity_group_info = 2130968868;
		public static final int activity_guide = 2130968591;
		public static final int activity_guild_apply_message_list = 2130968592;
		public static final int activity_guild_bind_group = 2130968858;
		public static final int activity_guild_check_in_member = 2130968593;
		public static final int activity_guild_game_list = 2130968594;
		public static final int activity_guild_game_manage = 2130968595;
		public static final int activity_guild_gift = 2130968596;
		public static final int activity_guild_gift_detail = 2130968597;
		public static final int activity_guild_gift_manager = 2130968598;
		public static final int activity_guild_gift_user_list = 2130968599;
		public static final int activity_guild_group_bind = 2130968600;
		public static final int activity_guild_info = 2130968601;
		public static final int activity_guild_level = 2130968602;
		public static final int activity_guild_manager = 2130968603;
		public static final int activity_guild_member_list = 2130968604;
		public static final int activity_guild_member_manage = 2130968605;
		public static final int activity_guild_notice = 2130968606;
		public static final int activity_hidden_pic = 2130968607;
		public static final int activity_image_browser = 2130968608;
		public static final int activity_live_room_member = 2130968609;
		public static final int activity_live_room_setting = 2130968610;
		public static final int activity_main = 2130968611;
		public static final int activity_main_guild = 2130968612;
		public static final int activity_message_setting = 2130968613;
		public static final int activity_modify_game_apk_url = 2130968614;
		public static final int activity_modify_guild_intro = 2130968615;
		public static final int activity_my_gift_list = 2130968616;
		public static final int activity_my_guild = 2130968617;
		public static final int activity_search = 2130968618;
		public static final int activity_search_guild = 2130968619;
		public static final int activity_setting_room_order = 2130968620;
		public static final int activity_splash = 2130968621;
		public static final int activity_startup = 2130968622;
		public static final int activity_update_dialog = 2130968623;
		public static final int activity_user_apply_message_list = 2130968624;
		public static final int activity_user_chat = 2130968625;
		public static final int activity_user_chat_setting = 2130968626;
		public static final int activity_user_info = 2130968627;
		public static final int activity_user_info_edit_submit = 2130968628;
		public static final int activity_user_recharge = 2130968629;
		public static final int activity_user_setting = 2130968630;
		public static final int activity_user_task = 2130968631;
		public static final int activity_userinfo_edit = 2130968632;
		public static final int activity_video_play = 2130968633;
		public static final int activity_video_record = 2130968634;
		public static final int activity_web_browser = 2130968635;
		public static final int activity_xgame_message_list = 2130968636;
		public static final int activity_yylogin = 2130968637;
		public static final int chat_content_image = 2130968638;
		public static final int chat_content_text = 2130968639;
		public static final int chat_content_video = 2130968640;
		public static final int chat_content_voice = 2130968641;
		public static final int chat_content_voice_left = 2130968642;
		public static final int chat_item_bottom_blank = 2130968643;
		public static final int chat_item_contact_apply = 2130968644;
		public static final int chat_item_from_image = 2130968645;
		public static final int chat_item_from_text = 2130968646;
		public static final int chat_item_from_video = 2130968647;
		public static final int chat_item_from_voice = 2130968648;
		public static final int chat_item_groupnotice = 2130968649;
		public static final int chat_item_guild_add = 2130968650;
		public static final int chat_item_guild_apply = 2130968651;
		public static final int chat_item_guild_destroy = 2130968652;
		public static final int chat_item_guild_kick = 2130968653;
		public static final int chat_item_guild_quit = 2130968654;
		public static final int chat_item_guild_rolerupdate = 2130968655;
		public static final int chat_item_live_lobby_gift = 2130968656;
		public static final int chat_item_live_lobby_text = 2130968657;
		public static final int chat_item_live_notice = 2130968658;
		public static final int chat_item_live_text = 2130968859;
		public static final int chat_item_live_video_gift = 2130968659;
		public static final int chat_item_live_video_text = 2130968660;
		public static final int chat_item_pub_multi_image = 2130968661;
		public static final int chat_item_pub_multi_image_item = 2130968662;
		public static final int chat_item_pub_single_image = 2130968663;
		public static final int chat_item_pubtext = 2130968664;
		public static final int chat_item_to_image = 2130968665;
		public static final int chat_item_to_text = 2130968666;
		public static final int chat_item_to_video = 2130968667;
		public static final int chat_item_to_voice = 2130968668;
		public static final int chat_item_unknown = 2130968669;
		public static final int common_action_dialog_button = 2130968670;
		public static final int contact_list_broadcast_item = 2130968671;
		public static final int contact_list_sys_user = 2130968672;
		public static final int contact_list_user_item = 2130968673;
		public static final int dialog_apply = 2130968674;
		public static final int dialog_common_action = 2130968675;
		public static final int dialog_confirm_pay = 2130968676;
		public static final int dialog_custom_input = 2130968677;
		public static final int dialog_galert = 2130968678;
		public static final int dialog_get_gift_success = 2130968679;
		public static final int dialog_gift_board = 2130968680;
		public static final int dialog_gift_manage = 2130968681;
		public static final int dialog_gprogress = 2130968682;
		public static final int dialog_gselect = 2130968683;
		public static final int dialog_guild_approval_select = 2130968684;
		public static final int dialog_live_mode_switch = 2130968685;
		public static final int dialog_live_room_kick = 2130968686;
		public static final int dialog_share = 2130968687;
		public static final int dialog_user_login = 2130968688;
		public static final int dialog_voice_room_select_game = 2130968689;
		public static final int dialog_yy_login_piccode = 2130968690;
		public static final int dialog_yy_login_token_input = 2130968691;
		public static final int divider = 2130968692;
		public static final int fragment_game_gift = 2130968693;
		public static final int fragment_game_info_detail = 2130968694;
		public static final int fragment_game_preferential = 2130968695;
		public static final int fragment_guild_list = 2130968696;
		public static final int fragment_guild_member_list_init = 2130968697;
		public static final int fragment_live_room_chat = 2130968698;
		public static final int fragment_main_game = 2130968699;
		public static final int fragment_main_guild = 2130968700;
		public static final int fragment_main_messagecenter = 2130968701;
		public static final int fragment_main_user = 2130968702;
		public static final int fragment_main_user_login = 2130968703;
		public static final int fragment_main_user_no_login = 2130968704;
		public static final int fragment_main_video = 2130968705;
		public static final int fragment_search_guild_init = 2130968706;
		public static final int fragment_search_init = 2130968707;
		public static final int gtoast = 2130968708;
		public static final int gtoast_debug = 2130968709;
		public static final int header_guild_info_fragment = 2130968710;
		public static final int include_optionspicker = 2130968711;
		public static final int include_timepicker = 2130968712;
		public static final int level_list_user_medal = 2130968713;
		public static final int level_list_userinfo_medal = 2130968714;
		public static final int panel_add_input = 2130968715;
		public static final int panel_emoji_input = 2130968716;
		public static final int pull_to_refresh_header_horizontal = 2130968717;
		public static final int pull_to_refresh_header_vertical = 2130968718;
		public static final int pw_options = 2130968719;
		public static final int pw_time = 2130968720;
		public static final int slidingmenumain = 2130968721;
		public static final int status_bar_ongoing_event_progress_bar = 2130968722;
		public static final int umeng_fb_activity_conversation = 2130968723;
		public static final int umeng_fb_activity_help = 2130968724;
		public static final int umeng_fb_audio_dialog = 2130968725;
		public static final int umeng_fb_contact = 2130968726;
		public static final int umeng_fb_contact_spinner = 2130968727;
		public static final int umeng_fb_fragment = 2130968728;
		public static final int umeng_fb_fragment_question = 2130968729;
		public static final int umeng_fb_image_dialog = 2130968730;
		public static final int umeng_fb_input_contact = 2130968731;
		public static final int umeng_fb_input_conversation = 2130968732;
		public static final int umeng_fb_input_conversation_audio = 2130968733;
		public static final int umeng_fb_reply_item_audio = 2130968734;
		public static final int umeng_fb_reply_item_image = 2130968735;
		public static final int umeng_fb_reply_item_text = 2130968736;
		public static final int umeng_fb_welcome_item = 2130968737;
		public static final int view_abount = 2130968738;
		public static final int view_album_activity = 2130968739;
		public static final int view_album_album_single = 2130968740;
		public static final int view_album_bottom = 2130968741;
		public static final int view_album_catalogue = 2130968742;
		public static final int view_album_header = 2130968743;
		public static final int view_album_item = 2130968744;
		public static final int view_album_select_list_item = 2130968745;
		public static final int view_album_select_title_bar = 2130968746;
		public static final int view_album_select_top = 2130968747;
		public static final int view_album_select_top_list_item = 2130968748;
		public static final int view_base_list_empty = 2130968749;
		public static final int view_bind_group_footer = 2130968750;
		public static final int view_browser_tool_bar = 2130968751;
		public static final int view_catalogue_item = 2130968752;
		public static final int view_charge_preferential_game_item = 2130968753;
		public static final int view_charge_preferential_header = 2130968754;
		public static final int view_chat_input = 2130968755;
		public static final int view_chat_input_bar = 2130968756;
		public static final int view_chat_item_hall_text = 2130968757;
		public static final int view_chat_item_hall_voice = 2130968758;
		public static final int view_chat_item_loading_more = 2130968759;
		public static final int view_circle_indicator = 2130968760;
		public static final int view_diamond_shop_dialog = 2130968761;
		public static final int view_drag_item_recycler = 2130968762;
		public static final int view_endless_loading = 2130968763;
		public static final int view_game_download_control = 2130968764;
		public static final int view_game_gift_detail_header = 2130968765;
		public static final int view_game_gift_detail_list_item = 2130968766;
		public static final int view_game_gift_item = 2130968767;
		public static final int view_game_preferential_guild_item = 2130968768;
		public static final int view_game_preferential_header = 2130968769;
		public static final int view_game_preferential_item = 2130968770;
		public static final int view_game_scroll_select = 2130968771;
		public static final int view_gift_dialog = 2130968772;
		public static final int view_gift_dialog_gift_page_item = 2130968773;
		public static final int view_gift_dialog_select_num = 2130968774;
		public static final int view_gift_dialog_select_num_item = 2130968775;
		public static final int view_gift_meteor = 2130968776;
		public static final int view_gift_text_view = 2130968777;
		public static final int view_guide_page_item = 2130968778;
		public static final int view_guild_bind_group = 2130968779;
		public static final int view_guild_check_in_member_list_item = 2130968780;
		public static final int view_guild_game_list_item = 2130968781;
		public static final int view_guild_game_manage_header = 2130968782;
		public static final int view_guild_game_setting_list_item = 2130968783;
		public static final int view_guild_game_with_delete_button = 2130968784;
		public static final int view_guild_gift_list_item = 2130968785;
		public static final int view_guild_gift_user_list_item = 2130968786;
		public static final int view_guild_group_bind_item = 2130968787;
		public static final int view_guild_group_bind_pop = 2130968788;
		public static final int view_guild_header_check_in_logo = 2130968789;
		public static final int view_guild_info_list_item = 2130968790;
		public static final int view_guild_main_btn = 2130968791;
		public static final int view_guild_manager_child_list_item = 2130968792;
		public static final int view_guild_manager_group_list_item = 2130968793;
		public static final int view_guild_manager_with_delete_button = 2130968794;
		public static final int view_guild_member_list_item = 2130968795;
		public static final int view_guild_member_manage_header = 2130968796;
		public static final int view_guild_noice_list_item = 2130968797;
		public static final int view_guild_recommend_game_list_item = 2130968798;
		public static final int view_guild_room_bottom_blank_item = 2130968799;
		public static final int view_guild_room_list_item = 2130968800;
		public static final int view_image_browser_gif_item = 2130968801;
		public static final int view_image_browser_image_item = 2130968802;
		public static final int view_live_audio_receptionist = 2130968803;
		public static final int view_live_guest_item = 2130968804;
		public static final int view_live_guests = 2130968805;
		public static final int view_live_member_item = 2130968860;
		public static final int view_live_room_audio = 2130968806;
		public static final int view_live_room_audio_member_item = 2130968807;
		public static final int view_live_room_loading = 2130968808;
		public static final int view_live_room_mic = 2130968809;
		public static final int view_live_room_video = 2130968810;
		public static final int view_live_room_video_member_item = 2130968811;
		public static final int view_live_video_receptionist = 2130968812;
		public static final int view_main_game_list_item = 2130968813;
		public static final int view_main_guild_fragement_list_item = 2130968814;
		public static final int view_main_guild_fragment_add_guild = 2130968815;
		public static final int view_main_guild_fragment_guild_info = 2130968861;
		public static final int view_main_guild_fragment_header = 2130968816;
		public static final int view_main_guild_fragment_header2 = 2130968817;
		public static final int view_main_guild_header_game_item = 2130968818;
		public static final int view_main_guild_header_navigation = 2130968819;
		public static final int view_main_guild_list_item = 2130968820;
		public static final int view_main_guild_more_pop = 2130968821;
		public static final int view_main_messagecenter_contactapply = 2130968822;
		public static final int view_main_messagecenter_groupchat = 2130968823;
		public static final int view_main_messagecenter_guildapply = 2130968824;
		public static final int view_main_messagecenter_publicaccount = 2130968825;
		public static final int view_main_messagecenter_userchat = 2130968826;
		public static final int view_main_tab_indicator_item = 2130968827;
		public static final int view_main_video_grid_item = 2130968828;
		public static final int view_my_gift_list_item = 2130968829;
		public static final int view_my_guild_header = 2130968830;
		public static final int view_package_list_item = 2130968831;
		public static final int view_recharge_edit_item = 2130968832;
		public static final int view_recharge_item = 2130968833;
		public static final int view_recommend_guild_item = 2130968834;
		public static final int view_record_panel = 2130968835;
		public static final int view_room_order_list_item = 2130968836;
		public static final int view_search_game_item = 2130968837;
		public static final int view_search_group_item = 2130968838;
		public static final int view_search_guild_init_header = 2130968839;
		public static final int view_search_guild_init_header_item = 2130968840;
		public static final int view_search_guild_init_item = 2130968841;
		public static final int view_search_guild_item = 2130968842;
		public static final int view_search_layout_title = 2130968843;
		public static final int view_search_top_title = 2130968844;
		public static final int view_search_user_item = 2130968845;
		public static final int view_select_game_dialog_game_page_item = 2130968846;
		public static final int view_setting_item_switch = 2130968847;
		public static final int view_setting_switch_button = 2130968848;
		public static final int view_task_popup_dialog = 2130968849;
		public static final int view_title_bar = 2130968850;
		public static final int view_upgrade_level_dialog = 2130968851;
		public static final int view_user_play_game = 2130968852;
		public static final int view_user_task_daily_header = 2130968853;
		public static final int view_user_task_footer = 2130968854;
		public static final int view_user_task_item = 2130968855;
		public static final int view_user_task_top_header = 2130968856;
		public static final int view_voice_record_tip_2 = 2130968857;
	};

	public static final class mipmap {
		public static final int ic_launcher = 2130903040;
	};

	public static final class raw {
		public static final int beep = 2131165184;
		public static final int recvmsg = 2131165185;
	};
};
