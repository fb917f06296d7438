/*
 * Declares three drawable lookups for neutral, sad and most-sad icons; ProjectIconResourcesImpl
 * returns the launcher mipmap for all three.
 */
package mobi.garlavel.config

import androidx.annotation.DrawableRes
import mobi.garlavel.R

interface ProjectIconResources {

    @DrawableRes
    fun neutralIcon(): Int

    @DrawableRes
    fun sadIcon(): Int

    @DrawableRes
    fun maxSadIcon(): Int
}

object ProjectIconResourcesImpl : ProjectIconResources {

    override fun neutralIcon(): Int = R.mipmap.ic_launcher

    override fun sadIcon(): Int = R.mipmap.ic_launcher

    override fun maxSadIcon(): Int = R.mipmap.ic_launcher
}
