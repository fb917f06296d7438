/*
 * Two-constant enum carrying integer codes, 0 for FREE and 1 for PAID.
 */
package ads.params;

import java.io.Serializable;

public enum PricingType implements Serializable {
    FREE(0),
    PAID(1);
    
    public final int code;

    private PricingType(int code) {
        this.code = code;
    }
}
