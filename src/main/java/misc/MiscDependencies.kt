/*
 * An empty interface that declares no members.
 */
package misc

interface MiscDependencies
