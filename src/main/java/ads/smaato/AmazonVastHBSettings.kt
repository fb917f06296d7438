/*
 * Holds the ad size in ints plus a VAST URL and its parameter string.
 */
package ads.smaato

	data class AmazonVastHBSettings (
	val adWidth: Int,
	val adHeight: Int,
	val vastUrl: String,
	val vastUrlParams: String
)
