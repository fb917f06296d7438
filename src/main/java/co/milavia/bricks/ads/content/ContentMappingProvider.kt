/*
 * Single-method interface, implementable by a lambda, that emits string lists.
 */
package co.`milavia`.bricks.ads.content

import io.reactivex.Observable

fun interface ContentMappingProvider {
    fun provide(): Observable<List<String>>
}
