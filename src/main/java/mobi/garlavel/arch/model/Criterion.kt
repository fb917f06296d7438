/*
 * Empty marker interface for criteria; it declares no members at all.
 */
package mobi.garlavel.arch.model

interface Criterion
