package com.shockwave.pdfium;

public final class R {
    private R() {}

    public static final class attr {
        private attr() {}

        public static final int font = 2130903426;
        public static final int fontProviderAuthority = 2130903428;
        public static final int fontProviderCerts = 2130903429;
        public static final int fontProviderFetchStrategy = 2130903430;
        public static final int fontProviderFetchTimeout = 2130903431;
        public static final int fontProviderPackage = 2130903432;
        public static final int fontProviderQuery = 2130903433;
        public static final int fontStyle = 2130903435;
        public static final int fontWeight = 2130903437;
    }
    public static final class bool {
        private bool() {}

        public static final int abc_action_bar_embed_tabs = 2130968576;
    }
    public static final class color {
        private color() {}

        public static final int notification_action_color_filter = 2131034298;
        public static final int notification_icon_bg_color = 2131034299;
        public static final int notification_material_background_media_default_color = 2131034300;
        public static final int primary_text_default_material_dark = 2131034305;
        public static final int ripple_material_light = 2131034311;
        public static final int secondary_text_default_material_dark = 2131034312;
        public static final int secondary_text_default_material_light = 2131034313;
    }
    public static final class dimen {
        private dimen() {}

        public static final int compat_button_inset_horizontal_material = 2131099735;
        public static final int compat_button_inset_vertical_material = 2131099736;
        public static final int compat_button_padding_horizontal_material = 2131099737;
        public static final int compat_button_padding_vertical_material = 2131099738;
        public static final int compat_control_corner_material = 2131099739;
        public static final int notification_action_icon_size = 2131100035;
        public static final int notification_action_text_size = 2131100036;
        public static final int notification_big_circle_margin = 2131100037;
        public static final int notification_content_margin_start = 2131100038;
        public static final int notification_large_icon_height = 2131100039;
        public static final int notification_large_icon_width = 2131100040;
        public static final int notification_main_column_padding_top = 2131100041;
        public static final int notification_media_narrow_margin = 2131100042;
        public static final int notification_right_icon_size = 2131100043;
        public static final int notification_right_side_padding_top = 2131100044;
        public static final int notification_small_icon_background_padding = 2131100045;
        public static final int notification_small_icon_size_as_large = 2131100046;
        public static final int notification_subtext_size = 2131100047;
        public static final int notification_top_pad = 2131100048;
        public static final int notification_top_pad_large_text = 2131100049;
    }
    public static final class drawable {
        private drawable() {}

        public static final int notification_action_background = 2131165330;
        public static final int notification_bg = 2131165331;
        public static final int notification_bg_low = 2131165332;
        public static final int notification_bg_low_normal = 2131165333;
        public static final int notification_bg_low_pressed = 2131165334;
        public static final int notification_bg_normal = 2131165335;
        public static final int notification_bg_normal_pressed = 2131165336;
        public static final int notification_icon_background = 2131165337;
        public static final int notification_template_icon_bg = 2131165338;
        public static final int notification_template_icon_low_bg = 2131165339;
        public static final int notification_tile_bg = 2131165340;
        public static final int notify_panel_notification_icon_bg = 2131165341;
    }
    public static final class id {
        private id() {}

        public static final int action0 = 2131230768;
        public static final int action_container = 2131230779;
        public static final int action_divider = 2131230781;
        public static final int action_image = 2131230782;
        public static final int action_text = 2131230788;
        public static final int actions = 2131230789;
        public static final int async = 2131230803;
        public static final int blocking = 2131230813;
        public static final int cancel_action = 2131230822;
        public static final int chronometer = 2131230837;
        public static final int end_padder = 2131230899;
        public static final int forever = 2131230917;
        public static final int icon = 2131230938;
        public static final int icon_group = 2131230939;
        public static final int info = 2131230955;
        public static final int italic = 2131230958;
        public static final int line1 = 2131230969;
        public static final int line3 = 2131230970;
        public static final int media_actions = 2131230998;
        public static final int normal = 2131231044;
        public static final int notification_background = 2131231046;
        public static final int notification_main_column = 2131231047;
        public static final int notification_main_column_container = 2131231048;
        public static final int right_icon = 2131231081;
        public static final int right_side = 2131231082;
        public static final int status_bar_latest_event_content = 2131231141;
        public static final int text = 2131231165;
        public static final int text2 = 2131231166;
        public static final int time = 2131231186;
        public static final int title = 2131231187;
    }
    public static final class integer {
        private integer() {}

        public static final int cancel_button_image_alpha = 2131296260;
        public static final int status_bar_notification_info_maxnum = 2131296284;
    }
    public static final class layout {
        private layout() {}

        public static final int notification_action = 2131427422;
        public static final int notification_action_tombstone = 2131427423;
        public static final int notification_media_action = 2131427424;
        public static final int notification_media_cancel_action = 2131427425;
        public static final int notification_template_big_media = 2131427426;
        public static final int notification_template_big_media_custom = 2131427427;
        public static final int notification_template_big_media_narrow = 2131427428;
        public static final int notification_template_big_media_narrow_custom = 2131427429;
        public static final int notification_template_custom_big = 2131427430;
        public static final int notification_template_icon_group = 2131427431;
        public static final int notification_template_lines_media = 2131427432;
        public static final int notification_template_media = 2131427433;
        public static final int notification_template_media_custom = 2131427434;
        public static final int notification_template_part_chronometer = 2131427435;
        public static final int notification_template_part_time = 2131427436;
    }
    public static final class string {
        private string() {}

        public static final int status_bar_notification_info_overflow = 2131624065;
    }
    public static final class style {
        private style() {}

        public static final int TextAppearance_Compat_Notification = 2131689831;
        public static final int TextAppearance_Compat_Notification_Info = 2131689832;
        public static final int TextAppearance_Compat_Notification_Info_Media = 2131689833;
        public static final int TextAppearance_Compat_Notification_Line2 = 2131689834;
        public static final int TextAppearance_Compat_Notification_Line2_Media = 2131689835;
        public static final int TextAppearance_Compat_Notification_Media = 2131689836;
        public static final int TextAppearance_Compat_Notification_Time = 2131689837;
        public static final int TextAppearance_Compat_Notification_Time_Media = 2131689838;
        public static final int TextAppearance_Compat_Notification_Title = 2131689839;
        public static final int TextAppearance_Compat_Notification_Title_Media = 2131689840;
        public static final int Widget_Compat_NotificationActionContainer = 2131690071;
        public static final int Widget_Compat_NotificationActionText = 2131690072;
    }
    public static final class styleable {
        private styleable() {}

        public static final int[] FontFamily = { 2130903428, 2130903429, 2130903430, 2130903431, 2130903432, 2130903433, 2130903434 };
        public static final int FontFamily_fontProviderAuthority = 0;
        public static final int FontFamily_fontProviderCerts = 1;
        public static final int FontFamily_fontProviderFetchStrategy = 2;
        public static final int FontFamily_fontProviderFetchTimeout = 3;
        public static final int FontFamily_fontProviderPackage = 4;
        public static final int FontFamily_fontProviderQuery = 5;
        public static final int FontFamily_fontProviderSystemFontFamily = 6;
        public static final int[] FontFamilyFont = { 16844082, 16844083, 16844095, 16844143, 16844144, 2130903426, 2130903435, 2130903436, 2130903437, 2130904015 };
        public static final int FontFamilyFont_android_font = 0;
        public static final int FontFamilyFont_android_fontStyle = 2;
        public static final int FontFamilyFont_android_fontVariationSettings = 4;
        public static final int FontFamilyFont_android_fontWeight = 1;
        public static final int FontFamilyFont_android_ttcIndex = 3;
        public static final int FontFamilyFont_font = 5;
        public static final int FontFamilyFont_fontStyle = 6;
        public static final int FontFamilyFont_fontVariationSettings = 7;
        public static final int FontFamilyFont_fontWeight = 8;
        public static final int FontFamilyFont_ttcIndex = 9;
    }
}
