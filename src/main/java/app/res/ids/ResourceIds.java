/*
 * Exposes one layout view id from the app's R class as a constant.
 */
package app.res.ids;

public final class ResourceIds {

    public static final int viewId = com.americasbestpics.R.id.dataDeletionRequestActualLayout;

}
