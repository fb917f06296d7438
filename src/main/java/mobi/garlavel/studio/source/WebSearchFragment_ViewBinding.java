/*
 * Binds WebSearchFragment's string field. After the parent binding runs, notFoundString is read
 * from the string resource through the source view's context, matching the @BindString annotation
 * on that field.
 */
package mobi.garlavel.studio.source;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.annotation.UiThread;

import mobi.garlavel.R;
import mobi.garlavel.gallery.AbstractContentFragment_ViewBinding;

public class WebSearchFragment_ViewBinding extends AbstractContentFragment_ViewBinding {

    @UiThread
    public WebSearchFragment_ViewBinding(WebSearchFragment target, View source) {
        super(target, source);

        Context context = source.getContext();
        Resources resources = context.getResources();
        target.notFoundString = resources.getString(R.string.studio_source_websearch_empty);
    }
}
