/*
 * Pairs an ad's id and tier, either possibly null.
 */
package mobi.garlavel.ads.report

data class AdIdentityInfo(val id: String?, val tier: String?)
