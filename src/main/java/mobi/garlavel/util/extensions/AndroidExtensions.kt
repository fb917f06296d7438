/*
 * Reified overloads add a fragment to a transaction by its class. Another helper sets an intent's
 * extras class loader to the one that loaded PushAnalyticsData, which is used when those extras
 * are unparceled.
 */
package mobi.garlavel.util.extensions

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import mobi.garlavel.analytics.inner.PushAnalyticsData

inline fun <reified T : Fragment> FragmentTransaction.add(containerId: Int, args: Bundle?, tag: String?) =
    add(containerId, T::class.java, args, tag)

inline fun <reified T : Fragment> FragmentTransaction.add(args: Bundle?, tag: String?) =
    add(T::class.java, args, tag)

fun Intent.setPushAnalyticsDataClassLoader() = setExtrasClassLoader(PushAnalyticsData::class.java.classLoader)
