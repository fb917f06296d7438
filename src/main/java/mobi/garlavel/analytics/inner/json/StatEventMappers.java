/*
 * Final class without members; it maps nothing and stores no state.
 */
package mobi.garlavel.analytics.inner.json;

@SuppressWarnings("PMD.ClassNamingConventions")
public final class StatEventMappers {
}
