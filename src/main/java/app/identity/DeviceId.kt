package app.identity

import app.config2.ProjectModules

internal object DeviceId {

    // Raw id padded with a leading zero when its length is odd.
    val evenLengthId: String get() {
        // A raw id of odd length gains one leading zero, e.g. "12345" becomes "012345".
        var id = rawId
        if (id.length % 2 != 0) {
            id = "0" + id
        }
        return id
    }

    val rawId get() = ProjectModules.platformModule.projectId
}
