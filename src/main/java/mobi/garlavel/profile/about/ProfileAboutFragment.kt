package mobi.garlavel.profile.about

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import co.`milavia`.bricks.extras.fragment.BaseFragment
import com.americasbestpics.R
import mobi.garlavel.rest.content.User

class ProfileAboutFragment : BaseFragment() {

    lateinit var presenter: ProfileAboutPresenter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_profile_about, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.attach(view, requireArguments())
    }

    override fun onDestroyView() {
        presenter.detach()
        super.onDestroyView()
    }

    companion object {
        fun fillArgs(user: User): Bundle = ProfileAboutPresenter.fillArgs(user)
    }
}
