/*
 * Runs the first-run onboarding with the experiment variants served. The user answers gender, then
 * birth year, then picks preferences, and the flow must end in MenuActivity. The current step is
 * read as the last fragment in OnboardingActivity. After the last step the test checks what
 * reached the server store: two demographics records and one preferences record.
 */
package mobi.garlavel.onboarding.main

import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.americasbestpics.R
import mobi.garlavel.app.ProgramStart
import mobi.garlavel.main.MenuActivity
import mobi.garlavel.onboarding.age.UserAgeChoiceFragment
import mobi.garlavel.onboarding.gender.UserGenderChoiceFragment
import mobi.garlavel.prefer.AppPreferencesFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class OnboardingJobTest {

    @Test
    fun firstRunStepsSendTheAnswersAndFinishIntoTheMainScreen() {
        // Both experiments are served with variant B before launch so the app starts with them.
        ProgramStart.serveExperiment("2020_10_21_sex_age_fullscreens", "B")
        ProgramStart.serveExperiment("2021_04_08_user_interests", "B")
        val store = ProgramStart.server.store()
        val next = ProgramStart.launch()
        // On a first run, the intent returned by launch must target OnboardingActivity.
        assertEquals(OnboardingActivity::class.java.name, next.component?.className)
        val onboarding = ProgramStart.open(OnboardingActivity::class.java, next, 1000)
        // The last fragment in the manager is taken as the step on screen now.
        fun step() = onboarding.supportFragmentManager.fragments.last()

        assertTrue(step() is UserGenderChoiceFragment)
        onboarding.findViewById<android.view.View>(R.id.tvGenderMaleButton).performClick()
        ProgramStart.waitFor { step() is UserAgeChoiceFragment }

        // step().toString() is the failure message, so a failing run names the fragment that was
        // showing.
        assertTrue(step().toString(), step() is UserAgeChoiceFragment)
        onboarding.findViewById<EditText>(R.id.etvAge).setText("1994")
        ProgramStart.idle(800)
        onboarding.findViewById<android.view.View>(R.id.tvDoneButton).performClick()
        // The wait requires the preferences list to have items, so it does not end while the list
        // is still empty.
        ProgramStart.waitFor { step() is AppPreferencesFragment && (onboarding.findViewById<RecyclerView>(R.id.rvAppPreferencesList)?.adapter?.itemCount ?: 0) > 0 }

        assertTrue(step().toString(), step() is AppPreferencesFragment)
        val list = onboarding.findViewById<RecyclerView>(R.id.rvAppPreferencesList)
        // The list must offer one item per row in the store's app_preferences table.
        val offered = synchronized(store) { store.table("app_preferences").size() }
        assertEquals(offered, list.adapter!!.itemCount)
        val button = onboarding.findViewById<android.view.View>(R.id.btAppPreferencesButton)
        assertFalse(button.isEnabled)
        // The continue button stays disabled until choices are made; every laid-out row is
        // clicked, so the result holds all the items on screen.
        for (i in 0 until list.childCount) list.getChildAt(i).performClick()
        assertTrue(button.isEnabled)
        button.performClick()
        // Both conditions must hold, the answers saved and the next activity started, before
        // anything is read.
        ProgramStart.waitFor { synchronized(store) { store.records("app_preferences").isNotEmpty() } && shadowOf(onboarding).peekNextStartedActivity() != null }

        synchronized(store) {
            // The two demographics records come in order: the gender alone first, then the birth
            // year alone, sent as typed.
            assertEquals(listOf("male" to null, null to "1994"), store.records("demographics").map { it.get("gender")?.asString to it.get("birth_date")?.asString })
            assertEquals(listOf("animals", "games", "science"), store.records("app_preferences").single().getAsJsonArray("preferences").map { it.asString })
        }
        // Onboarding must hand over to MenuActivity as its next activity.
        assertEquals(MenuActivity::class.java.name, shadowOf(onboarding).nextStartedActivity.component?.className)
        ProgramStart.assertNoCrash()
    }
}
