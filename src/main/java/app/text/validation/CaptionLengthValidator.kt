/*
 * Checks caption length against an inclusive range of 10 to 100 Unicode code points.
 */
package app.text.validation

/**
 * Типовые проверки для валидации длины подписи
 */
object CaptionLengthValidator {
    private val LENGTH_RANGE = (10..100)

    @JvmStatic
    fun isInRange(value: Int) = value in LENGTH_RANGE

    @JvmStatic
    fun isValidLength(string: String) = isInRange(string.codePointCount(0, string.length))
}
