/*
 * Implements SpinPresenter, keeping the given SpinView and context plus a ProgressDialogHelper
 * built from that context.
 */
package com.zalvira.controller.SpinCtrl;

import android.content.Context;

import com.zalvira.utils.ProgressDialogHelper;

public class SpinImpl implements SpinPresenter {

    private static final String TAG = "SpinImpl";
    SpinView mSpinView;
    Context mContext;
    ProgressDialogHelper mProgressDialogHelper;

    /**
     * The argument order is view then context, the reverse of ReviewImpl and SupportImpl.
     */
    public SpinImpl(SpinView spinView, Context mContext) {
        this.mSpinView = spinView;
        this.mContext = mContext;
        mProgressDialogHelper = new ProgressDialogHelper(mContext);
    }

    @Override
    public void addSpinPointToDatabase() {
    }
}
