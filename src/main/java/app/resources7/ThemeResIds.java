/*
 * Holds a single public compile-time int constant named resId.
 */
package app.resources7;

public final class ThemeResIds {

	public static final int resId = 2131951928;

}
