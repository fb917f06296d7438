/*
 * An Item that carries a mutable count, which the generated equals and hashCode both read.
 */
package mobi.garlavel.messenger2.ui.chatlist.adapter.model

data class InvitesItem(var count: Int) : Item
