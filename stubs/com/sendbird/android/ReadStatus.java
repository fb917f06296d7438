// Stand-in for the Sendbird chat SDK (com.sendbird.android, not served here): it never connects, so each call ends with a not-connected error.
package com.sendbird.android;

public class ReadStatus {
    private final User reader;
    private final long timestamp;

    public ReadStatus(User reader, long timestamp) {
        this.reader = reader;
        this.timestamp = timestamp;
    }

    public long getTimestamp() {
        return timestamp;
    }
}
