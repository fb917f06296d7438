package co.`milavia`.bricks.ads.brarero.logs

/**
 * Passed to logKeywordsRequested; both fields are non-null, so callers must supply values.
 */
data class KeywordsRequestLogParams(val userSex: String, val userBirthdayTimestamp: Long)
