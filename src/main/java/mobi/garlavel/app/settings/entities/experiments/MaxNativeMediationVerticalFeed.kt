/*
 * Configures AbstractMaxNativeMediation with the vertical bidding mediation name and adds nothing
 * else.
 */
package mobi.garlavel.app.settings.entities.experiments

import mobi.garlavel.ads.AdsExperimentNames

class MaxNativeMediationVerticalFeed : AbstractMaxNativeMediation(AdsExperimentNames.MAX_BIDDING_MEDIATION_VERTICAL)
