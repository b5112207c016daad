/*
 * Sets up three wheels for picking a birth date and keeps the day wheel's length matched to the
 * chosen year and month. Index 0 on the year wheel is 1900 and the last index is the current year.
 * A shared listener on the year and month wheels rebuilds the day list whenever either one
 * changes. The year and month must be set before the days are rebuilt, because updateDays reads
 * both wheels.
 */
package app.common.core.ui.picker;

import app.common.app.widget.picker.adapter.ListWheelAdapter;
import app.common.app.widget.picker.listener.OnWheelChangedListener;

import android.content.Context;
import android.view.View;

import com.module.old.R;
import com.module.old.widget.pickerview.view.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Year, month and day wheels of pop_select_birthday. The month is set as an index (0 for
 * January); the date comes back as "year-month-day" with the month counted from 1.
 */
public class DatePicker {
    private static final int START_YEAR = 1900;

    private final WheelView yearWheel;
    private final WheelView monthWheel;
    private final WheelView dayWheel;

    public DatePicker(View rootView, Context context) {
        yearWheel = rootView.findViewById(R.id.year);
        monthWheel = rootView.findViewById(R.id.month);
        dayWheel = rootView.findViewById(R.id.day);
        // 14 sp is rounded to the nearest pixel, so a scaledDensity of 3 gives (int) 42.5 = 42 px.
        int textSize = (int) (14 * context.getResources().getDisplayMetrics().scaledDensity + 0.5f);
        yearWheel.textSize = textSize;
        monthWheel.textSize = textSize;
        dayWheel.textSize = textSize;
        int endYear = Calendar.getInstance().get(Calendar.YEAR);
        yearWheel.setAdapter(new ListWheelAdapter<>(numbers(START_YEAR, endYear)));
        monthWheel.setAdapter(new ListWheelAdapter<>(numbers(1, 12)));
        // The listener passes on the current day index so the chosen day stays put unless the new
        // month is shorter.
        OnWheelChangedListener daysListener = new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                updateDays(dayWheel.getCurrentItem());
            }
        };
        yearWheel.addChangingListener(daysListener);
        monthWheel.addChangingListener(daysListener);
        // Fills the day wheel once up front, so it has items before setDate is called.
        updateDays(0);
    }

    private static List<Integer> numbers(int from, int to) {
        List<Integer> list = new ArrayList<>();
        for (int i = from; i <= to; i++) {
            list.add(i);
        }
        return list;
    }

    /**
     * Fills the day wheel with the days of the chosen month and keeps the day within them.
     */
    private void updateDays(int dayIndex) {
        Calendar calendar = Calendar.getInstance();
        // clear() resets the time fields, so only the year, the month and day 1 decide the month's
        // length.
        calendar.clear();
        calendar.set(START_YEAR + yearWheel.getCurrentItem(), monthWheel.getCurrentItem(), 1);
        // Year index 100 (2000) with month index 1 (February) gives 29 days.
        int days = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        dayWheel.setAdapter(new ListWheelAdapter<>(numbers(1, days)));
        // Clamps a day that no longer exists: index 30 (the 31st) in a 28-day month becomes index
        // 27, the 28th.
        dayWheel.setCurrentItem(Math.min(dayIndex, days - 1));
    }

    public void setDate(int year, int month, int day) {
        yearWheel.setCurrentItem(year - START_YEAR);
        monthWheel.setCurrentItem(month);
        // The day is counted from 1 here, while the month is already an index.
        updateDays(day - 1);
    }

    public String getDate() {
        return yearWheel.getItemText(yearWheel.getCurrentItem()) + "-"
                + monthWheel.getItemText(monthWheel.getCurrentItem()) + "-"
                + dayWheel.getItemText(dayWheel.getCurrentItem());
    }
}
