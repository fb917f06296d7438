/*
 * Encodes a vendor range as a 33-bit entry: a set flag bit, then 16-bit start and end ids, so the
 * first bit tells it apart from a single entry.
 */
package co.milavia.bricks.privacy.com.iab.gdpr.consent.range;

import co.milavia.bricks.privacy.com.iab.gdpr.Bits;

public class StartEndRangeEntry implements RangeEntry {

    public final int startVendorId;
    public final int endVendorId;

    public StartEndRangeEntry(int startVendorId, int endVendorId) {
        this.startVendorId = startVendorId;
        this.endVendorId = endVendorId;
    }

    @Override
    public int appendTo(Bits bits, int index) {
        int fixedIndex = index + 1;
        bits.setBit(index);
        bits.setInt(fixedIndex, 16, startVendorId);
        fixedIndex += 16;
        bits.setInt(fixedIndex, 16, endVendorId);
        fixedIndex += 16;
        return fixedIndex;
    }

    @Override
    public boolean valid(int maxVendors) {
        // Start must be strictly below end, so (5,5) is rejected even though both ids lie within
        // 1..maxVendors.
        return startVendorId > 0 && endVendorId > 0 && startVendorId < endVendorId && endVendorId <= maxVendors;
    }

    @Override
    public int size() {
        // One flag bit plus two 16-bit fields; this must stay equal to how far appendTo advances
        // the index.
        return 33;
    }
}
