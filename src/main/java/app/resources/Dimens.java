/*
 * Holds named int constants for sizes, paddings, margins, insets, alpha levels and text sizes, one
 * field per name, with no methods and no mutable state. Most fields get their value inline, which
 * makes them Java compile-time constants. Twelve are declared blank and assigned in the static
 * block at the end, so reading one of them first runs that block. Within the class no value
 * repeats. The values climb in the same order as the names, in runs of consecutive integers with
 * gaps between the runs.
 */
package app.resources;

/**
 * The class is final and only declares static fields, so callers read the constants directly and
 * never need an instance.
 */
public final class Dimens {
    /**
     * The values from 2131165196 through 2131165273 form one unbroken run, counting both the
     * inline fields and those filled in by the static block, so any new entry in this range would
     * collide with an existing value.
     */
    public static final int abc_action_bar_content_inset_material = 2131165196;
    public static final int abc_action_bar_content_inset_with_nav = 2131165197;
    public static final int abc_action_bar_default_height_material = 2131165198;
    public static final int abc_action_bar_default_padding_end_material = 2131165199;
    public static final int abc_action_bar_default_padding_start_material = 2131165200;
    public static final int abc_action_bar_elevation_material = 2131165201;
    public static final int abc_action_bar_icon_vertical_padding_material = 2131165202;
    public static final int abc_action_bar_overflow_padding_end_material = 2131165203;
    public static final int abc_action_bar_overflow_padding_start_material = 2131165204;
    /**
     * This field and its neighbour have no initializer, so they are not constant variables. Their
     * values are 2131165205 and 2131165206, set in the static block. Those values fill the gap
     * between 2131165204 above and 2131165207 below. Code that reads this field loads it at run
     * time rather than having the number copied in, and the field cannot serve as a switch case
     * label.
     */
    public static final int abc_action_bar_stacked_max_height;
    public static final int abc_action_bar_stacked_tab_max_width;
    public static final int abc_action_bar_subtitle_bottom_margin_material = 2131165207;
    public static final int abc_action_bar_subtitle_top_margin_material = 2131165208;
    public static final int abc_action_button_min_height_material = 2131165209;
    public static final int abc_action_button_min_width_material = 2131165210;
    public static final int abc_action_button_min_width_overflow_material = 2131165211;
    public static final int abc_alert_dialog_button_bar_height = 2131165212;
    public static final int abc_alert_dialog_button_dimen = 2131165213;
    public static final int abc_button_inset_horizontal_material = 2131165214;
    public static final int abc_button_inset_vertical_material = 2131165215;
    public static final int abc_button_padding_horizontal_material = 2131165216;
    public static final int abc_button_padding_vertical_material = 2131165217;
    /**
     * Assigned 2131165218 and 2131165219 in the static block, between the inline 2131165217 and
     * 2131165220.
     */
    public static final int abc_cascading_menus_min_smallest_width;
    public static final int abc_config_prefDialogWidth;
    public static final int abc_control_corner_material = 2131165220;
    public static final int abc_control_inset_material = 2131165221;
    public static final int abc_control_padding_material = 2131165222;
    public static final int abc_dialog_corner_radius_material = 2131165223;
    public static final int abc_dialog_fixed_height_major = 2131165224;
    public static final int abc_dialog_fixed_height_minor = 2131165225;
    public static final int abc_dialog_fixed_width_major = 2131165226;
    public static final int abc_dialog_fixed_width_minor = 2131165227;
    public static final int abc_dialog_list_padding_bottom_no_buttons = 2131165228;
    public static final int abc_dialog_list_padding_top_no_title = 2131165229;
    public static final int abc_dialog_min_width_major = 2131165230;
    public static final int abc_dialog_min_width_minor = 2131165231;
    public static final int abc_dialog_padding_material = 2131165232;
    public static final int abc_dialog_padding_top_material = 2131165233;
    public static final int abc_dialog_title_divider_material = 2131165234;
    public static final int abc_disabled_alpha_material_dark = 2131165235;
    public static final int abc_disabled_alpha_material_light = 2131165236;
    /**
     * These two blank finals take 2131165237 and 2131165238 from the static block, so the next
     * line's 2131165239 continues the run.
     */
    public static final int abc_dropdownitem_icon_width;
    public static final int abc_dropdownitem_text_padding_left;
    public static final int abc_dropdownitem_text_padding_right = 2131165239;
    public static final int abc_edit_text_inset_bottom_material = 2131165240;
    public static final int abc_edit_text_inset_horizontal_material = 2131165241;
    public static final int abc_edit_text_inset_top_material = 2131165242;
    public static final int abc_floating_window_z = 2131165243;
    public static final int abc_list_item_height_large_material = 2131165244;
    public static final int abc_list_item_height_material = 2131165245;
    public static final int abc_list_item_height_small_material = 2131165246;
    public static final int abc_list_item_padding_horizontal_material = 2131165247;
    public static final int abc_panel_menu_list_width = 2131165248;
    public static final int abc_progress_bar_height_material = 2131165249;
    /**
     * Both search view sizes are set later to 2131165250 and 2131165251. Every blank final must be
     * assigned exactly once in the static block, or the class will not compile.
     */
    public static final int abc_search_view_preferred_height;
    public static final int abc_search_view_preferred_width;
    public static final int abc_seekbar_track_background_height_material = 2131165252;
    public static final int abc_seekbar_track_progress_height_material = 2131165253;
    public static final int abc_select_dialog_padding_start_material = 2131165254;
    public static final int abc_switch_padding = 2131165255;
    public static final int abc_text_size_body_1_material = 2131165256;
    public static final int abc_text_size_body_2_material = 2131165257;
    public static final int abc_text_size_button_material = 2131165258;
    public static final int abc_text_size_caption_material = 2131165259;
    public static final int abc_text_size_display_1_material = 2131165260;
    public static final int abc_text_size_display_2_material = 2131165261;
    public static final int abc_text_size_display_3_material = 2131165262;
    public static final int abc_text_size_display_4_material = 2131165263;
    public static final int abc_text_size_headline_material = 2131165264;
    public static final int abc_text_size_large_material = 2131165265;
    public static final int abc_text_size_medium_material = 2131165266;
    public static final int abc_text_size_menu_header_material = 2131165267;
    public static final int abc_text_size_menu_material = 2131165268;
    public static final int abc_text_size_small_material = 2131165269;
    public static final int abc_text_size_subhead_material = 2131165270;
    public static final int abc_text_size_subtitle_material_toolbar = 2131165271;
    public static final int abc_text_size_title_material = 2131165272;
    public static final int abc_text_size_title_material_toolbar = 2131165273;
    /**
     * The run jumps here from 2131165273 to 2131165281, leaving seven unused values between the
     * two groups in this class.
     */
    public static final int compat_button_inset_horizontal_material = 2131165281;
    public static final int compat_button_inset_vertical_material = 2131165282;
    public static final int compat_button_padding_horizontal_material = 2131165283;
    public static final int compat_button_padding_vertical_material = 2131165284;
    public static final int compat_control_corner_material = 2131165285;
    public static final int compat_notification_large_icon_max_height = 2131165286;
    public static final int compat_notification_large_icon_max_width = 2131165287;
    /**
     * Another gap: the values jump from 2131165287 to 2131165340, and then from 2131165341 to
     * 2131165345 on the highlight entries.
     */
    public static final int disabled_alpha_material_dark = 2131165340;
    public static final int disabled_alpha_material_light = 2131165341;
    public static final int highlight_alpha_material_colored = 2131165345;
    public static final int highlight_alpha_material_dark = 2131165346;
    public static final int highlight_alpha_material_light = 2131165347;
    public static final int hint_alpha_material_dark = 2131165348;
    public static final int hint_alpha_material_light = 2131165349;
    public static final int hint_pressed_alpha_material_dark = 2131165350;
    public static final int hint_pressed_alpha_material_light = 2131165351;
    /**
     * The fifteen notification entries run without a break from 2131165536 to 2131165550.
     */
    public static final int notification_action_icon_size = 2131165536;
    public static final int notification_action_text_size = 2131165537;
    public static final int notification_big_circle_margin = 2131165538;
    public static final int notification_content_margin_start = 2131165539;
    public static final int notification_large_icon_height = 2131165540;
    public static final int notification_large_icon_width = 2131165541;
    public static final int notification_main_column_padding_top = 2131165542;
    public static final int notification_media_narrow_margin = 2131165543;
    public static final int notification_right_icon_size = 2131165544;
    public static final int notification_right_side_padding_top = 2131165545;
    public static final int notification_small_icon_background_padding = 2131165546;
    public static final int notification_small_icon_size_as_large = 2131165547;
    public static final int notification_subtext_size = 2131165548;
    public static final int notification_top_pad = 2131165549;
    public static final int notification_top_pad_large_text = 2131165550;
    /**
     * The tooltip group covers 2131165570 through 2131165577. Four of its eight fields are blank
     * finals with values in the static block, interleaved with the inline ones.
     */
    public static final int tooltip_corner_radius = 2131165570;
    public static final int tooltip_horizontal_padding = 2131165571;
    public static final int tooltip_margin = 2131165572;
    /**
     * Set to 2131165573 and 2131165574 in the static block, between tooltip_margin at 2131165572
     * and tooltip_vertical_padding at 2131165575.
     */
    public static final int tooltip_precise_anchor_extra_offset;
    public static final int tooltip_precise_anchor_threshold;
    public static final int tooltip_vertical_padding = 2131165575;
    /**
     * These last two take 2131165576 and 2131165577, the highest values in this class.
     */
    public static final int tooltip_y_offset_non_touch;
    public static final int tooltip_y_offset_touch;

    static {
        // Runs once, when the class is initialized. It gives each blank final field its only
        // value, in the same order the fields are declared. If a field is removed from the
        // declarations, its assignment here must go too, since a final field cannot be assigned
        // without a declaration.
        abc_action_bar_stacked_max_height = 2131165205;
        abc_action_bar_stacked_tab_max_width = 2131165206;
        abc_cascading_menus_min_smallest_width = 2131165218;
        abc_config_prefDialogWidth = 2131165219;
        abc_dropdownitem_icon_width = 2131165237;
        abc_dropdownitem_text_padding_left = 2131165238;
        abc_search_view_preferred_height = 2131165250;
        abc_search_view_preferred_width = 2131165251;
        tooltip_precise_anchor_extra_offset = 2131165573;
        tooltip_precise_anchor_threshold = 2131165574;
        tooltip_y_offset_non_touch = 2131165576;
        tooltip_y_offset_touch = 2131165577;
    }
}
