/*
 * Holds the content preference set for an activity and passes repository results on as Resource
 * LiveData. load sends the repository stream into the content observer on the main thread.
 * updateItemChecked flips an item in place on the loaded content and tracks the change.
 * applyOnCurrentContent sends that content back through the repository and reports the outcome
 * through the application observer. updateItemChecked and applyOnCurrentContent both assert that
 * content has been loaded, so load must deliver first.
 */
package mobi.garlavel.profile.settings.content.viewmodel

import android.annotation.SuppressLint
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import mobi.garlavel.analytics.inner.InnerAnalytic
import mobi.garlavel.analytics.inner.InnerEventsTracker
import mobi.garlavel.analytics.inner.json.PreferenceViewedEvent
import mobi.garlavel.di.scope.ActivityScope
import mobi.garlavel.messenger.repository.livedata.Resource
import mobi.garlavel.profile.settings.content.model.entities.ContentPreference
import mobi.garlavel.profile.settings.content.model.entities.ContentPreferenceItem
import mobi.garlavel.profile.settings.content.model.repo.ContentPreferenceRepository
import mobi.garlavel.util.rx.LiveDataObserver

@ActivityScope
class ContentPreferenceViewModel(analytic: InnerAnalytic, private val contentPreferenceRepository: ContentPreferenceRepository) : ViewModel() {

  private val eventsTracker: InnerEventsTracker? = analytic.innerEvents()

  private val contentObserver = LiveDataObserver(MutableLiveData<Resource<ContentPreference>>())
  private val applicationObserver = LiveDataObserver(MutableLiveData<Resource<Any>>())

  val application: LiveData<Resource<Any>> get() = applicationObserver.liveData
  val content: LiveData<Resource<ContentPreference>> get() = contentObserver.liveData
  /**
   * This reads the value out of the content LiveData and stays null until load has delivered
   * content.
   */
  val currentContent: ContentPreference? get() = Resource.getValue(content)

  fun load(canUseNetwork: Boolean = true) =
    contentPreferenceRepository.load(canUseNetwork).observeOn(AndroidSchedulers.mainThread())
      .subscribe(contentObserver)

  override fun onCleared() {
    contentObserver.cancelSubscription()
    applicationObserver.cancelSubscription()
    // Saving after both subscriptions are cancelled keeps the toggled state even if apply never
    // ran, and nothing is saved when no content was loaded.
    currentContent?.let(contentPreferenceRepository::save)
    super.onCleared()
  }

  fun clearApplicationStatus() = applicationObserver.cancelSubscription()

  fun updateItemChecked(
    item: ContentPreferenceItem,
    @PreferenceViewedEvent.PreferenceSource source: String,
    @PreferenceViewedEvent.PreferenceType type: String
  ) {
    val content = currentContent!!
    // The lookup searches categories first and then types, and an id found in neither throws
    // through the !!.
    val currentItem = content.categories.find { it.id == item.id } ?: content.types.find {
      it.id == item.id
    }!!
    // The new value is taken from the passed item, not the stored copy. For example, if
    // item.checked is false, both are set to true, so the two agree even when they are separate
    // objects.
    val value = !item.checked
    item.checked = value
    currentItem.checked = value
    trackUpdate(item, source, type)
  }

  @SuppressLint("CheckResult")
  fun applyOnCurrentContent() {
    contentPreferenceRepository.apply(currentContent!!).observeOn(AndroidSchedulers.mainThread()).subscribe(applicationObserver)
  }

  private fun trackUpdate(
    item: ContentPreferenceItem,
    @PreferenceViewedEvent.PreferenceSource source: String,
    @PreferenceViewedEvent.PreferenceType type: String
  ) {
    // The item name goes into the category argument or the type argument depending on the item
    // type, and the other argument is null.
    eventsTracker?.trackPreferenceUpdated(
      source, type, if (item.type == ContentPreferenceItem.ItemType.CATEGORIES) item.name else null,
      if (item.type == ContentPreferenceItem.ItemType.TYPES) item.name else null
    )
  }
}
