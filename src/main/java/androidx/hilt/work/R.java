package androidx.hilt.work;

public final class R {
  private R() {}

  public static final class anim {
    private anim() {}

    public static int fragment_fast_out_extra_slow_in = 0x7f01001e;
  }

  public static final class animator {
    private animator() {}

    public static int fragment_close_enter = 0x7f020003;

    public static int fragment_close_exit = 0x7f020004;

    public static int fragment_fade_enter = 0x7f020005;

    public static int fragment_fade_exit = 0x7f020006;

    public static int fragment_open_enter = 0x7f020007;

    public static int fragment_open_exit = 0x7f020008;
  }

  public static final class attr {
    private attr() {}

    public static int alpha = 0x7f040033;

    public static int font = 0x7f04016e;

    public static int fontProviderAuthority = 0x7f040170;

    public static int fontProviderCerts = 0x7f040171;

    public static int fontProviderFetchStrategy = 0x7f040172;

    public static int fontProviderFetchTimeout = 0x7f040173;

    public static int fontProviderPackage = 0x7f040174;

    public static int fontProviderQuery = 0x7f040175;

    public static int fontStyle = 0x7f040177;

    public static int fontVariationSettings = 0x7f040178;

    public static int fontWeight = 0x7f040179;

    public static int ttcIndex = 0x7f04036c;
  }

  public static final class bool {
    private bool() {}

    public static int enable_system_alarm_service_default = 0x7f050003;

    public static int enable_system_foreground_service_default = 0x7f050004;

    public static int enable_system_job_service_default = 0x7f050005;

    public static int workmanager_test_configuration = 0x7f050007;
  }

  public static final class color {
    private color() {}

    public static int notification_action_color_filter = 0x7f060096;

    public static int notification_icon_bg_color = 0x7f060097;

    public static int ripple_material_light = 0x7f0600aa;

    public static int secondary_text_default_material_light = 0x7f0600ad;
  }

  public static final class dimen {
    private dimen() {}

    public static int compat_button_inset_horizontal_material = 0x7f070059;

    public static int compat_button_inset_vertical_material = 0x7f07005a;

    public static int compat_button_padding_horizontal_material = 0x7f07005b;

    public static int compat_button_padding_vertical_material = 0x7f07005c;

    public static int compat_control_corner_material = 0x7f07005d;

    public static int compat_notification_large_icon_max_height = 0x7f07005e;

    public static int compat_notification_large_icon_max_width = 0x7f07005f;

    public static int notification_action_icon_size = 0x7f0700d1;

    public static int notification_action_text_size = 0x7f0700d2;

    public static int notification_big_circle_margin = 0x7f0700d3;

    public static int notification_content_margin_start = 0x7f0700d4;

    public static int notification_large_icon_height = 0x7f0700d5;

    public static int notification_large_icon_width = 0x7f0700d6;

    public static int notification_main_column_padding_top = 0x7f0700d7;

    public static int notification_media_narrow_margin = 0x7f0700d8;

    public static int notification_right_icon_size = 0x7f0700d9;

    public static int notification_right_side_padding_top = 0x7f0700da;

    public static int notification_small_icon_background_padding = 0x7f0700db;

    public static int notification_small_icon_size_as_large = 0x7f0700dc;

    public static int notification_subtext_size = 0x7f0700dd;

    public static int notification_top_pad = 0x7f0700de;

    public static int notification_top_pad_large_text = 0x7f0700df;
  }

  public static final class drawable {
    private drawable() {}

    public static int notification_action_background = 0x7f080218;

    public static int notification_bg = 0x7f080219;

    public static int notification_bg_low = 0x7f08021a;

    public static int notification_bg_low_normal = 0x7f08021b;

    public static int notification_bg_low_pressed = 0x7f08021c;

    public static int notification_bg_normal = 0x7f08021d;

    public static int notification_bg_normal_pressed = 0x7f08021e;

    public static int notification_icon_background = 0x7f08021f;

    public static int notification_template_icon_bg = 0x7f080220;

    public static int notification_template_icon_low_bg = 0x7f080221;

    public static int notification_tile_bg = 0x7f080222;

    public static int notify_panel_notification_icon_bg = 0x7f080223;
  }

  public static final class id {
    private id() {}

    public static int accessibility_action_clickable_span = 0x7f0a000f;

    public static int accessibility_custom_action_0 = 0x7f0a0010;

    public static int accessibility_custom_action_1 = 0x7f0a0011;

    public static int accessibility_custom_action_10 = 0x7f0a0012;

    public static int accessibility_custom_action_11 = 0x7f0a0013;

    public static int accessibility_custom_action_12 = 0x7f0a0014;

    public static int accessibility_custom_action_13 = 0x7f0a0015;

    public static int accessibility_custom_action_14 = 0x7f0a0016;

    public static int accessibility_custom_action_15 = 0x7f0a0017;

    public static int accessibility_custom_action_16 = 0x7f0a0018;

    public static int accessibility_custom_action_17 = 0x7f0a0019;

    public static int accessibility_custom_action_18 = 0x7f0a001a;

    public static int accessibility_custom_action_19 = 0x7f0a001b;

    public static int accessibility_custom_action_2 = 0x7f0a001c;

    public static int accessibility_custom_action_20 = 0x7f0a001d;

    public static int accessibility_custom_action_21 = 0x7f0a001e;

    public static int accessibility_custom_action_22 = 0x7f0a001f;

    public static int accessibility_custom_action_23 = 0x7f0a0020;

    public static int accessibility_custom_action_24 = 0x7f0a0021;

    public static int accessibility_custom_action_25 = 0x7f0a0022;

    public static int accessibility_custom_action_26 = 0x7f0a0023;

    public static int accessibility_custom_action_27 = 0x7f0a0024;

    public static int accessibility_custom_action_28 = 0x7f0a0025;

    public static int accessibility_custom_action_29 = 0x7f0a0026;

    public static int accessibility_custom_action_3 = 0x7f0a0027;

    public static int accessibility_custom_action_30 = 0x7f0a0028;

    public static int accessibility_custom_action_31 = 0x7f0a0029;

    public static int accessibility_custom_action_4 = 0x7f0a002a;

    public static int accessibility_custom_action_5 = 0x7f0a002b;

    public static int accessibility_custom_action_6 = 0x7f0a002c;

    public static int accessibility_custom_action_7 = 0x7f0a002d;

    public static int accessibility_custom_action_8 = 0x7f0a002e;

    public static int accessibility_custom_action_9 = 0x7f0a002f;

    public static int action_container = 0x7f0a003d;

    public static int action_divider = 0x7f0a003f;

    public static int action_image = 0x7f0a0040;

    public static int action_text = 0x7f0a0046;

    public static int actions = 0x7f0a0047;

    public static int async = 0x7f0a0080;

    public static int blocking = 0x7f0a00d3;

    public static int chronometer = 0x7f0a0126;

    public static int dialog_button = 0x7f0a01d2;

    public static int forever = 0x7f0a025e;

    public static int fragment_container_view_tag = 0x7f0a0260;

    public static int icon = 0x7f0a02c8;

    public static int icon_group = 0x7f0a02ca;

    public static int info = 0x7f0a02ea;

    public static int italic = 0x7f0a031b;

    public static int line1 = 0x7f0a0357;

    public static int line3 = 0x7f0a0358;

    public static int normal = 0x7f0a03e0;

    public static int notification_background = 0x7f0a03e7;

    public static int notification_main_column = 0x7f0a03e8;

    public static int notification_main_column_container = 0x7f0a03e9;

    public static int right_icon = 0x7f0a0502;

    public static int right_side = 0x7f0a0503;

    public static int special_effects_controller_view_tag = 0x7f0a05b0;

    public static int tag_accessibility_actions = 0x7f0a060c;

    public static int tag_accessibility_clickable_spans = 0x7f0a060d;

    public static int tag_accessibility_heading = 0x7f0a060e;

    public static int tag_accessibility_pane_title = 0x7f0a060f;

    public static int tag_screen_reader_focusable = 0x7f0a0613;

    public static int tag_transition_group = 0x7f0a0615;

    public static int tag_unhandled_key_event_manager = 0x7f0a0616;

    public static int tag_unhandled_key_listeners = 0x7f0a0617;

    public static int text = 0x7f0a0627;

    public static int text2 = 0x7f0a0628;

    public static int time = 0x7f0a0650;

    public static int title = 0x7f0a0652;

    public static int view_tree_lifecycle_owner = 0x7f0a06df;

    public static int view_tree_saved_state_registry_owner = 0x7f0a06e1;

    public static int view_tree_view_model_store_owner = 0x7f0a06e2;

    public static int visible_removing_fragment_view_tag = 0x7f0a06e8;
  }

  public static final class integer {
    private integer() {}

    public static int status_bar_notification_info_maxnum = 0x7f0b0011;
  }

  public static final class layout {
    private layout() {}

    public static int custom_dialog = 0x7f0d0042;

    public static int notification_action = 0x7f0d00cb;

    public static int notification_action_tombstone = 0x7f0d00cc;

    public static int notification_template_custom_big = 0x7f0d00d3;

    public static int notification_template_icon_group = 0x7f0d00d4;

    public static int notification_template_part_chronometer = 0x7f0d00d8;

    public static int notification_template_part_time = 0x7f0d00d9;
  }

  public static final class string {
    private string() {}

    public static int status_bar_notification_info_overflow = 0x7f1206f7;
  }

  public static final class style {
    private style() {}

    public static int TextAppearance_Compat_Notification = 0x7f130150;

    public static int TextAppearance_Compat_Notification_Info = 0x7f130151;

    public static int TextAppearance_Compat_Notification_Line2 = 0x7f130153;

    public static int TextAppearance_Compat_Notification_Time = 0x7f130156;

    public static int TextAppearance_Compat_Notification_Title = 0x7f130158;

    public static int Widget_Compat_NotificationActionContainer = 0x7f130208;

    public static int Widget_Compat_NotificationActionText = 0x7f130209;
  }

  public static final class styleable {
    private styleable() {}

    public static int[] ColorStateListItem = { 0x010101a5, 0x0101031f, 0x01010647, 0x7f040033, 0x7f0401bc };

    public static int ColorStateListItem_alpha = 3;

    public static int ColorStateListItem_android_alpha = 1;

    public static int ColorStateListItem_android_color = 0;

    public static int ColorStateListItem_android_lStar = 2;

    public static int ColorStateListItem_lStar = 4;

    public static int[] FontFamily = { 0x7f040170, 0x7f040171, 0x7f040172, 0x7f040173, 0x7f040174, 0x7f040175, 0x7f040176 };

    public static int FontFamilyFont_android_font = 0;

    public static int FontFamilyFont_android_fontStyle = 2;

    public static int FontFamilyFont_android_fontVariationSettings = 4;

    public static int FontFamilyFont_android_fontWeight = 1;

    public static int FontFamilyFont_android_ttcIndex = 3;

    public static int FontFamilyFont_font = 5;

    public static int FontFamilyFont_fontStyle = 6;

    public static int FontFamilyFont_fontVariationSettings = 7;

    public static int FontFamilyFont_fontWeight = 8;

    public static int[] FontFamilyFont = { 0x01010532, 0x01010533, 0x0101053f, 0x0101056f, 0x01010570, 0x7f04016e, 0x7f040177, 0x7f040178, 0x7f040179, 0x7f04036c };

    public static int FontFamilyFont_ttcIndex = 9;

    public static int FontFamily_fontProviderAuthority = 0;

    public static int FontFamily_fontProviderCerts = 1;

    public static int FontFamily_fontProviderFetchStrategy = 2;

    public static int FontFamily_fontProviderFetchTimeout = 3;

    public static int FontFamily_fontProviderPackage = 4;

    public static int FontFamily_fontProviderQuery = 5;

    public static int FontFamily_fontProviderSystemFontFamily = 6;

    public static int[] Fragment = { 0x01010003, 0x010100d0, 0x010100d1 };

    public static int Fragment_android_id = 1;

    public static int Fragment_android_name = 0;

    public static int Fragment_android_tag = 2;

    public static int[] FragmentContainerView = { 0x01010003, 0x010100d1 };

    public static int FragmentContainerView_android_name = 0;

    public static int FragmentContainerView_android_tag = 1;

    public static int[] GradientColor = { 0x0101019d, 0x0101019e, 0x010101a1, 0x010101a2, 0x010101a3, 0x010101a4, 0x01010201, 0x0101020b, 0x01010510, 0x01010511, 0x01010512, 0x01010513 };

    public static int GradientColor_android_centerColor = 7;

    public static int GradientColor_android_centerX = 3;

    public static int GradientColor_android_centerY = 4;

    public static int GradientColor_android_endColor = 1;

    public static int GradientColor_android_endX = 10;

    public static int GradientColor_android_endY = 11;

    public static int GradientColor_android_gradientRadius = 5;

    public static int GradientColor_android_startColor = 0;

    public static int GradientColor_android_startX = 8;

    public static int GradientColor_android_startY = 9;

    public static int GradientColor_android_tileMode = 6;

    public static int GradientColor_android_type = 2;

    public static int[] GradientColorItem = { 0x010101a5, 0x01010514 };

    public static int GradientColorItem_android_color = 0;

    public static int GradientColorItem_android_offset = 1;
  }
}
