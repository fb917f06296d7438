/*
 * Wraps a Retrofit Response so it can be thrown and the response read later.
 */
package mobi.garlavel.util.http

import retrofit2.Response

public class ResponseException(public val response: Response<*>) : Exception()
