package resources.values;

/**
 * The int is the decimal form of the aapt id in the comment, and the two must stay equal.
 */
public final class StyleResources {
    // aapt resource value: 0x7f14015a
    public static final int themeStyle = 2132017498;
}
