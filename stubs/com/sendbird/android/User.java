// Stand-in for the Sendbird chat SDK (com.sendbird.android, not served here): it never connects, so each call ends with a not-connected error.
package com.sendbird.android;

import java.util.HashMap;
import java.util.Map;

public class User {
    private final String userId;
    private final String nickname;
    private final String profileUrl;
    private final Map<String, String> metaData = new HashMap<>();
    private ConnectionStatus connectionStatus = ConnectionStatus.NON_AVAILABLE;
    private long lastSeenAt;

    public User(String userId, String nickname, String profileUrl) {
        this.userId = userId;
        this.nickname = nickname;
        this.profileUrl = profileUrl;
    }

    public String getUserId() {
        return userId;
    }

    public String getNickname() {
        return nickname;
    }

    public String getProfileUrl() {
        return profileUrl;
    }

    public Map<String, String> getMetaData() {
        return metaData;
    }

    /**
     * Nothing in this stub sets the status or lastSeenAt, so they stay NON_AVAILABLE and 0, unlike
     * the Sendbird SDK, which fills them from the server.
     */
    public ConnectionStatus getConnectionStatus() {
        return connectionStatus;
    }

    public long getLastSeenAt() {
        return lastSeenAt;
    }

    public enum ConnectionStatus {
        NON_AVAILABLE,
        ONLINE,
        OFFLINE
    }
}
