/*
 * Holds the optional id and tier that identify one ad in a report.
 */
package ads.banner.report

data class AdIdentityInfo(val id: String?, val tier: String?)
