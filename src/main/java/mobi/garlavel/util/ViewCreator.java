/*
 * Contract for creating a child view from a parent and a view type.
 */
package mobi.garlavel.util;

import android.view.View;
import android.view.ViewGroup;

public interface ViewCreator {

    View createView(ViewGroup parent, int viewType);
}
