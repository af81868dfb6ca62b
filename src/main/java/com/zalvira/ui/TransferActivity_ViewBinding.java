/*
 * Binds the transfer screen's widgets to the fields of a TransferActivity and routes taps on four
 * of them to its handler methods. The constructor looks up every view by id, casts it, stores it
 * on the activity and attaches a debouncing click listener to the submit, self-point,
 * referral-point and history views. Those four clickable views are also kept in this object so
 * that unbind can later detach their listeners. unbind reverses the work: it clears the activity's
 * fields, then the listeners, and may be called only once per binding.
 */
package com.zalvira.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvira.R;

public class TransferActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound; it is non-null from construction until unbind, and null afterwards
     * marks the binding as already cleared.
     */
    private TransferActivity target;
    /**
     * This field and the next three keep only the views that received click listeners, because
     * unbind must reach them again to remove those listeners.
     */
    private View viewTransferSubmit;
    private View viewTransferSelfPoint;
    private View viewTransferReferralPoint;
    private View viewTransferHistory;

    @UiThread
    public TransferActivity_ViewBinding(TransferActivity target) {
        // Uses the window's decor view as the search root, so the activity must have called
        // setContentView before this runs or the required lookups below will fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TransferActivity_ViewBinding(final TransferActivity target, View source) {
        this.target = target;
        // findRequiredView throws an IllegalStateException if the id is absent, and the
        // description string names both the field and the click method so the error says what was
        // expected.
        View view = Utils.findRequiredView(source, R.id.ib_transfer_submit, "field 'ibTransferSubmit' and method 'onTransferSubmitClick'");
        // castView throws if the found view is not an ImageButton, so a layout that swaps the
        // widget type fails here at bind time rather than later.
        target.ibTransferSubmit = Utils.castView(view, R.id.ib_transfer_submit, "field 'ibTransferSubmit'", ImageButton.class);
        this.viewTransferSubmit = view;
        // The debouncing listener collapses rapid repeat taps, so a double tap on submit calls
        // onTransferSubmitClick once; the listener captures the final target parameter, not the
        // field.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onTransferSubmitClick();
            }
        });
        // Views with no click handler use findRequiredViewAsType, which does the lookup and the
        // cast in one call and is not retained here.
        target.edMobileNumber = Utils.findRequiredViewAsType(source, R.id.ed_transfer_mobile_number, "field 'edMobileNumber'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_transfer_self_point, "field 'tvSelfPoint' and method 'onTransferSelfPointClick'");
        target.tvSelfPoint = Utils.castView(view, R.id.tv_transfer_self_point, "field 'tvSelfPoint'", TextView.class);
        this.viewTransferSelfPoint = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onTransferSelfPointClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_transfer_referral_point, "field 'tvReferralPoint' and method 'onTransferReferralPointClick'");
        target.tvReferralPoint = Utils.castView(view, R.id.tv_transfer_referral_point, "field 'tvReferralPoint'", TextView.class);
        this.viewTransferReferralPoint = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onTransferReferralPointClick();
            }
        });
        target.edPointToTransfer = Utils.findRequiredViewAsType(source, R.id.ed_transfer_point, "field 'edPointToTransfer'", EditText.class);
        view = Utils.findRequiredView(source, R.id.ib_transfer_history, "field 'ibTransferHistory' and method 'onTransferHistoryClick'");
        target.ibTransferHistory = Utils.castView(view, R.id.ib_transfer_history, "field 'ibTransferHistory'", ImageButton.class);
        this.viewTransferHistory = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onTransferHistoryClick();
            }
        });
        // Everything from here on is display-only: each view is required and typed, but none gets
        // a listener, so unbind only nulls the activity's field for it.
        target.tvAccountPoints = Utils.findRequiredViewAsType(source, R.id.tv_account_points, "field 'tvAccountPoints'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvTitle'", TextView.class);
        target.ibBack = Utils.findRequiredViewAsType(source, R.id.ib_toolbar_back, "field 'ibBack'", ImageButton.class);
        target.ibFaq = Utils.findRequiredViewAsType(source, R.id.ib_toolbar_faq, "field 'ibFaq'", ImageButton.class);
        target.llAdView = Utils.findRequiredViewAsType(source, R.id.ll_Adview, "field 'llAdView'", LinearLayout.class);
        target.txtChargesNote = Utils.findRequiredViewAsType(source, R.id.txtChargesNote, "field 'txtChargesNote'", TextView.class);
        target.txtNote = Utils.findRequiredViewAsType(source, R.id.txtNote, "field 'txtNote'", TextView.class);
        target.txtFinalAmount = Utils.findRequiredViewAsType(source, R.id.txtFinalAmount, "field 'txtFinalAmount'", TextView.class);
        target.txtFinalCharge = Utils.findRequiredViewAsType(source, R.id.txtFinalCharge, "field 'txtFinalCharge'", TextView.class);
        target.llChargeDetails = Utils.findRequiredViewAsType(source, R.id.layoutDetail, "field 'llChargeDetails'", LinearLayout.class);
        target.llTransferPointChargeDetails = Utils.findRequiredViewAsType(source, R.id.ll_transfer_charge_details, "field 'llTransferPointChargeDetails'", LinearLayout.class);
        target.txtValueNote = Utils.findRequiredViewAsType(source, R.id.txtValueNote, "field 'txtValueNote'", TextView.class);
        target.imgShow = Utils.findRequiredViewAsType(source, R.id.imgShow, "field 'imgShow'", ImageView.class);
        target.tvChargeDetailsSta = Utils.findRequiredViewAsType(source, R.id.tv_transfer_charge_details, "field 'tvChargeDetailsSta'", TextView.class);
        target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_email, "field 'tvEmail'", TextView.class);
        target.ivUserStatus = Utils.findRequiredViewAsType(source, R.id.iv_toolbar_user_status, "field 'ivUserStatus'", ImageView.class);
        target.tvPin = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_pin, "field 'tvPin'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TransferActivity target = this.target;
        // Reading the field into a local and nulling it before clearing anything means a second
        // unbind call reaches this check and throws instead of failing partway through.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.ibTransferSubmit = null;
        target.edMobileNumber = null;
        target.tvSelfPoint = null;
        target.tvReferralPoint = null;
        target.edPointToTransfer = null;
        target.ibTransferHistory = null;
        target.tvAccountPoints = null;
        target.tvTitle = null;
        target.ibBack = null;
        target.ibFaq = null;
        target.llAdView = null;
        target.txtChargesNote = null;
        target.txtNote = null;
        target.txtFinalAmount = null;
        target.txtFinalCharge = null;
        target.llChargeDetails = null;
        target.llTransferPointChargeDetails = null;
        target.txtValueNote = null;
        target.imgShow = null;
        target.tvChargeDetailsSta = null;
        target.tvEmail = null;
        target.ivUserStatus = null;
        target.tvPin = null;
        // Each listener holds the activity, so removing it breaks the reference from the
        // long-lived view back to the activity; only the four kept views need this.
        this.viewTransferSubmit.setOnClickListener(null);
        this.viewTransferSubmit = null;
        this.viewTransferSelfPoint.setOnClickListener(null);
        this.viewTransferSelfPoint = null;
        this.viewTransferReferralPoint.setOnClickListener(null);
        this.viewTransferReferralPoint = null;
        this.viewTransferHistory.setOnClickListener(null);
        this.viewTransferHistory = null;
    }
}
