/*
 * String id TagViewGroup shows in a toast when typed text is below minLength.
 */
package co.garlavel.imort.taggroup;

public final class StringIds
{
	public static final int minLengthError;

	static
	{
		minLengthError = 2131955000;
	}
}
