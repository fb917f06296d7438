/*
 * Static helpers that assign SearchFragment's chat criteria and navigation proxy fields directly,
 * one field per method.
 */
package mobi.garlavel.search;

import mobi.garlavel.main.NavigationControllerProxy;
import mobi.garlavel.messenger2.criterion.ChatEnabledCriterion;
import mobi.garlavel.messenger2.criterion.OpenChatEnabledCriterion;

public final class SearchFragment_MembersInjector {
  public static void injectChatsAbTest(SearchFragment instance, ChatEnabledCriterion chatsAbTest) {
    instance.chatsAbTest = chatsAbTest;
  }

  /**
   * Each helper writes its argument straight into the field with no check, so a second call keeps
   * only the last value.
   */
  public static void injectFeatures(SearchFragment instance, OpenChatEnabledCriterion features) {
    instance.features = features;
  }

  public static void injectMNavigationControllerProxy(SearchFragment instance, NavigationControllerProxy mNavigationControllerProxy) {
    instance.mNavigationControllerProxy = mNavigationControllerProxy;
  }
}
