/*
 * Enumerates consent purposes; each id is the one-based bit position that VendorConsentBuilder
 * sets in its purposes field.
 */
package co.milavia.bricks.privacy.com.iab.gdpr;

public enum Purpose {
    STORAGE_AND_ACCESS(1),
    PERSONALIZATION(2),
    AD_SELECTION(3),
    CONTENT_DELIVERY(4),
    MEASUREMENT(5);

    private final int id;

    Purpose(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }
}
