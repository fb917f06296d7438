/*
 * Holds zero as the default style resource value for TagViewGroup.
 */
package co.garlavel.imort.taggroup;

public final class TagViewGroupDefaults {
	public static final int defStyleRes = 0;

	private TagViewGroupDefaults() {
	}
}
