package com.pelvaria.rilakbearcamera;

public final class R {

    public static final class attr {
    }

    public static final class drawable {
        public static final int bin = 2130837504;
        public static final int btn_pink = 2130837505;
        public static final int btn_pink_back = 2130837506;
        public static final int btn_pink_start = 2130837507;
        public static final int btn_yellow = 2130837508;
        public static final int btn_yellow_open = 2130837509;
        public static final int button_back = 2130837510;
        public static final int button_delete = 2130837511;
        public static final int camera = 2130837512;
        public static final int capture_btn = 2130837513;
        public static final int delete = 2130837514;
        public static final int ic_launcher = 2130837515;
        public static final int outgoing = 2130837516;
        public static final int reply = 2130837517;
        public static final int rilak001 = 2130837518;
        public static final int rilak002 = 2130837519;
        public static final int rilak003 = 2130837520;
        public static final int rilak004 = 2130837521;
        public static final int rilak005 = 2130837522;
        public static final int rilak006 = 2130837523;
        public static final int rilak007 = 2130837524;
        public static final int rilak008 = 2130837525;
        public static final int rilak009 = 2130837526;
        public static final int rilak010 = 2130837527;
        public static final int rilak011 = 2130837528;
        public static final int rilak012 = 2130837529;
        public static final int rilak013 = 2130837530;
        public static final int rilak014 = 2130837531;
        public static final int rilak015 = 2130837532;
        public static final int rilak016 = 2130837533;
        public static final int rilak017 = 2130837534;
        public static final int rilak018 = 2130837535;
        public static final int rilak_background = 2130837536;
        public static final int rilak_camera_icon = 2130837537;
        public static final int rilak_main = 2130837538;
        public static final int share_icon = 2130837539;
    }

    public static final class layout {
        public static final int activity_fullscreen_view = 2130903040;
        public static final int activity_grid_view = 2130903041;
        public static final int activity_main = 2130903042;
        public static final int cambutton = 2130903043;
        public static final int gridlist = 2130903044;
        public static final int homescreen = 2130903045;
        public static final int layout_fullscreen_image = 2130903046;
        public static final int overlay = 2130903047;
        public static final int preview = 2130903048;
        public static final int start = 2130903049;
    }

    public static final class menu {
        public static final int main = 2131165184;
    }

    public static final class string {
        public static final int action_settings = 2131034113;
        public static final int app_name = 2131034112;
    }

    public static final class id {
        public static final int grid_view = 2131230721;
        public static final int pager = 2131230720;
        public static final int btn_start = 2131230722;
        public static final int startAppBanner = 2131230723;
        public static final int btnCapture = 2131230724;
        public static final int camback = 2131230725;
        public static final int gimage = 2131230726;
        public static final int gtext = 2131230727;
        public static final int background = 2131230728;
        public static final int cameraSurfaceView = 2131230729;
        public static final int imgDisplay = 2131230730;
        public static final int btnClose = 2131230731;
        public static final int btndel = 2131230732;
        public static final int ioverlay = 2131230733;
        public static final int btn_del = 2131230734;
        public static final int Share = 2131230735;
        public static final int preback = 2131230736;
        public static final int ipreview = 2131230737;
        public static final int ad = 2131230738;
        public static final int gridview = 2131230739;
        public static final int btn_gallery = 2131230740;
        public static final int action_settings = 2131230741;
    }

    public static final class style {
        public static final int AppBaseTheme = 2131099648;
        public static final int AppTheme = 2131099649;
    }

    public static final class dimen {
        public static final int activity_horizontal_margin = 2130968576;
        public static final int activity_vertical_margin = 2130968577;
    }
}
