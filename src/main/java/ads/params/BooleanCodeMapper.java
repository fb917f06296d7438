/*
 * Converts code 1 to flag 1 and code 2 to flag 0; any other value raises a NullPointerException
 * through throw null.
 */
package ads.params;

public abstract class BooleanCodeMapper {
    public static int toFlag(int i) {
        if (i != 1) {
            if (i == 2) {
                return 0;
            }
            throw null;
        }
        return 1;
    }
}
