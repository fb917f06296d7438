/*
 * Marker interface for navigation coordinators; it declares no members.
 */
package mobi.garlavel.navigation

interface Coordinator
