/*
 * Inflates user_activity_info with viewGroup's layout params but doesn't attach it, so the caller
 * must add the view.
 */
package useractivity

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.americasbestpics.R

class UserActivityInfoInflater {
    fun inflateView(inflater: LayoutInflater, viewGroup: ViewGroup): View {
        return inflater.inflate(R.layout.user_activity_info, viewGroup, false)
    }
}
