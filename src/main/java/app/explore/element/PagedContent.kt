/*
 * Contract for a positioned list of items with optional paging.
 */
package app.explore.element

import mobi.garlavel.rest.content.Paging

interface PagedContent<M> {

    val position: Int

    val data: List<M>

    val paging: Paging?
}
