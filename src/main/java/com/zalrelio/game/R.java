package com.zalrelio.game;

public final class R {
    private R() {
    }

    public static final class color {
        public static int black = 2131034145;
        public static int white = 2131034717;

        private color() {
        }
    }

    public static final class drawable {
        public static int aviator = 2131165272;
        public static int aviator_crash = 2131165273;
        public static int aviator_down = 2131165274;
        public static int back = 2131165275;
        public static int button_1 = 2131165284;
        public static int button_2 = 2131165285;
        public static int ic_launcher_background = 2131165314;
        public static int ic_launcher_foreground = 2131165315;
        public static int image_vector = 2131165324;
        public static int wins_bac = 2131165370;

        private drawable() {
        }
    }

    public static final class id {
        public static int Btn_lvl_1 = 2131230723;
        public static int Btn_lvl_2 = 2131230724;
        public static int Btn_lvl_3 = 2131230725;
        public static int IV_aviator_down = 2131230728;
        public static int TV_timer = 2131230738;
        public static int aviatorResults = 2131230815;
        public static int backResults = 2131230816;
        public static int buttonResults = 2131230834;
        public static int button_game_1 = 2131230835;
        public static int button_game_2 = 2131230836;
        public static int button_game_3 = 2131230837;
        public static int button_game_4 = 2131230838;
        public static int splashlay = 2131231130;
        public static int startButtonPlay = 2131231142;
        public static int textResults = 2131231175;
        public static int text_quest = 2131231183;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_game = 2131427356;
        public static int activity_main = 2131427357;
        public static int activity_resylt = 2131427358;
        public static int activity_start_game = 2131427359;
        public static int activity_starts = 2131427360;

        private layout() {
        }
    }

    public static final class mipmap {
        public static int ic_launcher = 2131492864;
        public static int ic_launcher_foreground = 2131492865;
        public static int ic_launcher_round = 2131492866;

        private mipmap() {
        }
    }

    public static final class string {
        public static int app_name = 2131689500;
        public static int gcm_defaultSenderId = 2131689536;
        public static int google_api_key = 2131689537;
        public static int google_app_id = 2131689538;
        public static int google_crash_reporting_api_key = 2131689539;
        public static int google_storage_bucket = 2131689540;
        public static int project_id = 2131689639;

        private string() {
        }
    }

    public static final class style {
        public static int Base_Theme_Aviator_crash_var_1 = 2131755098;
        public static int Theme_Aviator_crash_var_1 = 2131755508;

        private style() {
        }
    }

    public static final class xml {
        public static int backup_rules = 2131886080;
        public static int data_extraction_rules = 2131886081;

        private xml() {
        }
    }
}
