package router

/**
 * A navigation step that a Navigator applies; the router queues them.
 */
interface Command
