/*
 * Exposes an experiment flag that is true exactly when isVariantB is.
 */
package mobi.garlavel.app.settings.entities.experiments

import mobi.garlavel.app.settings.entities.GarlaVelExperiment

open class CommentOnlyLike : GarlaVelExperiment("2021_03_23_comments_view_1") {
    open val isExperimentEnabled: Boolean
        get() = isVariantB
}
