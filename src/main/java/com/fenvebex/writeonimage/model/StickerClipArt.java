/*
 * A FrameLayout sticker that shows a bitmap with handles to drag, resize, rotate and delete it.
 * The constructor inflates sticker_clipart into itself, places a 350x350 box centered on
 * EditorActivity.marginLeft and marginTop, and installs touch listeners: the body drags, btnSelect
 * and btnEdit resize both axes, scaleWidth and scaleHight resize one axis, and btnRotate turns the
 * box about its center. These listeners share basex, basey, basew, baseh, margl and margt, written
 * on ACTION_DOWN and read on ACTION_MOVE, so every gesture needs a down on the same view first.
 * While freeze is true, listeners and deleteSticker change nothing, and the parent is assumed to
 * be a FrameLayout wherever getParent is cast.
 */
package com.fenvebex.writeonimage.model;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.fenvebex.writeonimage.R;
import com.fenvebex.writeonimage.activity.EditorActivity;

public class StickerClipArt extends FrameLayout {

    /**
     * When true, touch handlers still return true, so events are consumed, but nothing moves,
     * resizes, rotates or is deleted.
     */
    public boolean freeze = false;
    public ImageButton btnDelete;
    public ImageView imgSticker;
    public LayoutInflater mInflater;
    ImageView moveItem;
    ImageView imgring;
    ImageButton btnSelect,scaleWidth,scaleHight, btnEdit;
    ImageButton btnRotate;
    Activity activity;
    /**
     * Gesture scratch state: dragging stores finger minus margin in basex and basey, resizing
     * stores the down point and the box size, and rotating reuses basex and basey as the down
     * point relative to the pivot, with y pointing up.
     */
    int basex, basey, basew, baseh;
    /**
     * Margins captured by the resize handles on ACTION_DOWN; each move subtracts the half-growth
     * from these, so the box grows evenly about its center.
     */
    int margl, margt;
    Context context;
    /**
     * Rotation captured on the rotate handle's ACTION_DOWN; each move adds the swept angle to it.
     */
    float startDegree;
    /**
     * The same LayoutParams object is changed and reapplied; resize and rotate handlers refresh it
     * from getLayoutParams before use.
     */
    FrameLayout.LayoutParams layoutParams;
    FrameLayout layBg, layGroup;
    /**
     * Center of the box in parent coordinates, computed on the rotate handle's ACTION_DOWN.
     */
    int pivx, pivy;
    /**
     * Codes accepted by flip; any other value makes flip return null.
     */
    static final int FLIP_VERTICAL = 1;
    static final int FLIP_HORIZONTAL = 2;
    public StickerClipArt(Context context, Activity activity,  Bitmap bitmap) {
        super(context);
        this.context = context;
        this.activity = activity;
        layGroup = this;
        basex = 0;
        basey = 0;
        pivx = 0;
        pivy = 0;

        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Attaching to this view puts the layout's children inside the sticker, so the
        // findViewById calls below search them.
        mInflater.inflate(R.layout.sticker_clipart, this, true);

        btnDelete = (ImageButton) findViewById(R.id.del);
        btnRotate = (ImageButton) findViewById(R.id.rotate);
        btnSelect = (ImageButton) findViewById(R.id.scale);
        scaleWidth= (ImageButton) findViewById(R.id.scale_width);
        scaleHight= (ImageButton) findViewById(R.id.scale_hight);

        btnEdit = (ImageButton) findViewById(R.id.edit);

        imgring = (ImageView) findViewById(R.id.image);
        imgSticker = (ImageView) findViewById(R.id.imageSticker);
        moveItem = (ImageView) findViewById(R.id.move_item);

        // Subtracting half of 350 centers the box on the editor point: marginLeft 500 gives
        // leftMargin 325, so the box spans 325 to 675.
        layoutParams = new FrameLayout.LayoutParams(350, 350);
        layoutParams.leftMargin = EditorActivity.marginLeft - 175;
        layoutParams.topMargin = EditorActivity.marginTop - 175;
        layGroup.setLayoutParams(layoutParams);

        imgSticker.setImageBitmap(bitmap);

        imgSticker.setTag(0);
        this.setOnTouchListener(new OnTouchListener() {
            final GestureDetector gestureDetector = new GestureDetector(StickerClipArt.this.context, new GestureDetector.SimpleOnGestureListener()
            {
                @Override
                public boolean onDoubleTap(MotionEvent e)
                {
                    return false;
                }
            });
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // Any touch on the body re-shows the handles hidden by disableAll; the listener
                // returns true either way so the rest of the gesture keeps coming here.
                if (!freeze)
                {
                    visible();
                    // The raw action code is compared, so only ACTION_DOWN and ACTION_MOVE change
                    // anything and other actions fall through.
                    int eid = event.getAction();
                    int x, y;
                    switch (eid) {
                        case MotionEvent.ACTION_MOVE:

                            x = (int) event.getRawX();
                            y = (int) event.getRawY();
                            layBg = (FrameLayout) getParent();
                            // A new margin is finger position minus the offset from ACTION_DOWN,
                            // accepted only while at least a third of the sticker stays inside the
                            // parent. With width 300 and parent width 1080, leftMargin must lie
                            // strictly between -200 and 980; a move outside that range keeps the
                            // previous margin, and each axis is checked on its own.
                            if ((x - basex) > -(layGroup.getWidth() * 2 / 3)
                                    && (x - basex) < (layBg.getWidth() - layGroup.getWidth() / 3))
                                layoutParams.leftMargin = x - basex;

                            if (y - basey > -(layGroup.getHeight() * 2 / 3)
                                    && (y - basey) < (layBg.getHeight() - layGroup.getHeight() / 3))
                                layoutParams.topMargin = y - basey;

                            // Very large negative right and bottom margins keep FrameLayout from
                            // shrinking the sticker when it reaches past the parent's right or
                            // bottom edge.
                            layoutParams.rightMargin = -9999999;
                            layoutParams.bottomMargin = -9999999;
                            layGroup.setLayoutParams(layoutParams);
                            break;

                        case MotionEvent.ACTION_DOWN:

                            layGroup.invalidate();
                            gestureDetector.onTouchEvent(event);


                            // Brought to the front so the sticker last touched is drawn above its
                            // siblings.
                            layGroup.bringToFront();
                            layGroup.performClick();
                            // The offset between finger and margin keeps the same point under the
                            // finger: rawX 400 with leftMargin 300 gives basex 100, and a move to
                            // 450 then sets leftMargin 350.
                            basex = (int) (event.getRawX() - layoutParams.leftMargin);
                            basey = (int) (event.getRawY() - layoutParams.topMargin);

                            break;
                    }
                }
                return true;
            }
        });
        btnSelect.setOnTouchListener((v, event) -> {
            if (!freeze)
            {
                int x = (int) event.getRawX();
                int y = (int) event.getRawY();
                layoutParams = (FrameLayout.LayoutParams) layGroup.getLayoutParams();

                int eid = event.getAction();
                switch (eid) {
                    case MotionEvent.ACTION_MOVE:

                        // Direction of the finger's travel since ACTION_DOWN, mapped into 0 to 360
                        // degrees.
                        float jnTheta = (float) Math.toDegrees(Math.atan2((y - basey), (x - basex)));
                        if (jnTheta < 0) {            // convert negative angle to positive angle
                            jnTheta += 360;
                        }

                        // The drag vector is projected onto the sticker's own axes by subtracting
                        // its rotation. At rotation 0 a drag of (+30, +20) gives jnX 30 and jnY
                        // 20; at rotation 90 a drag of (0, +30) gives jnX 30 and jnY 0, so it
                        // widens the turned box.
                        int jnX = (int) ((Math.sqrt((x - basex) * (x - basex) + (y - basey) * (y - basey)) * Math.cos(Math.toRadians(jnTheta - layGroup.getRotation()))));
                        int jnY = (int) ((Math.sqrt((x - basex) * (x - basex) + (y - basey) * (y - basey)) * Math.sin(Math.toRadians(jnTheta - layGroup.getRotation()))));

                        // Size grows by twice the projection while the margin moves back by one,
                        // keeping the center fixed: basew 350 and jnX 30 give width 410 and
                        // leftMargin margl minus 30.
                        int jnW = basew + jnX * 2;
                        int jnH = baseh + jnY * 2;

                        // A size of 150 or less is rejected for that axis, which keeps the
                        // previous value so the box cannot collapse or invert.
                        if (jnW > 150) {
                            layoutParams.width = jnW;
                            layoutParams.leftMargin = margl - jnX;
                        }
                        if (jnH > 150) {
                            layoutParams.height = jnH;
                            layoutParams.topMargin = margt - jnY;
                        }

                        layGroup.setLayoutParams(layoutParams);

                        // Fires any long-click listener on every resize move.
                        layGroup.performLongClick();
                        break;

                    case MotionEvent.ACTION_DOWN:

                        layGroup.invalidate();

                        basex = x;
                        basey = y;
                        // Size and margins are snapshotted at touch down, and every move is
                        // computed from them rather than from the last move, so rounding does not
                        // build up.
                        basew = layGroup.getWidth();
                        baseh = layGroup.getHeight();

                        int[] loc = new int[2];
                        layGroup.getLocationOnScreen(loc);

                        margl = layoutParams.leftMargin;
                        margt = layoutParams.topMargin;

                        break;
                }
                return true;
            } else
                return true;
        });

        scaleWidth.setOnTouchListener((v, event) -> {
            if (!freeze)
            {
                int x = (int) event.getRawX();
                int y = (int) event.getRawY();
                layoutParams = (FrameLayout.LayoutParams) layGroup.getLayoutParams();

                int eid = event.getAction();
                switch (eid) {
                    case MotionEvent.ACTION_MOVE:

                        float jnTheta = (float) Math.toDegrees(Math.atan2((y - basey), (x - basex)));
                        if (jnTheta < 0) {            // convert negative angle to positive angle
                            jnTheta += 360;
                        }

                        int jnX = (int) ((Math.sqrt((x - basex) * (x - basex) + (y - basey) * (y - basey)) * Math.cos(Math.toRadians(jnTheta - layGroup.getRotation()))));
                        int jnY = (int) ((Math.sqrt(jnX * jnX + (y - basey) * (y - basey)) * Math.sin(Math.toRadians(jnTheta - layGroup.getRotation()))));

                        // Only width and leftMargin change here; height and topMargin keep their
                        // values. basew 350 and jnX -20 give width 310 and leftMargin margl plus
                        // 20.
                        int jnW = basew + jnX * 2;

                        if (jnW > 150) {
                            layoutParams.width = jnW;
                            layoutParams.leftMargin = margl - jnX;
                        }
                        layGroup.setLayoutParams(layoutParams);

                        layGroup.performLongClick();
                        break;

                    case MotionEvent.ACTION_DOWN:

                        layGroup.invalidate();

                        basex = x;
                        basey = y;
                        basew = layGroup.getWidth();
                        baseh = layGroup.getHeight();

                        int[] loc = new int[2];
                        layGroup.getLocationOnScreen(loc);

                        margl = layoutParams.leftMargin;
                        margt = layoutParams.topMargin;

                        break;
                }
                return true;
            } else
                return true;
        });

        scaleHight.setOnTouchListener((v, event) -> {
            if (!freeze)
            {
                int x = (int) event.getRawX();
                int y = (int) event.getRawY();
                layoutParams = (FrameLayout.LayoutParams) layGroup.getLayoutParams();

                int eid = event.getAction();
                switch (eid) {
                    case MotionEvent.ACTION_MOVE:

                        float jnTheta = (float) Math.toDegrees(Math.atan2((y - basey), (x - basex)));
                        if (jnTheta < 0) {            // convert negative angle to positive angle
                            jnTheta += 360;
                        }

                        int jnX = (int) ((Math.sqrt((x - basex) * (x - basex) + (y - basey) * (y - basey)) * Math.cos(Math.toRadians(jnTheta - layGroup.getRotation()))));
                        int jnY = (int) ((Math.sqrt((x - basex) * (x - basex) + (y - basey) * (y - basey)) * Math.sin(Math.toRadians(jnTheta - layGroup.getRotation()))));

                        // Only height and topMargin change; the same 150-pixel floor applies.
                        int jnH = baseh + jnY * 2;

                        if (jnH > 150) {
                            layoutParams.height = jnH;
                            layoutParams.topMargin = margt - jnY;
                        }

                        layGroup.setLayoutParams(layoutParams);

                        layGroup.performLongClick();
                        break;

                    case MotionEvent.ACTION_DOWN:

                        layGroup.invalidate();

                        basex = x;
                        basey = y;
                        basew = layGroup.getWidth();
                        baseh = layGroup.getHeight();

                        int[] loc = new int[2];
                        layGroup.getLocationOnScreen(loc);

                        margl = layoutParams.leftMargin;
                        margt = layoutParams.topMargin;

                        break;
                }
                return true;
            } else
                return true;
        });

        btnRotate.setOnTouchListener((v, event) -> {
            if (!freeze)
            {
                layoutParams = (FrameLayout.LayoutParams) layGroup.getLayoutParams();
                // Touch points are made relative to the parent's screen position so they share a
                // coordinate space with the margins.
                layBg = (FrameLayout) getParent();
                int[] loc = new int[2];
                layBg.getLocationOnScreen(loc);
                int x = (int) event.getRawX() - loc[0];
                int y = (int) event.getRawY() - loc[1];
                int eid = event.getAction();
                switch (eid) {
                    case MotionEvent.ACTION_MOVE:
                        // angle1 is the down point's direction from the pivot and angle2 the
                        // current point's, both with y pointing up, so their difference is a
                        // clockwise sweep, the same direction as a positive View rotation.
                        // Example: down point right of center (basex 100, basey 0) gives angle1 0;
                        // a finger straight below gives angle2 -90, angle 90, a quarter turn
                        // clockwise from startDegree.
                        double angle1 = Math.toDegrees(Math.atan2(
                                basey, basex));

                        double angle2 = Math.toDegrees(Math.atan2(
                                pivy - y, x - pivx));

                        int angle = (int) (angle1 - angle2);
                        if (angle < 0)
                            angle += 360;
                        layGroup.setRotation((startDegree + angle) % 360);
                        break;
                    case MotionEvent.ACTION_DOWN:
                        layGroup.invalidate();

                        startDegree = layGroup.getRotation();

                        // The pivot is the box center in parent coordinates: its margin plus half
                        // of its current size.
                        pivx = layoutParams.leftMargin + getWidth() / 2;
                        pivy = layoutParams.topMargin + getHeight() / 2;

                        // basey is flipped so it grows upward, matching angle2's pivy minus y.
                        basex = x - pivx;
                        basey = pivy - y;

                        break;
                }
                return true;
            } else
                return true;

        });

        btnEdit.setOnTouchListener((v, event) -> {
            if (!freeze)
            {
                int x = (int) event.getRawX();
                int y = (int) event.getRawY();
                layoutParams = (FrameLayout.LayoutParams) layGroup.getLayoutParams();

                int eid = event.getAction();
                switch (eid) {
                    case MotionEvent.ACTION_MOVE:

                        // atan2 uses the base point minus the current point, which turns the angle
                        // by 180 degrees and negates jnX and jnY. Dragging this handle up and left
                        // therefore grows the box: at rotation 0 a drag of (-30, -20) gives jnX 30
                        // and jnY 20, so width grows by 60 and height by 40.
                        float jnTheta = (float) Math.toDegrees(Math.atan2(
                                (basey - y), (basex - x)));
                        if (jnTheta < 0) {            // convert negative angle to positive angle
                            jnTheta += 360;
                        }

                        int jnX = (int) ((Math.sqrt((x - basex) * (x - basex) + (y - basey) * (y - basey)) * Math.cos(Math.toRadians(jnTheta - layGroup.getRotation()))));
                        int jnY = (int) ((Math.sqrt((x - basex) * (x - basex) + (y - basey) * (y - basey)) * Math.sin(Math.toRadians(jnTheta - layGroup.getRotation()))));

                        int jnW = basew + jnX * 2;
                        int jnH = baseh + jnY * 2;

                        if (jnW > 150) {
                            layoutParams.width = jnW;
                            layoutParams.leftMargin = margl - jnX;
                        }
                        if (jnH > 150) {
                            layoutParams.height = jnH;
                            layoutParams.topMargin = margt - jnY;
                        }

                        layGroup.setLayoutParams(layoutParams);

                        layGroup.performLongClick();
                        break;

                    case MotionEvent.ACTION_DOWN:

                        layGroup.invalidate();

                        basex = x;
                        basey = y;
                        basew = layGroup.getWidth();
                        baseh = layGroup.getHeight();

                        int[] loc = new int[2];
                        layGroup.getLocationOnScreen(loc);

                        margl = layoutParams.leftMargin;
                        margt = layoutParams.topMargin;


                        break;
                }
                return true;
            } else
                return true;
        });
    }

    /**
     * Hides the handles and the ring; btnEdit keeps its visibility in both this method and
     * visible.
     */
    public void disableAll() {
        btnDelete.setVisibility(INVISIBLE);
        btnRotate.setVisibility(INVISIBLE);
        btnSelect.setVisibility(INVISIBLE);
        scaleWidth.setVisibility(INVISIBLE);
        scaleHight.setVisibility(INVISIBLE);
        imgring.setVisibility(INVISIBLE);

    }

    public void visible() {
        btnDelete.setVisibility(VISIBLE);
        btnRotate.setVisibility(VISIBLE);
        btnSelect.setVisibility(VISIBLE);
        scaleWidth.setVisibility(VISIBLE);
        scaleHight.setVisibility(VISIBLE);
        imgring.setVisibility(VISIBLE);


    }

    public void deleteSticker() {
        if (!freeze)
        {
            // Clicks the parent before removing the sticker; the sticker must be attached, as
            // getParent is used directly.
            layBg = (FrameLayout) getParent();
            layBg.performClick();
            layBg.removeView(layGroup);
        }
    }

    public void setFreeze(boolean freeze) {
        this.freeze = freeze;
    }

    public boolean isFrozen() {
        return this.freeze;
    }

    /**
     * preScale with -1 on one axis mirrors along it, and createBitmap with filtering returns a new
     * bitmap the same size as src.
     */
    public static Bitmap flip(Bitmap src, int type) {
        Matrix matrix = new Matrix();

        if (type == FLIP_VERTICAL) {
            matrix.preScale(1.0f, -1.0f);
        } else if (type == FLIP_HORIZONTAL) {
            matrix.preScale(-1.0f, 1.0f);
        } else {
            return null;
        }

        return Bitmap.createBitmap(src, 0, 0, src.getWidth(), src.getHeight(), matrix, true);
    }

    /**
     * Codes 1, 3 and 5 center the box on the editor point vertically, horizontally or both; 2 and
     * 4 step it up or left by 4 pixels, 6 and 7 right or down by 4; any other code reapplies the
     * params unchanged.
     */
    public void setLocation(int position)
    {
        layBg = (FrameLayout) getParent();
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) layGroup.getLayoutParams();

        if(position==1)
        {
            // Centering subtracts half the current height: marginTop 600 and height 350 give
            // topMargin 425.
            lp.topMargin=EditorActivity.marginTop-layGroup.getHeight()/2;

        }else if(position==2)
        {
            // The step is computed from the layoutParams field; topMargin 200 becomes 196.
            lp.topMargin=layoutParams.topMargin-4;

        }else if(position==3)
        {
            lp.leftMargin=EditorActivity.marginLeft-layGroup.getWidth()/2;

        }else if(position==4)
        {
            lp.leftMargin=layoutParams.leftMargin-4;

        }else if(position==5)
        {
            lp.topMargin=EditorActivity.marginTop-layGroup.getHeight()/2;
            lp.leftMargin=EditorActivity.marginLeft-layGroup.getWidth()/2;
        }else if(position==6)
        {
            lp.leftMargin=layoutParams.leftMargin+4;
        }else if(position==7)
        {
            lp.topMargin=layoutParams.topMargin+4;
        }
        layGroup.setLayoutParams(lp);

    }
}
