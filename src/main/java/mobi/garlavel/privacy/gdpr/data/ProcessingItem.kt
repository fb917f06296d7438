/*
 * Bundles one ProcessingData with a list of vendor strings and an Int type.
 */
package mobi.garlavel.privacy.gdpr.data

import mobi.garlavel.rest.gdpr.ProcessingData

data class ProcessingItem(val data: ProcessingData, val vendors: List<String>, val type: Int)
