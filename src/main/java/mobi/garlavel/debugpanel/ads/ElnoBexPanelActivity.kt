/*
 * Shows the ads debug modules from debugModulesProvider in a DebugView under a toolbar, and ends
 * the process when the action view is clicked. onCreate inflates the layout, finds the three
 * views, sets up the toolbar and then hands the modules to the DebugView. Each lifecycle callback
 * is forwarded to the DebugView. onDestroy drops the view references and calls onClosed on every
 * module, while exitApplication calls save on each module before exiting.
 */
package mobi.garlavel.debugpanel.ads

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.americasbestpics.R
import io.palaima.debugdrawer.view.DebugView
import kotlin.system.exitProcess
import mobi.garlavel.app.GarlaVelActivity
import mobi.garlavel.debugpanel.DebugModulesProvider
import mobi.garlavel.debugpanel.view.GarlaVelDebugModule
import mobi.garlavel.jobs.configuration.JobRunnerProxy
import xd.lazyNone

/**
 * Activity that holds Ads testing controllers.
 */
class ElnoBexPanelActivity : GarlaVelActivity() {

    /**
     * Must be assigned before onCreate reaches populateDebugView, because modules reads it there;
     * reading an unassigned lateinit property throws UninitializedPropertyAccessException.
     */
    lateinit var debugModulesProvider: DebugModulesProvider

    lateinit var jobRunnerProxy: JobRunnerProxy

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.ads_debug_panel_view)
        debugView = findViewById(R.id.debug_view)
        toolbar = findViewById(R.id.toolbar)
        actionView = findViewById<TextView>(R.id.action_view).apply {
            setOnClickListener { exitApplication() }
        }

        setupToolbar()
        populateDebugView()
        // The screen orientation follows the device's orientation sensor.
        requestedOrientation =
            ActivityInfo.SCREEN_ORIENTATION_SENSOR
    }

    override fun onPause() {
        debugView!!.onPause()
        super.onPause()
    }

    override fun onStart() {
        super.onStart()
        debugView!!.onStart()
    }

    override fun onStop() {
        debugView!!.onStop()
        super.onStop()
    }

    override fun onResume() {
        super.onResume()
        debugView!!.onResume()
    }

    override fun onDestroy() {
        // The click listener is cleared before actionView is nulled, so the view no longer holds a
        // lambda that captures this activity.
        actionView!!.setOnClickListener(null)
        debugView = null
        toolbar = null
        actionView = null
        modules.forEach {
            it.onClosed()
        }
        super.onDestroy()
    }

    private var debugView: DebugView? = null
    private var toolbar: Toolbar? = null
    private var actionView: TextView? = null
    /**
     * Built through lazyNone from getAdsModules; this one property feeds populateDebugView,
     * onDestroy and exitApplication.
     */
    private val modules: List<GarlaVelDebugModule> by lazyNone {
        debugModulesProvider.getAdsModules()
    }

    private fun populateDebugView() {
        debugView!!.modules(*modules.toTypedArray())
    }

    private fun setupToolbar() {
        setSupportActionBar(toolbar!!)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
            setDisplayShowTitleEnabled(false)
        }
        toolbar!!.setTitle(R.string.notification_ads_debug_panel_name)
    }

    /**
     * exitProcess never returns, so every module must save before it is called.
     */
    private fun exitApplication() {
        modules.forEach {
            it.save()
        }
        exitProcess(0)
    }
}
