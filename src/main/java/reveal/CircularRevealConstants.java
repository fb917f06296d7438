package reveal;

/**
 * Internal constants definitions.
 */

public class CircularRevealConstants {

	public static final int MODE;

	static {
		// Assigned in a static block, so MODE is not a compile-time constant and is not inlined
		// into other classes.
		MODE = 2;
	}
}
