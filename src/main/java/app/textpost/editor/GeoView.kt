/*
 * Publish-feature controller contract for handling a selected URI, which may be null, and
 * teardown.
 */
package app.textpost.editor

import android.net.Uri
import mobi.garlavel.mvi.MviController
import app.posteditor.PublishFeature

interface GeoView: MviController<PublishFeature> {
    fun onUriSelected(uri: Uri?)
    fun onDestroy()
}
