/*
 * Extends the content-view binding by resolving the users-not-found string into
 * SearchUserFragment, which later uses it as the empty-list text.
 */
package mobi.garlavel.search;

import android.view.View;

import androidx.annotation.UiThread;

import com.americasbestpics.R;

public class SearchUserFragment_ViewBinding extends SearchAdapterFragment_ViewBinding {
    @UiThread
    public SearchUserFragment_ViewBinding(SearchUserFragment target, View source) {
        super(target, source);
        target.usersNotFoundString = source.getContext().getResources().getString(R.string.search_users_not_found);
    }
}
