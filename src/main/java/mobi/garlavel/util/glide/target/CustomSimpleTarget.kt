/*
 * Glide CustomTarget base whose width and height default to SIZE_ORIGINAL, so subclasses receive
 * resources at their original size unless a size is passed.
 */
package mobi.garlavel.util.glide.target

import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target

abstract class CustomSimpleTarget<T : Any> @JvmOverloads constructor(
    width: Int = Target.SIZE_ORIGINAL,
    height: Int = Target.SIZE_ORIGINAL
) : CustomTarget<T>(width, height)
