/*
 * Empty marker interface for managers; it declares no members at all.
 */
package mobi.garlavel.arch.model

interface Manager
