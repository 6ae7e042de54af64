/*
 * Provides the month-of-year field, valued 1 to 12, on top of a chronology that supplies year,
 * month and day lookups and millisecond conversions. Reading splits an instant into year and month
 * through that chronology. Writing rebuilds the instant from year, month and day, clamping the day
 * to the target month's length and keeping the time of day.
 */
package unnamed;

import java.util.Locale;

public final class MonthOfYearField extends DateTimeFieldBase {
    public final BasicChronology chronology;
    public final int monthsPerYear;
    public final int leapMonth;

    public MonthOfYearField(BasicChronology basicChronology) {
        // The unit length 2629746000 ms is 30.436875 days, one twelfth of 365.2425 days.
        super(DateTimeFieldType.MONTH_OF_YEAR, 2629746000L);
        this.chronology = basicChronology;
        this.monthsPerYear = 12;
        // Used only by isLeap, which reports true for month 2 of a leap year.
        this.leapMonth = 2;
    }

    /**
     * Example: Jan 31 2021 plus 1 gives index 0 + 1 = 1, so year 2021 + 1/12 = 2021 and month 1%12
     * + 1 = 2. Day 31 exceeds February's 28 days and is clamped, giving Feb 28 2021 at the same
     * time of day.
     */
    @Override
    public final long add(int months, long instant) {
        if (months == 0) {
            return instant;
        }
        BasicChronology basicChronology = this.chronology;
        basicChronology.getClass();
        long millisOfDay = TimeMath.millisOfDay(instant);
        int year = basicChronology.getYear(instant);
        int month = basicChronology.getMonthOfYear(year, instant);
        int monthIndex = month - 1;
        int newMonthIndex = monthIndex + months;
        int perYear = this.monthsPerYear;
        int newYear;
        // When stepping back past January, the offset moves by twelve months and the year by one
        // the other way, which leaves the target month unchanged. Example: March 2021 minus 5 has
        // index -3; -5 + 12 = 7 differs in sign, so the offset becomes -17 with year 2022 and
        // index -15.
        if (month > 0 && newMonthIndex < 0) {
            int adjusted = months + perYear;
            if (Math.signum(adjusted) == Math.signum(months)) {
                newYear = year - 1;
            } else {
                adjusted = months - perYear;
                newYear = year + 1;
            }
            newMonthIndex = adjusted + monthIndex;
        } else {
            newYear = year;
        }
        int resultYear;
        int resultMonth;
        if (newMonthIndex >= 0) {
            resultYear = newMonthIndex / perYear + newYear;
            resultMonth = newMonthIndex % perYear + 1;
        } else {
            resultYear = newMonthIndex / perYear + newYear;
            int previousYear = resultYear - 1;
            int remainder = Math.abs(newMonthIndex) % perYear;
            resultMonth = perYear - (remainder == 0 ? perYear : remainder) + 1;
            if (resultMonth != 1) {
                resultYear = previousYear;
            }
        }
        // The day comes from the original instant, not from the target month.
        int day = basicChronology.getDayOfMonth(year, month, instant);
        int maxDay = basicChronology.getDaysInYearMonth(resultYear, resultMonth);
        return basicChronology.getYearMonthDayMillis(resultYear, resultMonth, day > maxDay ? maxDay : day) + millisOfDay;
    }

    @Override
    public final int get(long instant) {
        BasicChronology basicChronology = this.chronology;
        return basicChronology.getMonthOfYear(basicChronology.getYear(instant), instant);
    }

    @Override
    public final String getAsText(int value, Locale locale) {
        return LocaleData.forLocale(locale).monthTexts[value];
    }

    @Override
    public final String getAsShortText(int value, Locale locale) {
        return LocaleData.forLocale(locale).shortMonthTexts[value];
    }

    @Override
    public final DurationField getDurationField() {
        return this.chronology.monthsField;
    }

    @Override
    public final int getMaximumTextLength(Locale locale) {
        return LocaleData.forLocale(locale).maxMonthTextLength;
    }

    @Override
    public final int getMaximumValue() {
        return monthsPerYear;
    }

    @Override
    public final int getMinimumValue() {
        return 1;
    }

    @Override
    public final DurationField getRangeDurationField() {
        return this.chronology.yearsField;
    }

    @Override
    public final boolean isLeap(long instant) {
        BasicChronology basicChronology = this.chronology;
        int year = basicChronology.getYear(instant);
        return basicChronology.isLeapYear(year) && basicChronology.getMonthOfYear(year, instant) == leapMonth;
    }

    @Override
    public final boolean isLenient() {
        return false;
    }

    @Override
    public final long remainder(long instant) {
        return instant - roundFloor(instant);
    }

    /**
     * Adds the chronology's year start to its offset for the month, giving the first instant of
     * that month.
     */
    @Override
    public final long roundFloor(long instant) {
        BasicChronology basicChronology = this.chronology;
        int year = basicChronology.getYear(instant);
        int month = basicChronology.getMonthOfYear(year, instant);
        long yearMillis = basicChronology.getYearMillis(year);
        return basicChronology.getTotalMillisByYearMonth(year, month) + yearMillis;
    }

    /**
     * Rejects months outside 1 to 12, then keeps the year and time of day and clamps the day:
     * setting 2 on Mar 31 2021 yields Feb 28 2021.
     */
    @Override
    public final long set(int month, long instant) {
        ArgumentChecks.verifyValueBounds(this, month, 1, monthsPerYear);
        BasicChronology basicChronology = this.chronology;
        int year = basicChronology.getYear(instant);
        int day = basicChronology.getDayOfMonth(year, basicChronology.getMonthOfYear(year, instant), instant);
        int maxDay = basicChronology.getDaysInYearMonth(year, month);
        return basicChronology.getYearMonthDayMillis(year, month, day > maxDay ? maxDay : day) + TimeMath.millisOfDay(instant);
    }

    /**
     * Text missing from this locale's parse map raises FieldException instead of returning a
     * default.
     */
    @Override
    public final int convertText(String text, Locale locale) {
        Integer integer = (Integer) LocaleData.forLocale(locale).monthParseMap.get(text);
        if (integer != null) {
            return integer;
        }
        throw new FieldException(DateTimeFieldType.MONTH_OF_YEAR, text);
    }

    /**
     * Amounts that fit in an int take the int path; larger ones redo the same month arithmetic in
     * long.
     */
    @Override
    public final long add(long instant, long months) {
        int intMonths = (int) months;
        if (intMonths == months) {
            return add(intMonths, instant);
        }
        BasicChronology basicChronology = this.chronology;
        basicChronology.getClass();
        long millisOfDay = TimeMath.millisOfDay(instant);
        int year = basicChronology.getYear(instant);
        int month = basicChronology.getMonthOfYear(year, instant);
        long newMonthIndex = month - 1 + months;
        int perYear = this.monthsPerYear;
        long resultMonth;
        long resultYear;
        if (newMonthIndex >= 0L) {
            long divisor = perYear;
            resultYear = newMonthIndex / divisor + year;
            resultMonth = newMonthIndex % divisor + 1L;
        } else {
            long divisor = perYear;
            resultYear = newMonthIndex / divisor + year;
            long previousYear = resultYear - 1L;
            int remainder = (int) (Math.abs(newMonthIndex) % divisor);
            resultMonth = perYear - (remainder == 0 ? perYear : remainder) + 1;
            if (resultMonth != 1L) {
                resultYear = previousYear;
            }
        }
        // Years outside the supported range are rejected. For example, 4,000,000,000 months is
        // about 333,333,333 years, beyond 292278993, so it throws.
        if (resultYear < -292275054 || resultYear > 292278993) {
            throw new IllegalArgumentException("Magnitude of add amount is too large: " + months);
        }
        int newYear = (int) resultYear;
        int newMonth = (int) resultMonth;
        int day = basicChronology.getDayOfMonth(year, month, instant);
        int maxDay = basicChronology.getDaysInYearMonth(newYear, newMonth);
        return basicChronology.getYearMonthDayMillis(newYear, newMonth, day > maxDay ? maxDay : day) + millisOfDay;
    }
}
