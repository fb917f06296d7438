/*
 * Declares an empty final class with no fields or methods.
 */
package mobi.garlavel.rest.content.alien;

public final class YoutubeEmptyHolder {
}
