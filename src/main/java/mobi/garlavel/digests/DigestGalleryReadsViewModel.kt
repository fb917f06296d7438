/*
 * Exposes a digest gallery's unread count as LiveData and sends read marks for a digest. The
 * unread count stream from the unread manager is subscribed once, at construction. onDigestUpdated
 * passes new digest state to the manager, and sendAllAsRead pushes reads through the repository.
 * onCleared clears the manager and cancels both subscriptions.
 */
package mobi.garlavel.digests

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import mobi.garlavel.di.scope.FragmentScope
import mobi.garlavel.digests.model.DigestDelegate
import mobi.garlavel.digests.model.DigestReadsRepository
import mobi.garlavel.digests.model.entities.Digest
import mobi.garlavel.digests.model.gallery.DigestGalleryUnreadManager
import mobi.garlavel.messenger.repository.livedata.Resource
import mobi.garlavel.util.rx.LiveDataObserver

@FragmentScope
class DigestGalleryReadsViewModel(
    private val unreadManager: DigestGalleryUnreadManager,
    private val readsRepository: DigestReadsRepository
) : ViewModel() {

    /**
     * Both observers are set before init runs, so the constructor's subscription has somewhere to
     * deliver.
     */
    private var unreadCountObserver = LiveDataObserver<Int>(MutableLiveData())
    private var sendReadsObserver = LiveDataObserver<Digest>(MutableLiveData())

    init {
        unreadManager.getUnreadsCount()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(unreadCountObserver)
    }

    fun getUnreadContentCount(): LiveData<Resource<Int>> = unreadCountObserver.liveData

    override fun onCleared() {
        unreadManager.clear()

        unreadCountObserver.cancelSubscription()
        // New observers replace the cancelled ones, so LiveData handed out earlier gets no further
        // values.
        unreadCountObserver = LiveDataObserver<Int>(MutableLiveData())

        sendReadsObserver.cancelSubscription()
        sendReadsObserver = LiveDataObserver<Digest>(MutableLiveData())

        super.onCleared()
    }

    fun onDigestUpdated(digest: Digest) {
        unreadManager.setFromDigest(digest)
    }

    fun sendAllAsRead(digest: Digest) {
        // Reads are sent only when the digest has unreads and a non-null item list, whose size is
        // passed along.
        if (DigestDelegate.hasUnreads(digest)) {
            digest.items?.let { items ->
                readsRepository.sendReads(digest, items.size)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(sendReadsObserver)
            }
        }
    }
}
