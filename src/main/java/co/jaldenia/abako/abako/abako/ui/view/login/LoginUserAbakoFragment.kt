/*
 * Inflates the user login layout and gets a LoginUserAbakoViewModel scoped to this fragment. It
 * attaches no listeners or observers.
 */
package co.jaldenia.abako.abako.abako.ui.view.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import co.jaldenia.abako.abako.R
import co.jaldenia.abako.abako.abako.ui.viewmodel.LoginUserAbakoViewModel

class LoginUserAbakoFragment : Fragment() {

    companion object {
        fun newInstance() = LoginUserAbakoFragment()
    }

    private lateinit var viewModel: LoginUserAbakoViewModel

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        return inflater.inflate(R.layout.fragment_login_user_abako, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // onActivityCreated runs after onCreateView, so viewModel is not yet set while the view is
        // being inflated.
        viewModel = ViewModelProvider(this).get(LoginUserAbakoViewModel::class.java)
    }

}
