/*
 * Binds the fragment's view-related fields on the UI thread. The base binding handles the search
 * fields first, then this class reads the empty-results message from resources into the fragment.
 */
package mobi.garlavel.messenger.ui.trendchannels.explore;

import android.content.res.Resources;
import android.view.View;

import androidx.annotation.UiThread;

import mobi.garlavel.R;
import mobi.garlavel.search.SearchAdapterFragment_ViewBinding;

public class ExploreSearchOpenChannelsFragment_ViewBinding extends SearchAdapterFragment_ViewBinding {

    @UiThread
    public ExploreSearchOpenChannelsFragment_ViewBinding(ExploreSearchOpenChannelsFragment target, View source) {
        super(target, source);

        // Resources come from the source view's context, so the string matches that context's
        // configuration.
        Resources res = source.getContext().getResources();
        target.mUsersNotFoundString = res.getString(R.string.messenger_open_chat_explore_no_chats);
    }
}
