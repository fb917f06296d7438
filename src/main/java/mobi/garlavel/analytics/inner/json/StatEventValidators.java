/*
 * Declares nothing; it performs no validation and keeps no state.
 */
package mobi.garlavel.analytics.inner.json;

@SuppressWarnings("PMD.ClassNamingConventions")
public final class StatEventValidators {
}
