/*
 * Groups string constants for map objects: short type codes, including two cluster codes, full
 * object type names and geo request status values. They are compile-time constants nested in
 * objects, so no instance of MapConstants is needed to use them.
 */
package mobi.garlavel.map

class MapConstants {

    object ShortObjectTypes {
        const val USER = "u"
        const val ANON_USER = "a"
        const val CONTENT = "c"
        const val USER_CLUSTER = "user_cluster"
        const val CONTENT_CLUSTER = "content_cluster"
    }

    object ObjectTypes {
        const val USER = "user"
        const val ANON_USER = "anon_user"
        const val CONTENT = "content"
    }

    object GeoRequestStatus {
        const val NOT_SENT = "none"
        const val SENDING = "rejected"
        const val REJECTED = "rejected"
        const val SENT = "sent"
    }
}
