/*
 * Lets a save in progress be cancelled by content id.
 */
package mobi.garlavel.social.share.video.model

interface SavingCancellable {

    fun cancelSave(contentId: String)
}
