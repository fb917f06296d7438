/*
 * Enum of three ad formats, each holding a fixed one-letter string code in a public final field.
 */
package ads.params;

import java.io.Serializable;

public enum AdFormat2 implements Serializable {
    VIDEO("v"),
    BANNER("b"),
    NATIVE("n");

    public final String code;

    private AdFormat2(String code) {
        this.code = code;
    }
}
