/*
 * Lists the republishers of one content item, fetched page by page by the content republishers
 * request. The item comes from setContent; until it is set no request goes out, and the empty-list
 * text is whatever noRepublishersString holds.
 */
package mobi.garlavel.userlists;

import androidx.annotation.Nullable;

import mobi.garlavel.gallery.AbstractContentFragment;
import mobi.garlavel.rest.content.GarlaVel;
import mobi.garlavel.rest.content.RepublishersFeed;
import mobi.garlavel.rest.content.User;
import mobi.garlavel.rest.retrofit.GarlaVelRestCallback;
import mobi.garlavel.rest.retrofit.GarlaVelRestRequest;

public class NewRepublishersUserListFragment extends NewUserListConcreteFragment<RepublishersFeed, RepublishersFeed> {

    protected String noRepublishersString;
    @Nullable
    private GarlaVel content;

    public void setContent(@Nullable GarlaVel content) {
        this.content = content;
    }

    @Override
    protected String getFeedTag() {
        return "TASK_CONTENT_REPUBLISHERS";
    }

    @Nullable
    @Override
    protected String getEmptyListText() {
        return noRepublishersString;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    protected <K extends AbstractContentFragment<User, RepublishersFeed, RepublishersFeed>> boolean requestFeed(@Nullable String prev, @Nullable String next, String tag, GarlaVelRestCallback<RepublishersFeed, K> callback) {
        // Without content the method returns false and sends nothing.
        if (content == null) {
            return false;
        }
        // Only the next cursor goes out, prev is unused, and the callback is cast raw to fit the
        // request's parameter type.
        GarlaVelRestRequest.Content.getRepublishers(this, tag, content.id, getPageSize(), next, null, (GarlaVelRestCallback) callback);
        return true;
    }
}
