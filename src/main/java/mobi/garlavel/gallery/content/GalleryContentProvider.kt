package mobi.garlavel.gallery.content

import mobi.garlavel.di.scope.ActivityScope
import javax.inject.Inject

@ActivityScope
class GalleryContentProvider @Inject constructor() {

    var currentData: GalleryContentData? = null
        private set

    fun attachCurrentData(data: GalleryContentData) {
        currentData = data
    }

    fun detachCurrentData(data: GalleryContentData) {
        if (currentData === data) {
            currentData = null
        }
    }
}
