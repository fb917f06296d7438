/*
 * Base AdWrapper that holds the ad view and its activity weakly. An attached flag links destroy
 * and attachActivity. destroy runs the stored activity through ClassUtils and sets the flag. A
 * later non-null attachActivity then stores the new activity and calls destroy again at once.
 * release removes the hierarchy listener from a ViewGroup ad view and clears both references and
 * the flag.
 */
package p.haeg.adapter

import android.app.Activity
import android.view.ViewGroup
import java.lang.ref.WeakReference

internal abstract class AdViewReference : AdWrapper {

    private var adViewRef: WeakReference<Any?>? = null
    private var activityRef: WeakReference<Activity>? = null
    private var attached: Boolean = false

    override fun attachActivity(activity: Activity?) {
        // A null activity is ignored and keeps the old reference.
        activity?.let {
            activityRef = WeakReference(it)
            if (attached) {
                destroy()
            }
        }
    }

    override fun release() {
        adViewRef?.let { activityAdView ->
            (activityAdView.get() as? ViewGroup)?.setOnHierarchyChangeListener(null)
            activityAdView.clear()
        }
        activityRef?.clear()
        activityRef = null
        attached = false
    }

    override fun getWrapperInfo(): AdCreativeType {
        return AdCreativeType.UNKNOWN
    }

    override fun getCreativeId(): String? = null

    override fun getAd(): Any? {
        return adViewRef?.get()
    }

    override fun getAdContainer(): ViewGroup? {
        return adViewRef?.get() as? ViewGroup
    }

    override fun destroy() {
        ClassUtils.processActivity(activityRef)
        attached = true
    }

    fun getActivity(): Activity? {
        return activityRef?.get()
    }

    fun setAdViewRef(adView: WeakReference<Any?>?) {
        adViewRef = adView
    }

    fun getAdViewRef(): WeakReference<Any?>? {
        return adViewRef
    }
}
