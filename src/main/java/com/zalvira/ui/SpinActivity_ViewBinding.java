/*
 * Connects the views in SpinActivity's layout to its annotated fields and click handlers;
 * ButterKnife.bind(this) in SpinActivity finds this class by its name. The constructor looks up
 * each required view, casts it, and assigns it to the activity. The five clickable views also get
 * a listener that forwards to the matching handler, and each of those views is kept in a field.
 * unbind clears the activity's view fields and removes those listeners; it may be called only once
 * per binding.
 */
package com.zalvira.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvira.R;
import com.zalvira.lucky_wheel_library.LuckyWheelView;

/**
 * Holds the bound activity until unbind sets it to null, which is also how a second unbind is
 * detected.
 */
public class SpinActivity_ViewBinding implements Unbinder {
    private SpinActivity target;

    /**
     * Kept so that unbind can detach the click listeners without looking the views up again.
     */
    private View viewToolbarBack;
    private View viewToolbarFaq;
    private View viewSpinClick;
    private View viewToolbarPin;
    private View viewSpinCollect;

    @UiThread
    public SpinActivity_ViewBinding(SpinActivity target) {
        // Binds against the window's decor view, so ids are looked up across the whole activity
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SpinActivity_ViewBinding(final SpinActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws IllegalStateException, using the quoted description, when
        // the id is missing or the view has the wrong type.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ib_toolbar_back, "field 'ibBack' and method 'onBackButtonClick'");
        target.ibBack = Utils.castView(view, R.id.ib_toolbar_back, "field 'ibBack'", ImageButton.class);
        viewToolbarBack = view;
        // DebouncingOnClickListener ignores further clicks until the current one has been handled,
        // so a quick double tap calls onBackButtonClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBackButtonClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.ib_toolbar_faq, "field 'ibFaq' and method 'onFaqButtonClick'");
        target.ibFaq = Utils.castView(view, R.id.ib_toolbar_faq, "field 'ibFaq'", ImageButton.class);
        viewToolbarFaq = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onFaqButtonClick();
            }
        });
        target.lwvSpin = Utils.findRequiredViewAsType(source, R.id.lucky_wheel_view, "field 'lwvSpin'", LuckyWheelView.class);
        view = Utils.findRequiredView(source, R.id.ib_spin_click, "field 'ibSpinStart' and method 'onSpinStartButtonClick'");
        target.ibSpinStart = Utils.castView(view, R.id.ib_spin_click, "field 'ibSpinStart'", ImageButton.class);
        viewSpinClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSpinStartButtonClick();
            }
        });
        target.llSpinWin = Utils.findRequiredViewAsType(source, R.id.ll_spin_win, "field 'llSpinWin'", LinearLayout.class);
        target.tvSpinPoint = Utils.findRequiredViewAsType(source, R.id.tv_spin_win_point, "field 'tvSpinPoint'", TextView.class);
        target.tvAccountPoints = Utils.findRequiredViewAsType(source, R.id.tv_account_points, "field 'tvAccountPoints'", TextView.class);
        target.llAdView = Utils.findRequiredViewAsType(source, R.id.ll_Adview, "field 'llAdView'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_toolbar_pin, "field 'tvPin' and method 'onToolbarPinClick'");
        target.tvPin = Utils.castView(view, R.id.tv_toolbar_pin, "field 'tvPin'", TextView.class);
        viewToolbarPin = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onToolbarPinClick();
            }
        });
        target.ivUserStatus = Utils.findRequiredViewAsType(source, R.id.iv_toolbar_user_status, "field 'ivUserStatus'", ImageView.class);
        target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_email, "field 'tvEmail'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ib_spin_collect, "field 'ibSpinCollect' and method 'onCollectPointClick'");
        target.ibSpinCollect = Utils.castView(view, R.id.ib_spin_collect, "field 'ibSpinCollect'", ImageButton.class);
        viewSpinCollect = view;
        // Collect taps reach onCollectPointClick, which sends value only when a spin has set it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCollectPointClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SpinActivity target = this.target;
        // A second call finds target already null and fails instead of clearing twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared first, so the binding no longer holds the activity even if a later
        // step throws.
        this.target = null;

        target.tvTitle = null;
        target.ibBack = null;
        target.ibFaq = null;
        target.lwvSpin = null;
        target.ibSpinStart = null;
        target.llSpinWin = null;
        target.tvSpinPoint = null;
        target.tvAccountPoints = null;
        target.llAdView = null;
        target.tvPin = null;
        target.ivUserStatus = null;
        target.tvEmail = null;
        target.ibSpinCollect = null;

        // Removing each listener drops the anonymous listener's hold on the activity, so the views
        // no longer keep it reachable.
        viewToolbarBack.setOnClickListener(null);
        viewToolbarBack = null;
        viewToolbarFaq.setOnClickListener(null);
        viewToolbarFaq = null;
        viewSpinClick.setOnClickListener(null);
        viewSpinClick = null;
        viewToolbarPin.setOnClickListener(null);
        viewToolbarPin = null;
        viewSpinCollect.setOnClickListener(null);
        viewSpinCollect = null;
    }
}
