/*
 * Declares an empty final class with no members, which cannot be subclassed.
 */
package mobi.garlavel.rest.content;

public final class ContentMarker {}
