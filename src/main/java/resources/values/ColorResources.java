package resources.values;

/**
 * Each int is the decimal form of the aapt id noted above it, and the two must stay equal.
 */
public final class ColorResources {
    // aapt resource value: 0x7f060094
    public static final int accentColor = 2131099796;

    // aapt resource value: 0x7f060095
    public static final int primaryColor = 2131099797;
}
