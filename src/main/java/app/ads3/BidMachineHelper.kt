/*
 * Converts user data and BidMachine errors into the forms the ad code uses. applyBirthYear passes
 * a birth year to the callback only when it falls in a plausible range, with the current year
 * computed once on first use. The two error mappers translate BMError into the core and native-ad
 * AdErrorCode enums.
 */
package app.ads3

import miteza.error.AdErrorCode
import io.bidmachine.utils.BMError
import io.bidmachine.utils.Gender
import java.util.Calendar

object BidMachineHelper {

    private val currentYear: Int
        get() = currentYearLazy.value

    /**
     * The year is read once and cached for the life of the process, so the upper bound stays at
     * the year of first use.
     */
    private val currentYearLazy = lazy {
        val calendar = Calendar.getInstance()
        calendar.get(Calendar.YEAR)
    }

    fun applyBirthYear(userBirthdayTimestampMillis: Long, apply: (year: Int) -> Unit) {
        // -1 means no birthday; the callback is also skipped for a null year from UserExtras or a
        // year outside 1900..current year, so 1985 passes and 1850 is skipped.
        if (userBirthdayTimestampMillis != -1L) {
            val yearOf = UserExtras.getYearOf(userBirthdayTimestampMillis)
            if (yearOf != null && yearOf in 1900..currentYear) {
                apply(yearOf)
            }
        }
    }

    fun toGender(garlaVelGenderValue: String): Gender {
        // Matching is exact and case-sensitive, so "Male" gives Gender.Omitted.
        return when (garlaVelGenderValue) {
            "male" -> Gender.Male
            "female" -> Gender.Female
            else -> Gender.Omitted
        }
    }

    fun toErrorReason(bmError: BMError): AdErrorCode {
        return when (bmError) {
            // Server and connection failures both become NO_FILL here, while toErrorCode maps only
            // Server to NETWORK_NO_FILL and sends NoConnection to UNSPECIFIED.
            BMError.Server, BMError.NoConnection -> AdErrorCode.NO_FILL
            BMError.TimeoutError -> AdErrorCode.NETWORK_EXPIRED
            BMError.Request -> AdErrorCode.INTERNAL_ERROR
            BMError.AlreadyShown,
            BMError.Destroyed,
            BMError.Expired -> AdErrorCode.NETWORK_INVALID_STATE
            else -> AdErrorCode.UNSPECIFIED
        }
    }

    fun toErrorCode(bmError: BMError): ads.nativead.AdErrorCode {
        return when (bmError) {
            BMError.Server -> ads.nativead.AdErrorCode.NETWORK_NO_FILL
            BMError.TimeoutError -> ads.nativead.AdErrorCode.NETWORK_EXPIRED
            BMError.Request -> ads.nativead.AdErrorCode.NETWORK_INVALID_REQUEST
            BMError.AlreadyShown,
            BMError.Destroyed,
            BMError.Expired -> ads.nativead.AdErrorCode.NETWORK_INVALID_STATE
            else -> ads.nativead.AdErrorCode.UNSPECIFIED
        }
    }

}
