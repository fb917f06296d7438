/*
 * Runs the country picker screen. On attach it binds a view model and views, shows the list
 * through CountryListAdapter and feeds search text back to the view model. Country data arrives as
 * Resource values from the view model's LiveData and reaches the adapter only when the load
 * succeeded. Picking a row hands the name and code to the navigator to go back. detach unhooks the
 * adapter and the text watcher and drops the views, so attach must run before any view access.
 */
package messenger.country

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.americasbestpics.R
import mobi.garlavel.messenger.ui.SimpleViewController
import mobi.garlavel.messenger.ui.MessengerNavigator
import mobi.garlavel.messenger.ui.ViewModelContainer
import mobi.garlavel.messenger.ui.registration.country.CountrySelectorViewModel
import mobi.garlavel.messenger.ui.MessengerToolbarHelper
import mobi.garlavel.messenger.repository.livedata.Resource
import mobi.garlavel.messenger.repository.country.Country
import ui.view.ViewHolderBase

class CountrySelectorController(
        private val messengerToolbarHelper: MessengerToolbarHelper,
        private val messengerNavigator: MessengerNavigator
) : SimpleViewController<CountrySelectorViewModel>() {

    private val countryClickHandler = object : CountryListAdapter.OnCountryClickListener {
        override fun onCountryClick(country: Country) {
            onCountrySelected(country)
        }
    }
    private val adapter: CountryListAdapter = CountryListAdapter(countryClickHandler)
    private var views: CountrySelectorViews? = null
    private var viewModel: CountrySelectorViewModel? = null

    override fun attach(container: ViewModelContainer<CountrySelectorViewModel>) {
        viewModel = container.getViewModel()
        // The view model is read first because the views need it to wire up the search watcher.
        views = CountrySelectorViews(container.getView(), viewModel!!)
        messengerToolbarHelper.setTitle(views!!.title, true)
        views!!.recyclerView.adapter = adapter
        // The container serves as lifecycle owner, and the list is refilled whenever the view
        // model posts a new Resource.
        viewModel!!.getCountries().observe(container) { t -> updateCountries(t) }
        // Runs an initial search with no query text before the user types anything.
        viewModel!!.search(null)
    }

    private fun updateCountries(resource: Resource<*>?) {
        // Resources that are not a success are ignored, which leaves the current list on screen.
        if (Resource.isSuccess(resource)) {
            adapter.updateCountries(resource!!.data!! as List<Country>)
        }
    }

    private fun onCountrySelected(country: Country) {
        messengerNavigator.goBackAfterChoosingCountry(country.name, country.code)
    }

    override fun detach() {
        if (views != null) {
            views!!.recyclerView.adapter = null
            views!!.release2()
        }
        views = null
    }

    class CountrySelectorViews(view: View, countrySelectorViewModel: CountrySelectorViewModel) : ViewHolderBase(view) {

        private val searchField: EditText by lazyView(R.id.etSearch)
        val recyclerView: RecyclerView by lazyView(R.id.list)
        val title: String by lazyString(R.string.messenger_title_country)
        private var searchWatcher: TextWatcher? = null

        private class SearchTextWatcher(private val viewModel: CountrySelectorViewModel) : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            /**
             * Each edit sends the whole current text to the view model, not just the changed part.
             */
            override fun afterTextChanged(s: Editable?) {
                viewModel.search(s.toString())
            }
        }

        init {
            recyclerView.layoutManager = LinearLayoutManager(view.context)
            searchField.addTextChangedListener(
                SearchTextWatcher(countrySelectorViewModel).also { searchWatcher = it }
            )
        }

        override fun release2() {
            // Removing the watcher stops edits from reaching the view model after release.
            searchField.removeTextChangedListener(searchWatcher)
            searchWatcher = null
            super.release2()
        }
    }
}
