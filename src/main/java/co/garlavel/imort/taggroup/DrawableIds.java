/*
 * Drawable ids that TagViewGroup sets on its more and pencil buttons.
 */
package co.garlavel.imort.taggroup;

public final class DrawableIds
{
	public static final int moreIcon;

	public static final int pencilIcon;

	static
	{
		moreIcon = 2131231798;
		pencilIcon = 2131232327;
	}
}
