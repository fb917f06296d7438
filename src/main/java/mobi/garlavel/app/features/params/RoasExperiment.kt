/*
 * Variant experiment carrying purchase JSON for two analytics targets; any variant other than A
 * counts as enabled.
 */
package mobi.garlavel.app.features.params

import mobi.garlavel.app.settings.entities.VariantSetting

class RoasExperiment : VariantSetting("2024_07_03_roas_android") {

	companion object {
		/**
		 * An empty JSON array.
		 */
		const val DEFAULT_PURCHASE_JSON: String = "[]"
	}

	val afPurchaseJson: String by parameter("af_purchase", DEFAULT_PURCHASE_JSON)
	val firebasePurchaseJson: String by parameter("firebase_purchase", DEFAULT_PURCHASE_JSON)

	fun isExpEnabled(): Boolean {
		return !isVariantA()
	}
}
