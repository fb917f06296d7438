/*
 * Empty final class: it has no members, so it filters no events.
 */
package mobi.garlavel.analytics.inner.json;

@SuppressWarnings("PMD.ClassNamingConventions")
public final class StatEventFilters {
}
