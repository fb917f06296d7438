package app.util.comparison

/**
 * Declares no members.
 */
open class OrderingSupport
