package com.cs.discount.oldFragment;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * One spinner dialog and one horizontal dialog are cached statically and reused while the same
 * context keeps requesting them.
 */
public class DialogUtil {

    private static ProgressDialog mProDialog;
    private static ProgressDialog mHorizontalDialog;
    private static Context mProContext;
    private static Context mHorizontalContext;

    public static ProgressDialog getProgressDialog(Context context, String message) {
        // A call from the same context reuses the dialog and changes only the message; a call
        // from another context creates a new dialog for that context.
        if (mProDialog == null || mProContext != context) {
            mProContext = context;
            mProDialog = new ProgressDialog(context);
            mProDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            // Neither the back key nor an outside tap closes it, so the caller must dismiss it.
            mProDialog.setCancelable(false);
            mProDialog.setCanceledOnTouchOutside(false);
            mProDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                }
            });
        }
        mProDialog.setMessage(message);
        return mProDialog;
    }

    public static ProgressDialog getHorizontalDialog(Context context, String message) {
        if (mHorizontalDialog == null || mHorizontalContext != context) {
            mHorizontalContext = context;
            mHorizontalDialog = new ProgressDialog(context);
            mHorizontalDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            mHorizontalDialog.setCancelable(false);
            mHorizontalDialog.setCanceledOnTouchOutside(false);
            mHorizontalDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                }
            });
        }
        mHorizontalDialog.setMessage(message);
        return mHorizontalDialog;
    }

    /**
     * Resource id of the given type and name in the app's package, or 0 when there is none.
     */
    public static int getIdByName(Context context, String type, String name) {
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }
}
