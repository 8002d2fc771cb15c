/*
 * Connects the editor's layers panel to the views drawn on the design canvas. The constructor
 * attaches the shared `mLayerAdapter` (held in EditorFragment's companion) to the recycler with a
 * drag helper. It then registers adapter listeners that find each layer's canvas view by `viewId`
 * and pass it to a callback chosen by layer type. Every callback starts as a no-op and is replaced
 * through its registration method; listeners read the fields only at click time, so callbacks can
 * be registered after construction. The companion `layersList` is shared state: reordering
 * replaces it, visibility taps change its entries, and `getLayersData` reads it.
 */
package com.fenvebex.writeonimage.ui.editor.layers

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.ItemTouchHelper
import com.fenvebex.writeonimage.common.enums.LayerTypes
import com.fenvebex.writeonimage.common.extensions.show
import com.fenvebex.writeonimage.databinding.FragmentEditorBinding
import com.fenvebex.writeonimage.model.Layer
import com.fenvebex.writeonimage.model.project.LayersData
import com.fenvebex.writeonimage.ui.editor.EditorFragment.Companion.layersList
import com.fenvebex.writeonimage.ui.editor.EditorFragment.Companion.mLayerAdapter
import com.fenvebex.writeonimage.ui.editor.additions.AdditionsManager
import com.fenvebex.writeonimage.ui.editor.brush.CustomBrushView
import com.fenvebex.writeonimage.ui.editor.textManager.TextManager
import com.fenvebex.writeonimage.utils.snap.StickerClipArt
import com.fenvebex.writeonimage.utils.snap.TextClipArt

/**
 * `frameImageView` and `effectImageView` are single fixed views handed to the frame and effect
 * callbacks instead of being looked up by id. `onEmptyLayers` runs when the layers button is
 * tapped while `layersList` is empty.
 */
class LayersManager(
    val binding: FragmentEditorBinding,
    val context: Context,
    val activity: Activity,
    val additionsManager: AdditionsManager,
    val textManager: TextManager,
    val frameImageView: ImageView,
    val effectImageView: ImageView,
    val onEmptyLayers:() -> Unit = {},
) {
    // Each callback field below holds a do-nothing lambda until its matching registration method
    // replaces it, so an unregistered action is silently ignored.
    private var onDeleteTextLayer: (TextClipArt, viewId: Int, index: Int) -> Unit =
        { _, _, _ -> }
    private var onDeleteStickerLayer: (StickerClipArt, viewId: Int, index: Int) -> Unit =
        { _, _, _ -> }
    private var onDeleteBrushLayer: (CustomBrushView, index: Int) -> Unit = { _, _ -> }
    private var onDeleteFrameLayer: (frameImageView: ImageView, index: Int) -> Unit = { _, _ -> }
    private var onDeleteEffectLayer: (effectImageView: ImageView, index: Int) -> Unit = { _, _ -> }
    // The lock callbacks receive `lockState` 1 when the adapter reports `isOpenLock` true and 2
    // otherwise.
    private var onLockTextLayer: (TextClipArt, lockView: ImageView, lockState: Int) -> Unit = { _, _, _ -> }
    private var onLockStickerLayer: (StickerClipArt, lockView: ImageView, lockState: Int) -> Unit = { _, _, _ -> }
    private var onLockBrushLayer: (CustomBrushView, lockView: ImageView, lockState: Int) -> Unit = { _, _, _ -> }
    private var onLockFrameLayer: (frameImageView: ImageView, lockView: ImageView, lockState: Int) -> Unit =
        { _, _, _ -> }
    private var onLockEffectLayer: (effectImageView: ImageView, lockView: ImageView, lockState: Int) -> Unit =
        { _, _, _ -> }
    // The visibility callbacks receive 1 when the view is currently not VISIBLE and 2 when it is.
    // The code reads this before the callback runs, so it describes the state before the toggle.
    private var onChangeVisibilityTextLayer: (TextClipArt, visibilityView: ImageView, index: Int, visibility: Int) -> Unit =
        { _, _, _, _ -> }
    private var onChangeVisibilityStickerLayer: (StickerClipArt, visibilityView: ImageView, index: Int, visibility: Int) -> Unit =
        { _, _, _, _ -> }
    private var onChangeVisibilityBrushLayer: (CustomBrushView, visibilityView: ImageView, index: Int, visibility: Int) -> Unit =
        { _, _, _, _ -> }
    private var onChangeVisibilityFrameLayer: (frameImageView: ImageView, visibilityView: ImageView, index: Int, visibility: Int) -> Unit =
        { _, _, _, _ -> }
    private var onChangeVisibilityEffectLayer: (effectImageView: ImageView, visibilityView: ImageView, index: Int, visibility: Int) -> Unit =
        { _, _, _, _ -> }
    // `from` and `to` are the adapter positions of the drag, and the list is the layer order after
    // the move.
    private var onSwitchLayerPosition: (from: Int, to: Int, List<Layer>) -> Unit =
        { _, _, _ -> }

    // Both steps dereference `mLayerAdapter`, so it must be set before this class is built, or
    // `initLayers` throws at `!!`.
    init {
        initLayers()
        setUpAdapter()
    }

    // Each registration method overwrites the previous callback, so only the most recent listener
    // for an action is kept.
    fun onDeleteTextLayer(onDeleteTextLayer: (TextClipArt, viewId: Int, index: Int) -> Unit) {
        this.onDeleteTextLayer = onDeleteTextLayer
    }

    fun onDeleteStickerLayer(onDeleteStickerLayer: (StickerClipArt, viewId: Int, index: Int) -> Unit) {
        this.onDeleteStickerLayer = onDeleteStickerLayer
    }

    fun onDeleteBrushLayer(onDeleteBrushLayer: (CustomBrushView, index: Int) -> Unit) {
        this.onDeleteBrushLayer = onDeleteBrushLayer
    }

    fun onDeleteFrameLayer(onDeleteFrameLayer: (frameImageView: ImageView, index: Int) -> Unit) {
        this.onDeleteFrameLayer = onDeleteFrameLayer
    }

    fun onDeleteEffectLayer(onDeleteEffectLayer: (effectImageView: ImageView, index: Int) -> Unit) {
        this.onDeleteEffectLayer = onDeleteEffectLayer
    }

    fun onLockTextLayer(onLockTextLayer: (TextClipArt, lockView: ImageView, lockState: Int) -> Unit) {
        this.onLockTextLayer = onLockTextLayer
    }

    fun onLockStickerLayer(onLockStickerLayer: (StickerClipArt, lockView: ImageView, lockState: Int) -> Unit) {
        this.onLockStickerLayer = onLockStickerLayer
    }

    fun onLockBrushLayer(onLockBrushLayer: (CustomBrushView, lockView: ImageView, lockState: Int) -> Unit) {
        this.onLockBrushLayer = onLockBrushLayer
    }

    fun onLockFrameLayer(onLockFrameLayer: (frameImageView: ImageView, lockView: ImageView, lockState: Int) -> Unit) {
        this.onLockFrameLayer = onLockFrameLayer
    }

    fun onLockEffectLayer(onLockEffectLayer: (effectImageView: ImageView, lockView: ImageView, lockState: Int) -> Unit) {
        this.onLockEffectLayer = onLockEffectLayer
    }

    fun onChangeVisibilityTextLayer(onChangeVisibilityTextLayer: (TextClipArt, visibilityView: ImageView, index: Int, visibility: Int) -> Unit) {
        this.onChangeVisibilityTextLayer = onChangeVisibilityTextLayer
    }

    fun onChangeVisibilityStickerLayer(onChangeVisibilityStickerLayer: (StickerClipArt, visibilityView: ImageView, index: Int, visibility: Int) -> Unit) {
        this.onChangeVisibilityStickerLayer = onChangeVisibilityStickerLayer
    }

    fun onChangeVisibilityBrushLayer(onChangeVisibilityBrushLayer: (CustomBrushView, visibilityView: ImageView, index: Int, visibility: Int) -> Unit) {
        this.onChangeVisibilityBrushLayer = onChangeVisibilityBrushLayer
    }

    fun onChangeVisibilityFrameLayer(onChangeVisibilityFrameLayer: (frameImageView: ImageView, visibilityView: ImageView, index: Int, visibility: Int) -> Unit) {
        this.onChangeVisibilityFrameLayer = onChangeVisibilityFrameLayer
    }

    fun onChangeVisibilityEffectLayer(onChangeVisibilityEffectLayer: (effectImageView: ImageView, visibilityView: ImageView, index: Int, visibility: Int) -> Unit) {
        this.onChangeVisibilityEffectLayer = onChangeVisibilityEffectLayer
    }

    fun onSwitchLayerPosition(onSwitchLayerPosition: (from: Int, to: Int, List<Layer>) -> Unit) {
        this.onSwitchLayerPosition = onSwitchLayerPosition
    }

    // The empty check uses `== true`, so a null `layersList` is not treated as empty: the panel is
    // shown instead of calling `onEmptyLayers`.
    private fun initLayers() {
        binding.multiLayer.setOnClickListener {
            if (layersList?.isEmpty() == true) {
                onEmptyLayers()
            } else binding.layers.visibility = View.VISIBLE
        }
        // The drag callback and the adapter share one `ItemTouchHelper` instance. The adapter is
        // given the helper after it is attached to the recycler.
        val callback: ItemTouchHelper.Callback = ItemTouchHelperCallback(mLayerAdapter!!)
        val itemTouchHelper = ItemTouchHelper(callback)
        itemTouchHelper.attachToRecyclerView(binding.layersRecycler)
        mLayerAdapter!!.setTouchHelper(itemTouchHelper)
        binding.layersRecycler.adapter = mLayerAdapter
    }

    // This only ever shows the panel and never hides it. It runs after a delete callback, so it
    // sees whatever that callback did to `layersList`.
    private fun bindLayersView() {
        if (layersList?.isNotEmpty() == true) {
            binding.layers.show()
        }
    }


    private fun setUpAdapter() {
        // On reorder, each layer's canvas view is found by `viewId` in list order and detached
        // from its current parent so it can be added again. Layers whose view is not found are
        // skipped.
        mLayerAdapter?.onReOrderViews {
            val arrayList = ArrayList<View>()
            for (layer in it) {
                val view = binding.rootDesign.findViewById<View>(layer.viewId)
                if (view != null) {
                    val parent = view.parent
                    if (parent is ViewGroup) {
                        parent.removeView(view)
                    }
                    arrayList.add(view)
                }
            }
            layersList = it.toMutableList()
            // Every child of `rootDesign` is removed here, and only the views collected above are
            // added back. Views are added in reverse, so the first list item is added last and
            // drawn on top. For example, the list [A, B, C] adds C, then B, then A, leaving A
            // topmost.
            binding.rootDesign.removeAllViews()
            for (view in arrayList.asReversed()) {
                binding.rootDesign.addView(view)
            }
        }
        // All additions are disabled before the type-specific delete. Text, sticker and brush
        // layers need their view to exist in the activity under `layer.viewId`, while frame and
        // effect use the constructor views. Each branch refreshes the panel afterwards.
        mLayerAdapter?.setOnDeleteItemClick { layer, index ->
            additionsManager.disableAll()
            when (layer.type) {
                LayerTypes.BRUSH -> {
                    val brushView: CustomBrushView = activity.findViewById(layer.viewId)
                    onDeleteBrushLayer(brushView, index)
                    bindLayersView()
                }
                LayerTypes.TEXT -> {
                    val textClipArt: TextClipArt = activity.findViewById(layer.viewId)
                    onDeleteTextLayer(textClipArt, layer.viewId, index)
                    bindLayersView()
                }
                LayerTypes.STICKER -> {
                    val stickerView: StickerClipArt = activity.findViewById(layer.viewId)
                    onDeleteStickerLayer(stickerView, layer.viewId, index)
                    bindLayersView()
                }
                LayerTypes.FRAME -> {
                    onDeleteFrameLayer(frameImageView, index)
                    bindLayersView()
                }
                LayerTypes.EFFECT -> {
                    onDeleteEffectLayer(effectImageView, index)
                    bindLayersView()
                }
            }
        }
        // Lock taps route by layer type with the same lookup rules as delete, turning the
        // adapter's boolean into the 1/2 code.
        mLayerAdapter?.setOnLockItemClick { layer, lockView, isOpenLock ->
            when (layer.type) {
                LayerTypes.BRUSH -> {
                    val brushView: CustomBrushView = activity.findViewById(layer.viewId)
                    onLockBrushLayer(brushView, lockView, if (isOpenLock) 1 else 2)
                }
                LayerTypes.TEXT -> {
                    val textClipArt: TextClipArt = activity.findViewById(layer.viewId)
                    onLockTextLayer(textClipArt, lockView, if (isOpenLock) 1 else 2)
                }
                LayerTypes.STICKER -> {
                    val stickerClipArt: StickerClipArt = activity.findViewById(layer.viewId)
                    onLockStickerLayer(stickerClipArt, lockView, if (isOpenLock) 1 else 2)
                }
                LayerTypes.FRAME -> {
                    onLockFrameLayer(frameImageView, lockView, if (isOpenLock) 1 else 2)
                }
                LayerTypes.EFFECT -> {
                    onLockEffectLayer(effectImageView, lockView, if (isOpenLock) 1 else 2)
                }
            }
        }

        // Visibility taps first flip `isVisible` on the `layersList` entry at `index`. If
        // `layersList` is null nothing is flipped, and an index outside the list throws. The
        // callback then gets a code from the view's current visibility: a view that is VISIBLE
        // yields 2.
        mLayerAdapter?.setOnVisibilityItemClick { layer, index, visibilityView ->
            when (layer.type) {
                LayerTypes.BRUSH -> {
                    val brushView = activity.findViewById<CustomBrushView>(layer.viewId)
                    layersList?.get(index)?.isVisible = !(layersList?.get(index)?.isVisible ?: true)
                    onChangeVisibilityBrushLayer(brushView, visibilityView, index, if (brushView.visibility != View.VISIBLE) 1 else 2)
                }
                LayerTypes.TEXT -> {
                    val textClipArt = activity.findViewById<TextClipArt>(layer.viewId)
                    layersList?.get(index)?.isVisible = !(layersList?.get(index)?.isVisible ?: true)
                    onChangeVisibilityTextLayer(textClipArt, visibilityView, index, if (textClipArt.visibility != View.VISIBLE) 1 else 2)
                }
                LayerTypes.STICKER -> {
                    val stickerClipArt = activity.findViewById<StickerClipArt>(layer.viewId)
                    layersList?.get(index)?.isVisible = !(layersList?.get(index)?.isVisible ?: true)
                    onChangeVisibilityStickerLayer(stickerClipArt, visibilityView, index, if (stickerClipArt.visibility != View.VISIBLE) 1 else 2)
                }
                LayerTypes.FRAME -> {
                    // Only the frame and effect branches also toggle `isEnabled` on their
                    // ImageView; the other types leave the view's enabled state unchanged.
                    frameImageView.isEnabled = !frameImageView.isEnabled
                    layersList?.get(index)?.isVisible = !(layersList?.get(index)?.isVisible ?: true)
                    onChangeVisibilityFrameLayer(frameImageView, visibilityView, index, if (frameImageView.visibility != View.VISIBLE) 1 else 2)
                }
                LayerTypes.EFFECT -> {
                    effectImageView.isEnabled = !effectImageView.isEnabled
                    layersList?.get(index)?.isVisible = !(layersList?.get(index)?.isVisible ?: true)
                    onChangeVisibilityEffectLayer(effectImageView, visibilityView, index, if (effectImageView.visibility != View.VISIBLE) 1 else 2)
                }
            }
        }
        // After a drag, the adapter's dataset is replaced with a copy of the new order before the
        // callback is told the start and end positions.
        mLayerAdapter?.setOnDragItem { _, startIndex, endIndex, layers ->
            mLayerAdapter?.updateDataset(layers.toMutableList())
            onSwitchLayerPosition(startIndex, endIndex, layers)
        }
    }

    // Saved layers are loaded into the adapter as a fresh mutable list. This method does not
    // assign `layersList` itself.
    fun setLayersData(data: LayersData){
        mLayerAdapter?.updateDataset(data.layers.toMutableList())
    }

    // A null `layersList` is saved as an empty layer list.
    fun getLayersData(): LayersData {
        return LayersData(
            layers = layersList ?: emptyList()
        )
    }
}
