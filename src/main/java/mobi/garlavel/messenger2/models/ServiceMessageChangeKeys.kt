/*
 * String keys checked by @StringDef for a chat's cover, description or title, where DESC holds
 * "description".
 */
package mobi.garlavel.messenger2.models

import androidx.annotation.StringDef

@Retention(AnnotationRetention.RUNTIME)
@StringDef(ServiceMessageChangeKeys.COVER, ServiceMessageChangeKeys.DESC, ServiceMessageChangeKeys.TITLE)
annotation class ServiceMessageChangeKeys {
    companion object {
        const val COVER = "cover"
        const val DESC = "description"
        const val TITLE = "title"
    }
}
