/*
 * Renders the chosen publish location into the geo text view, or a prompt to select one when no
 * location is set.
 */
package mobi.garlavel.studio.publish.binders

import androidx.emoji.widget.EmojiTextView
import com.google.android.gms.maps.model.LatLng
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.arch.view.binder.BaseLiveDataViewBinder
import mobi.garlavel.studio.publish.holders.PublishGeoViewHolder

class PublishGeoBinder @Inject constructor() :
    BaseLiveDataViewBinder<PublishGeoViewHolder, LatLng?>() {

    override fun bindData(viewHolder: PublishGeoViewHolder, data: LatLng?) {
        when (data) {
            null -> {
                // requireNotNull throws if the holder has no container view.
                requireNotNull(viewHolder.containerView).findViewById<EmojiTextView>(R.id.publishGeoText).setText(R.string.studio_select_geo)
            }
            else -> {
                requireNotNull(viewHolder.containerView).findViewById<EmojiTextView>(R.id.publishGeoText).text = formatLocation(data)
            }
        }
    }

    /**
     * Four decimals each, comma-separated: latitude 51.50735 and longitude -0.12776 give "51.5074,
     * -0.1278", and the default locale sets the decimal mark.
     */
    private fun formatLocation(location: LatLng) = String.format(LOCATION_PARAMS_FORMAT, location.latitude,
            location.longitude)

    companion object {
        private const val LOCATION_PARAMS_FORMAT = "%.4f, %.4f"
    }
}
