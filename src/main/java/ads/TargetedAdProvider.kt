package ads

import h00.n_2

interface TargetedAdProvider<T> : AdUnitInfo {

    /**
     * The birthday is passed as a millisecond timestamp.
     */
    fun requestAd(userSex: String, userBirthdayTimestampMillis: Long): n_2<T>
}
