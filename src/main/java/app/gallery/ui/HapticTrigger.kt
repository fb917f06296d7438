package app.gallery.ui

import android.view.HapticFeedbackConstants
import android.view.View
import app.gallery.checks.FeedExperimentFlags
import mobi.garlavel.rest.content.GarlaVel
import mobi.garlavel.rest.content.User

/**
 * Each haptic has its own experiment variant: the first variant covers smiles, the second covers
 * subscriptions.
 */
public class HapticTrigger(private val hapticCriterion: FeedExperimentFlags) {

    private fun vibrate(view: View) {
        view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
    }

    /**
     * Null content never vibrates, and neither does content that is already smiled.
     */
    public fun hapticOnSmiled(view: View, content: GarlaVel?) {
        if (hapticCriterion.isFirstVariant && content != null && !content.isSmiled) {
            // perform haptic only if condition is met and item wasn't smiled
            vibrate(view)
        }
    }

    public fun hapticOnSubscription(view: View, user: User?) {
        if (hapticCriterion.isSecondVariant && user != null && !user.is_in_subscriptions) {
            // perform haptic only if condition is met and user wasn't in subscriptions
            vibrate(view)
        }
    }
}
