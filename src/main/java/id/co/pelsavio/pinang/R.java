package id.co.pelsavio.pinang;

public final class R {
    private R() {
    }

    public static final class color {
        public static final int black = 2131034145;
        public static final int purple_200 = 2131034856;
        public static final int purple_500 = 2131034857;
        public static final int purple_700 = 2131034858;
        public static final int raya_black = 2131034859;
        public static final int raya_blue = 2131034860;
        public static final int raya_grey = 2131034861;
        public static final int raya_light_blue = 2131034862;
        public static final int raya_light_turquoise = 2131034863;
        public static final int raya_orange = 2131034864;
        public static final int raya_turquoise = 2131034865;
        public static final int raya_txt_error = 2131034866;
        public static final int raya_txt_secondary = 2131034867;
        public static final int raya_very_light_blue = 2131034868;
        public static final int teal_200 = 2131034881;
        public static final int teal_700 = 2131034882;
        public static final int white = 2131034885;

        private color() {
        }
    }

    public static final class drawable {
        public static final int button_orange = 2131165313;
        public static final int general_error = 2131165338;
        public static final int handling_dev = 2131165341;
        public static final int ic_close_red = 2131165351;
        public static final int ic_launcher_background = 2131165353;
        public static final int ic_launcher_foreground = 2131165354;
        public static final int ic_launcher_round = 2131165355;
        public static final int no_connection = 2131165423;
        public static final int pinang_flexi_logo = 2131165436;
        public static final int pinang_logo_splash = 2131165437;
        public static final int prdraya = 2131165438;
        public static final int ss_bottom = 2131165439;

        private drawable() {
        }
    }

    public static final class id {
        public static final int account_created_imageView = 2131230768;
        public static final int browser = 2131230821;
        public static final int button_close = 2131230828;
        public static final int button_submit = 2131230829;
        public static final int ic_pinang_loading_logo = 2131230944;
        public static final int id_not_matched_imageView = 2131230948;
        public static final int img_icon = 2131230953;
        public static final int iv_pinang_logo = 2131230962;
        public static final int iv_pinang_prd = 2131230963;
        public static final int newapply_g_popup_heading = 2131231047;
        public static final int newapply_g_popup_message = 2131231048;
        public static final int tv_body_creation = 2131231211;
        public static final int tv_terdaftarojk = 2131231212;
        public static final int tv_title_creation = 2131231213;
        public static final int tv_version = 2131231214;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_main = 2131427356;
        public static final int activity_no_connection_error = 2131427357;
        public static final int activity_technical_issue = 2131427358;
        public static final int activity_webview = 2131427359;
        public static final int bottom_sheet = 2131427360;
        public static final int debug_popup = 2131427364;

        private layout() {
        }
    }

    public static final class mipmap {
        public static final int ic_launcher = 2131558400;
        public static final int ic_launcher_round = 2131558401;

        private mipmap() {
        }
    }

    public static final class string {
        public static final int app_name = 2131755036;
        public static final int default_web_client_id = 2131755074;
        public static final int firebase_database_url = 2131755084;
        public static final int gcm_defaultSenderId = 2131755085;
        public static final int google_api_key = 2131755086;
        public static final int google_app_id = 2131755087;
        public static final int google_crash_reporting_api_key = 2131755088;
        public static final int google_storage_bucket = 2131755089;
        public static final int maaf_ya_internet = 2131755108;
        public static final int project_id = 2131755198;
        public static final int tech_issue = 2131755206;
        public static final int terdaftar_dan_diawasiojk = 2131755207;

        private string() {
        }
    }

    public static final class style {
        public static final int Theme_Mobileapp = 2131821160;

        private style() {
        }
    }

    public static final class xml {
        public static final int backup_rules = 2131951616;
        public static final int data_extraction_rules = 2131951617;
        public static final int provider_paths = 2131951619;
        public static final int remote_config_defaults = 2131951620;

        private xml() {
        }
    }
}
