package mobi.garlavel.bans.user

import android.os.Bundle
import javax.inject.Inject
import mobi.garlavel.app.GarlaVelActivity
import mobi.garlavel.gallery_new.ban.NewBanMonoGalleryFragment
import mobi.garlavel.gallery.vertical.VerticalFeedCriterion

/**
 * Shows the banned content named by the intent's ARG_INTENT_INFO in a mono gallery whose controls
 * stay disabled.
 */
class BanMonoGalleryActivity : GarlaVelActivity() {

    @Inject
    lateinit var verticalFeedCriterion: VerticalFeedCriterion

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(android.R.id.content, NewBanMonoGalleryFragment.newInstance(intent.extras))
                .commit()
        }
    }
}
