package danger;

/**
 * Designates any exception as having been thrown by command-line commands, but which can be a potential danger
 * based upon the command passed.
 * 
 */
public class UnsafeUnixScriptDanger extends Danger {
	/**
	 * Being a Danger, and so an Error, it needs no throws clause and escapes catch (Exception)
	 * handlers.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Initialises a UnsafeUnixScriptDanger. See {@link UnsafeUnixScriptDanger}.
	 */
	public UnsafeUnixScriptDanger() {
		super();
	}

	/**
	 * Initialises a UnsafeUnixScriptDanger with the provided message. See {@link UnsafeUnixScriptDanger}.
	 * 
	 * @param msg The message to give this danger.
	 */
	public UnsafeUnixScriptDanger(String msg) {
		super(msg);
	}
}
