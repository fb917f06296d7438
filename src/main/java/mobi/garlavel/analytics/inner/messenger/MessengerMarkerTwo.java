/*
 * Another final class with no members, so it adds nothing beyond its type.
 */
package mobi.garlavel.analytics.inner.messenger;

public final class MessengerMarkerTwo {
}
