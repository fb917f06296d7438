package ads

import h00.n_2

interface AdProvider<T> : AdUnitInfo {

    /**
     * Same request shape as the targeted provider: sex and birthday in milliseconds.
     */
    fun requestAd(userSex: String, userBirthdayTimestampMillis: Long): n_2<T>
}
