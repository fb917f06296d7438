/*
 * Empties or trims a shared bitmap pool in response to memory pressure, app pauses and screen
 * changes. start adds a pause observer to the service locator's lifecycle observers and subscribes
 * trim callbacks to memory events. registerFragmentCallbacks separately hooks an activity's
 * fragment manager non-recursively, so only that manager's own fragments are reported. The
 * fragment callback reads and writes the controller's galleryShown flag.
 */
package mobi.garlavel.app.controllers

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import bitmaps.BitmapPoolProvider
import memory.MemoryCallbacks
import memory.MemoryEventsObserver
import mobi.garlavel.gallery_new.NewGalleryFragment
import mobi.garlavel.di.service.AppServiceLocator

class BitmapPoolMemoryController(
    private val appServiceLocator: AppServiceLocator,
    private val bitmapPoolProvider: BitmapPoolProvider,
    private val memoryEventsObserver: MemoryEventsObserver
) {

    private val memoryCallbacks = MemoryTrimCallbacks(bitmapPoolProvider)
    private val fragmentCallbacks = FragmentCallbacks(this)

    /**
     * Starts true, so the first non-gallery fragment reported clears the pool, while a first
     * gallery fragment leaves it untouched.
     */
    private var galleryShown = true

    fun registerFragmentCallbacks(activity: FragmentActivity) {
        activity.supportFragmentManager.registerFragmentLifecycleCallbacks(fragmentCallbacks, false)
    }

    private fun createPauseObserver(): DefaultLifecycleObserver {
        return object : DefaultLifecycleObserver {
            override fun onPause(owner: LifecycleOwner) {
                bitmapPoolProvider.bitmapPool.clear()
            }
        }
    }

    fun start() {
        appServiceLocator.lifecycleObservers().addObserver(createPauseObserver())
        memoryEventsObserver.subscribe(memoryCallbacks)
    }

    private class MemoryTrimCallbacks(private val bitmapPoolProvider: BitmapPoolProvider) : MemoryCallbacks {

        override fun onLowMemory() {
            bitmapPoolProvider.bitmapPool.clear()
        }

        override fun onTrimMemory(level: Int) {
            // Passes the system trim level through unchanged to the pool's trim.
            bitmapPoolProvider.bitmapPool.trim(level)
        }
    }

    private class FragmentCallbacks(private val controller: BitmapPoolMemoryController) : FragmentManager.FragmentLifecycleCallbacks() {

        // Clears the pool whenever the screen switches between a gallery and a non-gallery fragment
        override fun c(fragmentManager: FragmentManager, fragment: Fragment, savedInstanceState: Bundle?) {
            super.c(fragmentManager, fragment, savedInstanceState)
            val isGallery = fragment is NewGalleryFragment
            // Example: a sequence of gallery, gallery, then another fragment clears the pool once,
            // at the third fragment; a later gallery fragment clears it again.
            if (isGallery != controller.galleryShown) {
                controller.bitmapPoolProvider.bitmapPool.clear()
            }
            controller.galleryShown = isGallery
        }
    }
}
