/*
 * Empty marker interface; it declares no members of its own.
 */
package mobi.garlavel.arch.intent

interface Interactions
