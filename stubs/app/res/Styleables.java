package app.res;

/**
 * Stand-in for Material's calendar item attributes: framework attributes of like kind (insets,
 * background colour, two style references, stroke colour and width, text colour), in ascending
 * id order as obtainStyledAttributes needs.
 */
public final class Styleables {

    public static final int[] calendarItemStyle = {
        android.R.attr.insetLeft, android.R.attr.insetRight, android.R.attr.insetTop,
        android.R.attr.insetBottom, android.R.attr.selectedWeekBackgroundColor,
        android.R.attr.weekDayTextAppearance, android.R.attr.dateTextAppearance,
        android.R.attr.strokeColor, android.R.attr.strokeWidth, android.R.attr.calendarTextColor
    };
}
