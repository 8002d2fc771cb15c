/*
 * Shows a full-screen grid of stickers and returns the one the user taps to the activity that
 * started this screen for a result. onCreate removes the title bar and the status bar, then
 * inflates the sticker_packege12 layout. packege2 receives the tapped view, maps its id to a
 * drawable resource and ends the activity with that id in the result. The caller gets the choice
 * as an int extra under the key "image", not as image data.
 */
package com.fenvebex.writeonimage;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

public class StickersPackege12 extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // FLAG_FULLSCREEN is passed as both the value and the mask, so only the fullscreen bit
        // changes and the status bar is hidden while the sticker grid is shown.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The layout supplies the views with ids a1 through a30 that packege2 tests, so any
        // sticker added to it needs a matching branch below.
        setContentView(R.layout.sticker_packege12);


    }


    // Returns the drawable id of the tapped sticker to the calling activity.
    public void packege2(View view) {
        // Each branch pairs view id aN with drawable snapN for N from 1 to 30; tapping a7, for
        // example, returns R.drawable.snap7. An id that matches none of the thirty branches does
        // nothing, so no result is set and the screen stays open.
        if (view.getId() == R.id.a1) {
            Intent returnIntent = new Intent();
            // The extra holds an int resource id, so the receiving activity must read the key
            // "image" as an int and resolve the drawable itself.
            returnIntent.putExtra("image", R.drawable.snap1);
            // The result has to be set before finish so it travels back with the closing activity;
            // RESULT_OK tells the caller a sticker was chosen. Leaving by the back button instead
            // delivers the default RESULT_CANCELED with no data.
            setResult(RESULT_OK, returnIntent);
            // Finishing right after the first matching tap closes the picker, so only one sticker
            // is returned per launch.
            finish();
        } else if (view.getId() == R.id.a2) {
            Intent returnIntent = new Intent();
            returnIntent.putExtra("image", R.drawable.snap2);
            setResult(RESULT_OK, returnIntent);
            finish();
        } else if (view.getId() == R.id.a3) {
            Intent returnIntent = new Intent();
            returnIntent.putExtra("image", R.drawable.snap3);
            setResult(RESULT_OK, returnIntent);
            finish();
        } else if (view.getId() == R.id.a4) {
            Intent returnIntent = new Intent();
            returnIntent.putExtra("image", R.drawable.snap4);
            setResult(RESULT_OK, returnIntent);
            finish();
        } else if (view.getId() == R.id.a5) {
            Intent returnIntent = new Intent();
            returnIntent.putExtra("image", R.drawable.snap5);
            setResult(RESULT_OK, returnIntent);
            finish();
        } else if (view.getId() == R.id.a6) {
            Intent returnIntent = new Intent();
            returnIntent.putExtra("image", R.drawable.snap6);
            setResult(RESULT_OK, returnIntent);
            finish();
        } else if (view.getId() == R.id.a7) {
            Intent returnIntent = new Intent();
            returnIntent.putExtra("image", R.drawable.snap7);
            setResult(RESULT_OK, returnIntent);
            finish();
        } else if (view.getId() == R.id.a8) {
            Intent returnIntent = new Intent();
            returnIntent.putExtra("image", R.drawable.snap8);
            setResult(RESULT_OK, returnIntent);
            finish();
        } else if (view.getId() == R.id.a9) {
            Intent returnIntent = new Intent();
            returnIntent.putExtra("image", R.drawable.snap9);
            setResult(RESULT_OK, returnIntent);
            finish();
        } else if (view.getId() == R.id.a10) {
            Intent returnIntent = new Intent();
            returnIntent.putExtra("image", R.drawable.snap10);
            setResult(RESULT_OK, returnIntent);
            finish();
        } else if (view.getId() == R.id.a11) {
            Intent returnIntent = new Intent();
            returnIntent.putExtra("image", R.drawable.snap11);
            setResult(RESULT_OK, returnIntent);
            finish();
        } else if (view.getId() == R.id.a12) {
            Intent returnIntent = new Intent();
            returnIntent.putExtra("image", R.drawable.snap12);
            setResult(RESULT_OK, returnIntent);
            finish();
        } else if (view.getId() == R.id.a13) {
            Intent returnIntent = new Intent();
            returnIntent.putExtra("image", R.drawable.snap13);
            setResult(RESULT_OK, returnIntent);
            finish();
        } else if (view.getId() == R.id.a14) {
            Intent returnIntent = new Intent();
            returnIntent.putExtra("image", R.drawable.snap14);
            setResult(RESULT_OK, returnIntent);
            finish();
        } else if (view.getId() == R.id.a15) {
            Intent returnIntent = new Intent();
            returnIntent.putExtra("image", R.drawable.snap15);
            setResult(RESULT_OK, returnIntent);
            finish();
        } else if (view.getId() == R.id.a16) {
            Intent returnIntent = new Intent();
            returnIntent.putExtra("image", R.drawable.snap16);
            setResult(RESULT_OK, returnIntent);
            finish();
        } else if (view.getId() == R.id.a17) {
            Intent returnIntent = new Intent();
            returnIntent.putExtra("image", R.drawable.snap17);
            setResult(RESULT_OK, returnIntent);
            finish();
        } else if (view.getId() == R.id.a18) {
            Intent returnIntent = new Intent();
            returnIntent.putExtra("image", R.drawable.snap18);
            setResult(RESULT_OK, returnIntent);
            finish();
        } else if (view.getId() == R.id.a19) {
            Intent returnIntent = new Intent();
            returnIntent.putExtra("image", R.drawable.snap19);
            setResult(RESULT_OK, returnIntent);
            finish();
        } else if (view.getId() == R.id.a20) {
            Intent returnIntent = new Intent();
            returnIntent.putExtra("image", R.drawable.snap20);
            setResult(RESULT_OK, returnIntent);
            finish();
        } else if (view.getId() == R.id.a21) {
            Intent returnIntent = new Intent();
            returnIntent.putExtra("image", R.drawable.snap21);
            setResult(RESULT_OK, returnIntent);
            finish();
        } else if (view.getId() == R.id.a22) {
            Intent returnIntent = new Intent();
            returnIntent.putExtra("image", R.drawable.snap22);
            setResult(RESULT_OK, returnIntent);
            finish();
        } else if (view.getId() == R.id.a23) {
            Intent returnIntent = new Intent();
            returnIntent.putExtra("image", R.drawable.snap23);
            setResult(RESULT_OK, returnIntent);
            finish();
        } else if (view.getId() == R.id.a24) {
            Intent returnIntent = new Intent();
            returnIntent.putExtra("image", R.drawable.snap24);
            setResult(RESULT_OK, returnIntent);
            finish();
        } else if (view.getId() == R.id.a25) {
            Intent returnIntent = new Intent();
            returnIntent.putExtra("image", R.drawable.snap25);
            setResult(RESULT_OK, returnIntent);
            finish();
        } else if (view.getId() == R.id.a26) {
            Intent returnIntent = new Intent();
            returnIntent.putExtra("image", R.drawable.snap26);
            setResult(RESULT_OK, returnIntent);
            finish();
        } else if (view.getId() == R.id.a27) {
            Intent returnIntent = new Intent();
            returnIntent.putExtra("image", R.drawable.snap27);
            setResult(RESULT_OK, returnIntent);
            finish();
        } else if (view.getId() == R.id.a28) {
            Intent returnIntent = new Intent();
            returnIntent.putExtra("image", R.drawable.snap28);
            setResult(RESULT_OK, returnIntent);
            finish();
        } else if (view.getId() == R.id.a29) {
            Intent returnIntent = new Intent();
            returnIntent.putExtra("image", R.drawable.snap29);
            setResult(RESULT_OK, returnIntent);
            finish();
        } else if (view.getId() == R.id.a30) {
            Intent returnIntent = new Intent();
            returnIntent.putExtra("image", R.drawable.snap30);
            setResult(RESULT_OK, returnIntent);
            finish();

        }
    }
}
