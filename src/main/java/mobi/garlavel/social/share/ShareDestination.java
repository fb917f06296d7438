/*
 * Lists share targets; each one carries the short code that ShareUtils.makeShareLink puts into a
 * link's "s" query parameter.
 */
package mobi.garlavel.social.share;

public enum ShareDestination {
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

    public final String destination;

    ShareDestination(String destination) {
        this.destination = destination;
    }

    /**
     * Returns the code, for example "fm" for FBMSG.
     */
    @Override
    public String toString() {
        return destination;
    }
}
