/*
 * Bottom sheet that builds its binding by hand from layout_bottom_floating. It sets the bubble and
 * bar switches from saved preferences and wires each control to a small listener class. Each
 * listener holds this fragment and reads its public binding or its host activity. The switch
 * listeners write the "can open bubble" and "can open favorite bubble" keys. onCreateView reads
 * those keys only when FloatingBubbleService has an instance, and onResume clears both keys and
 * both switches when it has none. Because the binding is set in onCreateView, the listeners and
 * onResume depend on that method having run first.
 */
package app.settings.bubble;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.whats.textstyle.com.welvoza.R;

import com.calnodor.stylishtext.service.FloatingBubbleService;

import app.ui.binding.BottomFloatingBinding;

import app.common.data.local.prefs.AppPreferences;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class FloatingSettingsFragment extends BottomSheetDialogFragment {

    /**
     * Public so the switch listeners can read swBubble and swBar; it stays null until onCreateView
     * has run.
     */
    public BottomFloatingBinding binding;

    /**
     * Fragments need a public no-argument constructor so the framework can recreate them.
     */
    public FloatingSettingsFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment machinery attaches the returned view itself.
        View view = inflater.inflate(R.layout.layout_bottom_floating, container, false);
        // The cast requires the layout's root to be a ConstraintLayout.
        ConstraintLayout root = (ConstraintLayout) view;

        // every view of the layout is required; the first missing one fails with its resource name
        RelativeLayout btnEnableAccessibility = view.findViewById(R.id.btn_enable_accessibility);
        if (btnEnableAccessibility == null) {
            throw missingView(view, R.id.btn_enable_accessibility);
        }
        RelativeLayout btnUseStylishMenu = view.findViewById(R.id.btn_use_stylish_menu);
        if (btnUseStylishMenu == null) {
            throw missingView(view, R.id.btn_use_stylish_menu);
        }
        ImageView imBlockApp = view.findViewById(R.id.im_block_app);
        if (imBlockApp == null) {
            throw missingView(view, R.id.im_block_app);
        }
        ImageView imSetting = view.findViewById(R.id.im_setting);
        if (imSetting == null) {
            throw missingView(view, R.id.im_setting);
        }
        ImageView imTips = view.findViewById(R.id.im_tips);
        if (imTips == null) {
            throw missingView(view, R.id.im_tips);
        }
        ImageView imTipsBar = view.findViewById(R.id.im_tips_bar);
        if (imTipsBar == null) {
            throw missingView(view, R.id.im_tips_bar);
        }
        ImageView imTipsBubble = view.findViewById(R.id.im_tips_bubble);
        if (imTipsBubble == null) {
            throw missingView(view, R.id.im_tips_bubble);
        }
        ImageView imViewBar = view.findViewById(R.id.im_view_bar);
        if (imViewBar == null) {
            throw missingView(view, R.id.im_view_bar);
        }
        ImageView imViewBubble = view.findViewById(R.id.im_view_bubble);
        if (imViewBubble == null) {
            throw missingView(view, R.id.im_view_bubble);
        }
        // Only looked up as a plain View, so any view type satisfies the check.
        View llLineTop = view.findViewById(R.id.ll_line_top);
        if (llLineTop == null) {
            throw missingView(view, R.id.ll_line_top);
        }
        LinearLayout llSelectFloating = view.findViewById(R.id.ll_select_floating);
        if (llSelectFloating == null) {
            throw missingView(view, R.id.ll_select_floating);
        }
        SwitchCompat swBar = view.findViewById(R.id.sw_bar);
        if (swBar == null) {
            throw missingView(view, R.id.sw_bar);
        }
        SwitchCompat swBubble = view.findViewById(R.id.sw_bubble);
        if (swBubble == null) {
            throw missingView(view, R.id.sw_bubble);
        }
        // The root is passed for both of the first two parameters.
        binding = new BottomFloatingBinding(root, root, btnEnableAccessibility, btnUseStylishMenu,
                imBlockApp, imSetting, imTips, imTipsBar, imTipsBubble, imViewBar, imViewBubble,
                llLineTop, llSelectFloating, swBar, swBubble);

        // This block only turns switches on; otherwise they keep the layout's default. For
        // example, with the service present, "can open bubble" true and "can open favorite bubble"
        // false, only swBubble becomes checked. With no service instance, both keys are ignored
        // here.
        if (FloatingBubbleService.instance != null) {
            if (AppPreferences.getBoolean("can open bubble", false)) {
                binding.swBubble.setChecked(true);
            }

            if (AppPreferences.getBoolean("can open favorite bubble", false)) {
                binding.swBar.setChecked(true);
            }
        }


        // These are click listeners, not change listeners, so the setChecked calls here and in onResume
        // never run the toggle logic.
        binding.swBubble.setOnClickListener(new BubbleToggleListener(this));
        // Every listener gets this fragment rather than a view, so it resolves the host activity
        // or binding when clicked.
        binding.swBar.setOnClickListener(new FavoriteBubbleToggleListener(this));
        binding.imBlockApp.setOnClickListener(new AppBlockClickListener(this));
        binding.btnEnableAccessibility.setOnClickListener(new AccessibilityGuideClickListener(this));
        binding.btnUseStylishMenu.setOnClickListener(new StylishMenuGuideClickListener(this));
        binding.imSetting.setOnClickListener(new SettingsClickListener(this));
        binding.imTips.setOnClickListener(new TipsSheetClickListener(this));
        binding.imTipsBubble.setOnClickListener(new BubbleTipsClickListener(this));
        binding.imTipsBar.setOnClickListener(new TipsBarClickListener(this));

        // The two preview icons open video tutorials, one for the bubble and one for the bar.
        binding.imViewBubble.setOnClickListener(new BubbleVideoTutorialClickListener(this));
        binding.imViewBar.setOnClickListener(new BarVideoTutorialClickListener(this));

        return view;
    }

    /**
     * Returns the exception instead of throwing it, so each caller writes throw and the compiler
     * knows the code after the check is unreachable. getResourceName throws its own exception if
     * the id is unknown to the resources.
     */
    private static NullPointerException missingView(View view, int id) {
        String resourceName = view.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onResume() {
        // The base class runs first so the dialog is resumed before the switches are changed.
        super.onResume();

        // Runs on every return to the sheet, for example after the accessibility settings screen.
        // If the service still has no instance, both keys drop back to false, so the next
        // onCreateView also leaves both switches off.
        if (FloatingBubbleService.instance == null) {
            AppPreferences.putBoolean("can open bubble", false);
            binding.swBubble.setChecked(false);

            AppPreferences.putBoolean("can open favorite bubble", false);
            binding.swBar.setChecked(false);
        }


    }
}
