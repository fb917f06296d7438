/*
 * Extends the base grid binding and loads the fragment's empty-feed string from the view's
 * resources into mEmptyString, the work behind its @BindString field.
 */
package mobi.garlavel.gallery.explore.channel;

import android.view.View;

import androidx.annotation.UiThread;

import com.americasbestpics.R;

import mobi.garlavel.gallery.explore.ExploreItemGridFragment_ViewBinding;

public class ChannelGridFragment_ViewBinding extends ExploreItemGridFragment_ViewBinding {

    @UiThread
    public ChannelGridFragment_ViewBinding(ChannelGridFragment target, View source) {
        super(target, source);
        target.mEmptyString = source.getContext().getResources().getString(R.string.feed_channel_grid_empty);
    }
}
