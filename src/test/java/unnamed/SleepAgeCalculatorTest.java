/*
 * Checks the hours and description that SleepAgeCalculator recommends for birth dates counted back
 * from today, including each band's edges and birthdays not yet reached this year or month.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.time.LocalDate;

import org.junit.Test;

public class SleepAgeCalculatorTest {

    private static SleepSuggestion bornOn(LocalDate birth) {
        return new SleepAgeCalculator(birth.getYear(), birth.getMonthValue(), birth.getDayOfMonth()).recommendSleep();
    }

    private static void assertAdvice(double hours, String description, LocalDate birth) {
        SleepSuggestion suggestion = bornOn(birth);
        assertEquals(hours, suggestion.getHours(), 0);
        assertEquals(description, suggestion.getDescription());
    }

    @Test
    public void adviceFollowsTheAgeBandsAndTheirEdges() {
        LocalDate today = LocalDate.now();
        // Two months old still gets 20 hours; three months moves to 18, which holds through the
        // first birthday.
        assertAdvice(20, "20-22小时", today.minusMonths(2));
        assertAdvice(18, "18-20小时", today.minusMonths(3));
        assertAdvice(18, "18-20小时", today.minusYears(1));
        // One year and one month drops to 15, and two years to 14.
        assertAdvice(15, "15小时", today.minusYears(1).minusMonths(1));
        assertAdvice(14, "14小时", today.minusYears(2));
        assertAdvice(7, "7-8小时", today.minusYears(59));
        // 59 years still gets 7, while 60 gets 5.5.
        assertAdvice(5.5, "5.5-7小时", today.minusYears(60));
    }

    @Test
    public void aBirthdayNotYetReachedCountsOneYearOrMonthLess() {
        // One day short of the second birthday counts as one year, so the advice is 15 rather than
        // 14.
        assertAdvice(15, "15小时", LocalDate.now().minusYears(2).plusDays(1));
        // One day short of one year and one month counts as one year and zero months, so the
        // advice stays at 18.
        assertAdvice(18, "18-20小时", LocalDate.now().minusYears(1).minusMonths(1).plusDays(1));
    }
}
