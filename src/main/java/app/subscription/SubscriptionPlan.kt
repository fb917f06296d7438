package app.subscription

/**
 * apiName is each plan's lowercase name, for example "plus" for PLUS.
 */
enum class SubscriptionPlan(val apiName: String) {

	/**
	 * Basic subscription plan.
	 */
	BASIC("basic"),

	/**
	 * Plus subscription plan.
	 */
	PLUS("plus"),
}
