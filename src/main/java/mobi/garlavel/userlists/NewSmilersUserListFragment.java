/*
 * Lists the smilers of one content item, fetched page by page by the content smilers request. The
 * item is given through setContent, and no request is sent before it is set; the empty-list text
 * comes from noSmilesString.
 */
package mobi.garlavel.userlists;

import androidx.annotation.Nullable;

import mobi.garlavel.gallery.AbstractContentFragment;
import mobi.garlavel.rest.content.GarlaVel;
import mobi.garlavel.rest.content.SmilersFeed;
import mobi.garlavel.rest.content.User;
import mobi.garlavel.rest.retrofit.GarlaVelRestCallback;
import mobi.garlavel.rest.retrofit.GarlaVelRestRequest;

public class NewSmilersUserListFragment extends NewUserListConcreteFragment<SmilersFeed, SmilersFeed> {

    protected String noSmilesString;
    @Nullable
    private GarlaVel content;

    public void setContent(@Nullable GarlaVel content) {
        this.content = content;
    }

    @Override
    protected String getFeedTag() {
        return "TASK_CONTENT_SMILERS";
    }

    @Nullable
    @Override
    protected String getEmptyListText() {
        return noSmilesString;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    protected <K extends AbstractContentFragment<User, SmilersFeed, SmilersFeed>> boolean requestFeed(@Nullable String prev, @Nullable String next, String tag, GarlaVelRestCallback<SmilersFeed, K> callback) {
        // Returning false here means nothing was requested.
        if (content == null) {
            return false;
        }
        // Pages forward by the next cursor only, and the raw cast lets the typed callback pass to
        // the request.
        GarlaVelRestRequest.Content.getSmilers(this, tag, content.id, getPageSize(), next, null, (GarlaVelRestCallback) callback);
        return true;
    }
}
