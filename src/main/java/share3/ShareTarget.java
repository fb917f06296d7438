/*
 * Lists the share destinations, each with a short code that toString returns, so a constant prints
 * as its code in string concatenation or formatting.
 */
package share3;

public enum ShareTarget {
    FACEBOOK("f"),
    TWITTER("t"),
    FBMSG("fm"),
    WHATSAPP("w"),
    VK("vk"),
    ODNOKLASSNIKI("ok"),
    SNAPCHAT("sc"),
    LINKED_IN("li"),
    SMS("s"),
    EMAIL("e"),
    INTENT_SEND("u"),
    COPY_LINK("cl");

    public final String code;

    ShareTarget(String code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return code;
    }
}
