/*
 * Extends the parent fragment binding: after the inherited string binding has run, the grid column
 * count is read from an integer resource into columnCount.
 */
package mobi.garlavel.studio.source;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.annotation.UiThread;

import mobi.garlavel.R;

public class WebSearchGifFragment_ViewBinding extends WebSearchFragment_ViewBinding {

    @UiThread
    public WebSearchGifFragment_ViewBinding(WebSearchGifFragment target, View source) {
        super(target, source);

        Context context = source.getContext();
        Resources resources = context.getResources();
        target.columnCount = resources.getInteger(R.integer.grid_columns);
    }
}
