/*
 * Builds a Pagination whose cursors are null wherever the response flags say that no such page
 * exists.
 */
package mobi.garlavel.core.network

import mobi.garlavel.core.pagination.Pagination
import mobi.garlavel.core.pagination.PaginationResponse

fun PaginationResponse.toEntity(): Pagination {
    return Pagination(
        prev = if (hasPrev) cursors.prev else null,
        next = if (hasNext) cursors.next else null
    )
}
