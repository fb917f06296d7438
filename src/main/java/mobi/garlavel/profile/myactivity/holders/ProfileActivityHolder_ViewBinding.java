/*
 * Completes the view binding for a profile activity holder: after the common bindings run, it
 * loads the featured-event title from string resources into the holder.
 */
package mobi.garlavel.profile.myactivity.holders;

import android.view.View;

import androidx.annotation.UiThread;

import com.americasbestpics.R;

public class ProfileActivityHolder_ViewBinding extends CommonActivityHolder_ViewBinding {
    @UiThread
    public ProfileActivityHolder_ViewBinding(ProfileActivityHolder target, View source) {
        super(target, source);
        target.featuredEventString = source.getContext().getResources().getString(R.string.activity_featured_title);
    }
}
