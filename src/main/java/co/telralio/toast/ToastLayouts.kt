/*
 * Holds the gallery toast layout resource id as a constant.
 */
package co.telralio.toast

import mobi.garlavel.R

object ToastLayouts {

    const val gallery = R.layout.view_gallery_toast
}
