package danger;

/**
 * Designates any piece of code that has the potential to affect your computer in irreversible (or near irreversible
 * ways). Includes the potential "un-installation" of Java from your machine.
 * 
 */
public class Danger extends Error {
	/**
	 * Extends Error rather than Exception, so it is unchecked and passes through catch (Exception)
	 * blocks.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Constructs a new generic Danger. See {@link Danger}.
	 */
	public Danger() {
		super();
	}
	
	/**
	 * Constructs a new Danger with the given message. See {@link Danger}.
	 * 
	 * @param msg The message to give this particular danger.
	 */
	public Danger(String msg) {
		super(msg);
	}
}
