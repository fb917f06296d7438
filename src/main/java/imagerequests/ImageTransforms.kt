/*
 * Cached options get Glide's empty signature; others get a nanoTime key, so each request's cache
 * key is new.
 */
package imagerequests

import com.bumptech.glide.load.Key
import com.bumptech.glide.signature.EmptySignature
import com.bumptech.glide.signature.ObjectKey
import imageoptions.ImageOptions

object ImageTransforms {

    fun signatureFor(options: ImageOptions): Key =
        if (options.isCached) EmptySignature.obtain() else ObjectKey(System.nanoTime())
}
