/*
 * Shows the intro page layout with its title set to the anonymous string; the !! throws if the
 * title view is absent.
 */
package mobi.garlavel.map.intro

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.americasbestpics.R

class IntroFragment3 : Fragment(R.layout.fragment_maps_intro_page) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TextView>(R.id.mapsIntroPageTitle)!!.setText(R.string.maps_intro_anonymous)
    }
}
