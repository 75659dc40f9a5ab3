/*
 * Groups int constants into one nested class per kind, plus two int arrays and the index constants
 * that pick entries out of them. Each scalar is a static final int set from a literal, so it is a
 * compile-time constant that Java copies into every class that uses it. After a value changes,
 * those users must be recompiled or they keep the old value. Names repeat across groups without
 * clashing, because each use is qualified by its nested class.
 */
package unnamed;

public final class XgameResourceIds {
	/**
	 * Fifty-five constants whose values fall in two runs, 2131492864 to 2131492897 and 2131493614
	 * to 2131493647. They are not listed in numeric order: month, listed after day, is 2131493618
	 * while day is 2131493619.
	 */
	public static final class IdRes
    {

        public static final int day = 2131493619;
        public static final int hour = 2131493620;
        public static final int min = 2131493621;
        public static final int month = 2131493618;
        public static final int options1 = 2131493614;
        public static final int options2 = 2131493615;
        public static final int options3 = 2131493616;
        public static final int title = 2131493644;
        public static final int year = 2131493617;
        public static final int appIcon = 2131493642;
        public static final int btnCancel = 2131493637;
        public static final int btnSubmit = 2131493638;
        public static final int description = 2131493645;
        public static final int paused_text = 2131493647;
        public static final int progress_bar = 2131493646;
        public static final int progress_text = 2131493643;
        public static final int timepicker = 2131493640;
        public static final int optionspicker = 2131493639;
        /**
         * Shares its name with LayoutRes.slidingmenumain but not its value: this one is
         * 2131493641, the layout one is 2130968721.
         */
        public static final int slidingmenumain = 2131493641;
        public static final int search_book_contents_failed = 2131492880;
        public static final int search_book_contents_succeeded = 2131492881;
        public static final int quit = 2131492876;
        public static final int webview = 2131492884;
        public static final int both = 2131492885;
        public static final int gridview = 2131492873;
        public static final int scrollview = 2131492879;
        public static final int pullDownFromTop = 2131492888;
        public static final int pullFromEnd = 2131492889;
        public static final int pullFromStart = 2131492890;
        public static final int pullUpFromBottom = 2131492891;
        /**
         * fl_inner and the six pull_to_refresh constants after it take the consecutive values
         * 2131493630 to 2131493636, though not in listing order; for example,
         * pull_to_refresh_sub_text is 2131493636.
         */
        public static final int fl_inner = 2131493630;
        public static final int pull_to_refresh_image = 2131493631;
        public static final int pull_to_refresh_image_layout = 2131493633;
        public static final int pull_to_refresh_progress = 2131493632;
        public static final int pull_to_refresh_sub_text = 2131493636;
        public static final int pull_to_refresh_text = 2131493635;
        public static final int pull_to_refresh_text_layout = 2131493634;
        public static final int auto_focus = 2131492864;
        public static final int decode = 2131492866;
        public static final int decode_failed = 2131492867;
        public static final int decode_succeeded = 2131492868;
        public static final int encode_failed = 2131492870;
        public static final int encode_succeeded = 2131492871;
        public static final int launch_product_query = 2131492875;
        public static final int restart_preview = 2131492877;
        public static final int return_scan_result = 2131492878;
        public static final int rotate = 2131492893;
        public static final int disabled = 2131492886;
        public static final int manualOnly = 2131492887;
        public static final int selected_view = 2131492882;
        public static final int flip = 2131492892;
        public static final int left = 2131492894;
        public static final int right = 2131492895;
        public static final int fullscreen = 2131492896;
        public static final int margin = 2131492897;

        /**
         * The class holds only static constants, so an instance carries no data.
         */
        public IdRes()
        {
        }
    }

    /**
     * Eight constants, all between 2130968711 and 2130968722. Values inside that span, such as
     * 2130968713 to 2130968716, have no name here.
     */
    public static final class LayoutRes
    {

        public static final int pw_options = 2130968719;
        public static final int include_timepicker = 2130968712;
        public static final int slidingmenumain = 2130968721;
        public static final int include_optionspicker = 2130968711;
        public static final int pull_to_refresh_header_horizontal = 2130968717;
        public static final int pull_to_refresh_header_vertical = 2130968718;
        public static final int status_bar_ongoing_event_progress_bar = 2130968722;
        public static final int pw_time = 2130968720;

        public LayoutRes()
        {
        }
    }

    public static final class StringRes
    {

        public static final int app_name = 2131230769;
        public static final int msg_encode_contents_failed = 2131231191;
        public static final int contents_contact = 2131230850;
        public static final int contents_email = 2131230851;
        public static final int contents_location = 2131230852;
        public static final int contents_phone = 2131230853;
        public static final int contents_sms = 2131230854;
        public static final int contents_text = 2131230855;
        public static final int wifi_recommended_title = 2131230746;
        public static final int wifi_recommended_body = 2131230745;
        public static final int wifi_required_title = 2131230748;
        public static final int wifi_required_body = 2131230747;
        public static final int download_unknown_title = 2131230729;
        public static final int notification_download_complete = 2131230730;
        public static final int notification_download_failed = 2131230731;
        public static final int notification_filename_extras = 2131230732;
        public static final int notification_filename_separator = 2131230733;
        public static final int notification_need_wifi_for_size = 2131230734;
        public static final int button_queue_for_wifi = 2131230727;
        public static final int button_start_now = 2131230728;
        public static final int msg_default_status = 2131231190;
        public static final int button_cancel_download = 2131230726;
        public static final int pickerview_submit = 2131231265;
        public static final int pickerview_cancel = 2131231259;
        public static final int scan_text = 2131231331;
        /**
         * The permission strings come in label and description pairs that share a suffix, e.g.
         * permlab_downloadManager 2131230743 with permdesc_downloadManager 2131230738. In each of
         * the five pairs the label value is exactly 5 above the description value.
         */
        public static final int permlab_downloadManager = 2131230743;
        public static final int permdesc_downloadManager = 2131230738;
        public static final int permlab_downloadManagerAdvanced = 2131230744;
        public static final int permdesc_downloadManagerAdvanced = 2131230739;
        public static final int permlab_downloadCompletedIntent = 2131230742;
        public static final int permdesc_downloadCompletedIntent = 2131230737;
        public static final int permlab_accessAllDownloads = 2131230740;
        public static final int permdesc_accessAllDownloads = 2131230735;
        public static final int permlab_downloadCacheNonPurgeable = 2131230741;
        public static final int permdesc_downloadCacheNonPurgeable = 2131230736;
        /**
         * Together with pickerview_submit and pickerview_cancel above, the pickerview strings fill
         * 2131231259 to 2131231266 with no gap. A unit's value can't be worked out from its place
         * in the list, though: year is 2131231266 while day is 2131231260.
         */
        public static final int pickerview_year = 2131231266;
        public static final int pickerview_hours = 2131231261;
        public static final int pickerview_minutes = 2131231262;
        public static final int pickerview_seconds = 2131231264;
        public static final int pickerview_day = 2131231260;
        public static final int pickerview_month = 2131231263;
        /**
         * The six pull_to_refresh labels use 2131230720 to 2131230725. The plain pull, refreshing
         * and release labels are 720 to 722, and the from_bottom ones follow in the same order at
         * 723 to 725.
         */
        public static final int pull_to_refresh_pull_label = 2131230720;
        public static final int pull_to_refresh_release_label = 2131230722;
        public static final int pull_to_refresh_refreshing_label = 2131230721;
        public static final int pull_to_refresh_from_bottom_refreshing_label = 2131230724;
        public static final int pull_to_refresh_from_bottom_release_label = 2131230725;
        public static final int pull_to_refresh_from_bottom_pull_label = 2131230723;

        public StringRes()
        {
        }
    }

    /**
     * Thirty-six constants; the animation frames below form the largest run of adjacent values.
     */
    public static final class DrawableRes
    {

        public static final int animation_pull_refresh = 2130837504;
        public static final int bg_above_timepicker = 2130837627;
        public static final int bg_line_timepicker = 2130837638;
        public static final int default_ptr_flip = 2130837671;
        public static final int default_ptr_rotate = 2130837672;
        public static final int ic_launcher = 2130837686;
        /**
         * The 24 icon_pull_refresh values follow the text sort order of the names, not the numeric
         * one. _1 is 2130837924, _10 to _19 are 2130837925 to 2130837934, _2 is 2130837935 and _9
         * is 2130837947. So frame n is not the first value plus n-1: frame 2 is 2130837935, not
         * 2130837925.
         */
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
        public static final int indicator_arrow = 2130838079;
        public static final int indicator_bg_bottom = 2130838080;
        public static final int indicator_bg_top = 2130838081;
        public static final int wheel_timebtn = 2130838185;
        public static final int wheel_val = 2130838186;
        public static final int laser = 2130838084;

        public DrawableRes()
        {
        }
    }

    /**
     * Nineteen constants between 2131427328 and 2131427361. Pairs such as text_white 2131427344
     * and white 2131427361 are separate constants with different values.
     */
    public static final class ColorRes
    {

        public static final int black = 2131427329;
        public static final int result_view = 2131427334;
        public static final int possible_result_points = 2131427332;
        public static final int viewfinder_mask = 2131427358;
        public static final int text_red = 2131427340;
        public static final int transparent = 2131427347;
        public static final int wheel_timebtn_nor = 2131427359;
        public static final int wheel_timebtn_pre = 2131427360;
        public static final int white = 2131427361;
        public static final int orange = 2131427331;
        public static final int pull_refresh_header_text = 2131427333;
        public static final int gray = 2131427330;
        public static final int viewfinder_frame = 2131427356;
        public static final int viewfinder_laser = 2131427357;
        public static final int text_black = 2131427337;
        public static final int text_blue = 2131427338;
        public static final int text_green = 2131427339;
        public static final int background_white = 2131427328;
        public static final int text_white = 2131427344;

        public ColorRes()
        {
        }
    }

    /**
     * Three constants; the two theme constants hold adjacent values, 2131558422 and 2131558423.
     */
    public static final class StyleRes
    {
        public static final int timepopwindow_anim_style = 2131558429;
        public static final int IntegrationAppBaseTheme = 2131558422;
        public static final int IntegrationAppTheme = 2131558423;

        public StyleRes()
        {
        }
    }

    /**
     * Each int array holds consecutive values. Each scalar below is a position in the matching
     * array, named as array name, underscore, entry name.
     */
    public static final class StyleableRes
    {

        /**
         * Nineteen entries, 2130772017 to 2130772035, and the nineteen PullToRefresh_ index
         * constants use each position from 0 to 18 once. Because final fixes only the array
         * reference, an element written through this public field changes for every reader.
         */
        public static final int[] PullToRefresh = {
            2130772017, 2130772018, 2130772019, 2130772020, 2130772021, 2130772022, 2130772023, 2130772024, 2130772025, 2130772026,
            2130772027, 2130772028, 2130772029, 2130772030, 2130772031, 2130772032, 2130772033, 2130772034, 2130772035
        };

        /**
         * Fourteen entries, 2130772042 to 2130772055, matched by the fourteen SlidingMenu_ index
         * constants, which use each position from 0 to 13 once.
         */
        public static final int[] SlidingMenu = {
            2130772042, 2130772043, 2130772044, 2130772045, 2130772046, 2130772047, 2130772048, 2130772049, 2130772050, 2130772051,
            2130772052, 2130772053, 2130772054, 2130772055
        };

        /**
         * Written in hex but equal to 1, so it selects PullToRefresh[1], which is 2130772018.
         */
        public static final int PullToRefresh_ptrHeaderBackground = 0x00000001;
        public static final int PullToRefresh_ptrHeaderTextAppearance = 10;
        public static final int PullToRefresh_ptrAnimationStyle = 12;
        public static final int PullToRefresh_ptrDrawableStart = 7;
        /**
         * The highest PullToRefresh index; PullToRefresh[18] is the last entry, 2130772035.
         */
        public static final int PullToRefresh_ptrDrawableBottom = 18;
        public static final int PullToRefresh_ptrDrawableTop = 17;
        public static final int PullToRefresh_ptrDrawable = 6;
        public static final int PullToRefresh_ptrAdapterViewBackground = 16;
        /**
         * Worked lookup: PullToRefresh[PullToRefresh_ptrMode] is PullToRefresh[4], which is
         * 2130772021.
         */
        public static final int PullToRefresh_ptrMode = 4;
        public static final int PullToRefresh_ptrRotateDrawableWhilePulling = 15;
        public static final int PullToRefresh_ptrOverScroll = 9;
        public static final int PullToRefresh_ptrHeaderSubTextColor = 3;
        public static final int PullToRefresh_ptrRefreshableViewBackground = 0;
        public static final int PullToRefresh_ptrHeaderTextColor = 2;
        public static final int PullToRefresh_ptrShowIndicator = 5;
        public static final int PullToRefresh_ptrSubHeaderTextAppearance = 11;
        public static final int PullToRefresh_ptrScrollingWhileRefreshingEnabled = 13;
        public static final int PullToRefresh_ptrDrawableEnd = 8;
        public static final int PullToRefresh_ptrListViewExtrasEnabled = 14;
        public static final int SlidingMenu_touchModeBehind = 7;
        public static final int SlidingMenu_behindWidth = 4;
        public static final int SlidingMenu_shadowWidth = 9;
        public static final int SlidingMenu_selectorEnabled = 12;
        public static final int SlidingMenu_fadeDegree = 11;
        public static final int SlidingMenu_fadeEnabled = 10;
        /**
         * Index 0 selects the first entry, 2130772042. The highest index in use,
         * SlidingMenu_selectorDrawable at 13, selects 2130772055.
         */
        public static final int SlidingMenu_mode = 0;
        public static final int SlidingMenu_viewAbove = 1;
        public static final int SlidingMenu_selectorDrawable = 13;
        public static final int SlidingMenu_behindOffset = 3;
        public static final int SlidingMenu_viewBehind = 2;
        public static final int SlidingMenu_touchModeAbove = 6;
        public static final int SlidingMenu_behindScrollScale = 5;
        public static final int SlidingMenu_shadowDrawable = 8;

        /**
         * Like the other groups, this class has no instance fields; every member is static.
         */
        public StyleableRes()
        {
        }
    }
}
