/*
 * The three lifecycle states an ad can be in: started, resumed or paused.
 */
package ads.ui

enum class AdLifecycleState { STARTED, RESUMED, PAUSED }
