/*
 * Classifies a map object by comparing its type string with fixed values.
 */
@file:JvmName("MapContentObjectKt")

package mobi.garlavel.map.models

fun MapContentObject.isContent(): Boolean {
    return type == "content"
}

fun MapContentObject.isAnonUser(): Boolean {
    return type == "anon_user"
}

fun MapContentObject.isUser(): Boolean {
    return type == "user"
}

fun MapContentObject.isContentCluster(): Boolean {
    return type == "content_cluster"
}

fun MapContentObject.isUserCluster(): Boolean {
    return type == "user_cluster"
}

fun MapContentObject.isUserClusterWithAnon(): Boolean {
    // A user cluster needs a non-null user, or !! throws; the result is true only when that user's
    // nick is null.
    return isUserCluster() && user!!.nick == null
}
