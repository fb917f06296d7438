/*
 * Hosts the profile editor fragment in a single-fragment layout, with slide animations on entry
 * and on every exit path. On first creation only, it reads the User extra using the
 * API-level-appropriate call and adds the fragment; after recreation the fragment manager restores
 * it. Back presses are swallowed while the fragment reports it cannot close, and the Up button
 * finishes directly.
 */
package mobi.garlavel.profile.editor

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import com.americasbestpics.R
import androidx.core.content.ContextCompat
import co.`milavia`.auth.social.token.SocialTokenProvider
import mobi.garlavel.app.GarlaVelActivity
import mobi.garlavel.rest.content.User
import app.util2.VersionUtils

class ProfileEditorActivity : GarlaVelActivity() {
    lateinit var mSocialTokenProvider: SocialTokenProvider

    /**
     * Expects alpha in 0..1 and scales it to the drawable's 0..255 range, for example 0.5 becomes
     * 127 after truncation; requireNotNull throws if the activity has no action bar.
     */
    fun updateBackArrowAlpha(alpha: Float) {
        val backArrow = ContextCompat.getDrawable(this, R.drawable.arrow_back)?.apply {
            setAlpha((alpha * 255).toInt())
        }
        requireNotNull(supportActionBar).setHomeAsUpIndicator(backArrow)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.single_fragment_activity)
        overridePendingTransition(R.anim.slide_in_to_left, R.anim.stable)
        if (savedInstanceState == null) {
            // The typed getParcelableExtra overload exists only from API 33, so older versions use
            // the deprecated untyped call; either way user is null when the extra is absent.
            val startIntent = intent!!
            val user: User? = if (VersionUtils.isTiramisuOrLater()) {
                startIntent.getParcelableExtra("intent.profile", User::class.java)
            } else {
                @Suppress("DEPRECATION")
                startIntent.getParcelableExtra("intent.profile")
            }
            val transaction = supportFragmentManager.beginTransaction()
            transaction.add(R.id.fragment, ProfileEditorFragment.newInstance(user), "fragment")
            transaction.commit()
        }
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
    }

    /**
     * Up finishes immediately and plays the slide-out animation, bypassing the canClose check used
     * for back presses.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean = if (item.itemId == android.R.id.home) {
        finish()
        overridePendingTransition(0, R.anim.slide_out_to_right)
        true
    } else {
        super.onOptionsItemSelected(item)
    }

    override fun consumeBackPressInFragments(): Boolean {
        val profileEditorFragment = supportFragmentManager.findFragmentById(R.id.fragment) as? ProfileEditorFragment
        // Returning true consumes the back press, so the activity stays open and the slide-out
        // animation is not applied.
        if (profileEditorFragment != null && !profileEditorFragment.canClose()) {
            return true
        }
        val shouldInterceptBack = super.consumeBackPressInFragments()
        overridePendingTransition(0, R.anim.slide_out_to_right)
        return shouldInterceptBack
    }

    companion object
}
