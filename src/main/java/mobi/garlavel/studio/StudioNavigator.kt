/*
 * Opens the studio's creation flows from an Activity. Comics and, when the feature flag is off,
 * video launch a screen directly for a result. Image goes straight to the gallery picker. The
 * caption, GIF and meme entries pass IntentUtils a list of integer source types, a chooser title
 * and a content type so the user picks where the media comes from. The meme-categories entry
 * launches nothing and only returns a prepared Intent.
 */
package mobi.garlavel.studio

import android.app.Activity
import android.content.Context
import android.content.Intent
import mobi.garlavel.R
import app.fragment.components.Injector
import mobi.garlavel.studio.comics.RageEditorActivity
import mobi.garlavel.studio.pick.PickImageFromGalleryActivity
import mobi.garlavel.studio.publish.PublishHelper
import mobi.garlavel.studio.publish.categories.PublishMemeCategoriesActivity
import mobi.garlavel.studio.publish.categories.PublishMemeCategoriesPresenter
import mobi.garlavel.studio.video.UploadVideoActivity
import mobi.garlavel.util.IntentUtils

object StudioNavigator {

    fun navigateToComics(activity: Activity) {
        val intent = Intent(activity, RageEditorActivity::class.java)
        // The editor's result comes back to this activity's onActivityResult under request code
        // 15.
        activity.startActivityForResult(intent, 15)
    }

    fun navigateToGif(activity: Activity) {
        val sourceTypes = ArrayList<Int>()
        sourceTypes.add(0)
        sourceTypes.add(1)
        // GIF and GIF caption differ only in the extra source type 2 and the content type passed;
        // both use the same chooser title.
        IntentUtils.openImageSourcePicker(activity, sourceTypes, R.string.studio_gif_caption_editor_source_chooser_title, 1, PublishHelper.ContentType.GIF)
    }

    fun navigateToGifCaption(activity: Activity) {
        val sourceTypes = ArrayList<Int>()
        sourceTypes.add(0)
        sourceTypes.add(1)
        sourceTypes.add(2)
        IntentUtils.openImageSourcePicker(activity, sourceTypes, R.string.studio_gif_caption_editor_source_chooser_title, 1, PublishHelper.ContentType.GIF_CAPTION)
    }

    fun navigateToImage(activity: Activity) {
        // Skips the source chooser and opens the gallery picker activity directly.
        IntentUtils.openPickImageActivity(activity, PickImageFromGalleryActivity::class.java, 0, PublishHelper.ContentType.IMAGE)
    }

    fun navigateToImageCaption(activity: Activity) {
        val sourceTypes = ArrayList<Int>()
        sourceTypes.add(0)
        IntentUtils.openImageSourcePicker(activity, sourceTypes, R.string.studio_caption_editor_source_chooser_title, 0, PublishHelper.ContentType.PHOTO_CAPTION)
    }

    fun navigateToMeme(activity: Activity) {
        val sourceTypes = ArrayList<Int>()
        sourceTypes.add(4)
        sourceTypes.add(0)
        IntentUtils.openImageSourcePicker(activity, sourceTypes, R.string.studio_caption_editor_source_chooser_title, 0, PublishHelper.ContentType.MEME)
    }

    /**
     * Despite its name, this starts nothing: it returns an Intent with the selected category ids
     * filled in by the presenter, and the caller must launch it.
     */
    fun navigateToMemeCategories(context: Context, selectedCategories: ArrayList<String>): Intent {
        val intent = Intent(context, PublishMemeCategoriesActivity::class.java)
        PublishMemeCategoriesPresenter.fillCategoriesIds(selectedCategories, intent)
        return intent
    }

    fun navigateToVideo(activity: Activity) {
        // The flag is read on every call, so a change applies to the next navigation. When it is
        // on, the user chooses between source types 5 and 6. Otherwise the upload screen opens
        // under request code 17.
        if (Injector.getAppComponent().garlaVelAppFeaturesHelper.uploadVideoFromDevice.isEnabled) {
            val sourceTypes = ArrayList<Int>()
            sourceTypes.add(5)
            sourceTypes.add(6)
            IntentUtils.openVideoSourcePicker(activity, sourceTypes)
        } else {
            val intent = Intent(activity, UploadVideoActivity::class.java)
            activity.startActivityForResult(intent, 17)
        }
    }
}
