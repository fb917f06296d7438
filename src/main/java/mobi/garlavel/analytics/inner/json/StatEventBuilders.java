/*
 * Final class with no declared members, so it holds no behaviour.
 */
package mobi.garlavel.analytics.inner.json;

@SuppressWarnings("PMD.ClassNamingConventions")
public final class StatEventBuilders {
}
