package mobi.garlavel.rest.gdpr

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import qt.c_2

@Parcelize
data class ProcessingData(
    @c_2("id")
    val id: Int,
    @c_2("name")
    val name: String,
    @c_2("description")
    val description: String,
    @c_2("descriptionLegal")
    val descriptionLegal: String
) : Parcelable
