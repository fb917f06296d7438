/*
 * Reports four boolean properties of a piece of content to callers.
 */
package mobi.garlavel.gallery;

public interface ContentPropertiesProvider {

    boolean isOwnContent();

    boolean isContentFromBlockedUser();

    boolean isContentApproved();

    boolean isWebAppContent();
}
