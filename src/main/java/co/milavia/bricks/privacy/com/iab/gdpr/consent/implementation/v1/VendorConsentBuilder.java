/*
 * Collects consent record fields through chained setters and packs them into a bit string in a
 * fixed order. build() first checks the dates, a two-letter language, a positive max vendor id, a
 * known encoding type and every range entry. It then sizes a Bits buffer as the header length plus
 * a body whose length depends on the encoding. Fields are written at a running index in a set
 * order. The bytes end up in a VendorConsent whose toByteArray returns a fresh copy on each call.
 */
package co.milavia.bricks.privacy.com.iab.gdpr.consent.implementation.v1;

import androidx.annotation.NonNull;

import co.milavia.bricks.privacy.com.iab.gdpr.Bits;
import co.milavia.bricks.privacy.com.iab.gdpr.Purpose;
import co.milavia.bricks.privacy.com.iab.gdpr.consent.VendorConsent;
import co.milavia.bricks.privacy.com.iab.gdpr.consent.range.RangeEntry;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.EnumSet;
import java.util.List;
import java.util.Set;

public class VendorConsentBuilder {

    /**
     * Format version, written into the first VERSION_BITS bits of every record.
     */
    private static final int VERSION = 1;
    /**
     * Field widths in bits. The header fields add up to 6 + 72 + 12 + 12 + 6 + 12 + 12 + 24 + 16 +
     * 1 = 173 bits.
     */
    private static final int VERSION_BITS = 6;
    private static final int DATE_BITS = 36;
    private static final int CMP_ID_BITS = 12;
    private static final int CMP_VERSION_BITS = 12;
    private static final int CONSENT_SCREEN_BITS = 6;
    private static final int LANGUAGE_BITS = 12;
    private static final int VENDOR_LIST_VERSION_BITS = 12;
    private static final int PURPOSES_BITS = 24;
    private static final int MAX_VENDOR_ID_BITS = 16;
    private static final int ENCODING_TYPE_BITS = 1;
    private static final int DEFAULT_CONSENT_BITS = 1;
    private static final int NUM_ENTRIES_BITS = 12;
    /**
     * The two allowed values of the one-bit encoding type field; build() rejects any other value.
     */
    private static final int RANGE_ENCODING = 1;
    private static final int BIT_FIELD_ENCODING = 0;

    private Date consentRecordCreated;
    private Date consentRecordLastUpdated;
    private int cmpId;
    private int cmpVersion;
    private int consentScreenId;
    private String consentLanguage;
    private int vendorListVersion;
    private int maxVendorId;
    /**
     * Defaults to range encoding, so a builder that never calls withVendorEncodingType writes a
     * range body.
     */
    private int vendorEncodingType = RANGE_ENCODING;
    /**
     * Empty by default, which leaves all 24 purpose bits as the buffer starts.
     */
    private Set<Purpose> allowedPurposes = EnumSet.noneOf(Purpose.class);
    /**
     * Empty by default. With range encoding, the body is then only the default-consent bit and a
     * zero entry count, 13 bits in all.
     */
    private List<RangeEntry> rangeEntries = Collections.emptyList();

    public VendorConsentBuilder withConsentRecordCreatedOn(Date consentRecordCreated) {
        this.consentRecordCreated = consentRecordCreated;
        return this;
    }

    public VendorConsentBuilder withConsentRecordLastUpdatedOn(Date consentRecordLastUpdated) {
        this.consentRecordLastUpdated = consentRecordLastUpdated;
        return this;
    }

    public VendorConsentBuilder withCmpID(int cmpId) {
        this.cmpId = cmpId;
        return this;
    }

    public VendorConsentBuilder withCmpVersion(int cmpVersion) {
        this.cmpVersion = cmpVersion;
        return this;
    }

    public VendorConsentBuilder withConsentScreenID(int consentScreenId) {
        this.consentScreenId = consentScreenId;
        return this;
    }

    public VendorConsentBuilder withConsentLanguage(String consentLanguage) {
        this.consentLanguage = consentLanguage;
        return this;
    }

    public VendorConsentBuilder withVendorListVersion(int vendorListVersion) {
        this.vendorListVersion = vendorListVersion;
        return this;
    }

    public VendorConsentBuilder withAllowedPurposes(@NonNull Set<Purpose> allowedPurposes) {
        // Replaces any earlier set with a new EnumSet filled from the argument, so later changes
        // to the caller's set do not reach the builder.
        this.allowedPurposes = EnumSet.noneOf(Purpose.class);
        this.allowedPurposes.addAll(allowedPurposes);
        return this;
    }

    public VendorConsentBuilder withMaxVendorId(int maxVendorId) {
        this.maxVendorId = maxVendorId;
        return this;
    }

    public VendorConsentBuilder withVendorEncodingType(int vendorEncodingType) {
        this.vendorEncodingType = vendorEncodingType;
        return this;
    }

    public VendorConsentBuilder withRangeEntries(@NonNull List<RangeEntry> rangeEntries) {
        // Stores a copy, so the caller can reuse or change its list without affecting build().
        this.rangeEntries = new ArrayList<>(rangeEntries);
        return this;
    }

    public VendorConsent build() {
        // All checks run before any sizing or writing. Each failure throws IllegalStateException,
        // and no bytes are produced.
        if (consentRecordCreated == null || consentRecordLastUpdated == null) {
            throw new IllegalStateException("Consent record dates are required");
        }
        // The language field written below is LANGUAGE_BITS (12) wide and is filled from exactly
        // these two characters.
        if (consentLanguage == null || consentLanguage.length() != 2) {
            throw new IllegalStateException("Consent language must have two letters");
        }
        // Zero or a negative value is rejected. The value also bounds every range entry check and,
        // with bit-field encoding, sets the body length in bits.
        if (maxVendorId <= 0) {
            throw new IllegalStateException("Max vendor id must be positive");
        }
        if (vendorEncodingType != RANGE_ENCODING && vendorEncodingType != BIT_FIELD_ENCODING) {
            throw new IllegalStateException("Unknown vendor encoding type " + vendorEncodingType);
        }
        // Entries are checked against maxVendorId even under bit-field encoding, though they are
        // written only for range encoding.
        for (RangeEntry entry : rangeEntries) {
            if (!entry.valid(maxVendorId)) {
                throw new IllegalStateException("Range entry does not fit max vendor id " + maxVendorId);
            }
        }

        // The header is always 173 bits, whatever the field values.
        int headerLength = VERSION_BITS + DATE_BITS * 2 + CMP_ID_BITS + CMP_VERSION_BITS + CONSENT_SCREEN_BITS
                + LANGUAGE_BITS + VENDOR_LIST_VERSION_BITS + PURPOSES_BITS + MAX_VENDOR_ID_BITS + ENCODING_TYPE_BITS;
        int bodyLength;
        // Range body: 1 default-consent bit, a 12-bit entry count, and each entry's size(). For
        // example, entries reporting 17 and 33 give 13 + 50 = 63 body bits, 236 in total.
        if (vendorEncodingType == RANGE_ENCODING) {
            bodyLength = DEFAULT_CONSENT_BITS + NUM_ENTRIES_BITS;
            for (RangeEntry entry : rangeEntries) {
                bodyLength += entry.size();
            }
        } else {
            // Bit-field body: one bit per vendor id. For example, maxVendorId 100 gives 100 body
            // bits and 273 in total.
            bodyLength = maxVendorId;
        }

        // The buffer is sized exactly. Each write below must advance index by its own width, or
        // later fields would overlap or run past the end.
        Bits bits = Bits.ofLength(headerLength + bodyLength);
        // index is the next free bit. Each field write is followed by advancing it by that field's
        // width.
        int index = 0;
        bits.setInt(index, VERSION_BITS, VERSION);
        index += VERSION_BITS;
        bits.setDateToEpochDeciseconds(index, DATE_BITS, consentRecordCreated);
        index += DATE_BITS;
        bits.setDateToEpochDeciseconds(index, DATE_BITS, consentRecordLastUpdated);
        index += DATE_BITS;
        bits.setInt(index, CMP_ID_BITS, cmpId);
        index += CMP_ID_BITS;
        bits.setInt(index, CMP_VERSION_BITS, cmpVersion);
        index += CMP_VERSION_BITS;
        bits.setInt(index, CONSENT_SCREEN_BITS, consentScreenId);
        index += CONSENT_SCREEN_BITS;
        bits.setSixBitString(index, LANGUAGE_BITS, consentLanguage);
        index += LANGUAGE_BITS;
        bits.setInt(index, VENDOR_LIST_VERSION_BITS, vendorListVersion);
        index += VENDOR_LIST_VERSION_BITS;
        // Purpose ids are one-based, so id 1 lands on the field's first bit. For example,
        // AD_SELECTION (3) sets bit index + 2. Five purposes fit in the 24-bit field.
        for (Purpose purpose : allowedPurposes) {
            bits.setBit(index + purpose.getId() - 1);
        }
        // Advances by the full 24-bit width, however many purposes were set.
        index += PURPOSES_BITS;
        bits.setInt(index, MAX_VENDOR_ID_BITS, maxVendorId);
        index += MAX_VENDOR_ID_BITS;
        // One bit: 1 for range encoding, 0 for bit-field encoding.
        bits.setInt(index, ENCODING_TYPE_BITS, vendorEncodingType);
        index += ENCODING_TYPE_BITS;

        if (vendorEncodingType == RANGE_ENCODING) {
            // The default-consent bit is always written as 0; the builder has no setter for it.
            bits.unsetBit(index);
            index += DEFAULT_CONSENT_BITS;
            bits.setInt(index, NUM_ENTRIES_BITS, rangeEntries.size());
            index += NUM_ENTRIES_BITS;
            for (RangeEntry entry : rangeEntries) {
                // appendTo returns the next free index, which places the entries one after another
                // in the order of the list.
                index = entry.appendTo(bits, index);
            }
        }
        // Bytes are produced once. The lambda returns a clone on every toByteArray call, so
        // callers cannot change the stored array.
        final byte[] bytes = bits.toByteArray();
        return () -> bytes.clone();
    }
}
