package consent.restriction;

import androidx.annotation.NonNull;

import ids.IdSet;

import java.util.Objects;

import util.StringUtils;

public class PublisherRestriction {
    private final int purposeId;
    private final RestrictionType restrictionType;
    private final IdSet vendorIds;

    /**
     * purposeId is stored as given, with no range check. restrictionType and vendorIds must not be
     * null; otherwise Objects.requireNonNull throws NullPointerException here.
     */
    public PublisherRestriction(int purposeId, RestrictionType restrictionType, IdSet vendorIds) {

        this.purposeId = purposeId;
        this.restrictionType = Objects.requireNonNull(restrictionType);
        this.vendorIds = Objects.requireNonNull(vendorIds);
    }

    /**
     * Returns the publisher purpose ID which has the restriction applied to it.
     *
     * @return Publisher purpose ID which has the restriction applied to it.
     */
    public int getPurposeId() {
        return purposeId;
    }

    /**
     * Returns the restriction type.
     *
     * @return The restriction type.
     */
    public RestrictionType getRestrictionType() {
        return restrictionType;
    }

    /**
     * Returns the list of vendor IDs to which this restriction applies to.
     *
     * @return List of vendor IDs to which this restriction applies to.
     */
    public IdSet getVendorIds() {
        return vendorIds;
    }

    /**
     * Two restrictions are equal only if they have the exact same class and equal purpose id, type
     * and vendor ids. hashCode uses the same three fields.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        PublisherRestriction that = (PublisherRestriction) o;
        return purposeId == that.purposeId &&
                restrictionType == that.restrictionType &&
                vendorIds.equals(that.vendorIds);
    }

    @Override
    public int hashCode() {
        return Objects.hash(purposeId, restrictionType, vendorIds);
    }

    @NonNull
    @Override
    public String toString() {
        // Vendor ids print as a bracketed list separated by ", ".
        String vendorIdsAsText = StringUtils.join(getVendorIds(), ", ", "[", "]");
        return "PublisherRestriction{" +
                "purposeId=" + purposeId +
                ", restrictionType=" + restrictionType +
                ", vendorIds=" + vendorIdsAsText +
                '}';
    }
}
