/*
 * Allows the ask-to-smile element only while the injected UserSmiledManager reports no smile yet.
 */
package mobi.garlavel.gallery.items.elements.smile

import javax.inject.Inject

class AskToSmileElementCriterion @Inject constructor(
    private val userSmiledManager: UserSmiledManager
) {


    fun isElementCanBeShown(): Boolean {
        return !(userSmiledManager.isUserAlreadySmiled())
    }
}
