/*
 * Makes AdFormat2 usable under the name AdFormat.
 */
package ads.core2

typealias AdFormat = AdFormat2
