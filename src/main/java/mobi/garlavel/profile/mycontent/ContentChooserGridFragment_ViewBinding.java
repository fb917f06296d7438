/*
 * Extends the grid feed view binding for ContentChooserGridFragment: after the parent constructor
 * binds its views, two string fields on the target are filled from the source view's context
 * resources.
 */
package mobi.garlavel.profile.mycontent;

import android.content.res.Resources;
import android.view.View;

import androidx.annotation.UiThread;

import mobi.garlavel.R;
import mobi.garlavel.fragment.GridFeedFragment_ViewBinding;

public final class ContentChooserGridFragment_ViewBinding extends GridFeedFragment_ViewBinding {
    @UiThread
    public ContentChooserGridFragment_ViewBinding(ContentChooserGridFragment target, View source) {
        super(target, source);
        Resources res = source.getContext().getResources();
        target.noMemesString = res.getString(R.string.profile_no_memes);
        target.titleString = res.getString(R.string.feed_my_memes_title);
    }
}
