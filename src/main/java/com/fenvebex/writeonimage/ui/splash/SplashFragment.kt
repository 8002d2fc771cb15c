/*
 * Shows the splash layout for a fixed time, then goes to onboarding on a first launch or to home
 * otherwise. The wait runs in the view lifecycle's scope, so leaving the screen before it ends
 * cancels the navigation.
 */
package com.fenvebex.writeonimage.ui.splash

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.fenvebex.writeonimage.R
import com.fenvebex.writeonimage.common.extensions.startNewFragment
import com.fenvebex.writeonimage.databinding.FragmentSplashBinding
import com.fenvebex.writeonimage.utils.ads.AppOpenAdManager
import com.fenvebex.writeonimage.utils.shared_prefs.SharedPrefSubscription
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import javax.inject.Inject

@AndroidEntryPoint
class SplashFragment : Hilt_SplashFragment() {

    private lateinit var binding: FragmentSplashBinding

    @Inject
    lateinit var appOpenAdManager: AppOpenAdManager

    @Inject
    lateinit var sharedPrefSubscription: SharedPrefSubscription

    /**
     * Scoped to this fragment, and used only to read the first-launch flag.
     */
    private val viewModel by viewModels<SplashViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSplashBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The flag is read after the delay, so it reflects its value when the wait ends, not when
        // the view was created.
        viewLifecycleOwner.lifecycleScope.launch {
            delay(SPLASH_DURATION)
            // The onboarding pages are shown only until the user has finished them once.
            if (viewModel.isFirstLaunch()) startNewFragment(R.id.action_splashFragment_to_onBoardingFragment)
            else startNewFragment(R.id.action_splashFragment_to_homeFragment)
        }
    }

    companion object {
        /**
         * Splash wait in milliseconds, passed to delay: 3000 ms is three seconds.
         */
        const val SPLASH_DURATION = 3000L
    }
}
