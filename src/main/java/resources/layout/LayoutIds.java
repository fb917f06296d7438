package resources.layout;

/**
 * Each constant is the decimal form of the aapt id noted above it and must match it.
 */
public final class LayoutIds {
    // aapt resource value: 0x7f0d018f
    public static final int CONTROLS_LAYOUT = 2131558799;

    // aapt resource value: 0x7f0d0343
    public static final int FOOTER_LAYOUT = 2131559235;

    // aapt resource value: 0x7f0d0361
    public static final int OVERLAY_LAYOUT = 2131559265;

    // aapt resource value: 0x7f0d039e
    public static final int VIDEO_LAYOUT = 2131559326;
}
