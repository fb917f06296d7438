/*
 * Gives the shared Subscriber type a local name without defining anything new.
 */
package app.rest

typealias RestCallbackHost = co.milavia.bricks.subscribe.Subscriber
