/*
 * Computes a person's age in years from a birth date and the current device date, then maps that
 * age onto a fixed table of recommended nightly sleep hours. The constructor does all the date
 * work once and stores the result in ageYears, so a later recommendSleep call reflects the date at
 * construction time. The recommendation is returned as a new SleepSuggestion holding a numeric
 * lower bound and a display range.
 */
package unnamed;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 根据年龄给出相应的睡眠建议时长
 */
public final class SleepAgeCalculator implements Serializable {
	/**
	 * Whole months of age divided by 12, rounded to two decimals.
	 */
	private float ageYears;
	private int birthYear;
	private int birthMonth;
	private int birthDay;

	public SleepAgeCalculator(final int birthYear, final int birthMonth,
			final int birthDay) {
		this.birthYear = birthYear;
		this.birthMonth = birthMonth;
		this.birthDay = birthDay;

		// The current year, month and day each come from a separate SimpleDateFormat pattern on
		// one timestamp, so all three describe the same instant.
		final Date date = new Date(System.currentTimeMillis());
		final int currentYear = Integer
				.valueOf(new SimpleDateFormat("yyyy").format(date))
				.intValue();
		final int currentMonth = Integer.valueOf(
				new SimpleDateFormat("MM").format(date)).intValue();
		final int currentDay = Integer.valueOf(
				new SimpleDateFormat("dd").format(date)).intValue();
		// Raw differences may be negative; the branches below normalize them into full years and
		// completed months.
		int year = currentYear - this.birthYear;
		int month = currentMonth - birthMonth;
		int day = currentDay - birthDay;
		// A negative month difference borrows a year. Still before the birthday in the birth month
		// leaves 11 months; in another month, a day not yet reached borrows a month.
		if (month < 0) {
            year--;
            month = month + 12;
            if (day < 0) {
                month--;
            }
        } else if (day < 0 && month == 0) {
            year--;
            month = 11;
        } else if (day < 0) {
            month--;
        }
		// Example: a 29-year difference with the month still 3 short and the day not reached gives
		// year 28 and month 8, so 344 months divided by 12 is 28.666…, which rounds to 28.67.
		ageYears = Float.valueOf(new BigDecimal(month + year * 12)
				.divide(new BigDecimal("12"), 2, RoundingMode.HALF_DOWN)
				.toString()).floatValue();
	}

	/**
	 * 根据年龄推荐睡眠时间
	 * @return 推荐时间对象
	 */
	public final SleepSuggestion recommendSleep() {
		SleepSuggestion obj = new SleepSuggestion();
		// 2 divided by 12 is 0.1666…, which rounds to 0.17, so babies under about two months fall
		// in the first band.
		final float cutOffAge = Float.valueOf(
				new BigDecimal(2).divide(new BigDecimal(12), 2,
						RoundingMode.HALF_DOWN).toString()).floatValue();
		// The bands are checked in order and together cover every value, so exactly one branch
		// sets both fields.
		if (ageYears <= cutOffAge) {
			obj.hours = 20;
			obj.description = "20-22小时";
		} else if (ageYears > cutOffAge && ageYears <= 1) {
			obj.hours = 18;
			obj.description = "18-20小时";
		} else if (ageYears > 1 && ageYears < 2) {
			obj.hours = 15;
			obj.description = "15小时";
		} else if (ageYears >= 2 && ageYears < 3) {
			obj.hours = 14;
			obj.description = "14小时";
		} else if (ageYears >= 3 && ageYears < 5) {
			obj.hours = 13;
			obj.description = "13小时";
		} else if (ageYears >= 5 && ageYears < 8) {
			obj.hours = 12;
			obj.description = "12小时";
		} else if (ageYears >= 8 && ageYears < 13) {
			obj.hours = 10;
			obj.description = "10小时";
		} else if (ageYears >= 13 && ageYears < 19) {
			obj.hours = 9;
			obj.description = "9小时";
		} else if (ageYears >= 19 && ageYears < 60) {
			obj.hours = 7;
			obj.description = "7-8小时";
		} else {
			obj.hours = 5.5;
			obj.description = "5.5-7小时";
		}
		return obj;
	}
}
