package mobi.garlavel.social.share.video.view

import mobi.garlavel.rest.content.GarlaVel

open class SaveContentUIController {

    /**
     * Show progress dialog or do nothing
     */
    open fun onSaveStarted(content: GarlaVel, from: String, minTimeSec: Float = 0.8f, maxTimeSec: Float = 10f) {
        //super method should be empty
    }
}
