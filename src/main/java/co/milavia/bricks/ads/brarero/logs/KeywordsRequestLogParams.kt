package co.`milavia`.bricks.ads.brarero.logs

/**
 * Passed to logKeywordsRequested; every field is non-null, so callers must supply values.
 */
data class KeywordsRequestLogParams(val adUnitId: String, val userSex: String, val userBirthdayTimestamp: Long)
