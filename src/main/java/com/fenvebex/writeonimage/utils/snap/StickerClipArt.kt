/*
 * Implements a sticker overlay: a FrameLayout that inflates a layout holding the sticker image and
 * its handle buttons, places itself with FrameLayout margins, moves when its body is dragged,
 * resizes from four handles and rotates from another. Except for the edit handle, each gesture
 * records the starting margins and size into baseMargins and baseDimensions on ACTION_DOWN and
 * updates stickerParams or rotation on ACTION_MOVE. On ACTION_UP after real movement, it passes
 * the before and after values to onChangePropertiesFinish. The touch fields basex, basey, basew,
 * baseh, margl, margt, pivx and pivy are shared by all handlers and mean different things per
 * gesture, so each gesture relies on its own ACTION_DOWN having run first. setLocation nudges or
 * centres the sticker through the same callback, while getData, setData and copy save, restore and
 * clone the whole state, touch fields included.
 */
package com.fenvebex.writeonimage.utils.snap

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView

import com.fenvebex.writeonimage.R
import com.fenvebex.writeonimage.common.extensions.toByteArray
import com.fenvebex.writeonimage.common.extensions.toBitmap
import com.fenvebex.writeonimage.model.Dimensions
import com.fenvebex.writeonimage.model.Margins
import com.fenvebex.writeonimage.model.project.AdditionData
import com.fenvebex.writeonimage.ui.editor.EditorFragment

import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin

class StickerClipArt(context: Context, private val activity : Activity, private val bitmap: Bitmap?) : FrameLayout(context) {

    /**
     * Always this view itself, set in init; the handlers read and write size, rotation and layout
     * params through it, so layGroup.width and width are the same value.
     */
    lateinit var layGroup: FrameLayout
    private lateinit var btnEdit : ImageButton
    private lateinit var btnRotate :ImageButton
    private lateinit var btnScale :ImageButton
    private lateinit var scaleWidth : ImageButton
    private lateinit var scaleHight : ImageButton
    lateinit var btnDelete :ImageButton
    lateinit var duplicateItem :ImageButton
    private lateinit var moveItem : ImageView
    lateinit var imgSticker: ImageView

    private lateinit var imgring : ImageView
    /**
     * Margin-based placement of the sticker in its FrameLayout parent: leftMargin and topMargin
     * are its position, width and height its size. The handlers reload it from
     * layGroup.layoutParams before use, and copy gives a clone its own instance.
     */
    lateinit var stickerParams: FrameLayout.LayoutParams

    private var mInflater: LayoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    // touch start positions used to move, resize and rotate the sticker
    var basex: Int = 0
    /**
     * basex and basey mean different things per gesture: for a body drag, the finger's offset from
     * the left and top margins; for resize handles, the raw screen touch at ACTION_DOWN; for
     * rotation, the vector from the sticker centre to the first touch, with y pointing up.
     */
    var basey: Int = 0
    /**
     * Sticker centre in parent coordinates, fixed at ACTION_DOWN of a rotation so every move
     * measures its angle around the same point.
     */
    private var pivx: Int = 0
    private var pivy: Int = 0
    /**
     * Size and left/top margins at ACTION_DOWN of a resize; each ACTION_MOVE computes the new size
     * from these rather than from the previous step, so truncation from toInt does not build up
     * over a drag.
     */
    private var baseh: Int = 0
    private var basew: Int = 0
    private var margl: Int = 0
    private var margt: Int = 0

    // position and size of the sticker before a change
    lateinit var baseMargins: Margins
    lateinit var baseDimensions: Dimensions

    /**
     * These alpha, colour, rotation and scale values are saved, restored and copied with the
     * sticker; setData applies the temp rotation, scale and colour to the image, while the alpha
     * and selected values are only carried along.
     */
    private var selectedAlpha = 0
    var tempAlpha = 0
    var tempColor = 0
    var tempRotationX = 0f
    var tempRotationY = 0f
    private var selectedScaleX = 1f
    private var selectedScaleY = 1f
    var tempScaleX = 1f
    var tempScaleY = 1f

    /**
     * Rotation of the view at ACTION_DOWN of a rotate gesture; each move sets rotation to
     * startDegree plus the angle swept since then.
     */
    private var startDegree = 0f
    /**
     * Set by each ACTION_MOVE of the move, scale and rotate handlers and cleared on their
     * ACTION_UP, so a plain tap ends without calling onChangePropertiesFinish.
     */
    var hasMoved = false
    /**
     * Once true, the body handler disables the view and declines touches, and each handle consumes
     * touches without changing anything.
     */
    var isFrozen = false
    /**
     * Refreshed by casting parent to FrameLayout whenever bounds or parent coordinates are needed;
     * the cast throws if the sticker is detached or sits in another container type.
     */
    var layBg: FrameLayout? = null
    /**
     * Called once per completed change with the sticker, its layout params, and old and new
     * margins and dimensions; the default does nothing, so changes go unreported until a listener
     * is set through the method of the same name.
     */
    var onChangePropertiesFinish: (
        (
        stickerClipArt: StickerClipArt,
        layGroup: FrameLayout,
        stickerParams: FrameLayout.LayoutParams,
        baseMargins: Margins,
        newMargins: Margins,
        baseDimensions: Dimensions,
        newDimensions: Dimensions
    ) -> Unit) = { _, _, _, _, _, _, _ -> }

    init {
        layGroup = this
        // Start and end in the inflated layout then resolve to left and right whatever the
        // locale's text direction.
        layoutDirection = LAYOUT_DIRECTION_LTR
        mInflater.inflate(R.layout.sticker_clipart, this, true)
        btnDelete= findViewById(R.id.del)
        btnRotate = findViewById(R.id.rotate)
        btnScale = findViewById(R.id.scale)
        scaleWidth = findViewById(R.id.scale_width)
        scaleHight = findViewById(R.id.scale_hight)
        duplicateItem = findViewById(R.id.duplicateItem)
        btnEdit = findViewById(R.id.edit)
        imgring = findViewById(R.id.image)
        imgSticker = findViewById(R.id.imageSticker)

        moveItem = findViewById(R.id.move_item)

        // Example: with EditorFragment.marginLeft 540 and marginTop 960, leftMargin becomes 365
        // and topMargin 785, putting the centre of the 350 by 350 sticker at (540, 960).
        stickerParams = FrameLayout.LayoutParams(350, 350)
        stickerParams.leftMargin = EditorFragment.marginLeft - 175
        stickerParams.topMargin = EditorFragment.marginTop - 175
        layGroup.layoutParams = stickerParams

        baseMargins = Margins(
            stickerParams.leftMargin,
            stickerParams.topMargin,
            stickerParams.rightMargin,
            stickerParams.bottomMargin
        )
        // Size is taken from the params because the view has not been measured yet, so width and
        // height would still read 0.
        baseDimensions = Dimensions(stickerParams.width, stickerParams.height, layGroup.rotation)
        imgSticker.setImageBitmap(bitmap)
        imgSticker.tag = 0

        // this will change sticker location hole sticker item
        setOnTouchListener(object : View.OnTouchListener {
            // This detector only ever receives ACTION_DOWN events, and its double-tap callback
            // returns false.
            val gestureDetector = GestureDetector(
                context, object : GestureDetector.SimpleOnGestureListener() {
                    override fun onDoubleTap(e: MotionEvent): Boolean {
                        return false
                    }
                }
            )
            // While not frozen, every touch first shows the handles through visible() and is
            // consumed by returning true.
            override fun onTouch(view: View, event: MotionEvent): Boolean {
                if (!isFrozen) {
                    visible()
                    when (event.action) {
                        MotionEvent.ACTION_DOWN -> {
                            layGroup.invalidate()
                            gestureDetector.onTouchEvent(event)
                            // Fires any click listener set on the sticker at the start of each
                            // touch.
                            layGroup.performClick()
                            // Stores the finger's offset from the left and top margins so the same
                            // spot of the sticker stays under the finger. Example: rawX 500 with
                            // leftMargin 365 gives basex 135; a later rawX of 600 sets leftMargin
                            // to 465.
                            basex = (event.rawX-stickerParams.leftMargin).toInt()
                            basey = (event.rawY-stickerParams.topMargin).toInt()
                            baseMargins = Margins(stickerParams.leftMargin,stickerParams.topMargin,stickerParams.rightMargin,stickerParams.bottomMargin)
                            baseDimensions = Dimensions(layGroup.width,layGroup.height,layGroup.rotation)
                        }

                        MotionEvent.ACTION_MOVE -> {
                            hasMoved = true
                            val x: Int = event.rawX.toInt()
                            val y: Int = event.rawY.toInt()

                            layBg = parent as FrameLayout
                            // A new margin is accepted only while at least a third of the sticker
                            // stays inside the parent. Example: parent width 1000 and sticker
                            // width 300 allow leftMargin from -199 to 899; outside that range the
                            // old value is kept, so the sticker stops at that edge while still
                            // following the finger on the other axis.
                            val allowedMarginLeft = x - basex > -(layGroup.width*2/3)
                            val allowedMarginLeftEnd = x - basex < layBg!!.width-layGroup.width/3

                            val allowedMarginTop = y - basey > -(layGroup.height*2/3)
                            val allowedMarginTopBottom = y - basey < layBg!!.height-layGroup.height/3
                            if (allowedMarginLeft && allowedMarginLeftEnd) {
                                stickerParams.leftMargin = x - basex
                            }
                            if (allowedMarginTop && allowedMarginTopBottom) {
                                stickerParams.topMargin = y - basey
                            }
                            // Large negative right and bottom margins leave leftMargin and
                            // topMargin as the only offsets that place the sticker.
                            stickerParams.rightMargin = -9999999
                            stickerParams.bottomMargin = -9999999
                            // Reassigning layoutParams requests a new layout, so the moved
                            // position is drawn.
                            layGroup.layoutParams= stickerParams
                        }
                        MotionEvent.ACTION_UP->{
                            if(hasMoved){
                                hasMoved = false
                                // Read after the drag ends, pairing with the ACTION_DOWN snapshot
                                // so the listener gets the full before and after state.
                                val newMargins = Margins(
                                    stickerParams.leftMargin,
                                    stickerParams.topMargin,
                                    stickerParams.rightMargin,
                                    stickerParams.bottomMargin)
                                val newDimensions = Dimensions(layGroup.width, layGroup.height, layGroup.rotation)
                                onChangePropertiesFinish.invoke(
                                    this@StickerClipArt,
                                    layGroup,
                                    stickerParams,
                                    baseMargins,
                                    newMargins,
                                    baseDimensions,
                                    newDimensions
                                )
                            }
                        }
                    }
                    return true
                }
                // Reached only when frozen: the sticker turns off enabled, activated and clickable
                // and returns false, leaving the touch unconsumed.
                isEnabled = false
                isActivated = false
                isClickable= false
                isFrozen = true
                return false
            }
        })

        // this will reSize the sticker item
        btnScale.setOnTouchListener { view, event ->
            if (!isFrozen) {
                val x: Int = event.rawX.toInt()
                val y: Int = event.rawY.toInt()

                // Re-read from the view on every event, so the params actually set on layGroup are
                // the ones resized.
                stickerParams = layGroup.layoutParams as LayoutParams
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        layGroup.invalidate()
                        basex = x
                        basey = y
                        basew = layGroup.width
                        baseh = layGroup.height
                        val point = IntArray(2)
                        layGroup.getLocationOnScreen(point)
                        margl = stickerParams.leftMargin
                        margt = stickerParams.topMargin
                        baseMargins = Margins(
                            stickerParams.leftMargin,
                            stickerParams.topMargin,
                            stickerParams.rightMargin,
                            stickerParams.bottomMargin)
                        baseDimensions = Dimensions(layGroup.width, layGroup.height, layGroup.rotation)
                    }
                    MotionEvent.ACTION_MOVE -> {
                        hasMoved = true
                        var x1 = x - basex
                        var y1 = y - basey
                        // Angle of the drag vector from the touch-down point in degrees, mapped
                        // into 0..360; screen y grows downwards, so a drag down and right lands
                        // between 0 and 90.
                        var deg = Math.toDegrees(atan2(y1.toDouble(), x1.toDouble()))
                            .toFloat()
                        if (deg < 0) {
                            deg += 360f
                        }
                        x1 = x - basex
                        y1 = y - basey
                        // xx is the drag length; projecting it onto the sticker's own axes (drag
                        // angle minus view rotation) makes the handle behave the same at any
                        // rotation. Example: a drag of (30, 40) is 50 long at 53.13 degrees; at
                        // rotation 0 xnew is 30 and ynew 40, at rotation 90 the relative angle is
                        // -36.87, so xnew becomes 40 and ynew -30.
                        val xx = Math.sqrt((x1 * x1 + y1 * y1).toDouble())
                        val xnew = (xx * cos(Math.toRadians((deg - layGroup.rotation).toDouble())))
                            .toInt()
                        // the vertical offset is the drag length projected on the sticker's vertical axis
                        val ynew =
                            (xx * sin(Math.toRadians((deg - layGroup.rotation).toDouble())))
                                .toInt()
                        // Each side grows by the offset and the margin moves back by the same
                        // amount, so the sticker resizes about a fixed centre: width 350 with xnew
                        // 30 becomes 410 and leftMargin drops by 30.
                        val width = basew + 2 * xnew
                        val hight = baseh + 2 * ynew
                        // Each axis changes only while its new size stays above 150 pixels;
                        // otherwise its old size and margin are kept, so one axis can stop while
                        // the other keeps resizing.
                        if (width > 150) {
                            stickerParams.width = width
                            stickerParams.leftMargin = margl - xnew
                        }
                        if (hight > 150) {
                            stickerParams.height = hight
                            stickerParams.topMargin = margt - ynew
                        }
                        layGroup.layoutParams = stickerParams
                        // Runs on every move step, so any long-click listener on the sticker fires
                        // repeatedly during the drag.
                        layGroup.performLongClick()
                    }
                    // Reports the resize only if at least one ACTION_MOVE happened since
                    // ACTION_DOWN.
                    MotionEvent.ACTION_UP -> if (hasMoved) {
                        hasMoved = false
                        val newMargins = Margins(
                            stickerParams.leftMargin,
                            stickerParams.topMargin,
                            stickerParams.rightMargin,
                            stickerParams.bottomMargin
                        )
                        val newDimensions = Dimensions(layGroup.width, layGroup.height, layGroup.rotation)
                        onChangePropertiesFinish.invoke(
                            this,
                            layGroup,
                            stickerParams,
                            baseMargins,
                            newMargins,
                            baseDimensions,
                            newDimensions
                        )
                    }
                }
                true
            } else {
                // When frozen this yields true, so the handle consumes the touch without changing
                // anything.
                isFrozen
            }
        }

        // this will reSize the sticker item
        scaleWidth.setOnTouchListener { view, event ->
            if (!isFrozen) {
                val x: Int = event.rawX.toInt()
                val y: Int = event.rawY.toInt()

                stickerParams = layGroup.layoutParams as LayoutParams
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        layGroup.invalidate()
                        basex = x
                        basey = y
                        basew = layGroup.width
                        baseh = layGroup.height
                        val point = IntArray(2)
                        layGroup.getLocationOnScreen(point)
                        margl = stickerParams.leftMargin
                        margt = stickerParams.topMargin
                        baseMargins = Margins(
                            stickerParams.leftMargin,
                            stickerParams.topMargin,
                            stickerParams.rightMargin,
                            stickerParams.bottomMargin
                        )
                        baseDimensions = Dimensions(layGroup.width, layGroup.height, layGroup.rotation)
                    }
                    MotionEvent.ACTION_MOVE -> {
                        hasMoved = true
                        var x1 = x - basex
                        var y1 = y - basey
                        var deg = Math.toDegrees(atan2(y1.toDouble(), x1.toDouble()))
                            .toFloat()
                        if (deg < 0) {
                            deg += 360f
                        }
                        x1 = x - basex
                        y1 = y - basey
                        val xx = Math.sqrt((x1 * x1 + y1 * y1).toDouble())
                        // Only the horizontal projection is used, so this handle changes width
                        // alone, keeps the centre fixed through leftMargin, and has a 200-pixel
                        // minimum instead of 150.
                        val xnew = (xx * cos(Math.toRadians((deg - layGroup.rotation).toDouble())))
                            .toInt()
                        val width = basew + 2 * xnew
                        if (width > 200) {
                            stickerParams.width = width
                            stickerParams.leftMargin = margl - xnew
                        }

                        layGroup.layoutParams = stickerParams

                        layGroup.performLongClick()
                    }
                    MotionEvent.ACTION_UP -> if (hasMoved) {
                        hasMoved = false
                        val newMargins = Margins(
                            stickerParams.leftMargin,
                            stickerParams.topMargin,
                            stickerParams.rightMargin,
                            stickerParams.bottomMargin
                        )
                        val newDimensions = Dimensions(layGroup.width, layGroup.height, layGroup.rotation)
                        onChangePropertiesFinish.invoke(
                            this,
                            layGroup,
                            stickerParams,
                            baseMargins,
                            newMargins,
                            baseDimensions,
                            newDimensions
                        )
                    }
                }
                true
            } else {
                isFrozen
            }
        }

        // this will reSize the sticker item
        scaleHight.setOnTouchListener { view, event ->
            if (!isFrozen) {
                val x: Int = event.rawX.toInt()
                val y: Int = event.rawY.toInt()

                stickerParams = layGroup.layoutParams as LayoutParams
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        layGroup.invalidate()
                        basex = x
                        basey = y
                        basew = layGroup.width.toInt()
                        baseh = layGroup.height.toInt()
                        val point = IntArray(2)
                        layGroup.getLocationOnScreen(point)
                        margl = stickerParams.leftMargin
                        margt = stickerParams.topMargin
                        baseMargins = Margins(
                            stickerParams.leftMargin,
                            stickerParams.topMargin,
                            stickerParams.rightMargin,
                            stickerParams.bottomMargin
                        )
                        baseDimensions = Dimensions(
                            layGroup.width.toInt(),
                            layGroup.height.toInt(),
                            layGroup.rotation
                        )
                    }
                    MotionEvent.ACTION_MOVE -> {
                        hasMoved = true
                        var x1 = x - basex
                        var y1 = y - basey
                        var deg = Math.toDegrees(atan2(y1.toDouble(), x1.toDouble()))
                            .toFloat()
                        if (deg < 0) {
                            deg += 360f
                        }
                        x1 = x - basex
                        y1 = y - basey
                        val xx = Math.sqrt((x1 * x1 + y1 * y1).toDouble())
                        val xnew = (xx * cos(Math.toRadians((deg - layGroup.rotation).toDouble())))
                            .toInt()
                        val ynew =
                            (xx * sin(Math.toRadians((deg - layGroup.rotation).toDouble())))
                                .toInt()

                        // Height shrinks by twice ynew and topMargin moves down by ynew, the
                        // reverse of the corner handle: at rotation 0 a drag 40 pixels up gives
                        // ynew -40, height baseh + 80 and topMargin margt - 40. A drag down
                        // shrinks the sticker, and nothing changes once the height would be 200 or
                        // less.
                        val hight = baseh - 2 * ynew
                        if (hight > 200) {
                            stickerParams.height = hight
                            stickerParams.topMargin = margt + ynew
                        }

                        layGroup.layoutParams = stickerParams
                        layGroup.performLongClick()
                    }
                    MotionEvent.ACTION_UP -> if (hasMoved) {
                        hasMoved = false
                        val newMargins = Margins(
                            stickerParams.leftMargin,
                            stickerParams.topMargin,
                            stickerParams.rightMargin,
                            stickerParams.bottomMargin)
                        val newDimensions = Dimensions(
                            layGroup.width.toInt(),
                            layGroup.height.toInt(),
                            layGroup.rotation)

                        onChangePropertiesFinish.invoke(
                            this, layGroup, stickerParams, baseMargins, newMargins, baseDimensions, newDimensions
                        )
                    }
                }
                true
            } else {
                isFrozen
            }
        }

        // this will rotate  the sticker item
        btnRotate.setOnTouchListener { view, event ->
            if (!isFrozen) {
                stickerParams = layGroup.layoutParams as LayoutParams
                layBg = parent as FrameLayout
                var cx: Int
                var cy: Int
                // cx and cy are the touch point in the parent's coordinates, the same space as the
                // margins, so they can be compared with the centre built from leftMargin and
                // topMargin.
                val point = IntArray(2)
                layBg!!.getLocationOnScreen(point)
                cx = event.rawX.toInt() - point[0]
                cy = event.rawY.toInt() - point[1]
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        layGroup.invalidate()
                        startDegree = layGroup.rotation
                        // Centre of the sticker in parent coordinates; width and height here are
                        // this view's, which is layGroup.
                        pivx = stickerParams.leftMargin + width / 2
                        pivy = stickerParams.topMargin + height / 2
                        basex = cx - pivx
                        // y is flipped (pivy - cy) so the vector has up as positive; the
                        // ACTION_MOVE angle uses the same flip, so both angles are measured alike.
                        basey = pivy - cy
                        baseMargins = Margins(stickerParams.leftMargin,stickerParams.topMargin,stickerParams.rightMargin,stickerParams.bottomMargin)
                        baseDimensions = Dimensions(layGroup.width, layGroup.height, layGroup.rotation)
                    }
                    MotionEvent.ACTION_MOVE -> {
                        hasMoved = true
                        val x = pivx
                        val y = pivy
                        val a1 = atan2(basey.toDouble(), basex.toDouble())
                        val a2 = atan2((y - cy).toDouble(), (cx - x).toDouble())
                        // Start angle minus current angle: clockwise finger motion on screen gives
                        // a positive value, and View.rotation also turns clockwise for positive
                        // values. Example: touch down 100 pixels right of the centre (angle 0),
                        // then move to 100 pixels below it (angle -90); go is 90 and the sticker
                        // turns 90 degrees clockwise from startDegree.
                        val go =
                            (Math.toDegrees(a1) - Math.toDegrees(a2)).toInt()
                        var to = 0
                        // Negative differences are lifted by 360, so to is never negative before
                        // it is added to startDegree.
                        to = if (go < 0) {
                            go + 360
                        } else {
                            go
                        }
                        // The remainder wraps the result when it passes 360, e.g. startDegree 300
                        // plus 90 gives 30.
                        layGroup.rotation = (startDegree + to) % 360
                    }
                    MotionEvent.ACTION_UP -> if (hasMoved) {
                        hasMoved = false
                        val newMargins = Margins(stickerParams.leftMargin,stickerParams.topMargin,stickerParams.rightMargin,stickerParams.bottomMargin,)
                        val newDimensions = Dimensions(layGroup.width, layGroup.height, layGroup.rotation)
                        onChangePropertiesFinish.invoke(
                            this,layGroup,stickerParams,baseMargins,newMargins,baseDimensions,newDimensions)
                    }
                }
                true
            } else {
                isFrozen
            }
        }

        // this will reSize the sticker item from the edit handle
        btnEdit.setOnTouchListener { view, event ->
            if (!isFrozen) {
                val x: Int = event.rawX.toInt()
                val y: Int = event.rawY.toInt()

                // Resizes the layout without touching baseMargins, baseDimensions or hasMoved, and
                // has no ACTION_UP branch, so these resizes reach no onChangePropertiesFinish
                // listener.
                stickerParams = layGroup.layoutParams as LayoutParams
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        layGroup.invalidate()
                        basex = x
                        basey = y
                        basew = layGroup.width
                        baseh = layGroup.height
                        val point = IntArray(2)
                        layGroup.getLocationOnScreen(point)
                        margl = stickerParams.leftMargin
                        margt = stickerParams.topMargin
                    }
                    MotionEvent.ACTION_MOVE -> {
                        // The angle comes from the reversed vector (start minus current) while xx
                        // is the plain length, so the projection points against the drag. Example:
                        // at rotation 0 a drag of (30, 40) gives about 233 degrees, xnew -30 and
                        // ynew -40, so width and height each shrink by 60 and the margins move in
                        // by 30 and 40; dragging up and left grows the sticker.
                        var x1 = basex - x
                        var y1 = basey - y
                        var deg = Math.toDegrees(atan2(y1.toDouble(), x1.toDouble()))
                            .toFloat()
                        if (deg < 0) {
                            deg += 360f
                        }
                        x1 = x - basex
                        y1 = y - basey
                        val xx = Math.sqrt((x1 * x1 + y1 * y1).toDouble())
                        val xnew = (xx * cos(Math.toRadians((deg - layGroup.rotation).toDouble())))
                            .toInt()
                        val ynew =
                            (xx * sin(Math.toRadians((deg - layGroup.rotation).toDouble())))
                                .toInt()
                        val width = basew + 2 * xnew
                        val hight = baseh + 2 * ynew
                        if (width > 150) {
                            stickerParams.width = width
                            stickerParams.leftMargin = margl - xnew
                        }
                        if (hight > 150) {
                            stickerParams.height = hight
                            stickerParams.topMargin = margt - ynew
                        }

                        layGroup.layoutParams = stickerParams
                        layGroup.performLongClick()
                    }
                }
                true
            } else {
                isFrozen
            }
        }
    }

    /**
     * Replaces the single stored listener; a later call discards the earlier one.
     */
    fun onChangePropertiesFinish(onChangePropertiesFinish: (stickerClipArt: StickerClipArt, layGroup: FrameLayout, stickerParams: LayoutParams, oldMargins: Margins, newMargins: Margins, oldDimensions: Dimensions, newDimensions: Dimensions) -> Unit) {
        this.onChangePropertiesFinish = onChangePropertiesFinish
    }

    /**
     * Restores a sticker from saved data: decodes the image from bytes, copies every stored field,
     * then rebuilds the layout. Position and size come from the saved baseMargins and
     * baseDimensions, and rotation from baseDimensions.rotation.
     */
    fun setData(adtData : AdditionData){
        val bitmap= adtData.byteArray.toBitmap()
        this.id = adtData.id
        this.imgSticker.setImageBitmap(bitmap)

        this.baseMargins = adtData.baseMargins
        this.baseDimensions = adtData.baseDimensions

        this.selectedAlpha=adtData.selectedAlpha
        this.tempAlpha = adtData.tempAlpha
        this.tempColor = adtData.tempColor

        this.tempRotationX = adtData.tempRotationX
        this.tempRotationY = adtData.tempRotationY
        this.selectedScaleX=adtData.selectedScaleX
        this.selectedScaleY = adtData.selectedScaleY
        this.tempScaleX = adtData.tempScaleX
        this.tempScaleY = adtData.tempScaleY

        this.baseh = adtData.baseHeight
        this.basew= adtData.baseWidth
        this.basex = adtData.baseX
        this.basey = adtData.baseY

        this.margl= adtData.marginLeft
        this.margt = adtData.marginTop

        this.pivx = adtData.pivX
        this.pivy = adtData.pivY

        this.startDegree = adtData.startDegree

        this.hasMoved = adtData.hasMoved
        this.isFrozen = adtData.isFrozen

        // A frozen sticker is also made non-enabled, non-focusable and non-clickable; an unfrozen
        // one gets all three back.
        isEnabled = !adtData.isFrozen
        isFocusable = !adtData.isFrozen
        isClickable=!adtData.isFrozen

        // Written into the existing stickerParams object, then reassigned to layGroup so the view
        // lays out again with them.
        this.stickerParams.topMargin= adtData.baseMargins.topMargin
        this.stickerParams.leftMargin= adtData.baseMargins.leftMargin
        this.stickerParams.bottomMargin= adtData.baseMargins.bottomMargin
        this.stickerParams.rightMargin= adtData.baseMargins.rightMargin
        this.stickerParams.height= adtData.baseDimensions.height
        this.stickerParams.width = adtData.baseDimensions.width

        // Rotation and scale go on the inner image only, so the frame and its handles keep their
        // size and orientation.
        this.imgSticker.rotationX=adtData.tempRotationX
        this.imgSticker.rotationY=adtData.tempRotationY
        this.imgSticker.scaleX=adtData.tempScaleX
        this.imgSticker.scaleY=adtData.tempScaleY

        this.layGroup.rotation = adtData.baseDimensions.rotation
        this.layGroup.layoutParams = this.stickerParams
        // A colour of 0 means no tint, so no filter is set; a filter already on the image is then
        // left as it is.
        if (adtData.tempColor!= 0) this.imgSticker.setColorFilter(adtData.tempColor)

        invalidate()
    }

    fun getData(): AdditionData{
        // The cast needs the image's drawable to be a BitmapDrawable, which setImageBitmap
        // provides.
        val bitmap = (imgSticker.drawable as BitmapDrawable).bitmap
        // Arguments are positional, so their order must follow the AdditionData constructor,
        // including isFrozen between basey and margl.
        return AdditionData(
            this.id,
            bitmap.toByteArray(),
            this.baseMargins,
            this.baseDimensions,

            this.selectedAlpha,
            this.tempAlpha,
            this.tempColor,

            this.tempRotationX,
            this.tempRotationY,
            this.selectedScaleX,
            this.selectedScaleY,
            this.tempScaleX,
            this.tempScaleY,

            this.baseh,
            this.basew,
            this.basex,
            this.basey,
            this.isFrozen,

            this.margl,
            this.margt,

            this.pivx,
            this.pivy,

            this.startDegree,
            this.hasMoved
        )

    }

    /**
     * Hides the handles and ring so only the image shows; btnEdit and moveItem are left as they
     * are. Touching the sticker body brings them back through visible() unless it is frozen.
     */
    fun disableAll() {
        btnDelete.visibility = INVISIBLE
        btnRotate.visibility = INVISIBLE
        btnScale.visibility = INVISIBLE
        scaleWidth.visibility = INVISIBLE
        scaleHight.visibility = INVISIBLE
        duplicateItem.visibility = INVISIBLE
        imgring.visibility = INVISIBLE
    }

    /**
     * Shows the same seven views that disableAll hides.
     */
    fun visible() {
        btnDelete.visibility = VISIBLE
        btnRotate.visibility = VISIBLE
        btnScale.visibility = VISIBLE
        scaleWidth.visibility = VISIBLE
        scaleHight.visibility = VISIBLE
        duplicateItem.visibility = VISIBLE
        imgring.visibility = VISIBLE
    }

    /**
     * Moves the sticker by command: 1 centres it vertically on EditorFragment.marginTop, 3
     * horizontally on marginLeft and 5 on both, while 2, 4, 6 and 7 step it 4 pixels up, left,
     * right and down. Any other count only refreshes baseMargins and baseDimensions and reapplies
     * the current params.
     */
    fun setLocation(count: Int) {
        layBg = parent as FrameLayout
        val layoutParams: LayoutParams = layGroup.layoutParams as LayoutParams
        baseMargins = Margins(
            layoutParams.leftMargin,
            layoutParams.topMargin,
            layoutParams.rightMargin,
            layoutParams.bottomMargin
        )
        baseDimensions = Dimensions(layGroup.width, layGroup.height, layGroup.rotation)
        // In each case the listener is called before the margin is written, so at call time
        // layoutParams still holds the old position and newMargins carries the target.
        when (count) {
            // Example: marginTop 960 and height 350 give topMargin 785, putting the sticker's
            // vertical centre on marginTop.
            1 -> {
                val newMargins = Margins(
                    layoutParams.leftMargin,
                    EditorFragment.marginTop - layGroup.height / 2,
                    layoutParams.rightMargin,
                    layoutParams.bottomMargin)
                val newDimensions = Dimensions(layGroup.width, layGroup.height, layGroup.rotation)
                onChangePropertiesFinish.invoke(
                    this,
                    layGroup,
                    layoutParams,
                    baseMargins,
                    newMargins,
                    baseDimensions,
                    newDimensions
                )
                layoutParams.topMargin = EditorFragment.marginTop - layGroup.height / 2
            }
            2 -> {
                val newMargins = Margins(
                    layoutParams.leftMargin,
                    stickerParams.topMargin - 4,
                    layoutParams.rightMargin,
                    layoutParams.bottomMargin)
                val newDimensions = Dimensions(layGroup.width, layGroup.height, layGroup.rotation)
                onChangePropertiesFinish.invoke(
                    this,
                    layGroup,
                    layoutParams,
                    baseMargins,
                    newMargins,
                    baseDimensions,
                    newDimensions
                )
                layoutParams.topMargin = stickerParams.topMargin - 4
            }

            3 -> {
                val newMargins = Margins(
                    EditorFragment.marginLeft - layGroup.width / 2,
                    layoutParams.topMargin,
                    layoutParams.rightMargin,
                    layoutParams.bottomMargin)
                val newDimensions = Dimensions(layGroup.width, layGroup.height, layGroup.rotation)
                onChangePropertiesFinish.invoke(
                    this,
                    layGroup,
                    layoutParams,
                    baseMargins,
                    newMargins,
                    baseDimensions,
                    newDimensions
                )
                layoutParams.leftMargin = EditorFragment.marginLeft - layGroup.width / 2
            }
            4 -> {
                val newMargins = Margins(
                    stickerParams.leftMargin - 4,
                    layoutParams.topMargin,
                    layoutParams.rightMargin,
                    layoutParams.bottomMargin)
                val newDimensions = Dimensions(layGroup.width, layGroup.height, layGroup.rotation)
                onChangePropertiesFinish.invoke(
                    this,
                    layGroup,
                    layoutParams,
                    baseMargins,
                    newMargins,
                    baseDimensions,
                    newDimensions
                )
                layoutParams.leftMargin = stickerParams.leftMargin - 4
            }
            5 -> {
                val newMargins = Margins(
                    EditorFragment.marginLeft - layGroup.width / 2,
                    EditorFragment.marginTop - layGroup.height / 2,
                    layoutParams.rightMargin,
                    layoutParams.bottomMargin)
                val newDimensions = Dimensions(layGroup.width, layGroup.height, layGroup.rotation)
                onChangePropertiesFinish.invoke(
                    this,
                    layGroup,
                    layoutParams,
                    baseMargins,
                    newMargins,
                    baseDimensions,
                    newDimensions
                )
                layoutParams.topMargin = EditorFragment.marginTop - layGroup.height / 2
                layoutParams.leftMargin = EditorFragment.marginLeft - layGroup.width / 2
            }
            6 -> {
                val newMargins = Margins(
                    stickerParams.leftMargin + 4,
                    layoutParams.topMargin,
                    layoutParams.rightMargin,
                    layoutParams.bottomMargin)
                val newDimensions = Dimensions(layGroup.width, layGroup.height, layGroup.rotation)
                onChangePropertiesFinish.invoke(
                    this,
                    layGroup,
                    layoutParams,
                    baseMargins,
                    newMargins,
                    baseDimensions,
                    newDimensions
                )
                layoutParams.leftMargin = stickerParams.leftMargin + 4
            }
            7 -> {
                val newMargins = Margins(
                    layoutParams.leftMargin,
                    stickerParams.topMargin + 4,
                    layoutParams.rightMargin,
                    layoutParams.bottomMargin)
                val newDimensions = Dimensions(layGroup.width, layGroup.height, layGroup.rotation)
                onChangePropertiesFinish.invoke(
                    this,
                    layGroup,
                    layoutParams,
                    baseMargins,
                    newMargins,
                    baseDimensions,
                    newDimensions
                )
                layoutParams.topMargin = stickerParams.topMargin + 4
            }
        }
        // Reassigning the params makes the new margins take effect in the next layout.
        layGroup.layoutParams = layoutParams
    }

    // for clone item
    fun copy(): StickerClipArt {
        // The clone is built with the bitmap given to this sticker's constructor, so an image
        // later set through setData is not carried over; its init creates fresh handles, listeners
        // and a default 350 by 350 layout, which the lines below overwrite.
        val stickerFrameLayout = StickerClipArt(context, activity, bitmap)
        stickerFrameLayout.baseMargins = baseMargins
        stickerFrameLayout.baseDimensions = baseDimensions
        stickerFrameLayout.selectedAlpha = selectedAlpha
        stickerFrameLayout.tempAlpha = tempAlpha
        stickerFrameLayout.tempColor = tempColor
        stickerFrameLayout.tempRotationX = tempRotationX
        stickerFrameLayout.tempRotationY = tempRotationY
        stickerFrameLayout.selectedScaleX = selectedScaleX
        stickerFrameLayout.selectedScaleY = selectedScaleY
        stickerFrameLayout.tempScaleX = tempScaleX
        stickerFrameLayout.tempScaleY = tempScaleY
        stickerFrameLayout.baseh = baseh
        stickerFrameLayout.basew = basew
        stickerFrameLayout.basex = basex
        stickerFrameLayout.basey = basey
        stickerFrameLayout.isFrozen = isFrozen
        stickerFrameLayout.margl = margl
        stickerFrameLayout.margt = margt
        stickerFrameLayout.pivx = pivx
        stickerFrameLayout.pivy = pivy
        stickerFrameLayout.startDegree = startDegree
        stickerFrameLayout.hasMoved = hasMoved
        // A new LayoutParams object keeps the clone's position separate: it starts exactly on top
        // of the original, and dragging one leaves the other in place.
        val layoutParams = LayoutParams(stickerParams.width, stickerParams.height)
        layoutParams.leftMargin = stickerParams.leftMargin
        layoutParams.topMargin = stickerParams.topMargin
        layoutParams.rightMargin = stickerParams.rightMargin
        layoutParams.bottomMargin = stickerParams.bottomMargin
        stickerFrameLayout.stickerParams = layoutParams
        stickerFrameLayout.layGroup.layoutParams = layoutParams
        stickerFrameLayout.imgSticker.rotationX = imgSticker.rotationX
        stickerFrameLayout.imgSticker.rotationY = imgSticker.rotationY
        // Alpha is taken from the original image view's imageAlpha, not from tempAlpha.
        stickerFrameLayout.imgSticker.imageAlpha = imgSticker.imageAlpha
        stickerFrameLayout.imgSticker.scaleX = imgSticker.scaleX
        stickerFrameLayout.imgSticker.scaleY = imgSticker.scaleY
        stickerFrameLayout.layGroup.rotation = layGroup.rotation
        // As in setData, a colour of 0 means no tint is applied.
        if (tempColor != 0) stickerFrameLayout.imgSticker.setColorFilter(tempColor)
        // The listener and view id are not copied; the clone keeps the default no-op
        // onChangePropertiesFinish until one is set.
        return stickerFrameLayout
    }
}
