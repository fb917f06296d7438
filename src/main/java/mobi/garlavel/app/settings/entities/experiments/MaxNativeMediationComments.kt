/*
 * Configures AbstractMaxNativeMediation with the comments bidding mediation name and adds nothing
 * else.
 */
package mobi.garlavel.app.settings.entities.experiments

import mobi.garlavel.ads.AdsExperimentNames

class MaxNativeMediationComments : AbstractMaxNativeMediation(AdsExperimentNames.MAX_BIDDING_MEDIATION_COMMENTS)
