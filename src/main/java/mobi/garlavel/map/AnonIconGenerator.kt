/*
 * Picks a drawable deterministically from a string id by reducing the id's hash to an index into
 * one of three fixed icon lists. The lists hold 12 anonymous-user icons, 16 content-cluster icons
 * and 20 user-cluster icons. String.hashCode is defined from the characters alone, so an id maps
 * to the same icon on every call and every run.
 */
package mobi.garlavel.map

import androidx.annotation.DrawableRes
import mobi.garlavel.R
import kotlin.math.abs

object AnonIconGenerator {

    private val anonIconResources: List<Int> = listOf(
        R.drawable.ic_anon_1,
        R.drawable.ic_anon_2,
        R.drawable.ic_anon_3,
        R.drawable.ic_anon_4,
        R.drawable.ic_anon_5,
        R.drawable.ic_anon_6,
        R.drawable.ic_anon_7,
        R.drawable.ic_anon_8,
        R.drawable.ic_anon_9,
        R.drawable.ic_anon_10,
        R.drawable.ic_anon_11,
        R.drawable.ic_anon_12
    )

    private val memeClusterResources: List<Int> = listOf(
        R.drawable.ic_meme_cluster_1,
        R.drawable.ic_meme_cluster_2,
        R.drawable.ic_meme_cluster_3,
        R.drawable.ic_meme_cluster_4,
        R.drawable.ic_meme_cluster_5,
        R.drawable.ic_meme_cluster_6,
        R.drawable.ic_meme_cluster_7,
        R.drawable.ic_meme_cluster_8,
        R.drawable.ic_meme_cluster_9,
        R.drawable.ic_meme_cluster_10,
        R.drawable.ic_meme_cluster_11,
        R.drawable.ic_meme_cluster_12,
        R.drawable.ic_meme_cluster_13,
        R.drawable.ic_meme_cluster_14,
        R.drawable.ic_meme_cluster_15,
        R.drawable.ic_meme_cluster_16
    )

    private val userClusterResources: List<Int> = listOf(
        R.drawable.ic_user_cluster_1,
        R.drawable.ic_user_cluster_2,
        R.drawable.ic_user_cluster_3,
        R.drawable.ic_user_cluster_4,
        R.drawable.ic_user_cluster_5,
        R.drawable.ic_user_cluster_6,
        R.drawable.ic_user_cluster_7,
        R.drawable.ic_user_cluster_8,
        R.drawable.ic_user_cluster_9,
        R.drawable.ic_user_cluster_10,
        R.drawable.ic_user_cluster_11,
        R.drawable.ic_user_cluster_12,
        R.drawable.ic_user_cluster_13,
        R.drawable.ic_user_cluster_14,
        R.drawable.ic_user_cluster_15,
        R.drawable.ic_user_cluster_16,
        R.drawable.ic_user_cluster_17,
        R.drawable.ic_user_cluster_18,
        R.drawable.ic_user_cluster_19,
        R.drawable.ic_user_cluster_20
    )

    /**
     * The remainder keeps the sign of a negative hash, so it lies in (-size, size) and abs brings
     * it into [0, size). Because abs runs after the modulo, it never sees Int.MIN_VALUE. Example:
     * "a".hashCode() is 97, and 97 % 12 = 1 gives ic_anon_2; a hash of -25 gives -1, and abs gives
     * index 1.
     */
    @DrawableRes
    fun getAnonUserResource(id: String): Int = anonIconResources[abs(id.hashCode() % anonIconResources.size)]

    /**
     * With 16 entries, "a" gives 97 % 16 = 1, so ic_meme_cluster_2.
     */
    @DrawableRes
    fun getContentClusterResource(id: String): Int = memeClusterResources[abs(id.hashCode() % memeClusterResources.size)]

    /**
     * With 20 entries, "a" gives 97 % 20 = 17, so ic_user_cluster_18.
     */
    @DrawableRes
    fun getUserClusterResource(id: String): Int = userClusterResources[abs(id.hashCode() % userClusterResources.size)]
}
