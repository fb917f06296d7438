/*
 * Empty marker interface for repositories; it declares no members at all.
 */
package mobi.garlavel.arch.model

interface Repository
