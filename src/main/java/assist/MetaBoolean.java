package assist;

/***************************************************************************************
 * A Boolean-like enum that may be used to indicate a true, false, unknown, or
 * superposition state for a boolean value.
 **************************************************************************************/
public enum MetaBoolean {
	
	/** Indicates true value.*/
	TRUE,
	
	/** Indicates false value. */
	FALSE,
	
	/** Indicates unknown value. */
	UNKNOWN,
	
	/** Indicates contrasting true and false, e.g., if is a superposition state until
	 * observer and then must be one value or the other. */
	SUPERPOSTION;
	
	public static MetaBoolean parse(String arg) {
		// Only the first character after trimming decides the result, e.g. "yes" gives UNKNOWN. A
		// blank string throws StringIndexOutOfBoundsException.
		return parse(arg.trim().toLowerCase().charAt(0));
	}
	
	public static MetaBoolean parse(char arg) {
		arg = Character.toLowerCase(arg);
		switch (arg) {
			case 't':
			// Any digit from 1 to 9 means TRUE, so "10" is TRUE and "0.5" is FALSE.
			case '1':
			case '+':
			case '2':
			case '3':
			case '4':
			case '5':
			case '6':
			case '7':
			case '8':
			case '9':
				return MetaBoolean.TRUE;			
			case 'f':
			case '0':
			case '-':
				return MetaBoolean.FALSE;
			case 's':
			case '*':
				return MetaBoolean.SUPERPOSTION;
			default:
				return MetaBoolean.UNKNOWN;
		}
	}
	
	/**
	 * @return	Returns true if either TRUE or SUPERPOSITION are declared. 
	 */
	public boolean isTrue() {
		// SUPERPOSTION counts as both true and false, so isTrue and isFalse are not complements;
		// UNKNOWN is neither.
		return this == TRUE || this == SUPERPOSTION;
	}
	
	/**
	 * @return	Returns true if either FALSE or SUPERPOSITION are declared.
	 */
	public boolean isFalse() {
		return this == FALSE || this == SUPERPOSTION;
	}
	
	@Override
	public String toString() {
		// Prints the constant name in lowercase, e.g. "superpostion".
		return super.toString().toLowerCase();
	}

}
