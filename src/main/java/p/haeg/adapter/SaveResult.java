/*
 * Result of a save: an error, or whether a record was inserted or updated.
 */
package p.haeg.adapter;

public enum SaveResult {
    ERROR,
    INSERTED,
    UPDATED
}
