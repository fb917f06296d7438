package mobi.garlavel.profile

import android.os.Bundle
import android.view.View

import mobi.garlavel.R
import mobi.garlavel.app.FragmentToolbarActivity

class ProfileStubActivity : FragmentToolbarActivity() {


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The toolbar is hidden, so the stub fragment alone fills the R.id.fragment container.
        findViewById<View>(R.id.toolbar)!!.visibility = View.GONE
        supportFragmentManager.beginTransaction()
                .add(R.id.fragment,
                        ProfileStubFragment.instance(null),
                        "ProfileStubFragment")
                .commit()
    }
}
