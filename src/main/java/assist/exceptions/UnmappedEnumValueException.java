package assist.exceptions;

public class UnmappedEnumValueException extends RuntimeException implements PublicTrigamonCodebaseException
{
	private static final long serialVersionUID = 1L;
	
	/**
	 * Stands in for both _enum and value when a constructor is given neither.
	 */
	private static final String NOT_SPECIFIED = "Not Specified";
	
	public final String _enum;
	public final String value;
	
	
	/**
	 * Constructs an {@link UnmappedEnumValueException} with {@code null} as its detail message and
	 * {@code null} cause.
	 */
	public UnmappedEnumValueException(){ this(NOT_SPECIFIED, NOT_SPECIFIED); }
	
	/**
	 * Constructs an {@link UnmappedEnumValueException} with the canonical name of the specified Enum
	 * as its value for {@code enum}, the specified String as the value of {@code val}, a detail message of
	 * {@code null} and a {@code null} cause.
	 * @param causeEnum
	 * @param value
	 */
	public UnmappedEnumValueException(Object causeEnum, String value){ _enum = getEnumName(causeEnum);
	                                       													    this.value = value; }
	
	/**
	 * Constructs a {@link UnmappedEnumValueException} with the specified detail message, "Not Specified" as
	 * its {@code enum} and {@code val} values and {@code null} as its root cause.
	 * @param message
	 */
	public UnmappedEnumValueException(String message){ this(message, NOT_SPECIFIED, NOT_SPECIFIED); }
	
	/**
	 * Constructs a {@link UnmappedEnumValueException} with the specified detail message, canonical name of the
	 * specified Enum as its value for {@code enum}, the specified String as the value of {@code val} and
	 * {@code null} as its root cause.
	 * @param message
	 * @param causeEnum
	 * @param value
	 */
	public UnmappedEnumValueException(String message, Object causeEnum, String value){
		super(message);
		_enum = getEnumName(causeEnum);
		this.value = value;
	}
	
	/**
	 * Constructs a {@link UnmappedEnumValueException} with the specified root cause and "Not Specified" as
	 * its {@code enum} and {@code val} values.
	 * @param cause
	 */
	public UnmappedEnumValueException(Throwable cause){ this(cause, NOT_SPECIFIED, NOT_SPECIFIED); }
	
	/**
	 * Constructs a {@link UnmappedEnumValueException} with the specified root cause, the canonical
	 * name of the specified Enum {@code enum} as its value for and the specified {@link String} as the value
	 * of specified {@code val} value.
	 * @param cause
	 * @param causeEnum
	 * @param value
	 */
	public UnmappedEnumValueException(Throwable cause, Object causeEnum, String value){
		super(cause);
		_enum = getEnumName(causeEnum);
		this.value = value;
	}
	
	/**
	 * Constructs a {@link UnmappedEnumValueException} with the specified detail message and root cause, 
	 * "Not Specified" as its {@code enum} and {@link String} {@code val} values.
	 * @param message
	 * @param cause
	 */
	public UnmappedEnumValueException(String message, Throwable cause){ this(message, cause, NOT_SPECIFIED, NOT_SPECIFIED); }
	
	public UnmappedEnumValueException(String message, Throwable cause, Object causeEnum, String value){
		super(message, cause);
		_enum = getEnumName(causeEnum);
		this.value = value;
	}
	
	
	/**
	 * The Object parameter receives the String NOT_SPECIFIED, which getEnumName returns
	 * unchanged.
	 */
	public UnmappedEnumValueException(String msg, Throwable cause, boolean supp, boolean stk){ this(msg, cause, supp, stk, NOT_SPECIFIED, NOT_SPECIFIED); }
	
	public UnmappedEnumValueException(String msg, Throwable cause, boolean supp, boolean stk, Object causeEnum, String value){
		super(msg, cause, supp, stk);
		_enum = getEnumName(causeEnum);
		this.value = value;
	}
	
	
	/**
	 * Returns the object itself if it is a String, otherwise the canonical name of its class.
	 */
	public static final String getEnumName(Object obj){
		if(obj instanceof String) return (String) obj;
		else return obj.getClass().getCanonicalName();
	}
}
