/*
 * Lists the subscribers of the user whose uid getUid() returns, fetched page by page by the
 * subscribers request; the empty-list text is whatever noSubscribersString holds.
 */
package mobi.garlavel.userlists;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import mobi.garlavel.gallery.AbstractContentFragment;
import mobi.garlavel.rest.content.SubscriptionsUserFeed;
import mobi.garlavel.rest.content.User;
import mobi.garlavel.rest.retrofit.GarlaVelRestCallback;
import mobi.garlavel.rest.retrofit.GarlaVelRestRequest;

public class NewSubscribersUserListFragment extends NewUserListConcreteFragment<SubscriptionsUserFeed, SubscriptionsUserFeed> {

    protected String noSubscribersString;

    @Override
    protected String getFeedTag() {
        return "TASK_USER_SUBSCRIBERS";
    }

    @Nullable
    @Override
    protected String getEmptyListText() {
        return noSubscribersString;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    protected <K extends AbstractContentFragment<User, SubscriptionsUserFeed, SubscriptionsUserFeed>> boolean requestFeed(@Nullable String prev, @Nullable String next, String tag, GarlaVelRestCallback<SubscriptionsUserFeed, K> callback) {
        // A null or empty uid sends no request and returns false.
        if (TextUtils.isEmpty(getUid())) {
            return false;
        }
        // Only the next cursor is passed on; prev is unused and the callback goes through a raw
        // cast.
        GarlaVelRestRequest.Subscriptions.getSubscribers(this, tag, getUid(), getPageSize(), next, null, (GarlaVelRestCallback) callback);
        return true;
    }
}
