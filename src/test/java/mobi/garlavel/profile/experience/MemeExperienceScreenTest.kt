/*
 * Builds a user from JSON whose meme_experience has 120 days, a rank and a next milestone of 200,
 * then opens MemeExperienceActivity twice with that user. The texts helper adds the own-profile
 * extra only when given a value. The own view must show both the day count and the milestone. The
 * view opened without the extra must show the nick but no text containing 200.
 */
package mobi.garlavel.profile.experience

import android.content.Intent
import com.google.gson.Gson
import mobi.garlavel.app.ProgramStart
import mobi.garlavel.rest.content.User
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MemeExperienceScreenTest {

    @Test
    fun aProfilesExperienceShowsItsRankDaysAndNextMilestone() {
        val application = ProgramStart.start()
        val user = Gson().fromJson(
            """{"id":"u1","nick":"meme_lord","meme_experience":{"days":120,"rank":"Meme Master","next_milestone":200}}""",
            User::class.java
        )
        fun texts(own: Boolean?): List<String> {
            val intent = Intent(application, MemeExperienceActivity::class.java).putExtra("intent.profile_experience", user)
            // Passing null skips the extra, so the activity sees it as absent rather than false.
            own?.let { intent.putExtra("intent.is_own_profile", it) }
            return ProgramStart.visibleTexts(ProgramStart.open(MemeExperienceActivity::class.java, intent))
        }

        val own = texts(true)
        assertTrue(own.toString(), own.containsAll(listOf("meme_lord", "Meme Master")))
        assertTrue(own.toString(), own.any { "120" in it } && own.any { "200" in it })
        val other = texts(null)
        assertTrue(other.toString(), "meme_lord" in other && other.none { "200" in it })
        ProgramStart.assertNoCrash()
    }
}
