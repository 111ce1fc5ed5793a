/*
 * Tests GregorianDate parsing in several written forms, printing with abbreviated months and an
 * era suffix, and leap-year validity. They also check Month helpers and ordering by year, then
 * month, then day.
 */
package assist.time;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.time.DateTimeException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.jupiter.api.Test;

class TimeTest {

	@Test
	void parseAndPrintDates() {
		GregorianDate date = GregorianDate.parse("October 14, 2015");
		assertEquals(Month.OCTOBER, date.month);
		assertEquals(14, date.day);
		assertEquals(2015, date.year);
		// The named-day and numeric forms must parse to the same date, checked here through
		// hashCode.
		assertEquals(date.hashCode(), GregorianDate.parse("14 October 2015").hashCode());
		assertEquals(date.hashCode(), GregorianDate.parse("10/14/2015").hashCode());
		assertEquals("Oct. 14, 2015", date.toString());
		// A negative year prints with the B.C.E. suffix, and September abbreviates to Sept.
		assertEquals("Sept. 1, 44 B.C.E.", new GregorianDate(9, 1, -44).toString());
		assertThrows(DateTimeException.class, () -> GregorianDate.parse("not a date"));
	}

	@Test
	void leapDaysAndMonths() {
		assertTrue(new GregorianDate(Month.FEBRUARY, 29, 2016).isValid());
		// 2000 is divisible by 400 and is a leap year; 1900 is divisible by 100 but not by 400, so
		// it is not.
		assertTrue(new GregorianDate(Month.FEBRUARY, 29, 2000).isValid());
		assertFalse(new GregorianDate(Month.FEBRUARY, 29, 1900).isValid());
		assertFalse(new GregorianDate(Month.APRIL, 31, 2016).isValid());
		// A zero-padded month number parses as well.
		assertEquals(Month.JULY, Month.parse("07"));
		assertEquals(30, Month.SEPTEMBER.maxDays());
		assertEquals("Feb", Month.FEBRUARY.abbrev());
	}

	@Test
	void datesSortByYearMonthDay() {
		GregorianDate dec31 = new GregorianDate(12, 31, 2015);
		GregorianDate jan1 = new GregorianDate(1, 1, 2016);
		GregorianDate jan31 = new GregorianDate(1, 31, 2016);
		GregorianDate feb1 = new GregorianDate(2, 1, 2016);
		List<GregorianDate> dates = new ArrayList<>(List.of(feb1, jan31, jan1, dec31));
		// Year decides first, so Dec 31 2015 sorts before Jan 1 2016 despite its larger month and
		// day.
		Collections.sort(dates);
		assertEquals(List.of(dec31, jan1, jan31, feb1), dates);
		assertEquals(0, jan1.compareTo(jan1.clone()));
	}
}
