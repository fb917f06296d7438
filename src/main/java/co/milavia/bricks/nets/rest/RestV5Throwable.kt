/*
 * Exception type carrying the fields of a failed REST response.
 */
package co.`milavia`.bricks.nets.rest

class RestV5Throwable(
    val code: String?,
    val errorMessage: String?,
    val data: String?,
    val status: Int
) : Throwable()
