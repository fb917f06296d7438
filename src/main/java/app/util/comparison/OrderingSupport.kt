package app.util.comparison

/**
 * Declares no members; only extends OrderingCore.
 */
open class OrderingSupport : OrderingCore()
