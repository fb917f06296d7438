/*
 * A three-variant experiment in which only variant B turns off ask-to-smile after a smile in the
 * session.
 */
package mobi.garlavel.app.settings.entities.experiments

import mobi.garlavel.app.settings.entities.GarlaVelExperiment

class AskToSmilePeriodicity : GarlaVelExperiment(
    name = "2020_08_12_ask_to_smile_2",
    variants = A_B_C
) {
    fun isAskToSmileDisabledBySmileInSession() = isVariantB
}
