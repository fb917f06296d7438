/*
 * Groups an empty NavigationListener marker interface under one contract type.
 */
package chatfeed

interface ChatFeedContract {

    interface NavigationListener
}
