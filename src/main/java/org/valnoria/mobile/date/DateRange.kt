/*
 * Models an inclusive span of calendar days and answers set-style questions about it: overlap,
 * clipping, subtraction, where another span falls, and listing dates at a DateFrequency. The
 * intersection method is the core: intersects, getPosition and remove are all built on it. remove
 * clips this range against unbounded spans before and after the removed range. LocalDate.MIN and
 * LocalDate.MAX serve as open ends, so the count fields and remove check for them before shifting
 * a date by a day.
 */
package org.valnoria.mobile.date

import org.valnoria.mobile.date.DateFrequency.DAILY
import org.valnoria.mobile.date.DateFrequency.WEEKLY
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.Period
import java.time.temporal.ChronoUnit
import java.time.temporal.ChronoUnit.MONTHS
import java.time.temporal.ChronoUnit.WEEKS

data class DateRange(val startDate: LocalDate, val endDate: LocalDate) {

  val startDateTime: LocalDateTime = startDate.atStartOfDay()
  val endDateTime: LocalDateTime = endDate.atStartOfDay()
  /**
   * Counts inclusively by using the day after endDate as the exclusive bound, so Jan 1 to Jan 7
   * gives 7. When endDate is MAX, plusDays would throw, so MAX itself is the bound and the count
   * is one lower.
   */
  val days: Long = ChronoUnit.DAYS.between(startDate, if (endDate == LocalDate.MAX) endDate else endDate.plusDays(1))
  val weeks: Long = ChronoUnit.WEEKS.between(startDate, if (endDate == LocalDate.MAX) endDate else endDate.plusDays(1))
  val months: Long = ChronoUnit.MONTHS.between(startDate, if (endDate == LocalDate.MAX) endDate else endDate.plusDays(1))

  init {
    // Equal dates are allowed and make a single-day range. A reversed pair throws
    // IllegalArgumentException.
    require(startDate.isBefore(endDate) || startDate.isEqual(endDate)) {
      "startDay is not allowed to be after endDate"
    }
  }

  constructor(date: LocalDate) : this(date, date)

  /**
   * Both ends are inclusive, so ranges that share only one boundary day still intersect.
   */
  fun intersects(dateRange: DateRange): Boolean = dateRange.startDate <= endDate && dateRange.endDate >= startDate

  fun intersects(date: LocalDate): Boolean = intersects(DateRange(date))

  enum class Position {
    NONE,
    RANGE,
    START,
    MIDDLE,
    END
  }

  /**
   * Classifies the overlap relative to this range. For this Jan 1–10 and other Jan 5–20, the
   * overlap is Jan 5–10, which keeps endDate but not startDate, so the result is END.
   */
  fun getPosition(dateRange: DateRange): Position {
    val intersection = intersection(dateRange)
    return if (intersection == null) Position.NONE
    else if (intersection == this) Position.RANGE
    else if (intersection.startDate == startDate) Position.START
    else if (intersection.endDate == endDate) Position.END
    else Position.MIDDLE
  }

  fun getPosition(date: LocalDate): Position = getPosition(DateRange(date))

  fun remove(dateRange: DateRange): List<DateRange> {
    val returnRanges = mutableListOf<DateRange>()

    // Example: Jan 1–31 minus Jan 10–15 gives Jan 1–9 and Jan 16–31. Removing a span that covers
    // one end leaves one piece, and covering the whole range leaves an empty list.
    val endDate = if (dateRange.startDate == LocalDate.MIN) LocalDate.MIN else dateRange.startDate.minusDays(1)
    val startDate = if (dateRange.endDate == LocalDate.MAX) LocalDate.MAX else dateRange.endDate.plusDays(1)
    val dateRangeBefore = DateRange(LocalDate.MIN, endDate)
    val dateRangeAfter = DateRange(startDate, LocalDate.MAX)

    val rangeBefore = this.intersection(dateRangeBefore)
    val rangeAfter = this.intersection(dateRangeAfter)

    if (rangeBefore != null) returnRanges.add(rangeBefore)
    if (rangeAfter != null) returnRanges.add(rangeAfter)

    return returnRanges
  }

  infix fun intersection(dateRange: DateRange): DateRange? {
    if (dateRange.endDate < startDate || dateRange.startDate > endDate) {
      return null // No Intersection
    }
    // Keeps the later of the two starts and the earlier of the two ends.
    val start = if (dateRange.startDate >= startDate) dateRange.startDate else startDate
    val end = if (dateRange.endDate <= endDate) dateRange.endDate else endDate
    return DateRange(start, end)
  }

  fun toList(dateFrequency: DateFrequency, initialDate: LocalDate? = null): List<LocalDate> {
    var today = initialDate ?: startDate
    val dayList = mutableListOf<LocalDate>()
    var steps = 0
    while (today <= endDate) {
      dayList += today
      // Each date is computed from the base with the period multiplied by the step count rather
      // than added repeatedly. Monthly steps from Jan 31 therefore give Feb 28 and then Mar 31,
      // instead of staying on the 28th.
      today = (initialDate ?: startDate).plus(dateFrequency.period.multipliedBy(++steps))
    }
    return dayList
  }

  /**
   * A start after endDate gives null, and a start inside the range is returned as it is. For an
   * earlier start, DAILY gives startDate. WEEKLY and MONTHLY count whole units up to startDate and
   * try that date and one unit later. Example: weekly from Jan 1 into Jan 10–20 gives 1 week, Jan
   * 8 misses, Jan 15 hits.
   */
  fun findFirstOccurrence(recurringReminderStart: LocalDate, dateFrequency: DateFrequency): LocalDate? {
    if (recurringReminderStart > endDate) return null

    // verify if recurringReminderStart is within the available dates
    if (recurringReminderStart < startDate || recurringReminderStart > endDate) {
      var firstDate = if (dateFrequency == DAILY) {
        startDate
      } else {
        // Move forward to the next occurrence (weekly or monthly)
        // if it's within startDate and endDate, we're done, otherwise +1 X
        val currentUnitDiff = (if (dateFrequency == WEEKLY) WEEKS else MONTHS)
          .between(recurringReminderStart, startDate).toInt()
        val nextDate = recurringReminderStart.plus(
          if (dateFrequency == WEEKLY) Period.ofWeeks(currentUnitDiff) else Period.ofMonths(currentUnitDiff))
        if (intersects(DateRange(nextDate))) {
          nextDate
        } else {
          val afterNextDate = recurringReminderStart.plus(
            if (dateFrequency == WEEKLY) Period.ofWeeks(currentUnitDiff + 1) else Period.ofMonths(currentUnitDiff + 1))
          if (intersects(DateRange(afterNextDate))) {
            afterNextDate
          } else {
            null
          }
        }
      }

      return firstDate
    } else {
      return recurringReminderStart
    }
  }

  /**
   * Steps back at most six days to the nearest day with startDate's weekday, so weeks line up with
   * the range start. The seven-day result may extend past endDate.
   */
  fun getWeek(date: LocalDate): DateRange? {
    if (!intersects(date)) return null

    var firstSundayTime = date
    while (firstSundayTime.dayOfWeek != startDate.dayOfWeek) {
      firstSundayTime = firstSundayTime.minusDays(1)
    }

    val lastSundayTime: LocalDate = firstSundayTime.plusDays(SIX_DAYS)
    return DateRange(firstSundayTime, lastSundayTime)
  }

  companion object {

    private const val SIX_DAYS = 6L

    /**
     * Example: Jan 1 with 3 days gives Jan 1–3, and a count below 1 gives null.
     */
    fun createDaysRange(startDate: LocalDate, days: Int): DateRange? {
      if (days < 1) return null
      val endDayExclusive = startDate.plus(Period.ofDays(days))
      val endDay = endDayExclusive.minusDays(1)
      return DateRange(startDate, endDay)
    }

    fun createWeeksRange(startDate: LocalDate, weeks: Int): DateRange? {
      if (weeks < 1) return null
      val endDayExclusive = startDate.plus(Period.ofWeeks(weeks))
      val endDay = endDayExclusive.minusDays(1)
      return DateRange(startDate, endDay)
    }

    fun createMonthsRange(startDate: LocalDate, months: Int): DateRange? {
      if (months < 1) return null
      val endDayExclusive = startDate.plus(Period.ofMonths(months))
      val endDay = endDayExclusive.minusDays(1)
      return DateRange(startDate, endDay)
    }
  }
}
