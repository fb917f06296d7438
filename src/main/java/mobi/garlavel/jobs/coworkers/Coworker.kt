/*
 * Marker interface with no members, usable only as a type tag.
 */
package mobi.garlavel.jobs.coworkers

interface Coworker
