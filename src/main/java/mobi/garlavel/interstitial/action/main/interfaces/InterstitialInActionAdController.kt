/*
 * Contract for recording app-left clicks during an interstitial action, registering
 * OnAppLeftListener callbacks and binding to an Activity through attach and detach.
 */
package mobi.garlavel.interstitial.action.main.interfaces

import android.app.Activity

interface InterstitialInActionAdController {

    fun setActionAppLeftClicked()

    fun getActionAppLeftClicked(): Boolean

    fun isAdAppLeftClicked(): Boolean

    fun addAppLeftListener(listener: OnAppLeftListener)

    fun removeAppLeftListener(listener: OnAppLeftListener)

    fun attach(activity: Activity)

    fun detach()
}
