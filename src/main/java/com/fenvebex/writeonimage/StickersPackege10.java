/*
 * Shows the sticker_packege10 layout full-screen and returns one of twenty drawables to the
 * activity that started it. onCreate prepares the window and inflates the layout. packege2 maps
 * the clicked view's id, a1 through a20, to the drawables girls01 through girls20. It puts that
 * resource id under the "image" extra, sets RESULT_OK and finishes. Clicks on other views leave
 * the screen open with no result.
 */
package com.fenvebex.writeonimage;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Keeps no state; it reuses the same view id names as StickersPackege1, but they lead to other
 * drawables.
 */
public class StickersPackege10 extends AppCompatActivity{


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The feature request has to precede setContentView, or Android refuses it once content
        // exists.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Value and mask are both FLAG_FULLSCREEN, so only that flag is switched on.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Inflates the views packege2 tests. View ids are app-wide constants by name, so R.id.a1
        // here is the same number as R.id.a1 in StickersPackege1. Only the layout on screen
        // decides which pack is being picked from.
        setContentView(R.layout.sticker_packege10);
    }

    /**
     * Gives the same result shape as StickersPackege1: an int drawable id under "image" with
     * RESULT_OK. Here the number in the view id is zero-padded to two digits to form the drawable
     * name, so R.id.a3 returns R.drawable.girls03 and R.id.a10 returns R.drawable.girls10.
     */
    public void packege2(View view) {
        // No branch tests a0, so a click on a view with that id returns nothing here.
        if (view.getId() == R.id.a1) {
            Intent resultIntent = new Intent();
            // This is an int resource id, not the image itself; the receiver loads the drawable
            // from it.
            resultIntent.putExtra("image", (R.drawable.girls01));
            // Set before finish so the caller receives RESULT_OK together with the extra.
            setResult(RESULT_OK, resultIntent);
            finish();
        } else if (view.getId() == R.id.a2) {
            Intent resultIntent = new Intent();
            resultIntent.putExtra("image", (R.drawable.girls02));
            setResult(RESULT_OK, resultIntent);
            finish();
        } else if (view.getId() == R.id.a3) {
            Intent resultIntent = new Intent();
            resultIntent.putExtra("image", (R.drawable.girls03));
            setResult(RESULT_OK, resultIntent);
            finish();
        } else if (view.getId() == R.id.a4) {
            Intent resultIntent = new Intent();
            resultIntent.putExtra("image", (R.drawable.girls04));
            setResult(RESULT_OK, resultIntent);
            finish();
        } else if (view.getId() == R.id.a5) {
            Intent resultIntent = new Intent();
            resultIntent.putExtra("image", (R.drawable.girls05));
            setResult(RESULT_OK, resultIntent);
            finish();
        } else if (view.getId() == R.id.a6) {
            Intent resultIntent = new Intent();
            resultIntent.putExtra("image", (R.drawable.girls06));
            setResult(RESULT_OK, resultIntent);
            finish();
        } else if (view.getId() == R.id.a7) {
            Intent resultIntent = new Intent();
            resultIntent.putExtra("image", (R.drawable.girls07));
            setResult(RESULT_OK, resultIntent);
            finish();
        } else if (view.getId() == R.id.a8) {
            Intent resultIntent = new Intent();
            resultIntent.putExtra("image", (R.drawable.girls08));
            setResult(RESULT_OK, resultIntent);
            finish();
        } else if (view.getId() == R.id.a9) {
            Intent resultIntent = new Intent();
            resultIntent.putExtra("image", (R.drawable.girls09));
            setResult(RESULT_OK, resultIntent);
            finish();
        } else if (view.getId() == R.id.a10) {
            Intent resultIntent = new Intent();
            resultIntent.putExtra("image", (R.drawable.girls10));
            setResult(RESULT_OK, resultIntent);
            finish();
        } else if (view.getId() == R.id.a11) {
            Intent resultIntent = new Intent();
            resultIntent.putExtra("image", (R.drawable.girls11));
            setResult(RESULT_OK, resultIntent);
            finish();
        } else if (view.getId() == R.id.a12) {
            Intent resultIntent = new Intent();
            resultIntent.putExtra("image", (R.drawable.girls12));
            setResult(RESULT_OK, resultIntent);
            finish();
        } else if (view.getId() == R.id.a13) {
            Intent resultIntent = new Intent();
            resultIntent.putExtra("image", (R.drawable.girls13));
            setResult(RESULT_OK, resultIntent);
            finish();
        } else if (view.getId() == R.id.a14) {
            Intent resultIntent = new Intent();
            resultIntent.putExtra("image", (R.drawable.girls14));
            setResult(RESULT_OK, resultIntent);
            finish();
        } else if (view.getId() == R.id.a15) {
            Intent resultIntent = new Intent();
            resultIntent.putExtra("image", (R.drawable.girls15));
            setResult(RESULT_OK, resultIntent);
            finish();
        } else if (view.getId() == R.id.a16) {
            Intent resultIntent = new Intent();
            resultIntent.putExtra("image", (R.drawable.girls16));
            setResult(RESULT_OK, resultIntent);
            finish();
        } else if (view.getId() == R.id.a17) {
            Intent resultIntent = new Intent();
            resultIntent.putExtra("image", (R.drawable.girls17));
            setResult(RESULT_OK, resultIntent);
            finish();
        } else if (view.getId() == R.id.a18) {
            Intent resultIntent = new Intent();
            resultIntent.putExtra("image", (R.drawable.girls18));
            setResult(RESULT_OK, resultIntent);
            finish();
        } else if (view.getId() == R.id.a19) {
            Intent resultIntent = new Intent();
            resultIntent.putExtra("image", (R.drawable.girls19));
            setResult(RESULT_OK, resultIntent);
            finish();
        } else if (view.getId() == R.id.a20) {
            Intent resultIntent = new Intent();
            // This is the last of the twenty ids. A click matching none of them falls through the
            // chain, and the activity stays open without a result.
            resultIntent.putExtra("image", (R.drawable.girls20));
            setResult(RESULT_OK, resultIntent);
            finish();
        }


    }
}
