/*
 * Shows the meme experience screen by inflating its layout and handing the root view and an
 * argument bundle to the presenter. On each start, the presenter is attached with arguments
 * rebuilt from the launching intent, and on each stop it is detached before the activity stops.
 * The bundle carries the profile parcelable and an own-profile flag copied from the intent extras.
 */
package mobi.garlavel.profile.experience

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import co.`milavia`.bricks.utils.bundle.BundleBuilder
import co.`milavia`.bricks.utils.bundle.createBundle
import com.americasbestpics.R
import mobi.garlavel.app.GarlaVelActivity
import app.util2.VersionUtils

class MemeExperienceActivity : GarlaVelActivity() {

    companion object {
        private fun putArgs(intent: Intent, builder: BundleBuilder) {
            // Tiramisu and later use the typed getParcelableExtra, and older versions use the
            // deprecated untyped call; in both cases a missing extra yields a null profile.
            val profile = if (VersionUtils.isTiramisuOrLater()) {
                intent.getParcelableExtra("intent.profile_experience", Parcelable::class.java)
            } else {
                @Suppress("DEPRECATION") intent.getParcelableExtra<Parcelable>("intent.profile_experience")
            }
            builder.withParcelable("mobi.garlavel.profile.experience.MemeExperiencePresenter.ARG_PROFILE", profile)
            // A missing flag defaults to false, so the profile is treated as someone else's.
            builder.withBoolean(
                "mobi.garlavel.profile.experience.MemeExperiencePresenter.ARG_IS_OWN_PROFILE",
                intent.getBooleanExtra("intent.is_own_profile", false)
            )
        }
    }

    lateinit var memeExperiencePresenter: MemeExperiencePresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.meme_experience_layout)
    }

    override fun onStart() {
        super.onStart()
        memeExperiencePresenter.attach(findViewById<View>(R.id.memeExperienceLayout), intent.buildArgs())
    }

    override fun onStop() {
        // Detached before super.onStop, mirroring the attach that follows super.onStart.
        memeExperiencePresenter.detach()
        super.onStop()
    }

    private fun Intent.buildArgs(): Bundle = createBundle { putArgs(this@buildArgs, this) }
}
