/*
 * Lists the saved projects and exported images, newest first, and deletes or shares them by list
 * position. Each load reads a folder on the IO dispatcher, stores the files in lists held here,
 * and emits what the adapter shows: project preview bitmaps or image file URIs. Positions passed
 * in by the UI index those stored lists, so a removal here must take out the same position the
 * adapter removes. selectedType decides which list getUri, getPreview and the empty state refer
 * to.
 */
package com.fenvebex.writeonimage.ui.savedDesigns

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Environment
import androidx.core.content.FileProvider
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenvebex.writeonimage.R
import com.fenvebex.writeonimage.common.enums.SavedDesignsTypes
import com.fenvebex.writeonimage.utils.billing.ProjectManager
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class SavedDesignsVM @Inject constructor(
    @ApplicationContext private val context: Context
) : ViewModel() {

    /**
     * Changing this does not reload anything. It redirects getUri, getPreview and the empty check,
     * and decides which load may end the loading state.
     */
    var selectedType = SavedDesignsTypes.PROJECTS

    // Newest first. A project that cannot be read keeps its place with a null preview.
    private var projectFiles = mutableListOf<File>()
    /**
     * Same length and order as projectFiles, index for index. removeProject takes from both
     * together.
     */
    private var projectPreviews = mutableListOf<Bitmap?>()
    private var imageFiles = mutableListOf<File>()

    // Replayed, so every load reaches the adapter even when the list has not changed.
    private val _projects = MutableSharedFlow<List<Bitmap?>>(replay = 1)
    val projects = _projects.asSharedFlow()

    /**
     * File URI strings of the exported images, replayed in the same way as projects.
     */
    private val _images = MutableSharedFlow<List<String>>(replay = 1)
    val images = _images.asSharedFlow()

    private val _isEmpty = MutableStateFlow(false)
    val isEmpty = _isEmpty.asStateFlow()

    private val _isLoading = MutableStateFlow(false)
    val isLoading = _isLoading.asStateFlow()

    /**
     * Each value is a string resource and an icon resource for one snackbar. tryEmit never
     * suspends: with no collector the message is lost, and with one buffered slot, a second
     * message sent before the first is read is dropped.
     */
    private val _snackBarMessage = MutableSharedFlow<Pair<Int, Int>>(extraBufferCapacity = 1)
    val snackBarMessage = _snackBarMessage.asSharedFlow()

    /**
     * Only projects are loaded at creation. Images wait for a call to loadSavedImages.
     */
    init {
        loadSavedProjects()
    }

    /**
     * Turns loading on at once. The stored lists and the flow are replaced only after the file
     * list and every preview are ready.
     */
    fun loadSavedProjects() {
        _isLoading.value = true
        viewModelScope.launch {
            val files = withContext(Dispatchers.IO) { newestFirst(ProjectManager.getProjectsDir(context)) }
            val previews = withContext(Dispatchers.IO) {
                files.map { file ->
                    ProjectManager.loadProject(context, Uri.fromFile(file))?.preview?.let {
                        BitmapFactory.decodeByteArray(it, 0, it.size)
                    }
                }
            }
            projectFiles = files.toMutableList()
            projectPreviews = previews.toMutableList()
            _projects.emit(previews)
            // Only the load for the selected type ends loading. A load of the other type updates
            // its flow and leaves isEmpty and isLoading alone.
            if (selectedType == SavedDesignsTypes.PROJECTS) endLoading(files.isEmpty())
        }
    }

    fun loadSavedImages() {
        _isLoading.value = true
        viewModelScope.launch {
            val files = withContext(Dispatchers.IO) {
                // The extension test is exact and case-sensitive: only lower-case jpg and png are
                // kept.
                newestFirst(getImagesDir()).filter { it.extension in listOf("jpg", "png") }
            }
            imageFiles = files.toMutableList()
            // Built in the same order as imageFiles, so an adapter position indexes both.
            _images.emit(files.map { Uri.fromFile(it).toString() })
            if (selectedType == SavedDesignsTypes.IMAGES) endLoading(files.isEmpty())
        }
    }

    // The empty state comes before loading ends, when the fragment shows the selected list.
    private fun endLoading(isEmpty: Boolean) {
        _isEmpty.value = isEmpty
        _isLoading.value = false
    }

    /**
     * Keeps plain files only, with the newest modification first. A folder that does not exist or
     * cannot be listed makes listFiles return null, which gives an empty list.
     */
    private fun newestFirst(dir: File) =
        dir.listFiles()?.filter { it.isFile }?.sortedByDescending { it.lastModified() }.orEmpty()

    private fun currentFiles() = when (selectedType) {
        SavedDesignsTypes.PROJECTS -> projectFiles
        SavedDesignsTypes.IMAGES -> imageFiles
    }

    /**
     * position must be valid in both project lists. The preview is removed first, then the file is
     * taken out and deleted from disk.
     */
    fun removeProject(position: Int) {
        projectPreviews.removeAt(position)
        deleteFile(projectFiles.removeAt(position))
    }

    fun removeImage(position: Int) {
        deleteFile(imageFiles.removeAt(position))
    }

    /**
     * The entry has already left the list when this runs. A failed delete shows the error
     * snackbar, but the item stays out of the list until the next load. isEmpty then follows the
     * list of the selected type.
     */
    private fun deleteFile(file: File) {
        if (!file.delete()) _snackBarMessage.tryEmit(R.string.error to R.drawable.ic_error_outline)
        _isEmpty.value = currentFiles().isEmpty()
    }

    /**
     * Project previews come from memory. An image is decoded from its file on the calling thread
     * at every call, and decodeFile gives null if it cannot decode it.
     */
    fun getPreview(position: Int): Bitmap? = when (selectedType) {
        SavedDesignsTypes.PROJECTS -> projectPreviews[position]
        SavedDesignsTypes.IMAGES -> BitmapFactory.decodeFile(imageFiles[position].path)
    }

    fun getUri(position: Int): Uri = Uri.fromFile(currentFiles()[position])

    /**
     * Writes the project's preview to the cache and passes its content URI, or null on failure.
     */
    fun saveTempProjectImage(position: Int, callback: (Uri?) -> Unit) {
        // The preview is read now, on the caller's thread, so a removal after this call does not
        // change which bitmap is written.
        val preview = projectPreviews[position]
        viewModelScope.launch {
            val uri = withContext(Dispatchers.IO) {
                try {
                    // The name is fixed, so each share overwrites the previous file in the cache.
                    val file = File(context.cacheDir, "shared_design.png")
                    // A null preview throws here and, like any write or provider error, ends in
                    // the catch with a null URI. PNG is lossless, so the quality of 100 has no
                    // effect.
                    file.outputStream().use { preview!!.compress(Bitmap.CompressFormat.PNG, 100, it) }
                    getContentUriForFile(context, file)
                } catch (e: Exception) {
                    null
                }
            }
            // The error snackbar is sent before the callback runs, and the callback still receives
            // the null.
            if (uri == null) _snackBarMessage.tryEmit(R.string.error to R.drawable.ic_error_outline)
            callback(uri)
        }
    }

    /**
     * The authority must match a FileProvider declared by the app, and the file must lie under one
     * of its configured paths, or getUriForFile throws.
     */
    fun getContentUriForFile(context: Context, file: File): Uri =
        FileProvider.getUriForFile(context, "com.fenvebex.writeonimage.provider", file)

    companion object {
        // The folder the editor's export writes to (Pictures/TextOnPhoto on shared storage).
        fun getImagesDir() = File(
            Environment.getExternalStorageDirectory(), Environment.DIRECTORY_PICTURES + "/TextOnPhoto"
        )
    }
}
