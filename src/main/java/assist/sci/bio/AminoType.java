package assist.sci.bio;

/**
 * assist.sci.bio.AminoType
 * 
 * Core amino acid enum
 * 
 */
enum AminoType {

	/**
	 * No constants are declared, so parse always returns null.
	 */
	;
	
	/**
	 * Parse an enum from a string (currently always returns null)
	 * @param arg
	 * @return
	 */
	public static AminoType parse(String arg) {
		return null;
	}
}
