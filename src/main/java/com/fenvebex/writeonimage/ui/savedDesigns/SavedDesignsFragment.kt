/*
 * Lists the user's saved projects or saved images in one of two RecyclerViews and opens a
 * bottom-sheet preview to share an item or open it in the editor. The view model holds the
 * selected type and exposes flows for the project list, image list, loading state, empty state and
 * snack-bar messages, which this fragment collects and turns into visibility changes. The type
 * buttons ask the view model to load the other list and then swap the visible list through
 * handleTypeSelection. Banner and interstitial ads are set up here and paused, resumed and
 * destroyed alongside the fragment.
 */
package com.fenvebex.writeonimage.ui.savedDesigns

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.navOptions
import com.fenvebex.writeonimage.R
import com.fenvebex.writeonimage.adapter.SavedImagesAdapter
import com.fenvebex.writeonimage.adapter.SavedProjectsAdapter
import com.fenvebex.writeonimage.common.enums.SavedDesignsTypes
import com.fenvebex.writeonimage.common.extensions.gone
import com.fenvebex.writeonimage.common.extensions.navigateUp
import com.fenvebex.writeonimage.common.extensions.show
import com.fenvebex.writeonimage.common.extensions.showDeleteDesignDialog
import com.fenvebex.writeonimage.common.extensions.showSnackBar
import com.fenvebex.writeonimage.common.extensions.shareImage
import com.fenvebex.writeonimage.common.extensions.startNewFragment
import com.fenvebex.writeonimage.databinding.FragmentSavedDesignsBinding
import com.fenvebex.writeonimage.model.project.ProjectData
import com.fenvebex.writeonimage.utils.ads.BannerAds
import com.fenvebex.writeonimage.utils.ads.InterstitialAds
import com.fenvebex.writeonimage.utils.billing.ProjectManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest

@AndroidEntryPoint
class SavedDesignsFragment : Hilt_SavedDesignsFragment() {

    /**
     * Set in onCreateView; every other member reads it afterwards, so it must not be touched
     * before the view exists.
     */
    private lateinit var binding: FragmentSavedDesignsBinding
    private val viewmodel: SavedDesignsVM by viewModels()

    @Inject
    lateinit var bannerAds: BannerAds

    @Inject
    lateinit var interstitialAds: InterstitialAds

    @Inject
    lateinit var projectsAdapter: SavedProjectsAdapter

    @Inject
    lateinit var imagesAdapter: SavedImagesAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentSavedDesignsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Banner ad & initialization
        initBannerAds()
        // Adapters are attached before the observers start, so the first emitted lists have a
        // RecyclerView to render into.
        initComponents()
        // Click listeners
        onProjectsClick()
        onImagesClick()
        onBackBtnClick()
        // Observers
        observeProjects()
        observeImages()
        observeIsLoading()
        observeIsEmpty()
        observeSnackBarMessage()
    }

    private fun initBannerAds() {
        // post queues the banner setup to run after onViewCreated returns, once the view is
        // attached.
        binding.bannerId.post {
            bannerAds.initBanner(binding.bannerId)
        }
    }

    private fun initComponents() {
        binding.rvSavedProjects.adapter = projectsAdapter
        binding.rvSavedImages.adapter = imagesAdapter
    }

    private fun onImagesClick() {
        binding.btnImages.setOnClickListener {
            // Tapping the tab that is already selected does nothing, so the same list is not
            // reloaded.
            if (viewmodel.selectedType != SavedDesignsTypes.IMAGES) {
                viewmodel.loadSavedImages()
                handleTypeSelection(SavedDesignsTypes.IMAGES)
            }
        }
    }

    private fun onProjectsClick() {
        binding.btnProjects.setOnClickListener {
            if (viewmodel.selectedType != SavedDesignsTypes.PROJECTS) {
                viewmodel.loadSavedProjects()
                handleTypeSelection(SavedDesignsTypes.PROJECTS)
            }
        }
    }

    /**
     * Changes visibility and tab backgrounds first, then records the type; observeIsLoading,
     * handleEmptyLayout and the preview sheet all read selectedType to pick a list.
     */
    private fun handleTypeSelection(type: SavedDesignsTypes) {
        when (type) {
            SavedDesignsTypes.PROJECTS -> {
                binding.rvSavedImages.gone()
                binding.rvSavedProjects.show()
                // Resource id 0 clears the background of the tab that is not selected.
                binding.btnImages.setBackgroundResource(0)
                binding.btnProjects.setBackgroundResource(R.drawable.shape_projects_selected)
            }
            SavedDesignsTypes.IMAGES -> {
                binding.rvSavedProjects.gone()
                binding.rvSavedImages.show()
                binding.btnProjects.setBackgroundResource(0)
                binding.btnImages.setBackgroundResource(R.drawable.shape_images_selected)
            }
        }
        viewmodel.selectedType = type
    }

    private fun showInterstitialAd() {
        // The lambda shows the ad_not_ready snack bar; it is passed to the ads helper, which
        // decides when to run it.
        interstitialAds.showInterstitialAd(activity) {
            showSnackBar(
                R.string.ad_not_ready,
                R.drawable.ic_error_outline,
                50
            )
        }
    }

    /**
     * Collected in lifecycleScope, so collection continues until the fragment itself is destroyed.
     * Every emission replaces the adapter data and registers the click, empty, delete and
     * incompatible-project callbacks again.
     */
    private fun observeProjects() {
        lifecycleScope.launch {
            viewmodel.projects.collect { projects ->
                projectsAdapter.updateDataset(projects)
                projectsAdapter.onItemClick {
                    showPreviewBottomSheet(it)
                }
                // Only turns the empty-state views on; handleEmptyLayout is what hides them again.
                projectsAdapter.onEmptyDataset {
                    binding.noFile.visibility = View.VISIBLE
                    binding.noFileDesc.visibility = View.VISIBLE
                }
                projectsAdapter.onProjectDelete {
                    // The item is removed from the view model and the adapter only after the user
                    // confirms in the delete dialog.
                    showDeleteDesignDialog {
                        viewmodel.removeProject(it)
                        projectsAdapter.removeItem(it)
                    }
                }
                projectsAdapter.onNotCompatibleProjectClick {
                    showSnackBar(
                        R.string.you_cannot_open_this_project,
                        R.drawable.ic_error_outline,
                        50
                    )
                }
            }
        }
    }

    /**
     * Mirrors observeProjects for the image list, without an incompatible-item callback.
     */
    private fun observeImages() {
        lifecycleScope.launch {
            viewmodel.images.collect { images ->
                imagesAdapter.updateDataset(images)
                imagesAdapter.onItemClick {
                    showPreviewBottomSheet(it)
                }
                imagesAdapter.onEmptyDataset {
                    binding.noFile.visibility = View.VISIBLE
                    binding.noFileDesc.visibility = View.VISIBLE
                }
                imagesAdapter.onImageDelete {
                    showDeleteDesignDialog {
                        viewmodel.removeImage(it)
                        imagesAdapter.removeItem(it)
                    }
                }
            }
        }
    }

    private fun observeIsEmpty() {
        lifecycleScope.launch {
            viewmodel.isEmpty.collect { isEmpty ->
                handleEmptyLayout(isEmpty)
            }
        }
    }

    private fun observeIsLoading() {
        lifecycleScope.launch {
            // While loading, both lists are hidden behind the shimmer. When loading ends, only the
            // list that matches selectedType is shown, so the list the user picked before the load
            // is the one that reappears.
            viewmodel.isLoading.collect { isLoading ->
                if (isLoading) {
                    binding.rvSavedImages.gone()
                    binding.rvSavedProjects.gone()
                    binding.layoutShimmer.root.show()
                } else {
                    binding.layoutShimmer.root.gone()
                    when (viewmodel.selectedType) {
                        SavedDesignsTypes.PROJECTS -> {
                            binding.rvSavedImages.gone()
                            binding.rvSavedProjects.show()
                        }
                        SavedDesignsTypes.IMAGES -> {
                            binding.rvSavedImages.show()
                            binding.rvSavedProjects.gone()
                        }
                    }
                }
            }
        }
    }

    private fun observeSnackBarMessage() {
        lifecycleScope.launch {
            // collectLatest drops handling of an older message if a newer one arrives while it is
            // still being handled.
            viewmodel.snackBarMessage.collectLatest {
                showSnackBar(it.first, it.second, 50)
            }
        }
    }

    /**
     * When the list is not empty, handleTypeSelection restores the correct list and tab highlight
     * instead of showing both lists.
     */
    private fun handleEmptyLayout(isEmpty: Boolean) {
        if (isEmpty) {
            binding.noFile.show()
            binding.noFileDesc.show()
            binding.rvSavedImages.gone()
            binding.rvSavedProjects.gone()
        } else {
            binding.noFile.gone()
            binding.noFileDesc.gone()
            handleTypeSelection(viewmodel.selectedType)
        }
    }

    private fun onBackBtnClick() {
        binding.backBT.setOnClickListener {
            navigateUp()
        }
    }

    /**
     * position is handed straight to getPreview, getUri and saveTempProjectImage, so it must be an
     * index the view model can resolve for the currently selected type.
     */
    private fun showPreviewBottomSheet(position: Int) {
        val dialog = BottomSheetDialog(requireContext(), R.style.SheetDialog)
        dialog.setContentView(R.layout.bottom_sheet_design_preview)

        // findViewById on the dialog returns null when the id is missing from the layout, so each
        // view is used with a safe call.
        val previewView = dialog.findViewById<ImageView>(R.id.ivPreview)
        val shareButton = dialog.findViewById<TextView>(R.id.btnShare)
        val editButton = dialog.findViewById<TextView>(R.id.btnEdit)

        val bitmap = viewmodel.getPreview(position)
        val uri = viewmodel.getUri(position)
        previewView?.setImageBitmap(bitmap)

        // Update button label based on type
        editButton?.text = when (viewmodel.selectedType) {
            SavedDesignsTypes.PROJECTS -> getString(R.string.edit_design)
            SavedDesignsTypes.IMAGES -> getString(R.string.open_in_editor)
        }

        shareButton?.setOnClickListener {
            when (viewmodel.selectedType) {
                SavedDesignsTypes.PROJECTS -> {
                    // For projects, a temporary image is written and shared through the callback.
                    // A null result shares nothing.
                    viewmodel.saveTempProjectImage(position) {
                        it?.let {
                            shareImage(it)
                        }
                    }
                }

                SavedDesignsTypes.IMAGES -> {
                    // For images, the uri's path is read as a file and shared through a content
                    // uri only when that file exists.
                    val file = File(uri.path ?: "")
                    if (file.exists()) {
                        val contentUri = viewmodel.getContentUriForFile(requireContext(), file)
                        shareImage(contentUri)
                    }
                }
            }
            // The sheet is dismissed whether or not anything was shared.
            dialog.dismiss()
        }

        editButton?.setOnClickListener {
            when (viewmodel.selectedType) {
                SavedDesignsTypes.PROJECTS -> {
                    // If loadProject returns null, no navigation happens but the sheet is still
                    // dismissed.
                    val project = ProjectManager.loadProject(requireContext(), uri)
                    project?.let {
                        // The loaded data is stored in the companion's static field rather than in
                        // a bundle, so it stays there after this fragment is gone.
                        projectData = it.data
                        showInterstitialAd()
                        startNewFragment(
                            R.id.action_savedDesignsFragment_to_newEditorFragment,
                            navOptions = navOptions {
                                launchSingleTop = true
                                // Popping up to and including this fragment removes it from the
                                // back stack, so back from the editor skips this screen;
                                // launchSingleTop avoids stacking a second editor.
                                popUpTo(R.id.savedDesignsFragment) { inclusive = true }
                            }
                        )
                    }
                }
                SavedDesignsTypes.IMAGES -> {
                    // The saved image is opened by passing its uri string in the bundle, unlike
                    // projects, which go through projectData.
                    showInterstitialAd()
                    startNewFragment(
                        R.id.action_savedDesignsFragment_to_newEditorFragment,
                        bundleOf(
                            "KEY_BACKGROUND_SOURCE" to 1,
                            "KEY_IS_EMPTY_WORK_SPACE" to false,
                            "KEY_IMAGE_URI" to uri.toString(),
                        ),
                        navOptions {
                            launchSingleTop = true
                            popUpTo(R.id.savedDesignsFragment) { inclusive = true }
                        }
                    )
                }
            }
            dialog.dismiss()
        }

        dialog.show()
    }

    /**
     * Called on every resume. If the interstitial timer is running, it is resumed with 3000L,
     * giving a gap before the next interstitial can show.
     */
    private fun createInterstitialAdGap() {
        if (interstitialAds.interstitialTimerIsInProgress) {
            interstitialAds.resumeInterstitialAdTimer(3000L)
        }
    }

    override fun onPause() {
        // The banner is paused before super.onPause and resumed after super.onResume, so it only
        // runs while the fragment is resumed.
        bannerAds.pauseBanner()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        bannerAds.resumeBanner()
        createInterstitialAdGap()
    }

    override fun onDestroy() {
        // Both ad helpers are released when the fragment is destroyed, not when its view is.
        super.onDestroy()
        bannerAds.destroyBanner()
        interstitialAds.destroy()
    }

    companion object {
        /**
         * Process-wide holder set just before navigating to the editor; it keeps its value until
         * something overwrites it.
         */
        var projectData: ProjectData? = null
    }

}
