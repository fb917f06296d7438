/*
 * Configures AbstractMaxNativeMediation with the MAX_BIDDING_MEDIATION name and adds nothing else.
 */
package mobi.garlavel.app.settings.entities.experiments

import mobi.garlavel.ads.AdsExperimentNames

class MaxNativeMediation : AbstractMaxNativeMediation(AdsExperimentNames.MAX_BIDDING_MEDIATION)
