/*
 * Dagger members injector that fills the EventFilterController field of an
 * EventsFilterDialogFragment, which that fragment does not receive through its constructor.
 * injectMembers takes a controller from the provider and hands it to the static setter, which
 * writes the field directly.
 */
package mobi.garlavel.debugpanel.view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import mobi.garlavel.debugpanel.EventFilterController;

@QualifierMetadata
@DaggerGenerated
public final class EventsFilterDialogFragment_MembersInjector implements MembersInjector<EventsFilterDialogFragment> {
  private final Provider<EventFilterController> eventFilterControllerProvider;

  public EventsFilterDialogFragment_MembersInjector(
      Provider<EventFilterController> eventFilterControllerProvider) {
    this.eventFilterControllerProvider = eventFilterControllerProvider;
  }

  public static MembersInjector<EventsFilterDialogFragment> create(
      Provider<EventFilterController> eventFilterControllerProvider) {
    return new EventsFilterDialogFragment_MembersInjector(eventFilterControllerProvider);
  }

  @Override
  public void injectMembers(EventsFilterDialogFragment instance) {
    // Reads the provider on each injection, so whether fragments share one controller depends on
    // the provider's own scope.
    injectMEventFilterController(instance, eventFilterControllerProvider.get());
  }

  /**
   * Names the field being written. The direct assignment below only compiles if that field is not
   * private.
   */
  @InjectedFieldSignature("mobi.garlavel.debugpanel.view.EventsFilterDialogFragment.mEventFilterController")
  public static void injectMEventFilterController(EventsFilterDialogFragment instance,
      EventFilterController mEventFilterController) {
    instance.mEventFilterController = mEventFilterController;
  }
}
