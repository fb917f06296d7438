/*
 * Republishes two view resource ids from R as public constants.
 */
package resource.ids;

public final class ViewIds {
	public static final int firstViewId = R.id.firstViewId;
	public static final int secondViewId = R.id.secondViewId;
}
