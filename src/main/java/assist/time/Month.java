/*
 * Maps text or numbers to one of twelve month constants and back to day counts, abbreviations and
 * 1-based numbers. The String parser first hands the text to EnumParserHelper and strips leading
 * zeros. It then matches digits, English number words, month names and short forms, while the
 * Number parser matches 1 to 12 only. Any unmatched input throws DateTimeException, so callers
 * must catch it rather than test for null.
 */
package assist.time;

import assist.EnumParserHelper;

import java.time.DateTimeException;

/**
 * The Enumeration of months
 * @see {@link java.time.Month}
 */
public enum Month {
	JANUARY,
	FEBRUARY,
	MARCH,
	APRIL,
	MAY,
	JUNE,
	JULY,
	AUGUST,
	SEPTEMBER,
	OCTOBER,
	NOVEMBER,
	DECEMBER;
	
	/// Parses the month from a string.
	public static Month parse(final String text) {
		String meta = EnumParserHelper.parseStringForEnumConversion(text);
		// Leading zeros are dropped so "03" matches "3"; input made only of zeros becomes empty
		// and reaches the default case.
		while (meta.startsWith("0")) {
			meta = meta.substring(1);
		}
		switch (meta) {
			case "1": case "one": 
				return JANUARY; 
			case "2": case "two": 
				return FEBRUARY; 
			case "3": case "three": 
				return MARCH; 
			case "4": case "four": 
				return APRIL; 
			case "5": case "five": 
				return MAY; 
			case "6": case "six": 
				return JUNE; 
			case "7": case "seven": 
				return JULY; 
			case "8": case "eight": 
				return AUGUST; 
			case "9": case "nine": 
				return SEPTEMBER; 
			// The letters a, b and c stand for 10, 11 and 12, as hexadecimal digits do.
			case "10": case "a": case "ten": 
				return OCTOBER; 
			case "11": case "b": case "eleven":
				return NOVEMBER; 
			case "12": case "c": case  "twelve": 
				return DECEMBER; 				
				
			case "jan": case "january": 
				return JANUARY; 
			case "feb": case "february": 
				return FEBRUARY; 
			case "mar": case "march": 
				return MARCH; 
			case "apr": case "april": 
				return APRIL; 
			case "may": 
				return MAY; 
			case "jun": case "june": 
				return JUNE; 
			case "jul": case "july": 
				return JULY; 
			case "aug": case "august": 
				return AUGUST; 
			case "sep": case "sept": case "september": 
				return SEPTEMBER; 
			case "oct": case "october": 
				return OCTOBER; 
			case "nov": case "november": 
				return NOVEMBER; 
			case "dec": case "december": 
				return DECEMBER; 
				
			default: 
				throw new DateTimeException("Month not recognized");
		}
	}
	
	/// Parses the month from a numerical value.
	public static Month parse(final Number val) {
		// intValue truncates, so 3.9 gives MARCH, while 0, 13 or negative values throw; a null
		// argument throws NullPointerException.
		switch (val.intValue()) {
			case 1:  return JANUARY; 
			case 2:  return FEBRUARY; 
			case 3:  return MARCH; 
			case 4:  return APRIL; 
			case 5:  return MAY; 
			case 6:  return JUNE; 
			case 7:  return JULY; 
			case 8:  return AUGUST; 
			case 9:  return SEPTEMBER; 
			case 10: return OCTOBER; 
			case 11: return NOVEMBER; 
			case 12: return DECEMBER; 
			default: throw new DateTimeException("Month not recognized");
		}
	}
	
	/// Returns the maximum number of days for this month.
	public int maxDays() {
		// No year is known here, so FEBRUARY always reports its leap-year maximum; callers
		// checking a real date must narrow it themselves.
		switch(this) {
			case APRIL: 	return 30; 
			case AUGUST: 	return 31; 
			case DECEMBER: 	return 31; 
			case FEBRUARY: 	return 29; // Max leap year days. 
			case JANUARY:	return 31; 
			case JULY: 		return 31; 
			case JUNE:		return 30; 
			case MARCH: 	return 31; 
			case MAY: 		return 31; 
			case NOVEMBER: 	return 30; 
			case OCTOBER: 	return 31; 
			case SEPTEMBER: return 30; 
			default: throw new DateTimeException("Internal Error");
		}
	}
	
	/// The abbreviation.
	public String abbrev() {
		switch(this) {
			case APRIL: 	return "Apr"; 
			case AUGUST: 	return "Aug"; 
			case DECEMBER: 	return "Dec"; 
			case FEBRUARY: 	return "Feb";  
			case JANUARY:	return "Jan"; 
			case JULY: 		return "Jul"; 
			case JUNE:		return "Jun"; 
			case MARCH: 	return "Mar"; 
			case MAY: 		return "May"; 
			case NOVEMBER: 	return "Nov"; 
			case OCTOBER: 	return "Oct"; 
			// SEPTEMBER is the only four-letter abbreviation; the String parser accepts both "sep"
			// and "sept".
			case SEPTEMBER: return "Sept";
			default: throw new DateTimeException("Internal Error");
		}
	}
	
	/**
	 * Gives the 1-based month number, equal to ordinal() + 1 because the constants are declared
	 * from January to December, and the same number the Number parser accepts back.
	 */
	public int ord() {
		switch(this) {
			case APRIL: 	return 4; 
			case AUGUST: 	return 8; 
			case DECEMBER: 	return 12; 
			case FEBRUARY: 	return 2;  
			case JANUARY:	return 1; 
			case JULY: 		return 7; 
			case JUNE:		return 6; 
			case MARCH: 	return 3; 
			case MAY: 		return 5; 
			case NOVEMBER: 	return 11; 
			case OCTOBER: 	return 10; 
			case SEPTEMBER: return 9; 
			default: throw new DateTimeException("Internal Error");
		}
	}
	
	/// The month number as a double.
	public double quantize() {
		return ord();
	}
	
	@Override 
	public String toString() {
		//all cap naming convention
		String str = super.toString();
		// Keeps the first capital and lowercases the rest, so SEPTEMBER prints as "September".
		return str.charAt(0) + str.toLowerCase().substring(1);
	}
}
