/*
 * Supplies the empty-comments message for MyCommentsFragment after the parent grid binding has
 * bound its own views.
 */
package mobi.garlavel.profile.mycomments;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.annotation.UiThread;

import com.americasbestpics.R;

import mobi.garlavel.profile.fragments.ProfileFeedGridFragment_ViewBinding;

public class MyCommentsFragment_ViewBinding extends ProfileFeedGridFragment_ViewBinding {
    @UiThread
    public MyCommentsFragment_ViewBinding(MyCommentsFragment target, View source) {
        super(target, source);

        Context context = source.getContext();
        Resources res = context.getResources();
        // The string is read from the resources of the view being bound.
        target.mMyCommentsEmptyString = res.getString(R.string.comments_empty);
    }
}
