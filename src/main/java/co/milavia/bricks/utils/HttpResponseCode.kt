/*
 * Names a few HTTP status codes and offers status ranges plus a lookup by numeric code.
 */
package co.`milavia`.bricks.utils

enum class HttpResponseCode(val code: Int) {
    ZERO_CODE(0),
    OK(200),
    UNAUTHORIZED(401),
    FORBIDDEN(403),
    NOT_FOUND(404);

    companion object {
        @JvmStatic
        val successRange = 200..299

        @JvmStatic
        fun getCommonErrorRange() = 400..599

        @JvmStatic
        fun getServerErrorRange() = 500..599

        @JvmStatic
        fun findByCode(code: Int): HttpResponseCode? = values().firstOrNull { it.code == code }
    }
}
