/*
 * Makes a review component a lifecycle listener, with no members of its own.
 */
package app.review

import lifecycle.listener.LifecycleListener

interface ReviewComponent : LifecycleListener
