// Stand-in for the Sendbird chat SDK (com.sendbird.android, not served here): it never connects, so each call ends with a not-connected error.
package com.sendbird.android;

import java.util.ArrayList;
import java.util.List;

public class ApplicationUserListQuery {
    private final List<String> userIds = new ArrayList<>();
    private int limit = 20;
    private boolean hasNext = true;

    public void setUserIdsFilter(List<String> ids) {
        userIds.clear();
        userIds.addAll(ids);
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public void next(UserListQueryResultHandler handler) {
        hasNext = false;
        SendBird.post(() -> handler.onResult(null, SendBirdException.notConnected()));
    }

    public interface UserListQueryResultHandler {
        void onResult(List<User> users, SendBirdException e);
    }
}
