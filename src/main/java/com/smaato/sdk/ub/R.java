package com.smaato.sdk.ub;

public final class R {
    private R() {
    }

    public static final class color {
        public static final int smaato_sdk_core_progressbar_bg = 2131100940;
        public static final int smaato_sdk_core_ui_ctrl_almost_white = 2131100941;
        public static final int smaato_sdk_core_ui_ctrl_black = 2131100942;
        public static final int smaato_sdk_core_ui_ctrl_grey = 2131100943;
        public static final int smaato_sdk_core_ui_semitransparent = 2131100944;

        private color() {
        }
    }

    public static final class dimen {
        public static final int smaato_sdk_core_activity_margin = 2131166430;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int smaato_sdk_core_back = 2131232248;
        public static final int smaato_sdk_core_back_disabled = 2131232249;
        public static final int smaato_sdk_core_background = 2131232250;
        public static final int smaato_sdk_core_browser_bottom_button_layout_bg = 2131232251;
        public static final int smaato_sdk_core_browser_progress_bar = 2131232252;
        public static final int smaato_sdk_core_browser_top_button_layout_bg = 2131232253;
        public static final int smaato_sdk_core_circle_close = 2131232254;
        public static final int smaato_sdk_core_close = 2131232255;
        public static final int smaato_sdk_core_forward = 2131232256;
        public static final int smaato_sdk_core_forward_disabled = 2131232257;
        public static final int smaato_sdk_core_ic_browser_background_selector = 2131232258;
        public static final int smaato_sdk_core_ic_browser_backward_selector = 2131232259;
        public static final int smaato_sdk_core_ic_browser_forward_selector = 2131232260;
        public static final int smaato_sdk_core_ic_browser_secure_connection = 2131232261;
        public static final int smaato_sdk_core_lock = 2131232262;
        public static final int smaato_sdk_core_open_in_browser = 2131232263;
        public static final int smaato_sdk_core_progress_bar = 2131232264;
        public static final int smaato_sdk_core_refresh = 2131232265;
        public static final int smaato_sdk_core_video_progress_bar = 2131232266;
        public static final int smaato_sdk_core_watermark = 2131232267;

        private drawable() {
        }
    }

    public static final class id {
        public static final int btnBackward = 2131362163;
        public static final int btnClose = 2131362170;
        public static final int btnForward = 2131362180;
        public static final int btnLayoutBottom = 2131362183;
        public static final int btnLayoutTop = 2131362184;
        public static final int btnOpenExternal = 2131362189;
        public static final int btnRefresh = 2131362190;
        public static final int progressBar = 2131363830;
        public static final int smaato_sdk_core_progress_view_id = 2131364068;
        public static final int tvHostname = 2131364423;
        public static final int webView = 2131364719;

        private id() {
        }
    }

    public static final class integer {
        public static final int smaato_sdk_unified_bidding_devicetype;

        static {
            smaato_sdk_unified_bidding_devicetype = 2131427427;
        }

        private integer() {
        }
    }

    public static final class layout {
        public static final int smaato_sdk_core_activity_internal_browser = 2131559293;

        private layout() {
        }
    }

    public static final class string {
        public static final int smaato_sdk_core_browser_hostname_content_description = 2131955053;
        public static final int smaato_sdk_core_btn_browser_backward_content_description = 2131955054;
        public static final int smaato_sdk_core_btn_browser_close_content_description = 2131955055;
        public static final int smaato_sdk_core_btn_browser_forward_content_description = 2131955056;
        public static final int smaato_sdk_core_btn_browser_open_content_description = 2131955057;
        public static final int smaato_sdk_core_btn_browser_refresh_content_description = 2131955058;
        public static final int smaato_sdk_core_fullscreen_dimension = 2131955059;
        public static final int smaato_sdk_core_no_external_browser_found = 2131955060;

        private string() {
        }
    }

    public static final class style {
        public static final int smaato_sdk_core_VideoProgressBar = 2132019038;
        public static final int smaato_sdk_core_browserProgressBar = 2132019039;

        private style() {
        }
    }
}
