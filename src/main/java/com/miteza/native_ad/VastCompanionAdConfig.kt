/*
 * Describes a serializable VAST companion image with its size, click URL and trackers. An
 * impression fires the creative-view trackers, with the image URL and play position filled in as
 * macros. A click opens the clickthrough URL.
 */
package com.miteza.native_ad

import android.content.Context
import android.content.Intent
import android.net.Uri
import java.io.Serializable

class VastCompanionAdConfig(
    val width: Int,
    val height: Int,
    val imageUrl: String,
    val clickThroughUrl: String?,
    val clickTrackers: List<VastTracker>,
    val creativeViewTrackers: List<VastTracker>,
) : Serializable {

    fun handleImpression(context: Context, contentPlayHead: Int) {
        MiteZaTrackingRequest.makeVastTrackingRequest(creativeViewTrackers, null, contentPlayHead, imageUrl, context)
    }

    fun openClickThrough(context: Context) {
        val url = clickThroughUrl ?: return
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // Any failure to start the activity, such as no app handling the URL, is swallowed.
        runCatching { context.startActivity(intent) }
    }

    companion object {
        private const val serialVersionUID = 1L
    }
}
