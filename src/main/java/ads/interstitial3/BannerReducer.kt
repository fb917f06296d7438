/*
 * Sends the store's two startup actions in a fixed order: Dismissed first, then Shown.
 */
package ads.interstitial3

import app.views.flow.ActionStore

/**
 * Отправляет стартовые действия стора интерстициальной рекламы
 */
class BannerReducer :
    ActionStore<InterstitialStore.Message2>() {

    override fun invoke() {
        dispatch(InterstitialStore.Message2.Dismissed)
        dispatch(InterstitialStore.Message2.Shown)
    }
}
