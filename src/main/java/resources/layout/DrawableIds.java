package resources.layout;

/**
 * The int is the decimal form of the aapt id in the comment, and the two must stay equal.
 */
public final class DrawableIds {
    // aapt resource value: 0x7f0801e2
    public static final int ICON_DRAWABLE = 2131231202;
}
