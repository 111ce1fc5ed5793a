/*
 * Lists the nucleobases and parses them from a one-letter code or a full name, throwing
 * UnmappedEnumValueException for anything it cannot match. toString gives each constant's name in
 * lowercase.
 */
package assist.sci.bio;

import assist.EnumParserHelper;
import assist.exceptions.UnmappedEnumValueException;

/**
 * assist.sci.bio.NucleoBase
 * 
 * Nucleobase type
 * 
 */
public enum NucleoBase {

	ADENINE,
	CYTOSINE,
	GUANINE,
	THYMINE,
	URACIL,
	/**
	 * Inosine is made by deamination of adenine
	 */
	INOSINE,
	;
	
	public static NucleoBase parse(String arg) {
		arg = EnumParserHelper.parseStringForEnumConversion(arg);
		
		// Any one-character result of the helper goes to the char parser, which lowercases it.
		// Longer text must exactly equal one of the lowercase names below.
		if (arg.length() == 1) {
			return NucleoBase.parse(arg.charAt(0));
			
		} else {
			switch (arg) {
			case "adenine":
				return NucleoBase.ADENINE;
			case "cytosine":
				return NucleoBase.CYTOSINE;
			case "guanine":
				return NucleoBase.GUANINE;
			case "thymine":
				return NucleoBase.THYMINE;
			case "uracil":
				return NucleoBase.URACIL;
			case "inosine":
				return NucleoBase.INOSINE;
			default:
				break;
			}
		}
		
		throw new UnmappedEnumValueException();
	}
	
	public static NucleoBase parse(char arg) {
		// Lowercasing first makes 'A' and 'a' both map to ADENINE.
		arg = Character.toLowerCase(arg);
		switch (arg) {
		case 'a':
			return NucleoBase.ADENINE;
		case 'c':
			return NucleoBase.CYTOSINE;
		case 'g':
			return NucleoBase.GUANINE;
		case 't':
			return NucleoBase.THYMINE;
		case 'u':
			return NucleoBase.URACIL;
		case 'i':
			return NucleoBase.INOSINE;
		default:
			break;
		}
		
		throw new UnmappedEnumValueException();
	}
	
	@Override
	public String toString() {
		switch (this) {
		case ADENINE:
		case CYTOSINE:
		case GUANINE:
		case THYMINE:
		case URACIL:
		case INOSINE:
			// Each constant prints as its name in lowercase, so THYMINE becomes "thymine". The
			// default branch is reached only by a constant that is not listed here.
			return super.toString().toLowerCase();
		default:
			return "(unknown)";
		}
	}
}
