/*
 * Fills a ProfileGridFragment's resource fields, namely a padding size in pixels, a column count
 * and an empty-state string, after the parent binding has wired its views.
 */
package mobi.garlavel.profile.fragments;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.annotation.UiThread;

import com.americasbestpics.R;

public class ProfileGridFragment_ViewBinding extends ProfileFeedGridFragment_ViewBinding {

    @UiThread
    public ProfileGridFragment_ViewBinding(ProfileGridFragment target, View source) {
        // No unbind override exists, so the inherited one clears only the view fields and these
        // resource values stay set.
        super(target, source);
        Context context = source.getContext();
        Resources resources = context.getResources();
        target.mOtherProfileSubscribeButtonPadding = resources.getDimensionPixelSize(R.dimen.profile_bottom_padding_of_subscribe_button);
        target.mProfileGridColumsCount = resources.getInteger(R.integer.grid_columns_profile);
        target.mNoMemesString = resources.getString(R.string.profile_no_memes);
    }
}
