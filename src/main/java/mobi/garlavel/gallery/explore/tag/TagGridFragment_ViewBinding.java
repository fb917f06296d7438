/*
 * Extends the base grid binding and loads the fragment's empty-feed string from the view's
 * resources into mEmptyString.
 */
package mobi.garlavel.gallery.explore.tag;

import android.view.View;

import androidx.annotation.UiThread;

import com.americasbestpics.R;

import mobi.garlavel.gallery.explore.ExploreItemGridFragment_ViewBinding;

public class TagGridFragment_ViewBinding extends ExploreItemGridFragment_ViewBinding {

    @UiThread
    public TagGridFragment_ViewBinding(TagGridFragment target, View source) {
        super(target, source);
        target.mEmptyString = source.getContext().getResources().getString(R.string.feed_tag_empty);
    }
}
