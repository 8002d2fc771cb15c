/*
 * Runs the editor's sticker tools: it fills a category-based sticker grid from assets, turns a
 * tapped asset or a picked photo into a StickerClipArt, and wires the sticker controller panel
 * (position, color, opacity, 3D rotation, flip) to the current sticker. While a control moves, the
 * edit is shown straight on the sticker view. When the control is released, the old and new values
 * go to callbacks the owner registers, and those callbacks commit the change. The stickerClipArt
 * field is the sticker the controls act on, and loadStickerData rebinds every control listener to
 * it. The shared addedStickers list supplies saved data and is rebuilt from it.
 */
package com.fenvebex.writeonimage.ui.editor.additions

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.fenvebex.writeonimage.R
import com.fenvebex.writeonimage.adapter.ColorsStickerAdapter
import com.fenvebex.writeonimage.adapter.StickersAdapter
import com.fenvebex.writeonimage.common.enums.LayerTypes
import com.fenvebex.writeonimage.common.enums.PhotoFromDevice
import com.fenvebex.writeonimage.common.extensions.gone
import com.fenvebex.writeonimage.common.extensions.show
import com.fenvebex.writeonimage.common.extensions.showPhotoDialog
import com.fenvebex.writeonimage.common.extensions.toBitmap
import com.fenvebex.writeonimage.databinding.FragmentEditorBinding
import com.fenvebex.writeonimage.model.Dimensions
import com.fenvebex.writeonimage.model.Layer
import com.fenvebex.writeonimage.model.Margins
import com.fenvebex.writeonimage.model.project.AdditionData
import com.fenvebex.writeonimage.ui.MainActivity
import com.fenvebex.writeonimage.ui.editor.EditorFragment
import com.fenvebex.writeonimage.ui.editor.PhotoResultListener
import com.fenvebex.writeonimage.ui.editor.background.ColorPicker
import com.fenvebex.writeonimage.ui.editor.background.PickerListener
import com.fenvebex.writeonimage.ui.editor.brush.CustomBrushView
import com.fenvebex.writeonimage.ui.editor.textManager.TextManager
import com.fenvebex.writeonimage.utils.AssetUtils
import com.fenvebex.writeonimage.utils.BitmapManager
import com.fenvebex.writeonimage.utils.snap.StickerClipArt
import com.fenvebex.writeonimage.utils.snap.TextClipArt

import yuku.ambilwarna.AmbilWarnaDialog

class AdditionsManager(
    private val context: Context,
    private val activity: MainActivity,
    private val binding: FragmentEditorBinding,
    private val textManager: TextManager,
    private val photoResultListener: PhotoResultListener,
    private val brushView: CustomBrushView,
    private val colorPicker: ColorPicker
) : PickerListener {
    /**
     * Assigned first in initAdditions, because setUpStickersRecyclerView and every later asset
     * load read it.
     */
    private lateinit var bitmapManager: BitmapManager
    /**
     * Thumbnail bitmaps of the shown category; onNewStickerTypeClick empties this list and
     * setStickerAdapterList refills it.
     */
    private var editorStickersThem: MutableList<Bitmap>? = null
    private var sAdapter: StickersAdapter? = null
    /**
     * View id of the highlighted category button, kept so its highlight can be reset to white when
     * another category is chosen.
     */
    private var selectedBtnStickerId = 0
    /**
     * View id of the highlighted tool tab (position, color or view), reset to white the same way
     * on each tab switch.
     */
    private var selectedBtnStickerToolsId = 0
    /**
     * Last color built by the opacity bar or chosen in a picker; it is the new color handed to
     * onChangeColorFinish.
     */
    private var selectedColor = 0
    /**
     * Minimum sticker size used by updateWidthAndHeight: bitmaps narrower than 350 or no taller
     * than 210 are raised to these values.
     */
    private var newStickerWidth = 350
    private var newStickerHeight = 210
    /**
     * Live 3D rotation in degrees, set while a rotation bar is dragged and passed as the new value
     * when the drag ends.
     */
    private var selectedRotationX = 0f
    private var selectedRotationY = 0f
    /**
     * The sticker the position, color, rotation and flip controls act on; the location buttons and
     * applyColor assert it is non-null, so a sticker must have been created or tapped first.
     */
    private var stickerClipArt: StickerClipArt? = null
    private val colorsStickerAdapter = ColorsStickerAdapter()
    /**
     * True after the add-image tool is used, so createStickerUtl skips the minimum-size pass for
     * the picked photo; each category button sets it back to false.
     */
    private var isAddImageToolClicked = false
    private val defaultColor = ColorUtils.setAlphaComponent(Color.BLACK, 0)

    /**
     * Receives the new sticker, its generated view id and the insert position; it starts as a
     * no-op until onAddSticker is called.
     */
    private var onAddSticker: (StickerClipArt, Int, Int) -> Unit = { _, _,_ -> }

    private var onRemoveSticker: (StickerClipArt) -> Unit = {  }

    /**
     * Wiring happens first, then the color swatch and opacity bar are put in their neutral state
     * (black, 0).
     */
    init {
        initAdditions()
        binding.editorStickersController.currentColor.setColorFilter(Color.BLACK)
        binding.editorStickersController.stickerOpacitySeekBar.progress = 0
    }

    /**
     * Each setter below replaces one stored callback. Register them before any sticker is made,
     * because the stored defaults do nothing and createStickerUtl calls onAddSticker at once.
     */
    fun onChangePropertiesFinish(onChangePropertiesFinish: (StickerClipArt, FrameLayout, FrameLayout.LayoutParams, baseMargins: Margins, newMargins: Margins, baseDimensions: Dimensions, newDimensions: Dimensions) -> Unit) {
        this.onChangePropertiesFinish = onChangePropertiesFinish
    }

    fun onChangeColorFinish(onChangeColorFinish: (StickerClipArt, ImageView, SeekBar, color: Int, tempColor: Int) -> Unit) {
        this.onChangeColorFinish = onChangeColorFinish
    }

    fun onChange3DRotationFinish(onChange3DRotationFinish: (StickerClipArt, SeekBar, SeekBar, rotationX: Float, tempRotationX: Float, rotationY: Float, tempRotationY: Float) -> Unit) {
        this.onChange3DRotationFinish = onChange3DRotationFinish
    }

    fun onChangeFlip(onChangeFlip: (StickerClipArt, scaleX: Float, tempScaleX: Float, scaleY: Float, tempScaleY: Float, imgTextFlipVer: ImageView, imgTextFlipHor: ImageView) -> Unit) {
        this.onChangeFlip = onChangeFlip
    }

    fun onRemoveSticker(onRemoveSticker: (StickerClipArt) -> Unit) {
        this.onRemoveSticker = onRemoveSticker
    }

    fun onAddSticker(onAddSticker: (StickerClipArt, Int, Int) -> Unit) {
        this.onAddSticker = onAddSticker
    }

    /**
     * Sets up the manager: builds the bitmap manager, binds the category and tool buttons, loads
     * the default sticker list, and hooks the location, add-image and color-picker buttons.
     */
    private fun initAdditions() {
        bitmapManager = BitmapManager(context)
        bindStickerToolsClick()
        setUpStickersRecyclerView()
        binding.editorStickers.apply {
            // Matches the emoji list that setUpStickersRecyclerView loads by default, so the first
            // category switch resets the correct button.
            selectedBtnStickerId = btnEmojiStickerId.id

            selectedBtnStickerToolsId = binding.editorStickersController.btnPositionStickerId.id

            // Each location button passes its own fixed code (1 to 7) to setLocation on the
            // current sticker.
            binding.editorStickersController.stickerAlignSVertical.setOnClickListener {
                stickerClipArt!!.setLocation(1)
            }

            binding.editorStickersController.stickerMUp.setOnClickListener {
                stickerClipArt!!.setLocation(2)
            }

            binding.editorStickersController.stickerAlignSHorzintal.setOnClickListener {
                stickerClipArt!!.setLocation(3)
            }

            binding.editorStickersController.stickerMLeft.setOnClickListener {
                stickerClipArt!!.setLocation(4)
            }

            binding.editorStickersController.stickerMCenter.setOnClickListener {
                stickerClipArt!!.setLocation(5)
            }

            binding.editorStickersController.stickerMRight.setOnClickListener {
                stickerClipArt!!.setLocation(6)
            }

            binding.editorStickersController.stickerMDown.setOnClickListener {
                stickerClipArt!!.setLocation(7)
            }

            // Marks the next sticker as a picked photo and sets the shared photoFromDevice to
            // STICKER before the photo dialog opens, so the result goes to sticker creation.
            binding.editorStickers.addImageAsStickerId.setOnClickListener {
                isAddImageToolClicked = true
                EditorFragment.photoFromDevice = PhotoFromDevice.STICKER
                activity.showPhotoDialog(activity, photoResultListener)
            }
        }

        // a progress of 85 stands for no 3D rotation
        binding.editorStickersController.stickerRotateX.progress = 85
        // Example: if the user drags a rotation bar to 100, the sticker turns 15 degrees (100 -
        // 85), as computed in loadStickerData.
        binding.editorStickersController.stickerRotateY.progress = 85

        // This manager registers itself as the picker listener on every click, because the color
        // picker is shared, and then flips the picker's current state.
        binding.editorStickersController.btnColorPicker.setOnClickListener {
            colorPicker.apply {
                setPickerListener(this@AdditionsManager)
                toggleColorPicker(!isMarkerEnabled)
            }
        }
    }

    /**
     * Loads the emoji category into the grid at start-up. A tapped item returns its asset path,
     * which setStickers turns into a sticker; a null path is ignored.
     */
    private fun setUpStickersRecyclerView() {
        val editorStickersRecyclerView = binding.editorStickers.editorStickersRecyclerView
        editorStickersThem = ArrayList()
        bitmapManager.fillArray(editorStickersThem, listOf(*AssetUtils.emoji_them))
        sAdapter = StickersAdapter().apply {
            // The thumbnail list and the asset path list are passed separately and are read by
            // position.
            setList(editorStickersThem!!, listOf(*AssetUtils.emoji))
        }
        editorStickersRecyclerView.adapter = sAdapter
        editorStickersRecyclerView.scrollToPosition(0)
        sAdapter!!.setOnItemClickListener(object : StickersAdapter.OnItemClickListener {
            override fun onItemClicked(sticker: String?) {
                sticker?.let { setStickers(it) }
            }
        })
    }

    /**
     * Decodes the asset at the given path and sends it through the bitmap path of createSticker,
     * so the minimum-size pass applies unless the add-image flag is set.
     */
    private fun setStickers(stickerPath: String) {
        val bitmap = bitmapManager.getBitmapFromAssets(stickerPath)
        createSticker(bitmap)
    }

    /**
     * Every category button does the same three steps with its own pair of asset arrays: clear the
     * add-image flag, move the highlight, then reload the grid with that category's thumbnails and
     * paths.
     */
    private fun bindStickerToolsClick() {
        binding.apply {
            editorStickers.apply {
                btnEmojiStickerId.setOnClickListener {
                    isAddImageToolClicked = false
                    onNewStickerTypeClick(it.id)
                    setStickerAdapterList(
                        listOf(*AssetUtils.emoji_them),
                        listOf(*AssetUtils.emoji)
                    )
                }
                btnBirthdayStickerId.setOnClickListener {
                    isAddImageToolClicked = false
                    onNewStickerTypeClick(it.id)
                    setStickerAdapterList(
                        listOf(*AssetUtils.birthday_them),
                        listOf(*AssetUtils.birthday)
                    )
                }
                btnAbaratStickerId.setOnClickListener {
                    isAddImageToolClicked = false
                    onNewStickerTypeClick(it.id)
                    setStickerAdapterList(
                        listOf(*AssetUtils.abarat_them),
                        listOf(*AssetUtils.abarat)
                    )
                }
                btnTashkelStickerId.setOnClickListener {
                    isAddImageToolClicked = false
                    onNewStickerTypeClick(it.id)
                    setStickerAdapterList(
                        listOf(*AssetUtils.tashkel_them),
                        listOf(*AssetUtils.tashkel)
                    )
                }
                btnDecorativeStickerId.setOnClickListener {
                    isAddImageToolClicked = false
                    onNewStickerTypeClick(it.id)
                    setStickerAdapterList(
                        listOf(*AssetUtils.decorative_them),
                        listOf(*AssetUtils.decorative)
                    )
                }
                btnFashionStickerId.setOnClickListener {
                    isAddImageToolClicked = false
                    onNewStickerTypeClick(it.id)
                    setStickerAdapterList(
                        listOf(*AssetUtils.fashion_them),
                        listOf(*AssetUtils.fashion)
                    )
                }
                btnFlowerStickerId.setOnClickListener {
                    isAddImageToolClicked = false
                    onNewStickerTypeClick(it.id)
                    setStickerAdapterList(
                        listOf(*AssetUtils.flower_them),
                        listOf(*AssetUtils.flower)
                    )
                }
                btnFrameStickerId.setOnClickListener {
                    isAddImageToolClicked = false
                    onNewStickerTypeClick(it.id)
                    setStickerAdapterList(
                        listOf(*AssetUtils.frame_them),
                        listOf(*AssetUtils.frame)
                    )
                }
                btnLoveStickerId.setOnClickListener {
                    isAddImageToolClicked = false
                    onNewStickerTypeClick(it.id)
                    setStickerAdapterList(
                        listOf(*AssetUtils.love_them),
                        listOf(*AssetUtils.love)
                    )
                }
                btnInstaStickerId.setOnClickListener {
                    isAddImageToolClicked = false
                    onNewStickerTypeClick(it.id)
                    setStickerAdapterList(
                        listOf(*AssetUtils.insta_them),
                        listOf(*AssetUtils.insta)
                    )
                }
                btnIslamicStickerId.setOnClickListener {
                    isAddImageToolClicked = false
                    onNewStickerTypeClick(it.id)
                    setStickerAdapterList(
                        listOf(*AssetUtils.islamic_them),
                        listOf(*AssetUtils.islamic)
                    )
                }
                btnLeaveStickerId.setOnClickListener {
                    isAddImageToolClicked = false
                    onNewStickerTypeClick(it.id)
                    setStickerAdapterList(
                        listOf(*AssetUtils.leave_them),
                        listOf(*AssetUtils.leave)
                    )
                }
                btnMusicStickerId.setOnClickListener {
                    isAddImageToolClicked = false
                    onNewStickerTypeClick(it.id)
                    setStickerAdapterList(
                        listOf(*AssetUtils.music_them),
                        listOf(*AssetUtils.music)
                    )
                }
                btnShapeStickerId.setOnClickListener {
                    isAddImageToolClicked = false
                    onNewStickerTypeClick(it.id)
                    setStickerAdapterList(
                        listOf(*AssetUtils.shape_them),
                        listOf(*AssetUtils.shape)
                    )
                }
                btnSnapStickerId.setOnClickListener {
                    isAddImageToolClicked = false
                    onNewStickerTypeClick(it.id)
                    setStickerAdapterList(
                        listOf(*AssetUtils.snap_them),
                        listOf(*AssetUtils.snap)
                    )
                }
            }
            // The three tool tabs are mutually exclusive. Each tab moves the highlight to itself
            // and shows only its own panel (position, color or view), hiding the other two.
            editorStickersController.apply {
                btnPositionStickerId.setOnClickListener { v: View ->
                    setButtonColor(selectedBtnStickerToolsId, R.color.white)
                    val id = v.id
                    setButtonColor(id, R.color.selected_color)
                    selectedBtnStickerToolsId = id

                    binding.editorStickersController.LinStickerPositionId.show()
                    binding.editorStickersController.linColorStickersId.gone()
                    binding.editorStickersController.linViewStickersId.gone()
                }
                btnColorStickerId.setOnClickListener { v: View ->
                    setButtonColor(selectedBtnStickerToolsId, R.color.white)
                    val id = v.id
                    setButtonColor(id, R.color.selected_color)
                    selectedBtnStickerToolsId = id
                    binding.editorStickersController.LinStickerPositionId.gone()
                    binding.editorStickersController.linColorStickersId.show()
                    binding.editorStickersController.linViewStickersId.gone()
                }
                btnViewStickerId.setOnClickListener { v: View ->
                    setButtonColor(selectedBtnStickerToolsId, R.color.white)
                    val id = v.id
                    setButtonColor(id, R.color.selected_color)
                    selectedBtnStickerToolsId = id
                    binding.editorStickersController.LinStickerPositionId.gone()
                    binding.editorStickersController.linColorStickersId.gone()
                    binding.editorStickersController.linViewStickersId.show()
                }
            }
        }
    }

    /**
     * Moves the category highlight from the old button to the new one and empties the thumbnail
     * list before setStickerAdapterList refills it.
     */
    private fun onNewStickerTypeClick(id: Int) {
        setButtonColor(selectedBtnStickerId, R.color.white)
        setButtonColor(id, R.color.selected_color)
        selectedBtnStickerId = id
        editorStickersThem!!.clear()
    }

    /**
     * The id must resolve to a TextView in the activity's current layout. Both the text color and
     * the compound drawable tint are set, so the label and its icon change together.
     */
    private fun setButtonColor(viewId: Int, colorResId: Int) {
        val view = activity.findViewById<TextView>(viewId)
        view.setTextColor(ContextCompat.getColor(context, colorResId))
        TextViewCompat.setCompoundDrawableTintList(
            view,
            ContextCompat.getColorStateList(context, colorResId)
        )
    }

    /**
     * Refills the thumbnail list, hands both lists to the adapter, and redraws the whole grid with
     * notifyDataSetChanged.
     */
    private fun setStickerAdapterList(stringsThem: List<String>, strings: List<String>) {
        bitmapManager.fillArray(editorStickersThem, stringsThem)
        editorStickersThem?.let {
            sAdapter!!.setList(it, strings)
        }
        sAdapter!!.notifyDataSetChanged()
    }

    /**
     * Commits a color from a swatch, the dialog or the reset button, passing the sticker's
     * previous tempColor as the old value, and then closes the color picker.
     */
    private fun setColorStickers(color: Int, stickerClipArt: StickerClipArt) {
        selectedColor = color
        onChangeColorFinish.invoke(stickerClipArt, binding.editorStickersController.currentColor, binding.editorStickersController.stickerOpacitySeekBar, color, stickerClipArt.tempColor)
        colorPicker.toggleColorPicker(false)
    }

    /**
     * For an existing clip art, such as a copy. No bitmap is passed, so the minimum-size pass is
     * skipped.
     */
    fun createSticker(stickerClipArt: StickerClipArt, position: Int) {
        createStickerUtl(null, stickerClipArt,position)
    }

    /**
     * For a freshly decoded bitmap. The position defaults to -1.
     */
    fun createSticker(bitmap: Bitmap) {
        createStickerUtl(bitmap, null)
    }

    /**
     * Shared creation path. If a bitmap is given, a new StickerClipArt is built from it; otherwise
     * the passed clip art is used, and at least one of the two must be non-null. With data, the
     * sticker is restored straight into the design area and the layer list. Without data, it goes
     * to onAddSticker with the given position.
     */
    private fun createStickerUtl(bitmap: Bitmap?, stickerClipArt: StickerClipArt?,position: Int = -1, data: AdditionData? = null, isDuplicating: Boolean = false) {
        // A new view id is generated on every call, but on the restore path it replaces the
        // sticker's id only when duplicating.
        val id = View.generateViewId()
        val art = bitmap?.let {
            StickerClipArt(context, activity, it)
        } ?: stickerClipArt

        art?.duplicateItem?.setOnClickListener { duplicateSticker(art) }
        EditorFragment.mLayerAdapter!!.notifyDataSetChanged()
        // Clears every selection and hides all panels before the new sticker becomes current; the
        // path without data shows the controller panel again below.
        disableAll()

        // Forwards the sticker's own property-change events, with base and new margins and
        // dimensions, to the owner's callback.
        art!!.onChangePropertiesFinish { sClipArt, stickerLayout, layoutParams, baseMargins, newMargins, baseDimensions, newDimensions ->
            onChangePropertiesFinish.invoke(sClipArt, stickerLayout, layoutParams, baseMargins, newMargins, baseDimensions, newDimensions)
        }

        // Sets the shared EditorFragment counter to 2, the same value the tap handler below sets
        // when a sticker is selected.
        EditorFragment.countTextOrSticker = 2
        this.stickerClipArt = art

        // One swatch adapter is shared by all stickers, so each new sticker becomes its selected
        // target. A swatch tap goes to setColorStickers.
        colorsStickerAdapter.apply {
            updateDataset(binding.root.context.resources.getIntArray(R.array.text_colors))
            setSelectedSticker(art)
            onItemClick { color, sticker ->
                setColorStickers(color, sticker)
            }
        }
        binding.editorStickersController.stickerColorRecyclerView.apply {
            adapter = colorsStickerAdapter
            scrollToPosition(0)
        }
        art.apply {
            // Tapping a sticker makes it current unless it is frozen, and loads its stored state
            // into the controls. The opacity bar shows the alpha of tempColor (0 to 255), and each
            // rotation bar shows tempRotation + 85; for example, tempRotationX -20 gives progress
            // 65. A negative scale marks that axis as flipped.
            setOnClickListener {
                if (isFrozen) return@setOnClickListener
                this@AdditionsManager.disableAll()
                loadStickerData(art)
                EditorFragment.countTextOrSticker = 2
                this@AdditionsManager.stickerClipArt = art
                binding.editorStickersController.currentColor.setColorFilter(art.tempColor)
                binding.editorStickersController.stickerOpacitySeekBar.progress = Color.alpha(art.tempColor)
                binding.editorStickersController.stickerRotateX.progress = art.tempRotationX.toInt() + 85
                binding.editorStickersController.stickerRotateY.progress = art.tempRotationY.toInt() + 85
                LinearLayoutManager(this@AdditionsManager.context, LinearLayoutManager.HORIZONTAL, false).also {
                    binding.editorStickersController.stickerColorRecyclerView.layoutManager = it
                }
                binding.editorStickersController.stickerColorRecyclerView.adapter = colorsStickerAdapter
                colorsStickerAdapter.setSelectedSticker(art)
                binding.editorStickersController.root.show()
                bindVerHorFlipIcon(
                    art.tempScaleY < 0.0f,
                    art.tempScaleX < 0.0f
                )
            }
            // Delete hides all panels and hands the sticker to onRemoveSticker for removal.
            art.btnDelete.setOnClickListener {
                this@AdditionsManager.disableAll()
                val layersVisibility = binding.layers.visibility
                onRemoveSticker.invoke(art)
                if (layersVisibility == View.VISIBLE) binding.layers.visibility = View.VISIBLE
            }
        }

        // Only asset stickers are resized to the minimum size; photos from the add-image tool and
        // clip arts passed without a bitmap keep their size.
        if (bitmap != null && !isAddImageToolClicked) {
            updateWidthAndHeight(art, bitmap.width, bitmap.height)
        }

        // Puts the controls back to neutral for the new sticker: no rotation, opacity 0, black
        // swatch.
        binding.editorStickersController.stickerRotateX.progress = 85
        binding.editorStickersController.stickerRotateY.progress = 85
        binding.editorStickersController.stickerOpacitySeekBar.progress = 0
        binding.editorStickersController.currentColor.setColorFilter(Color.BLACK)

        data?.let { additionData ->
            art.apply {
                // Data is applied after the id is set, so the restored sticker keeps its saved id
                // unless it is a duplicate.
                this.id = if (isDuplicating) id else additionData.id
                setData(additionData)
            }
            if (isDuplicating) onAddSticker.invoke(art, id,0)  // a duplicate needs a new id, not data.id
            else {
                // Each restored layer is inserted at index 0, so restoring a list leaves the
                // layers in reverse order of the data.
                EditorFragment.layersList?.apply {
                    add(0,
                        Layer(textData = null, byteArray = additionData.byteArray, id = additionData.id,
                            type = LayerTypes.STICKER))
                    EditorFragment.mLayerAdapter?.updateDataset(toMutableList())
                }
                binding.rootDesign.addView(art)
            }
            // Only this data path adds to addedStickers here.
            addedStickers.add(art)
        } ?: kotlin.run {
            onAddSticker.invoke(art, id, position)
            binding.editorStickersController.root.show()
            binding.groupTxtOptions.root.gone()
        }

        // Binds every controller listener to this sticker, so the controls now act on it.
        loadStickerData(art)
    }

    /**
     * Copies the sticker and shifts the copy 50 px right and down (for example, margins 100,40
     * become 150,90) so both stay visible, then adds the copy at position 0.
     */
    private fun duplicateSticker(sticker: StickerClipArt) {
        val copiedSticker = sticker.copy()
        copiedSticker.stickerParams.leftMargin += 50
        copiedSticker.stickerParams.topMargin += 50

        createSticker(copiedSticker,0)
    }

    /**
     * Keeps the current margins and rotation and raises each side to its minimum. Example: a
     * 100x500 bitmap keeps its height 500, which is over 210, but its width goes to 350. Height is
     * raised when it is 210 or less; width only when it is under 350.
     */
    private fun updateWidthAndHeight(sticker: StickerClipArt, newWidth: Int, newHeight: Int) {
        newStickerWidth = newWidth
        newStickerHeight = newHeight

        val newMargins = Margins(
            sticker.stickerParams.leftMargin,
            sticker.stickerParams.topMargin,
            sticker.stickerParams.rightMargin,
            sticker.stickerParams.bottomMargin
        )

        if (newHeight <= 210) {
            newStickerHeight = (newHeight * (210f / newHeight)).toInt()
        }
        if (newWidth < 350) {
            newStickerWidth = (newWidth * (350f / newWidth)).toInt()
        }

        // The rotation is read from the sticker's layout, so resizing leaves it unchanged.
        val newDimensions =
            Dimensions(newStickerWidth, newStickerHeight, sticker.layGroup.rotation)

        updateStickerScaling(
            sticker.stickerParams, newMargins, newDimensions, sticker.layGroup, sticker
        )
    }

    /**
     * Writes the margins and size into the layout params, reapplies the rotation, and reassigns
     * layoutParams so the view lays itself out again. It then records the new values as the
     * sticker's base margins and dimensions.
     */
    private fun updateStickerScaling(layoutParams: FrameLayout.LayoutParams, newMargins: Margins,
        newDimensions: Dimensions, stickerLayout: FrameLayout, stickerClipArt: StickerClipArt) {
        layoutParams.apply {
            leftMargin = newMargins.leftMargin
            topMargin = newMargins.topMargin
            rightMargin = newMargins.rightMargin
            bottomMargin = newMargins.bottomMargin

            width = newDimensions.width
            height = newDimensions.height
        }
        stickerLayout.apply {
            rotation = newDimensions.rotation
            this.layoutParams = layoutParams
        }
        stickerClipArt.apply {
            baseMargins = newMargins
            baseDimensions = newDimensions
        }
    }

    /**
     * Commit callbacks, each given the old and new values. They start as no-ops until the matching
     * setter is called.
     */
    private var onChangePropertiesFinish: ((StickerClipArt, FrameLayout, FrameLayout.LayoutParams, baseMargins: Margins, newMargins: Margins, baseDimensions: Dimensions, newDimensions: Dimensions) -> Unit) = {_,_,_,_,_,_,_->}
    private var onChangeColorFinish: ((StickerClipArt, ImageView, SeekBar, color: Int, tempColor: Int) -> Unit) =
        { _,_,_,_,_-> }
    private var onChange3DRotationFinish: ((StickerClipArt, SeekBar, SeekBar, rotationX: Float, tempRotationX: Float,rotationY: Float, tempRotationY: Float) -> Unit) =
    {_,_,_,_,_,_,_->}
    private var onChangeFlip: ((StickerClipArt, scaleX: Float, tempScaleX: Float, scaleY: Float, tempScaleY: Float, imgTextFlipVer: ImageView, imgTextFlipHor: ImageView) -> Unit) =
    {_,_,_,_,_,_,_->}
    /**
     * Replaces the listeners on every sticker control so they act on the given sticker. Dragging
     * changes the view at once, and releasing sends the new and previous values to the commit
     * callback.
     */
    private fun loadStickerData(sticker: StickerClipArt) {
        binding.editorStickersController.stickerOpacitySeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                if (fromUser) {
                    sticker?.let {
                        // Uses the progress as alpha and keeps the RGB of tempColor. Example: with
                        // opaque red, 0xFFFF0000, progress 128 gives 0x80FF0000.
                        selectedColor = Color.argb(
                            progress, Color.red(it.tempColor), Color.green(it.tempColor), Color.blue(
                                it.tempColor
                            )
                        )
                        it.imgSticker.setColorFilter(selectedColor)
                    }
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {
                onChangeColorFinish.invoke(sticker, binding.editorStickersController.currentColor, seekBar, selectedColor, sticker.tempColor)
            }
        })
        binding.editorStickersController.stickerRotateX.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                if (fromUser) {
                    // Degrees come from the bar's offset from 85, so a progress of 60 gives -25.
                    selectedRotationX = (progress - 85).toFloat()
                    sticker.imgSticker.rotationX =
                        selectedRotationX
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {
                onChange3DRotationFinish.invoke(sticker, binding.editorStickersController.stickerRotateX, binding.editorStickersController.stickerRotateY, selectedRotationX, sticker.tempRotationX, sticker.tempRotationY,sticker.tempRotationY)
            }
        })
        binding.editorStickersController.stickerRotateY.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                if (fromUser) {
                    selectedRotationY = (progress - 85).toFloat()
                    sticker.imgSticker.rotationY =
                        selectedRotationY
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {
                onChange3DRotationFinish.invoke(sticker, binding.editorStickersController.stickerRotateX, binding.editorStickersController.stickerRotateY, sticker.tempRotationX, sticker.tempRotationX, selectedRotationY, sticker.tempRotationY)
            }
        })
        // Each flip button negates the scale on one axis, for example 1 to -1, and passes the
        // current value as the old one. The flip icons are passed along so the callback can update
        // their tint.
        binding.editorStickersController.stickerFlipHor.setOnClickListener { onChangeFlip.invoke(sticker,-sticker.tempScaleX, sticker.tempScaleX, sticker.tempScaleY, sticker.tempScaleY, binding.editorStickersController.stickerFlipVer, binding.editorStickersController.stickerFlipHor) }
        binding.editorStickersController.stickerFlipVer.setOnClickListener { onChangeFlip.invoke(sticker, sticker.tempScaleX, sticker.tempScaleX, -sticker.tempScaleY, sticker.tempScaleY, binding.editorStickersController.stickerFlipVer, binding.editorStickersController.stickerFlipHor ) }
        // Reset commits rotation 0 on both axes and scale 1 on both axes, which clears any flip.
        binding.editorStickersController.resetStickerRotate.setOnClickListener {
            onChange3DRotationFinish.invoke(sticker, binding.editorStickersController.stickerRotateX, binding.editorStickersController.stickerRotateY, 0f, sticker.tempRotationX, 0f, sticker.tempRotationY)
            onChangeFlip.invoke(sticker, 1f, sticker.tempScaleX, 1f, sticker.tempScaleY, binding.editorStickersController.stickerFlipVer, binding.editorStickersController.stickerFlipHor )
        }
        binding.editorStickersController.stickerColor.setOnClickListener {
            colorPicker.toggleColorPicker(false)
            // A tempColor of 0 (no color) opens the dialog on black. The dialog's choice clears
            // the swatch selection and is committed like any other color.
            val ambilWarnaDialog = AmbilWarnaDialog(
                context,
                if (sticker.tempColor == 0) Color.BLACK else sticker.tempColor,
                true,
                object : AmbilWarnaDialog.OnAmbilWarnaListener {
                    override fun onCancel(dialog: AmbilWarnaDialog) {}
                    override fun onOk(dialog: AmbilWarnaDialog, color: Int) {
                        colorsStickerAdapter.removeSelection()
                        setColorStickers(color, sticker)
                    }
                })
            // The layout direction can only be forced after show(), when the dialog window has its
            // decor view. Forcing left-to-right keeps the dialog from mirroring under
            // right-to-left locales.
            ambilWarnaDialog.show()
            (ambilWarnaDialog.dialog.window?.decorView as ViewGroup).getChildAt(0)
                .layoutDirection = View.LAYOUT_DIRECTION_LTR
        }
        // Committing color 0 sets the alpha to 0, which the opacity bar will show as progress 0
        // the next time the sticker is tapped. The swatch shows black as the neutral state.
        binding.editorStickersController.removeStickerColor.setOnClickListener {
            colorsStickerAdapter.removeSelection()
            colorPicker.toggleColorPicker(false)
            binding.editorStickersController.currentColor.setColorFilter(Color.BLACK)
            setColorStickers( 0, sticker)
        }
    }

    /**
     * Returns the data of the stickers in the shared list, in list order.
     */
    fun getAdditionData(): List<AdditionData> = addedStickers.map { it.getData() }

    /**
     * Clears the shared list and restores each saved sticker through the data path of
     * createStickerUtl. The index is passed as the position, but that path does not use it.
     */
    fun setAdditionData(data: List<AdditionData>) {
        addedStickers.clear()
        data.forEachIndexed { index, data ->
            createStickerUtl(data.byteArray.toBitmap(), null,index, data, false)
        }
    }

    /**
     * A flipped axis tints its icon with the selected color; an unflipped axis tints it white.
     */
    private fun bindVerHorFlipIcon(isVer: Boolean, isHor: Boolean) {
        if (isVer) binding.editorStickersController.stickerFlipVer.imageTintList =
            ContextCompat.getColorStateList(
                context, R.color.selected_color
            ) else binding.editorStickersController.stickerFlipVer.imageTintList =
            ContextCompat.getColorStateList(context, R.color.white)
        if (isHor) binding.editorStickersController.stickerFlipHor.imageTintList =
            ContextCompat.getColorStateList(
                context, R.color.selected_color
            ) else binding.editorStickersController.stickerFlipHor.imageTintList =
            ContextCompat.getColorStateList(context, R.color.white)
    }

    /**
     * Deselects every text and sticker clip art in the design area, closes the add-text popups,
     * and hides every editor panel, the brush, the layers list and the color picker. Callers use
     * it to give the screen a clean state before showing one tool.
     */
    fun disableAll() {
        for (i in 0 until binding.rootDesign.childCount) {
            if (binding.rootDesign.getChildAt(i) is TextClipArt) {
                (binding.rootDesign.getChildAt(i) as TextClipArt).disableAll()
            }
            if (binding.rootDesign.getChildAt(i) is StickerClipArt) {
                (binding.rootDesign.getChildAt(i) as StickerClipArt).disableAll()
            }
        }
        textManager.textToolsUtil.textToolsAction.resetAddTextPopupViews()
        binding.groupTxtOptions.groupTxtOptions.gone()
        binding.editorBackgrounds.editorBackgrounds.gone()
        binding.editorStickers.editorStickers.gone()
        binding.editorStickersController.editorStickersController.gone();
        binding.editorFrames.editorFrames.gone()
        binding.editorEffects.editorEffects.gone()
        binding.editorBlur.gone(); binding.editorAdjust.editorAdjust.gone()
        binding.editorQuotes.root.gone()
        binding.editorBrush.root.gone()
        brushView.setBrushVisibility(false)
        binding.layers.gone()
        colorPicker.toggleColorPicker(false)
    }

    /**
     * Called by the shared color picker. It commits the color to the current sticker, which must
     * be set, and clears the swatch selection because the color did not come from a swatch.
     */
    override fun applyColor(color: Int) {
        selectedColor = color
        onChangeColorFinish.invoke(stickerClipArt!!, binding.editorStickersController.currentColor, binding.editorStickersController.stickerOpacitySeekBar, color, stickerClipArt!!.tempColor)
        colorsStickerAdapter.removeSelection()
    }

    /**
     * Tints the picker button with the selected color while the picker is active and white
     * otherwise.
     */
    override fun handlePickerSelection(enabled: Boolean) {
        val color = ContextCompat.getColor(context,if(enabled) R.color.selected_color
            else R.color.white)
        binding.editorStickersController.btnColorPicker.imageTintList = ColorStateList.valueOf(color)
    }
    companion object{
        /**
         * Shared by every instance, so it outlives any one manager. setAdditionData clears it
         * before restoring.
         */
        val addedStickers = mutableListOf<StickerClipArt>()
    }
}
