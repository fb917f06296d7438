/*
 * Holds no members; being final, it cannot be subclassed either.
 */
package mobi.garlavel.analytics.inner.json;

@SuppressWarnings("PMD.ClassNamingConventions")
public final class StatEventFormats {
}
