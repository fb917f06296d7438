/*
 * Four yes-or-no facts about an item, required of SafeModeEllaTix items.
 */
package mobi.garlavel.gallery;

public interface SafeModeProvider {

	boolean isContentApproved();

	boolean isContentFromBlockedUser();

	boolean isOwnContent();

	boolean isWebAppContent();
}
