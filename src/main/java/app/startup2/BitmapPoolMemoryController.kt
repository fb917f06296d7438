/*
 * Frees bitmap pool memory in response to three signals: the process-wide lifecycle pausing,
 * system low-memory and trim callbacks, and fragment creation that moves into or out of the
 * gallery fragment. registerCallbacks hooks up the first two, and attachToActivity hooks up the
 * third for each activity. The fragment callback reads and updates galleryVisible on this
 * controller, so every attached activity shares one flag.
 */
package app.startup2

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.bitmap.pool.BitmapPoolHolder
import app.memory.MemoryListener
import app.memory.MemoryListenerRegistry
import lifecycle2.ProcessLifecycleTracker
import mobi.garlavel.gallery_new.NewGalleryFragment

class BitmapPoolMemoryController(
        private val uiAppLifecycleOwner: ProcessLifecycleTracker,
        private val bitmapPoolProvider: BitmapPoolHolder,
        private val memoryEventsObserver: MemoryListenerRegistry
) {
    private val memoryTrimCallback = MemoryTrimCallback(bitmapPoolProvider)
    private val fragmentCallbacks = FragmentCallbacks(this)

    /**
     * Starts true, so the first non-gallery fragment created clears the pool, while a gallery
     * fragment created first does not.
     */
    private var galleryVisible = true

    /**
     * Not recursive, so only fragments in the activity's own fragment manager are seen, not child
     * fragments.
     */
    fun attachToActivity(activity: FragmentActivity) =
            activity.supportFragmentManager.registerFragmentLifecycleCallbacks(fragmentCallbacks, false)

    /**
     * A fresh observer is created on each call, so calling registerCallbacks twice subscribes
     * twice.
     */
    private fun createPauseObserver() = object : DefaultLifecycleObserver {
        override fun onPause(owner: LifecycleOwner) = bitmapPoolProvider.pool.clearMemory()
    }

    fun registerCallbacks() {
        uiAppLifecycleOwner.subscribe(createPauseObserver())
        memoryEventsObserver.addListener(memoryTrimCallback)
    }

    private class MemoryTrimCallback(
            private val bitmapPoolProvider: BitmapPoolHolder
    ) : MemoryListener {
        override fun onLowMemory() = bitmapPoolProvider.pool.clearMemory()

        /**
         * The system's trim level is passed to the pool unchanged, leaving the pool to decide how
         * much to free.
         */
        override fun onTrimMemory(level: Int) = bitmapPoolProvider.pool.trimMemory(level)
    }

    private class FragmentCallbacks(
            private val controller: BitmapPoolMemoryController
    ) : FragmentManager.FragmentLifecycleCallbacks() {
        // Clears the pool whenever the gallery fragment is entered or left.
        override fun onFragmentCreated(fm: FragmentManager, f: Fragment, savedInstanceState: Bundle?) {
            super.onFragmentCreated(fm, f, savedInstanceState)

            val isGallery = f is NewGalleryFragment
            // With the flag true, a NewGalleryFragment being created leaves the pool alone. A
            // later non-gallery fragment compares false against true and clears it, and the flag
            // becomes false.
            if (isGallery != controller.galleryVisible) {
                controller.bitmapPoolProvider.pool.clearMemory()
            }
            controller.galleryVisible = isGallery
        }
    }
}
