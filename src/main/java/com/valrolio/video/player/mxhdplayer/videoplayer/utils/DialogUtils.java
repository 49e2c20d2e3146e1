/*
 * Builds a full-screen translucent, untitled progress Dialog from custom_progress_dialog; the
 * private constructor stops instantiation.
 */
package com.valrolio.video.player.mxhdplayer.videoplayer.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;

import com.valrolio.video.player.mxhdplayer.videoplayer.R;

public class DialogUtils {
    private DialogUtils() {
    }

    public static Dialog getProgressDialog(Context context) {
        final Dialog progressDialog = new Dialog(context, android.R.style.Theme_Translucent);
        // Must come before setContentView, or Android throws.
        progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        progressDialog.setContentView(R.layout.custom_progress_dialog);
        return progressDialog;
    }
}
