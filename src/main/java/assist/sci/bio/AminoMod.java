package assist.sci.bio;

enum AminoMod {

	/**
	 * No constants are declared, so parse can only return null.
	 */
	;
	
	/**
	 * Parse an enum from a string (currently always returns null)
	 * @param arg
	 * @return
	 */
	public static AminoMod parse(String arg) {
		
		return null;
	}
}
