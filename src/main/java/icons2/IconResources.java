package icons2;

public final class IconResources {
    /**
     * These are compile-time constants and are inlined into callers. Changing a value requires
     * recompiling the code that uses it.
     */
    public static final int iconFirst = 2131231185;

    public static final int iconSecond = 2131231186;
}
