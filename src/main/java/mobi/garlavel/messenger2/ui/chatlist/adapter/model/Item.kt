/*
 * Marker interface for chat list adapter items. It declares no members, so holders test for the
 * concrete type before reading anything.
 */
package mobi.garlavel.messenger2.ui.chatlist.adapter.model

interface Item
