/*
 * Gives the view id admMrecAd the constant name CONTENT_VIEW.
 */
package adresources

import mobi.garlavel.R

object MrecIds {

    const val CONTENT_VIEW = R.id.admMrecAd
}
