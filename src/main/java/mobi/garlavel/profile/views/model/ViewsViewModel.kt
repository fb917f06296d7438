/*
 * Keeps one observer per tag so that separate screens can load and watch the views feed
 * independently. getViewsFeed exposes the LiveData of a tag's observer, and loadViewsFeed
 * subscribes the observer for that same tag to a repository request whose results are delivered on
 * the main thread.
 */
package mobi.garlavel.profile.views.model

import androidx.lifecycle.LiveData
import io.reactivex.android.schedulers.AndroidSchedulers
import mobi.garlavel.arch.view.model.ObserversViewModel
import mobi.garlavel.messenger.repository.livedata.Resource
import mobi.garlavel.rest.content.GarlaVelFeed

class ViewsViewModel(
    private val repository: ViewsRepository
) : ObserversViewModel<GarlaVelFeed>() {

    fun getViewsFeed(tag: String): LiveData<Resource<GarlaVelFeed>> {
        return getOrCreateObserver(tag).liveData
    }

    fun loadViewsFeed(tag: String, prev: String?, next: String?) {
        val observer = getOrCreateObserver(tag)
        repository.getUserViews(prev, next)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer)
    }

    companion object {
        const val VIEWED_GALLERY_TAG = "VIEWED_GALLERY_TAG"
        const val VIEWED_THUMBS_TAG = "VIEWED_THUMBS_TAG"
    }
}
