package app.subscription

/**
 * Length of one billing cycle, from a week up to a year.
 */
enum class BillingPeriod {
	/**
	 * Weekly period.
	 */
	WEEK,

	/**
	 * Monthly period.
	 */
	MONTH,

	/**
	 * Yearly period.
	 */
	YEAR,
}
