/*
 * Uses LifecycleListener's default methods, adding no onboarding behaviour.
 */
package appicon2

class NoOpAppIconOnBoarding : AppIconOnBoarding
