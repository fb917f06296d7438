/*
 * Holds icon resource ids as int constants. Two fields are fixed literals, while all twelve named
 * variants, from STANDARD to AQUA, point to the same launcher mipmap, so choosing among them
 * yields identical icons.
 */
package icons2;

public final class IconResources {
    /**
     * Unlike the constants below, these are literals rather than R references, so they do not
     * follow changes to the resource table.
     */
    public static final int iconFirst = 2131231185;

    public static final int iconSecond = 2131231186;

    public static final int STANDARD = mobi.garlavel.R.mipmap.ic_launcher;

    public static final int FIRST = mobi.garlavel.R.mipmap.ic_launcher;

    public static final int SECOND = mobi.garlavel.R.mipmap.ic_launcher;

    public static final int COMMUNITY = mobi.garlavel.R.mipmap.ic_launcher;

    public static final int VIP = mobi.garlavel.R.mipmap.ic_launcher;

    public static final int LIGHT = mobi.garlavel.R.mipmap.ic_launcher;

    public static final int DARK = mobi.garlavel.R.mipmap.ic_launcher;

    public static final int HYPNOTIC = mobi.garlavel.R.mipmap.ic_launcher;

    public static final int GRAFFITI = mobi.garlavel.R.mipmap.ic_launcher;

    public static final int OLD_SCHOOL = mobi.garlavel.R.mipmap.ic_launcher;

    public static final int TRENDY = mobi.garlavel.R.mipmap.ic_launcher;

    public static final int AQUA = mobi.garlavel.R.mipmap.ic_launcher;
}
