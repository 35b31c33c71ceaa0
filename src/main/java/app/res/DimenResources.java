/*
 * Holds a flat table of named int identifiers, each a public static final field, and declares no
 * methods. Most fields get their value in their own declaration, so each is a compile-time
 * constant that the Java compiler copies into any class that reads it. Twelve are blank finals
 * that the static block at the end assigns once, when the class is first initialized. Values rise
 * with declaration order, and no two fields share one, so a new entry needs a value not already
 * used here.
 */
package app.res;

/**
 * Final, so it cannot be subclassed. It declares no constructor, so Java supplies a public
 * no-argument one, but every member is static and an instance carries no state.
 */
public final class DimenResources {
    /**
     * Inline values start at 2131165844 and climb by one per field through 2131165852. The next
     * two fields take 2131165853 and 2131165854 from the static block, so the run stays unbroken.
     */
    public static final int abc_action_bar_content_inset_material = 2131165844;
    public static final int abc_action_bar_content_inset_with_nav = 2131165845;
    public static final int abc_action_bar_default_height_material = 2131165846;
    public static final int abc_action_bar_default_padding_end_material = 2131165847;
    public static final int abc_action_bar_default_padding_start_material = 2131165848;
    public static final int abc_action_bar_elevation_material = 2131165849;
    public static final int abc_action_bar_icon_vertical_padding_material = 2131165850;
    public static final int abc_action_bar_overflow_padding_end_material = 2131165851;
    public static final int abc_action_bar_overflow_padding_start_material = 2131165852;
    /**
     * Blank final with no initializer here, so the compiler requires exactly one assignment, which
     * the static block makes (2131165853). Unlike the inline fields, it is not a constant
     * expression, so readers fetch it from this class at run time, and it cannot appear as a
     * switch case label.
     */
    public static final int abc_action_bar_stacked_max_height;
    public static final int abc_action_bar_stacked_tab_max_width;
    public static final int abc_action_bar_subtitle_bottom_margin_material = 2131165855;
    public static final int abc_action_bar_subtitle_top_margin_material = 2131165856;
    public static final int abc_action_button_min_height_material = 2131165857;
    public static final int abc_action_button_min_width_material = 2131165858;
    public static final int abc_action_button_min_width_overflow_material = 2131165859;
    public static final int abc_alert_dialog_button_bar_height = 2131165860;
    public static final int abc_alert_dialog_button_dimen = 2131165861;
    public static final int abc_button_inset_horizontal_material = 2131165862;
    public static final int abc_button_inset_vertical_material = 2131165863;
    public static final int abc_button_padding_horizontal_material = 2131165864;
    public static final int abc_button_padding_vertical_material = 2131165865;
    /**
     * Also assigned in the static block. This field and the next take 2131165866 and 2131165867,
     * which sit between the inline 2131165865 above and 2131165868 below.
     */
    public static final int abc_cascading_menus_min_smallest_width;
    public static final int abc_config_prefDialogWidth;
    public static final int abc_control_corner_material = 2131165868;
    public static final int abc_control_inset_material = 2131165869;
    public static final int abc_control_padding_material = 2131165870;
    public static final int abc_dialog_corner_radius_material = 2131165871;
    public static final int abc_dialog_fixed_height_major = 2131165872;
    public static final int abc_dialog_fixed_height_minor = 2131165873;
    public static final int abc_dialog_fixed_width_major = 2131165874;
    public static final int abc_dialog_fixed_width_minor = 2131165875;
    public static final int abc_dialog_list_padding_bottom_no_buttons = 2131165876;
    public static final int abc_dialog_list_padding_top_no_title = 2131165877;
    public static final int abc_dialog_min_width_major = 2131165878;
    public static final int abc_dialog_min_width_minor = 2131165879;
    public static final int abc_dialog_padding_material = 2131165880;
    public static final int abc_dialog_padding_top_material = 2131165881;
    public static final int abc_dialog_title_divider_material = 2131165882;
    public static final int abc_disabled_alpha_material_dark = 2131165883;
    public static final int abc_disabled_alpha_material_light = 2131165884;
    /**
     * Static-block pair 2131165885 and 2131165886. The inline value on the field after them
     * resumes at 2131165887.
     */
    public static final int abc_dropdownitem_icon_width;
    public static final int abc_dropdownitem_text_padding_left;
    public static final int abc_dropdownitem_text_padding_right = 2131165887;
    public static final int abc_edit_text_inset_bottom_material = 2131165888;
    public static final int abc_edit_text_inset_horizontal_material = 2131165889;
    public static final int abc_edit_text_inset_top_material = 2131165890;
    public static final int abc_floating_window_z = 2131165891;
    public static final int abc_list_item_height_large_material = 2131165892;
    public static final int abc_list_item_height_material = 2131165893;
    public static final int abc_list_item_height_small_material = 2131165894;
    public static final int abc_list_item_padding_horizontal_material = 2131165895;
    public static final int abc_panel_menu_list_width = 2131165896;
    public static final int abc_progress_bar_height_material = 2131165897;
    /**
     * Static-block pair 2131165898 and 2131165899, filling the step from 2131165897 above to
     * 2131165900 below.
     */
    public static final int abc_search_view_preferred_height;
    public static final int abc_search_view_preferred_width;
    public static final int abc_seekbar_track_background_height_material = 2131165900;
    public static final int abc_seekbar_track_progress_height_material = 2131165901;
    public static final int abc_select_dialog_padding_start_material = 2131165902;
    public static final int abc_switch_padding = 2131165903;
    public static final int abc_text_size_body_1_material = 2131165904;
    public static final int abc_text_size_body_2_material = 2131165905;
    public static final int abc_text_size_button_material = 2131165906;
    public static final int abc_text_size_caption_material = 2131165907;
    public static final int abc_text_size_display_1_material = 2131165908;
    public static final int abc_text_size_display_2_material = 2131165909;
    public static final int abc_text_size_display_3_material = 2131165910;
    public static final int abc_text_size_display_4_material = 2131165911;
    public static final int abc_text_size_headline_material = 2131165912;
    public static final int abc_text_size_large_material = 2131165913;
    public static final int abc_text_size_medium_material = 2131165914;
    public static final int abc_text_size_menu_header_material = 2131165915;
    public static final int abc_text_size_menu_material = 2131165916;
    public static final int abc_text_size_small_material = 2131165917;
    public static final int abc_text_size_subhead_material = 2131165918;
    public static final int abc_text_size_subtitle_material_toolbar = 2131165919;
    public static final int abc_text_size_title_material = 2131165920;
    public static final int abc_text_size_title_material_toolbar = 2131165921;
    /**
     * The run jumps here. The field above holds 2131165921 and this one holds 2131165931, so the
     * nine values 2131165922 through 2131165930 belong to no field in this class.
     */
    public static final int compat_button_inset_horizontal_material = 2131165931;
    public static final int compat_button_inset_vertical_material = 2131165932;
    public static final int compat_button_padding_horizontal_material = 2131165933;
    public static final int compat_button_padding_vertical_material = 2131165934;
    public static final int compat_control_corner_material = 2131165935;
    public static final int compat_notification_large_icon_max_height = 2131165936;
    public static final int compat_notification_large_icon_max_width = 2131165937;
    /**
     * Another jump, from 2131165937 to 2131165987, leaving the 49 values between them unassigned
     * in this class.
     */
    public static final int disabled_alpha_material_dark = 2131165987;
    public static final int disabled_alpha_material_light = 2131165988;
    public static final int highlight_alpha_material_colored = 2131166014;
    public static final int highlight_alpha_material_dark = 2131166015;
    public static final int highlight_alpha_material_light = 2131166016;
    public static final int hint_alpha_material_dark = 2131166017;
    public static final int hint_alpha_material_light = 2131166018;
    public static final int hint_pressed_alpha_material_dark = 2131166019;
    public static final int hint_pressed_alpha_material_light = 2131166020;
    /**
     * Values jump from 2131166020 to 2131166204 and then climb by one through 2131166218 at the
     * end of this group.
     */
    public static final int notification_action_icon_size = 2131166204;
    public static final int notification_action_text_size = 2131166205;
    public static final int notification_big_circle_margin = 2131166206;
    public static final int notification_content_margin_start = 2131166207;
    public static final int notification_large_icon_height = 2131166208;
    public static final int notification_large_icon_width = 2131166209;
    public static final int notification_main_column_padding_top = 2131166210;
    public static final int notification_media_narrow_margin = 2131166211;
    public static final int notification_right_icon_size = 2131166212;
    public static final int notification_right_side_padding_top = 2131166213;
    public static final int notification_small_icon_background_padding = 2131166214;
    public static final int notification_small_icon_size_as_large = 2131166215;
    public static final int notification_subtext_size = 2131166216;
    public static final int notification_top_pad = 2131166217;
    public static final int notification_top_pad_large_text = 2131166218;
    /**
     * The last group starts at 2131166240. The inline 2131166245 three fields below means the two
     * blank finals before it take 2131166243 and 2131166244, and the final two fields take
     * 2131166246 and 2131166247.
     */
    public static final int tooltip_corner_radius = 2131166240;
    public static final int tooltip_horizontal_padding = 2131166241;
    public static final int tooltip_margin = 2131166242;
    public static final int tooltip_precise_anchor_extra_offset;
    public static final int tooltip_precise_anchor_threshold;
    public static final int tooltip_vertical_padding = 2131166245;
    public static final int tooltip_y_offset_non_touch;
    public static final int tooltip_y_offset_touch;

    static {
        // Runs once during class initialization, before any of these twelve fields can be read,
        // and gives each blank final its only value. Leaving one out or assigning it twice is a
        // compile error. Each value fills a gap in the inline sequence, so every value in the
        // class stays distinct.
        abc_action_bar_stacked_max_height = 2131165853;
        abc_action_bar_stacked_tab_max_width = 2131165854;
        abc_cascading_menus_min_smallest_width = 2131165866;
        abc_config_prefDialogWidth = 2131165867;
        abc_dropdownitem_icon_width = 2131165885;
        abc_dropdownitem_text_padding_left = 2131165886;
        abc_search_view_preferred_height = 2131165898;
        abc_search_view_preferred_width = 2131165899;
        tooltip_precise_anchor_extra_offset = 2131166243;
        tooltip_precise_anchor_threshold = 2131166244;
        tooltip_y_offset_non_touch = 2131166246;
        tooltip_y_offset_touch = 2131166247;
    }
}
