package mobi.garlavel.analytics.inner.messenger.properties;

import co.milavia.bricks.DontObfuscate;

import qt.c_2;

@DontObfuscate
public class Message {

    @c_2("type")
    public final String type;

    @c_2("time_ms")
    public final Long timeMs;

    /**
     * timeMs is a boxed Long, so it may hold null.
     */
    public Message(String type, Long timeMs) {
        this.type = type;
        this.timeMs = timeMs;
    }
}
