/*
 * Holds the current import source as a LiveData Resource for a fragment-scoped screen. On creation
 * it restores any source saved under IMPORT_STATE_ID, handleIntent replaces it by running the
 * first matching parser, and onCleared writes a successful value back so a newly created ViewModel
 * can pick it up.
 */
package mobi.garlavel.studio.export.parsers

import android.content.Intent

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import co.`milavia`.bricks.utils.safeDispose

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import javax.inject.Inject

import mobi.garlavel.di.scope.FragmentScope
import mobi.garlavel.messenger.repository.livedata.Resource
import mobi.garlavel.rest.content.ExternalSource
import mobi.garlavel.studio.export.ImportParserViewController
import mobi.garlavel.studio.export.Parser

@FragmentScope
public class ExternalSourceViewModel(
        private val externalSourceData: MutableLiveData<Resource<ExternalSource>>,
        private val repository: ExternalSourceRepository) : ViewModel() {

    private var disposable: Disposable? = null

    @Inject
    constructor(repository: ExternalSourceRepository)
            : this(MutableLiveData(), repository)

    init {
        val data = repository.fetch(ExternalSourceRepository.IMPORT_STATE_ID)
        if (data != null) {
            externalSourceData.value = Resource.success(data)
        }
    }

    fun getExternalSource(): LiveData<Resource<ExternalSource>> {
        return externalSourceData
    }

    /**
     * Only a success Resource yields a source; loading or error reads as null, and
     * hasExternalSource follows this.
     */
    fun getExternalSourceValue(): ExternalSource? {
        val value = externalSourceData.value
        return when {
            value != null && Resource.isSuccess(value) -> value.data
            else -> null
        }
    }

    val hasExternalSource: Boolean
        get() = getExternalSourceValue() != null

    /**
     * Parsers are tried in list order and the first that accepts the intent wins, the same rule
     * handleIntent uses.
     */
    fun findViewController(parsers: List<Parser>, intent: Intent): ImportParserViewController? {
        return parsers.firstOrNull { it.isSupported(intent) }?.createParserViewController()
    }

    fun handleIntent(parsers: List<Parser>, intent: Intent): Parser? {
        val parser = parsers.firstOrNull { it.isSupported(intent) }
        if (parser != null) {
            externalSourceData.value = Resource.loading(null)

            // Disposing the previous subscription keeps an earlier, slower parse from overwriting
            // the newer result.
            disposable.safeDispose()
            disposable = parser.parse(intent)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        externalSourceData.value = Resource.success(it)
                    }, {
                        // On failure the previous source is not kept; the error Resource carries
                        // no data.
                        externalSourceData.value = Resource.error(null)
                    })
        }
        // Returns null and leaves the state untouched when no parser accepts the intent.
        return parser
    }

    public override fun onCleared() {
        super.onCleared()
        val data = externalSourceData.value
        if (data != null && Resource.isSuccess(data)) {
            repository.save(data.data, ExternalSourceRepository.IMPORT_STATE_ID)
        }
        disposable.safeDispose()
    }
}
