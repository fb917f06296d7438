/*
 * Declares no fields or methods; it carries no codes or state.
 */
package mobi.garlavel.analytics.inner.json;

@SuppressWarnings("PMD.ClassNamingConventions")
public final class StatEventCodes {
}
