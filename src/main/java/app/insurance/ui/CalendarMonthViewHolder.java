/*
 * Binds one month row of a recycled list. The header shows the title, a total, and an amount split
 * into integer, decimal and currency parts, and it can expand or collapse an embedded
 * MaterialCalendarView. The calendar is limited to the month's date range and has given days
 * marked. bindCalendarMonth sets the texts, calls configureToggle, then resets and reconfigures
 * the calendar. Every step must run on each bind because the holder keeps views and state from the
 * item it showed before. The tvAmountTotal colors read at construction let a row shown disabled
 * get its normal colors back.
 */
package app.insurance.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import app.calendar.CalendarDayConverter;
import app.calendar2.CalendarMonth;
import app.res3.ColorResources;
import app.res3.DrawableResources;
import app.util2.VisibilityUtils;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import kotlin.jvm.internal.Intrinsics;

import ui.binding2.CalendarGroupBinding;

public final class CalendarMonthViewHolder extends RecyclerView.ViewHolder {
    public final CalendarGroupBinding binding;
    /**
     * Read once from the freshly inflated layout, before any bind changes it. configureToggle
     * writes it back for rows that have days, undoing the disabled color a recycled holder may
     * still carry.
     */
    private final ColorStateList amountTotalColors;

    public CalendarMonthViewHolder(CalendarGroupBinding calendarGroupBinding, Context context) {
        super(calendarGroupBinding.getRoot());
        Intrinsics.checkNotNullParameter(calendarGroupBinding, "binding");
        Intrinsics.checkNotNullParameter(context, "context");
        this.binding = calendarGroupBinding;
        this.amountTotalColors = calendarGroupBinding.tvAmountTotal.getTextColors();
    }

    /**
     * Fills the row from calendarMonth. getDaysLastMonth drives both which calendar days are
     * marked and, through configureToggle, whether the header can expand the calendar.
     */
    public final void bindCalendarMonth(CalendarMonth calendarMonth) {
        Intrinsics.checkNotNullParameter(calendarMonth, "calendarMonth");
        CalendarGroupBinding calendarGroupBinding = this.binding;
        TextView textView = calendarGroupBinding.tvMonth;
        Intrinsics.checkNotNullExpressionValue(textView, "tvMonth");
        textView.setText(calendarMonth.getTitle());
        TextView textView2 = calendarGroupBinding.tvAmountTotal;
        Intrinsics.checkNotNullExpressionValue(textView2, "tvAmountTotal");
        textView2.setText(calendarMonth.getAmountTotal());
        TextView textView3 = calendarGroupBinding.integerAmount;
        Intrinsics.checkNotNullExpressionValue(textView3, "integerAmount");
        textView3.setText(calendarMonth.getAmountIntegerValue());
        TextView textView4 = calendarGroupBinding.decimalAmount;
        Intrinsics.checkNotNullExpressionValue(textView4, "decimalAmount");
        // The decimal part gets a comma prefix in its own view: integer "12" and decimal "50"
        // display as 12 and ,50 side by side.
        textView4.setText("," + calendarMonth.getAmountDecimalValue());
        TextView textView5 = calendarGroupBinding.currencyAmount;
        Intrinsics.checkNotNullExpressionValue(textView5, "currencyAmount");
        textView5.setText(calendarMonth.getAmountCurrency());
        // configureToggle only touches the header views and the click listener, so it does not
        // depend on the calendar setup that follows.
        configureToggle(calendarGroupBinding, calendarMonth);
        MaterialCalendarView materialCalendarView = calendarGroupBinding.calendar;
        materialCalendarView.setTopbarVisible(false);
        // 0 is the library's no-selection mode, so user taps do not select days; the marked days
        // come from setDateSelected below.
        materialCalendarView.setSelectionMode(0);
        materialCalendarView.setDynamicHeightEnabled(true);
        // Removes days selected during an earlier bind of this recycled holder; without it, marks
        // from another month would stay on the calendar.
        materialCalendarView.clearSelection();
        // Minimum and maximum dates are applied together when commit() runs, limiting the calendar
        // to the month's range before the current date is set.
        MaterialCalendarView.StateBuilder g = materialCalendarView.state().edit();
        CalendarDayConverter calendarDayConverter = CalendarDayConverter.INSTANCE;
        g.setMinimumDate(calendarDayConverter.toCalendarDay(calendarMonth.getCalendarMinDate()));
        g.setMaximumDate(calendarDayConverter.toCalendarDay(calendarMonth.getCalendarMaxDate()));
        g.commit();
        // The shown page follows getCalendarCurrentDate, which is also the base date that the loop
        // below combines with each day number.
        materialCalendarView.setCurrentDate(calendarDayConverter.toCalendarDay(calendarMonth.getCalendarCurrentDate()));
        // Each day number in getDaysLastMonth is passed to setDateSelected with true. The dates are taken within
        // the month of getCalendarCurrentDate; for example, day 5 with current date the 20th gives
        // the 5th of that month.
        for (Number number : calendarMonth.getDaysLastMonth()) {
            materialCalendarView.setDateSelected(calendarDayConverter.withDayOfMonth(number.intValue(), calendarMonth.getCalendarCurrentDate()), true);
        }
        // Draws a background behind every selected day
        materialCalendarView.addDecorator(new DayViewDecorator() {
            @Override
            public void decorate(DayViewFacade dayViewFacade) {
                // The drawable is resolved from the calendar's own context each time decorate runs
                // and becomes the background of every day that shouldDecorate accepted.
                Drawable g2 = androidx.core.content.ContextCompat.getDrawable(materialCalendarView.getContext(), DrawableResources.selectedDayBackground);
                // A missing drawable or facade leaves the day undecorated instead of throwing.
                if (g2 == null || dayViewFacade == null) {
                    return;
                }
                dayViewFacade.setBackgroundDrawable(g2);
            }

            @Override
            public boolean shouldDecorate(CalendarDay calendarDay) {
                // Tests the day against the calendar's selection at the moment the decorator is
                // evaluated, so the days passed to setDateSelected above are the ones that get the
                // background.
                MaterialCalendarView materialCalendarView2 = calendarGroupBinding.calendar;
                Intrinsics.checkNotNullExpressionValue(materialCalendarView2, "calendar");
                return materialCalendarView2.getSelectedDates().contains(calendarDay);
            }
        });
    }

    /**
     * Both branches set the listener and the total color, because a recycled holder may carry the
     * opposite state from its previous month. An empty day list means no click handling and a
     * disabled total color; otherwise the original colors return and the header toggles the
     * calendar group.
     */
    public final void configureToggle(CalendarGroupBinding calendarGroupBinding, CalendarMonth calendarMonth) {
        if (calendarMonth.getDaysLastMonth().isEmpty()) {
            calendarGroupBinding.monthHeader.setOnClickListener(null);
            TextView textView = calendarGroupBinding.tvAmountTotal;
            // The disabled color is resolved from the TextView's own context through
            // ContextCompat.
            textView.setTextColor(androidx.core.content.ContextCompat.getColor(textView.getContext(), ColorResources.amountDisabled));
            Intrinsics.checkNotNullExpressionValue(textView, "tvAmountTotal.apply {\n  …          )\n            }");
        } else {
            calendarGroupBinding.tvAmountTotal.setTextColor(amountTotalColors);
            // Tapping the header shows or hides the calendar
            calendarGroupBinding.monthHeader.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    Group group = calendarGroupBinding.groupCalendar;
                    Intrinsics.checkNotNullExpressionValue(group, "groupCalendar");
                    Group group2 = calendarGroupBinding.groupCalendar;
                    Intrinsics.checkNotNullExpressionValue(group2, "groupCalendar");
                    // 0 is View.VISIBLE: a visible group passes false to visibleOrGone, and any
                    // other state passes true, so each tap flips the group.
                    group.setVisibility(VisibilityUtils.visibleOrGone(!(group2.getVisibility() == 0)));
                }
            });
        }
    }
}
