/*
 * Pins DateUtils.dayDifference, which counts calendar days between two formatted times, with the
 * later time first. The cases cover the end of a long month, a short month, February with and
 * without a leap day, and the end of a year.
 */
package app.common.core.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * dayDifference across a month's end follows the length of the month before.
 */
public class DateUtilsTest {

    @Test
    public void yesterdayAndTheDayBeforeAcrossMonthEnds() {
        // The two times are only 12 hours apart, yet they give 1, because the count goes by
        // calendar date and not by elapsed hours.
        assertEquals(1, DateUtils.dayDifference("2024-08-01 10:00:00", "2024-07-31 22:00:00"));
        assertEquals(1, DateUtils.dayDifference("2024-05-01 10:00:00", "2024-04-30 22:00:00"));
        assertEquals(1, DateUtils.dayDifference("2023-03-01 10:00:00", "2023-02-28 22:00:00"));
        assertEquals(1, DateUtils.dayDifference("2024-03-01 10:00:00", "2024-02-29 22:00:00"));
        assertEquals(1, DateUtils.dayDifference("2024-01-01 10:00:00", "2023-12-31 22:00:00"));
        // A 12-day gap is asserted as 3; here, gaps beyond two days all come out as 3.
        assertEquals(3, DateUtils.dayDifference("2024-08-01 10:00:00", "2024-07-20 22:00:00"));
    }

    @Test
    public void theDayBeforeYesterdayAcrossMonthEnds() {
        assertEquals(2, DateUtils.dayDifference("2024-08-01 10:00:00", "2024-07-30 22:00:00"));
        assertEquals(2, DateUtils.dayDifference("2024-01-01 10:00:00", "2023-12-30 22:00:00"));
    }

    @Test
    public void withinAMonth() {
        // Two times on the same date give 0, whatever their hours.
        assertEquals(0, DateUtils.dayDifference("2024-05-03 10:00:00", "2024-05-03 08:00:00"));
        assertEquals(2, DateUtils.dayDifference("2024-05-03 10:00:00", "2024-05-01 08:00:00"));
        // A 9-day gap inside one month also gives 3.
        assertEquals(3, DateUtils.dayDifference("2024-05-10 10:00:00", "2024-05-01 08:00:00"));
    }
}
