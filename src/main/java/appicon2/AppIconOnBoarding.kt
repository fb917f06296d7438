/*
 * Lifecycle-aware app-icon onboarding, implemented by the presenter and a no-op variant.
 */
package appicon2

import lifecycle.listener.LifecycleListener

interface AppIconOnBoarding : LifecycleListener
