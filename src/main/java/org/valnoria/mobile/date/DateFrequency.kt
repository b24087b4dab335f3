package org.valnoria.mobile.date

import java.time.Period

/**
 * How often a date recurs, with the period between two occurrences.
 */
enum class DateFrequency(val period: Period) {
    DAILY(Period.ofDays(1)),
    WEEKLY(Period.ofWeeks(1)),
    MONTHLY(Period.ofMonths(1)),
}
