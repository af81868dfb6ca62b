/*
 * Binds TransferHistoryActivity's list, panels and toolbar widgets to its fields and wires the
 * toolbar back and FAQ buttons to onBackButtonClick and onFaqButtonClick. The constructor looks up
 * each view by id, failing fast if one is missing or of the wrong type. Only the two clickable
 * views are kept here, so unbind can null the activity's fields, detach those listeners, and
 * refuse a second call.
 */
package com.zalvira.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvira.R;

public class TransferHistoryActivity_ViewBinding implements Unbinder {
    private TransferHistoryActivity target;
    /**
     * Kept only so unbind can remove the click listeners attached to the back and FAQ buttons.
     */
    private View viewToolbarBack;
    private View viewToolbarFaq;

    @UiThread
    public TransferHistoryActivity_ViewBinding(TransferHistoryActivity target) {
        // Searches from the decor view, so setContentView must already have run; the activity
        // calls ButterKnife.bind right after it.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TransferHistoryActivity_ViewBinding(final TransferHistoryActivity target, View source) {
        this.target = target;
        target.rvTransferHistory = Utils.findRequiredViewAsType(source, R.id.rv_transfer_history, "field 'rvTransferHistory'", RecyclerView.class);
        target.llTransferAdView = Utils.findRequiredViewAsType(source, R.id.ll_transfer_ad_view, "field 'llTransferAdView'", LinearLayout.class);
        target.llHistoryNotFound = Utils.findRequiredViewAsType(source, R.id.ll_transfer_history_not_found, "field 'llHistoryNotFound'", LinearLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvTitle'", TextView.class);
        // A missing back button throws an IllegalStateException whose message names the field and
        // the click method; the debouncing listener then turns a burst of taps into one
        // onBackButtonClick.
        View view = Utils.findRequiredView(source, R.id.ib_toolbar_back, "field 'ibBack' and method 'onBackButtonClick'");
        target.ibBack = Utils.castView(view, R.id.ib_toolbar_back, "field 'ibBack'", ImageButton.class);
        this.viewToolbarBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBackButtonClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.ib_toolbar_faq, "field 'ibFaq' and method 'onFaqButtonClick'");
        target.ibFaq = Utils.castView(view, R.id.ib_toolbar_faq, "field 'ibFaq'", ImageButton.class);
        this.viewToolbarFaq = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onFaqButtonClick();
            }
        });
        // These toolbar views are required and typed but get no listener, so nothing about them is
        // kept in this object.
        target.tvAccountPoints = Utils.findRequiredViewAsType(source, R.id.tv_account_points, "field 'tvAccountPoints'", TextView.class);
        target.tvPin = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_pin, "field 'tvPin'", TextView.class);
        target.ivUserStatus = Utils.findRequiredViewAsType(source, R.id.iv_toolbar_user_status, "field 'ivUserStatus'", ImageView.class);
        target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_email, "field 'tvEmail'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TransferHistoryActivity target = this.target;
        // The target is nulled before clearing, so this check makes any repeated unbind throw.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.rvTransferHistory = null;
        target.llTransferAdView = null;
        target.llHistoryNotFound = null;
        target.tvTitle = null;
        target.ibBack = null;
        target.ibFaq = null;
        target.tvAccountPoints = null;
        target.tvPin = null;
        target.ivUserStatus = null;
        target.tvEmail = null;
        // Removing each listener drops the view's reference to the activity captured by the
        // anonymous listener.
        this.viewToolbarBack.setOnClickListener(null);
        this.viewToolbarBack = null;
        this.viewToolbarFaq.setOnClickListener(null);
        this.viewToolbarFaq = null;
    }
}
