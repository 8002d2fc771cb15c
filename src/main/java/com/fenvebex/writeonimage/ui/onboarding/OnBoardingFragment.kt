/*
 * Shows a three-page introduction in a ViewPager2 linked to a tab indicator and switches which
 * buttons are visible as the user pages. Skip and get-started both navigate to the home screen and
 * then clear the first-launch flag through the view model. onViewCreated wires everything in
 * order: the pager is set up first, and tab spacing is applied last because it walks the tabs that
 * the mediator created.
 */
package com.fenvebex.writeonimage.ui.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2
import com.fenvebex.writeonimage.R
import com.fenvebex.writeonimage.adapter.OnBoardingAdapter
import com.fenvebex.writeonimage.common.extensions.startNewFragment
import com.fenvebex.writeonimage.databinding.FragmentOnboardingBinding
import com.fenvebex.writeonimage.model.OnBoardingItem
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class OnBoardingFragment : Hilt_OnBoardingFragment() {

    // vars
    private lateinit var binding: FragmentOnboardingBinding

    @Inject
    lateinit var onBoardingAdapter: OnBoardingAdapter

    // vm
    private val viewModel by viewModels<OnBoardingViewModel>()


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is stored in a lateinit field that every other method reads, so onCreateView
        // must run before any of them.
        binding = FragmentOnboardingBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupViewPager()
        onNextClick()
        onPreviousClick()
        onSkipClick()
        onGetStartedClick()
        addSpaceBetweenTabs()
    }

    private fun setupViewPager() {
        // prepare dataset
        val onBoardingArr = arrayOf(
            OnBoardingItem(
                getString(R.string.splash_txt_1),
                getString(R.string.splash_subtxt_1), R.drawable.splash_img1
            ),
            OnBoardingItem(
                getString(R.string.splash_txt_2),
                getString(R.string.splash_subtxt_2), R.drawable.splash_img2
            ),
            OnBoardingItem(
                getString(R.string.splash_txt_3),
                getString(R.string.splash_subtxt_3), R.drawable.splash_img3
            )
        )
        // The same array is captured by the page callback below, so its size decides which page
        // counts as the last one.
        onBoardingAdapter.updateDataset(onBoardingArr)
        // viewPager
        binding.screenViewpager.adapter = onBoardingAdapter
        binding.screenViewpager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                // onPageScrolled fires repeatedly while dragging, and position is the page at the
                // left edge. Dragging from page 1 toward page 2 keeps position at 1 until the
                // pager settles, so get-started appears only once index 2 (size 3 minus 1) is
                // reached.
                if (position == onBoardingArr.size - 1) {
                    loadLastScreen()
                } else {
                    loadFirstScreen()
                }

                if (position != 0) {
                    binding.previousBtn.visibility = View.VISIBLE
                } else {
                    // INVISIBLE rather than GONE keeps the button's space, so the layout does not
                    // shift on the first page.
                    binding.previousBtn.visibility = View.INVISIBLE
                }
            }
        })
        // link tabLayout with viewPager
        TabLayoutMediator(
            binding.tabIndicator,
            binding.screenViewpager
        ) { _, _ -> }.attach()
    }

    /**
     * This function adds space between tab items
     */
    private fun addSpaceBetweenTabs() {
        val tabLayout = binding.tabIndicator

        for (i in 0 until tabLayout.tabCount) {
            // The TabLayout's first child is the strip that holds the tab views, so child i of
            // that strip is tab i.
            val vg = tabLayout.getChildAt(0) as ViewGroup
            val tab = vg.getChildAt(i)
            val layoutParams = tab.layoutParams as ViewGroup.MarginLayoutParams
            // setMargins takes raw pixels, so this 20-pixel right gap differs in physical size
            // across screen densities.
            layoutParams.setMargins(0, 0, 20, 0)
            tab.requestLayout()
        }
    }

    private fun onSkipClick() {
        binding.skipBtn.setOnClickListener {
            startNewFragment(R.id.action_onBoardingFragment_to_homeFragment)
            // Navigation is started before the flag is persisted, and this handler and the
            // get-started handler do the same two steps.
            viewModel.setFirstLaunch(false)
        }
    }

    private fun onGetStartedClick() {
        binding.linearLayoutGetStarted.setOnClickListener {
            startNewFragment(R.id.action_onBoardingFragment_to_homeFragment)
            viewModel.setFirstLaunch(false)
        }
    }

    private fun onNextClick() {
        binding.linearLayoutNext.setOnClickListener {
            binding.apply {
                // ViewPager2 clamps the requested index to the adapter's range, and this button is
                // hidden on the last page anyway.
                screenViewpager.setCurrentItem(screenViewpager.currentItem + 1, true)
            }
        }
    }

    private fun onPreviousClick() {
        binding.previousBtn.setOnClickListener {
            binding.apply {
                // Going below 0 is clamped, and this button is invisible on page 0.
                screenViewpager.setCurrentItem(screenViewpager.currentItem - 1, true)
            }
        }
    }

    // show the GET STARTED button and hide the skip and next buttons
    private fun loadLastScreen() {
        binding.linearLayoutNext.visibility = View.INVISIBLE
        binding.skipBtn.visibility = View.INVISIBLE
        binding.linearLayoutGetStarted.visibility = View.VISIBLE
    }

    // show the skip and next buttons and hide the GET STARTED button
    private fun loadFirstScreen() {
        binding.linearLayoutNext.visibility = View.VISIBLE
        binding.skipBtn.visibility = View.VISIBLE
        binding.linearLayoutGetStarted.visibility = View.INVISIBLE
    }
}
