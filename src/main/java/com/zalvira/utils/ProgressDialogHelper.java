package com.zalvira.utils;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;

import com.zalvira.R;

/**
 * One progress dialog per screen; showing it again while it shows, or hiding it when it is not
 * shown, does nothing.
 */
public class ProgressDialogHelper {

    private final Context mContext;
    private ProgressDialog mProgressDialog;

    public ProgressDialogHelper(Context context) {
        mContext = context;
    }

    public void showProgressDialog() {
        if (!(mContext instanceof Activity) || ((Activity) mContext).isFinishing()) {
            return;
        }
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(mContext);
            mProgressDialog.setMessage(mContext.getString(R.string.please_wait));
            mProgressDialog.setCancelable(false);
        }
        if (!mProgressDialog.isShowing()) {
            mProgressDialog.show();
        }
    }

    public void hideProgressDialog() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }
}
