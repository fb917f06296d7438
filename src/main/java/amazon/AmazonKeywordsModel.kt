/*
 * Immutable holder pairing a creative id with its keyword string and an optional Bundle.
 */
package amazon

import android.os.Bundle

data class AmazonKeywordsModel(val creativeId : String, val keywords : String, val bundle : Bundle? = null)
