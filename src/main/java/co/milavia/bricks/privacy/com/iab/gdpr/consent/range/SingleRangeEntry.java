/*
 * Encodes one vendor id as a 17-bit entry: a cleared flag bit followed by a 16-bit id field.
 */
package co.milavia.bricks.privacy.com.iab.gdpr.consent.range;

import co.milavia.bricks.privacy.com.iab.gdpr.Bits;

public class SingleRangeEntry implements RangeEntry {

    public final int vendorId;

    public SingleRangeEntry(int vendorId) {
        this.vendorId = vendorId;
    }

    @Override
    public int appendTo(Bits bits, int index) {
        // Example: index 10 clears bit 10, writes the id at 11 through 26 and returns 27, matching
        // size().
        int fixedIndex = index + 1;
        bits.unsetBit(index);
        bits.setInt(fixedIndex, 16, vendorId);
        return fixedIndex + 16;
    }

    @Override
    public boolean valid(int maxVendors) {
        return vendorId > 0 && vendorId <= maxVendors;
    }

    @Override
    public int size() {
        return 17;
    }
}
