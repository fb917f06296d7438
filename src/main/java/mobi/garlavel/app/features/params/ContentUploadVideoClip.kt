/*
 * Reads the video clip source list as one comma-separated string, defaulting to five names.
 */
package mobi.garlavel.app.features.params

import mobi.garlavel.app.settings.entities.GarlaVelTypedAppSetting

open class ContentUploadVideoClip : GarlaVelTypedAppSetting("content_upload_video_clip", true) {
    open val sourceList by parameter("video_clip_source_list_android", "Instagram, Gfycat, Imgur, Facebook, TikTok")
}
