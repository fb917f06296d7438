/*
 * Enumerates two ad event kinds, each with a fixed numeric code (900 and 901); getAllEvents builds
 * a new array in declaration order on every call.
 */
package p.haeg.adapter;

public enum AdEventType {
    AUTOPLAY_SOUND(900),
    FORCE_CLOSE(901);
    public final int code;

    AdEventType(int code) {
        this.code = code;
    }

    public static AdEventType[] getAllEvents() {
        return new AdEventType[] {
                AUTOPLAY_SOUND,
                FORCE_CLOSE
        };
    }

    public int getCode() {
        return code;
    }
}
