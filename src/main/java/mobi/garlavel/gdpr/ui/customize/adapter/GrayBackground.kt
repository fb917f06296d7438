/*
 * Marker interface with no members, usable only as a type tag.
 */
package mobi.garlavel.gdpr.ui.customize.adapter

interface GrayBackground
