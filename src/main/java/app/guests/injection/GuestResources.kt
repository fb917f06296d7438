/*
 * Supplies the guest rows' shared colors, default profile drawable and empty-text string from the
 * resources provider. Each value sits in a lazy holder built by lazyNone around a private resolve
 * method. The public getters read that holder's value and cast it back to its real type.
 */
package app.guests.injection

import android.graphics.drawable.Drawable
import com.americasbestpics.R
import mobi.garlavel.core.resources.ResourcesProvider
import xd.lazyNone

class GuestResources(private val resourcesProvider: ResourcesProvider) {
    /**
     * The holders are typed Lazy<*>, so each getter must cast; every cast must match the return
     * type of the resolve method it wraps.
     */
    private val emptyString: Lazy<*> = lazyNone { this.resolveEmptyString() }
    private val white40Color: Lazy<*> = lazyNone { this.resolveWhite40Color() }
    private val blueColor: Lazy<*> = lazyNone { this.resolveBlueColor() }
    private val profileDrawable: Lazy<*> = lazyNone { this.resolveProfileDrawable() }

    private fun resolveBlueColor(): Int {
        return this.resourcesProvider.getColor(R.color.blue)
    }

    private fun resolveProfileDrawable(): Drawable {
        // The !! turns a missing drawable into a NullPointerException when the value is first
        // read, not a null image.
        return this.resourcesProvider.getDrawable(R.drawable.profile)!!
    }

    private fun resolveEmptyString(): String {
        return this.resourcesProvider.getString(R.string.profile_guest_empty_string)
    }

    private fun resolveWhite40Color(): Int {
        return this.resourcesProvider.getColor(R.color.white_40)
    }

    fun getBlueColor(): Int {
        // Casting through Number accepts the boxed Int the untyped holder yields.
        return (this.blueColor.value as Number).toInt()
    }

    fun getProfileDrawable(): Drawable {
        return this.profileDrawable.value as Drawable
    }

    fun getEmptyString(): String {
        return this.emptyString.value as String
    }

    fun getWhite40Color(): Int {
        return (this.white40Color.value as Number).toInt()
    }
}
