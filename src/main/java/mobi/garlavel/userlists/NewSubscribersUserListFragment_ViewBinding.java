/*
 * Extends the refreshable feed binding for the subscribers list: after the parent binding runs, it
 * loads the empty-list message into the fragment.
 */
package mobi.garlavel.userlists;

import android.view.View;

import androidx.annotation.UiThread;

import com.americasbestpics.R;

import mobi.garlavel.gallery.RefreshableFeedFragment_ViewBinding;

public class NewSubscribersUserListFragment_ViewBinding extends RefreshableFeedFragment_ViewBinding {

    @UiThread
    public NewSubscribersUserListFragment_ViewBinding(NewSubscribersUserListFragment target, View source) {
        super(target, source);
        // Read through the view's context, so the resource matches that context's configuration.
        target.noSubscribersString = source.getContext().getResources().getString(R.string.users_list_subscribers_empty);
    }

}
