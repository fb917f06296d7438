/*
 * Builds gallery fragments for a main menu item or for a non-menu gallery type; either lookup may
 * return null.
 */
package mobi.garlavel.gallery

import android.os.Bundle
import androidx.fragment.app.Fragment
import mobi.garlavel.main.menu.MainMenuItem

interface GalleryFactory {
    fun getMenuFragment(item: MainMenuItem, args: Bundle?): Fragment?

    fun getNonMenuGalleryFragment(type: Gallery.NonMenuType?, args: Bundle?): Fragment?
}
