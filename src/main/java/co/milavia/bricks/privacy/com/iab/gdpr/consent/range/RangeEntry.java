/*
 * Contract for consent range entries that write themselves into a bit buffer.
 */
package co.milavia.bricks.privacy.com.iab.gdpr.consent.range;

import co.milavia.bricks.privacy.com.iab.gdpr.Bits;

public interface RangeEntry {

    int appendTo(Bits bits, int index);

    boolean valid(int maxVendors);

    int size();
}
