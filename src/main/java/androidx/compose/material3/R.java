package androidx.compose.material3;

public final class R {

    public static final class integer {
        public static final int m3c_window_layout_in_display_cutout_mode = 2131427368;

        private integer() {}
    }

    public static final class string {
        public static final int m3c_bottom_sheet_collapse_description = 2131951905;
        public static final int m3c_bottom_sheet_dismiss_description = 2131951906;
        public static final int m3c_bottom_sheet_drag_handle_description = 2131951907;
        public static final int m3c_bottom_sheet_expand_description = 2131951908;
        public static final int m3c_bottom_sheet_pane_title = 2131951909;
        public static final int m3c_date_input_headline = 2131951910;
        public static final int m3c_date_input_headline_description = 2131951911;
        public static final int m3c_date_input_invalid_for_pattern = 2131951912;
        public static final int m3c_date_input_invalid_not_allowed = 2131951913;
        public static final int m3c_date_input_invalid_year_range = 2131951914;
        public static final int m3c_date_input_label = 2131951915;
        public static final int m3c_date_input_no_input_description = 2131951916;
        public static final int m3c_date_input_title = 2131951917;
        public static final int m3c_date_picker_headline = 2131951918;
        public static final int m3c_date_picker_headline_description = 2131951919;
        public static final int m3c_date_picker_navigate_to_year_description = 2131951920;
        public static final int m3c_date_picker_no_selection_description = 2131951921;
        public static final int m3c_date_picker_scroll_to_earlier_years = 2131951922;
        public static final int m3c_date_picker_scroll_to_later_years = 2131951923;
        public static final int m3c_date_picker_switch_to_calendar_mode = 2131951924;
        public static final int m3c_date_picker_switch_to_day_selection = 2131951925;
        public static final int m3c_date_picker_switch_to_input_mode = 2131951926;
        public static final int m3c_date_picker_switch_to_next_month = 2131951927;
        public static final int m3c_date_picker_switch_to_previous_month = 2131951928;
        public static final int m3c_date_picker_switch_to_year_selection = 2131951929;
        public static final int m3c_date_picker_title = 2131951930;
        public static final int m3c_date_picker_today_description = 2131951931;
        public static final int m3c_date_picker_year_picker_pane_title = 2131951932;
        public static final int m3c_date_range_input_invalid_range_input = 2131951933;
        public static final int m3c_date_range_input_title = 2131951934;
        public static final int m3c_date_range_picker_day_in_range = 2131951935;
        public static final int m3c_date_range_picker_end_headline = 2131951936;
        public static final int m3c_date_range_picker_scroll_to_next_month = 2131951937;
        public static final int m3c_date_range_picker_scroll_to_previous_month = 2131951938;
        public static final int m3c_date_range_picker_start_headline = 2131951939;
        public static final int m3c_date_range_picker_title = 2131951940;
        public static final int m3c_dialog = 2131951941;
        public static final int m3c_dropdown_menu_collapsed = 2131951942;
        public static final int m3c_dropdown_menu_expanded = 2131951943;
        public static final int m3c_dropdown_menu_toggle = 2131951944;
        public static final int m3c_search_bar_search = 2131951945;
        public static final int m3c_snackbar_dismiss = 2131951946;
        public static final int m3c_suggestions_available = 2131951947;
        public static final int m3c_time_picker_am = 2131951948;
        public static final int m3c_time_picker_hour = 2131951949;
        public static final int m3c_time_picker_hour_24h_suffix = 2131951950;
        public static final int m3c_time_picker_hour_selection = 2131951951;
        public static final int m3c_time_picker_hour_suffix = 2131951952;
        public static final int m3c_time_picker_hour_text_field = 2131951953;
        public static final int m3c_time_picker_minute = 2131951954;
        public static final int m3c_time_picker_minute_selection = 2131951955;
        public static final int m3c_time_picker_minute_suffix = 2131951956;
        public static final int m3c_time_picker_minute_text_field = 2131951957;
        public static final int m3c_time_picker_period_toggle_description = 2131951958;
        public static final int m3c_time_picker_pm = 2131951959;
        public static final int m3c_tooltip_long_press_label = 2131951960;
        public static final int m3c_tooltip_pane_description = 2131951961;

        private string() {}
    }

    public static final class style {
        public static final int EdgeToEdgeFloatingDialogTheme = 2132017469;
        public static final int EdgeToEdgeFloatingDialogWindowTheme = 2132017470;

        private style() {}
    }
}
