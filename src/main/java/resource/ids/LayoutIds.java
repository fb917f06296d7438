/*
 * Republishes one layout resource id from R as a public constant.
 */
package resource.ids;

public final class LayoutIds {
	public static final int layoutId = R.layout.moved_layout;
}
