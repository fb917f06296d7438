/*
 * A/B push-priority experiment; the flag is set only when the assigned variant is B.
 */
package mobi.garlavel.app.settings.entities.experiments

import mobi.garlavel.app.settings.entities.GarlaVelExperiment

class PushPriority : GarlaVelExperiment(
    name = "2021_11_24_push_priority",
    variants = GarlaVelExperiment.A_B
) {
    val isPushPriorityEnabled
        get() = isVariantB
}
