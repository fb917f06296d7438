/*
 * Thin data source for content categories over the Content REST client. It fetches the root
 * category list with the response wrapper removed, and sends a content item's chosen category ids.
 */
package mobi.garlavel.studio.publish.categories

import io.reactivex.Observable
import javax.inject.Inject
import mobi.garlavel.arch.model.Repository
import mobi.garlavel.rest.retrofit.GarlaVelRestRequestRx
import mobi.garlavel.rest.retrofit.RestResponse
import mobi.garlavel.studio.publish.categories.entity.ContentCategoriesResponse

class PublishMemeCategoriesRepository(
    private val contentRest: GarlaVelRestRequestRx.Content
) : Repository {

    @Inject
    constructor() : this(GarlaVelRestRequestRx.Content)

    /**
     * Each read builds a new request observable, and nothing is cached.
     */
    val categories: Observable<ContentCategoriesResponse>
        get() = contentRest.rootContentCategories.map { it.data }

    fun putCategories(contentId: String, categories: List<String>): Observable<RestResponse<Void>> =
        contentRest.putContentCategories(contentId, categories)
}
