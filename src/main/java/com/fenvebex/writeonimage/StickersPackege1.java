/*
 * Shows the sticker_packege1 layout full-screen and hands the chosen drawable back to the activity
 * that started this one. onCreate prepares the window and inflates the layout. packege2 then
 * matches the clicked view's id against thirty ids, a0 through a29. For a match it puts the
 * drawable resource id of the same name under the "image" extra, sets RESULT_OK and finishes. A
 * click on any other view changes nothing and leaves the screen open.
 */
package com.fenvebex.writeonimage;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Holds no fields, so every choice is decided from the clicked view's id alone, and no selection
 * state survives a recreation of the activity.
 */
public class StickersPackege1 extends AppCompatActivity{


    /**
     * Runs once per creation; the result for the caller is set only later, in packege2.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because Android rejects window feature requests once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Passing FLAG_FULLSCREEN as both value and mask turns that one flag on and leaves the
        // other window flags as they were.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Inflates the views whose ids packege2 checks; an id that no view in this layout carries
        // means its branch is never reached from this screen.
        setContentView(R.layout.sticker_packege1);
    }

    /**
     * Has the public void (View) shape that an android:onClick attribute in a layout needs. The
     * view's id selects the result: each branch sends back the drawable named like the id, so
     * tapping the view R.id.a7 returns R.drawable.a7. The else-if chain runs at most one branch.
     */
    public void packege2(View view) {
        // The first id is a0, so this pack offers thirty choices, a0 to a29, unlike
        // StickersPackege10, whose ids start at a1.
        if (view.getId() == R.id.a0) {
            // A fresh Intent with no action or target serves only as a carrier for the result
            // extra.
            Intent resultIntent = new Intent();
            // The value is an int resource id, not image data, so the receiver gets back an int
            // under the key "image" and has to load the drawable from it.
            resultIntent.putExtra("image", (R.drawable.a0));
            // setResult comes before finish so the code and extra are in place when the activity
            // ends and the result is delivered to the caller.
            setResult(RESULT_OK, resultIntent);
            // Closes the screen right after the choice; without it the user would stay here with
            // the result already set.
            finish();
        } else if (view.getId() == R.id.a1) {
            Intent resultIntent = new Intent();
            resultIntent.putExtra("image", (R.drawable.a1));
            setResult(RESULT_OK, resultIntent);
            finish();
        } else if (view.getId() == R.id.a2) {
            Intent resultIntent = new Intent();
            resultIntent.putExtra("image", (R.drawable.a2));
            setResult(RESULT_OK, resultIntent);
            finish();
        } else if (view.getId() == R.id.a3) {
            Intent resultIntent = new Intent();
            resultIntent.putExtra("image", (R.drawable.a3));
            setResult(RESULT_OK, resultIntent);
            finish();
        } else if (view.getId() == R.id.a4) {
            Intent resultIntent = new Intent();
            resultIntent.putExtra("image", (R.drawable.a4));
            setResult(RESULT_OK, resultIntent);
            finish();
        } else if (view.getId() == R.id.a5) {
            Intent resultIntent = new Intent();
            resultIntent.putExtra("image", (R.drawable.a5));
            setResult(RESULT_OK, resultIntent);
            finish();
        } else if (view.getId() == R.id.a6) {
            Intent resultIntent = new Intent();
            resultIntent.putExtra("image", (R.drawable.a6));
            setResult(RESULT_OK, resultIntent);
            finish();
        } else if (view.getId() == R.id.a7) {
            Intent resultIntent = new Intent();
            resultIntent.putExtra("image", (R.drawable.a7));
            setResult(RESULT_OK, resultIntent);
            finish();
        } else if (view.getId() == R.id.a8) {
            Intent resultIntent = new Intent();
            resultIntent.putExtra("image", (R.drawable.a8));
            setResult(RESULT_OK, resultIntent);
            finish();
        } else if (view.getId() == R.id.a9) {
            Intent resultIntent = new Intent();
            resultIntent.putExtra("image", (R.drawable.a9));
            setResult(RESULT_OK, resultIntent);
            finish();
        } else if (view.getId() == R.id.a10) {
            Intent resultIntent = new Intent();
            resultIntent.putExtra("image", (R.drawable.a10));
            setResult(RESULT_OK, resultIntent);
            finish();
        } else if (view.getId() == R.id.a11) {
            Intent resultIntent = new Intent();
            resultIntent.putExtra("image", (R.drawable.a11));
            setResult(RESULT_OK, resultIntent);
            finish();
        } else if (view.getId() == R.id.a12) {
            Intent resultIntent = new Intent();
            resultIntent.putExtra("image", (R.drawable.a12));
            setResult(RESULT_OK, resultIntent);
            finish();
        } else if (view.getId() == R.id.a13) {
            Intent resultIntent = new Intent();
            resultIntent.putExtra("image", (R.drawable.a13));
            setResult(RESULT_OK, resultIntent);
            finish();
        } else if (view.getId() == R.id.a14) {
            Intent resultIntent = new Intent();
            resultIntent.putExtra("image", (R.drawable.a14));
            setResult(RESULT_OK, resultIntent);
            finish();
        } else if (view.getId() == R.id.a15) {
            Intent resultIntent = new Intent();
            resultIntent.putExtra("image", (R.drawable.a15));
            setResult(RESULT_OK, resultIntent);
            finish();
        } else if (view.getId() == R.id.a16) {
            Intent resultIntent = new Intent();
            resultIntent.putExtra("image", (R.drawable.a16));
            setResult(RESULT_OK, resultIntent);
            finish();
        } else if (view.getId() == R.id.a17) {
            Intent resultIntent = new Intent();
            resultIntent.putExtra("image", (R.drawable.a17));
            setResult(RESULT_OK, resultIntent);
            finish();
        } else if (view.getId() == R.id.a18) {
            Intent resultIntent = new Intent();
            resultIntent.putExtra("image", (R.drawable.a18));
            setResult(RESULT_OK, resultIntent);
            finish();
        } else if (view.getId() == R.id.a19) {
            Intent resultIntent = new Intent();
            resultIntent.putExtra("image", (R.drawable.a19));
            setResult(RESULT_OK, resultIntent);
            finish();
        } else if (view.getId() == R.id.a20) {
            Intent resultIntent = new Intent();
            resultIntent.putExtra("image", (R.drawable.a20));
            setResult(RESULT_OK, resultIntent);
            finish();
        } else if (view.getId() == R.id.a21) {
            Intent resultIntent = new Intent();
            resultIntent.putExtra("image", (R.drawable.a21));
            setResult(RESULT_OK, resultIntent);
            finish();
        } else if (view.getId() == R.id.a22) {
            Intent resultIntent = new Intent();
            resultIntent.putExtra("image", (R.drawable.a22));
            setResult(RESULT_OK, resultIntent);
            finish();
        } else if (view.getId() == R.id.a23) {
            Intent resultIntent = new Intent();
            resultIntent.putExtra("image", (R.drawable.a23));
            setResult(RESULT_OK, resultIntent);
            finish();
        } else if (view.getId() == R.id.a24) {
            Intent resultIntent = new Intent();
            resultIntent.putExtra("image", (R.drawable.a24));
            setResult(RESULT_OK, resultIntent);
            finish();
        } else if (view.getId() == R.id.a25) {
            Intent resultIntent = new Intent();
            resultIntent.putExtra("image", (R.drawable.a25));
            setResult(RESULT_OK, resultIntent);
            finish();
        } else if (view.getId() == R.id.a26) {
            Intent resultIntent = new Intent();
            resultIntent.putExtra("image", (R.drawable.a26));
            setResult(RESULT_OK, resultIntent);
            finish();
        } else if (view.getId() == R.id.a27) {
            Intent resultIntent = new Intent();
            resultIntent.putExtra("image", (R.drawable.a27));
            setResult(RESULT_OK, resultIntent);
            finish();
        } else if (view.getId() == R.id.a28) {
            Intent resultIntent = new Intent();
            resultIntent.putExtra("image", (R.drawable.a28));
            setResult(RESULT_OK, resultIntent);
            finish();
        } else if (view.getId() == R.id.a29) {
            // The last id is a29. A click on a view that matches none of the thirty ids falls out
            // of the chain with no result set, and the activity stays open.
            Intent resultIntent = new Intent();
            resultIntent.putExtra("image", (R.drawable.a29));
            setResult(RESULT_OK, resultIntent);
            finish();
        }


    }
}
