/*
 * Profile header data: avatar and badge URLs may be null, counts are held as strings, plus color
 * and visibility flags.
 */
package app.feed.adapter

import links.AdapterItem

data class ProfileAdapterItem(
        val avatarUrl: String?,
        val subscribers: String,
        val subscriptions: String,
        val nickname: String,
        val nicknameColor: Int,
        val isVerified: Boolean,
        val isExploreVisible: Boolean,
        val badgeUrl: String?
) : AdapterItem
