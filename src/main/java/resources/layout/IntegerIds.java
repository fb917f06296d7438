package resources.layout;

/**
 * The int is the decimal form of the aapt id in the comment, and the two must stay equal.
 */
public final class IntegerIds {
    // aapt resource value: 0x7f100000
    public static final int MAX_ITEMS = 2131755008;
}
