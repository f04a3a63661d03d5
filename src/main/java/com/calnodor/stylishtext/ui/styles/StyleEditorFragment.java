/*
 * Drives a style editor screen whose working state lives in a StyleEditorPresenter view model. The
 * fragment pushes typed symbols, tab mode and spacing into it, and LiveData observers carry the
 * style list, preview text and mode back to the views. The FontsBean read from the "style_custom"
 * argument sets styleName. That in turn decides which menu item shows, where the tutorial starts
 * and what name the save dialog offers. Most actions go through small listener classes that each
 * get this fragment and reach its public fields, and a Back press opens a save dialog rather than
 * leaving directly.
 */
package com.calnodor.stylishtext.ui.styles;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.getkeepsafe.taptargetview.TapTarget;
import com.getkeepsafe.taptargetview.TapTargetSequence;
import com.google.android.material.tabs.TabLayout;
import com.calnodor.stylishtext.model.CharactorStyle;
import com.calnodor.stylishtext.model.FontStyleModel;
import com.calnodor.stylishtext.model.StyleEditorModel;
import com.calnodor.stylishtext.ui.BaseActivity;
import com.warkiz.widget.IndicatorSeekBar;
import com.warkiz.widget.SeekParams;

import app.whats.textstyle.com.welvoza.R;

import app.style.adapter.StyleEditorAdapter;
import app.ui.binding.EditorLayoutBinding;
import app.ui.fragment.BaseFragment;
import app.emoji.picker.EmojiPickerFragment;
import app.styles.listeners.GuideCancelListener;
import app.styles.listeners.DeleteCancelListener;
import app.styles.listeners.StyleCharInputListener;
import app.styles.listeners.StyleModeObserver;
import app.styles.listeners.StyleDeleteConfirmListener;
import app.styles.listeners.AddSymbolOnBothSidesClickListener;
import app.styles.listeners.AddLeftSymbolClickListener;
import app.styles.listeners.AddRightSymbolClickListener;
import app.styles.listeners.GuideStartListener;
import app.styles.listeners.StyleListObserver;
import app.styles.listeners.StyleSelectionCallback;
import app.styles.listeners.EmojiPickerClickListener;
import app.styles.listeners.StyleTextObserver;
import app.styles.listeners.StyleUndoClickListener;
import com.calnodor.stylishtext.ui.styles.dialogs.SaveStyleDialog;
import com.calnodor.stylishtext.ui.styles.dialogs.StyleChooserDialog;
import app.text.stylish.ui.styles.viewmodel.StyleEditorPresenter;
import app.ui.util.AppUtils;

import app.common.data.local.prefs.AppPreferences;
import com.warkiz.widget.OnSeekChangeListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

public class StyleEditorFragment extends BaseFragment implements StyleEditorAdapter.StyleEditorListener {
    public static final int defaultValue = 0;
    public EditorLayoutBinding binding;
    /**
     * Assigned in onCreateView from the fragment arguments. initViews dereferences it, so it must
     * be non-null by then.
     */
    public FontStyleModel.FontsBean fontStyle;
    public EmojiPickerFragment emojiPicker;
    public StyleEditorAdapter styleAdapter;
    public StyleEditorPresenter viewModel;
    /**
     * Null when the font's name is "default" or absent, otherwise that name. Null shows the style
     * chooser item and plays the full guide; non-null shows the delete item and becomes the save
     * dialog's default name.
     */
    public String styleName;
    /**
     * One instance held for the fragment's life and registered in initViews against the view
     * lifecycle, so it is detached whenever the view is destroyed.
     */
    public Observer<List<StyleEditorModel>> stylesObserver = new StyleListObserver(this);

    @Override
    public int getLayoutId() {
        return R.layout.fragment_style_editor;
    }

    @Override
    public void beforeInit() {
        // Scoped to this fragment, so the presenter survives configuration changes but is not
        // shared with the activity or sibling fragments.
        this.viewModel = new ViewModelProvider(this).get(StyleEditorPresenter.class);
    }

    @Override
    public void afterInit() {
        this.emojiPicker = new EmojiPickerFragment(new StyleCharInputListener(this));
        this.binding.container.setOnClickListener(new EmojiPickerClickListener(this));
        this.binding.backImage.setOnClickListener(new AddLeftSymbolClickListener(this));
        this.binding.closeImage.setOnClickListener(new AddRightSymbolClickListener(this));
        this.binding.forwardImage.setOnClickListener(new AddSymbolOnBothSidesClickListener(this));
        this.binding.moreImage.setOnClickListener(new StyleUndoClickListener(this));
        this.binding.inputEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Any change that leaves fewer than 6 characters installs a fresh 6-character
                // LengthFilter, replacing every other filter on the field. After the first
                // keystroke, a seventh typed character is cut off. A filter does not trim text
                // already in the field, so text that is already longer stays as it is.
                if (charSequence.length() < 6) {
                    StyleEditorFragment.this.binding.inputEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
                }
            }
        });
        this.binding.tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            // Reload the styles for the selected tab
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Mode is stored first because loadStyles takes no arguments and must see the new
                // tab position. Positions 0, 1 and 2 are the three tabs added in initViews.
                StyleEditorFragment.this.viewModel.mode.setValue(tab.getPosition());
                StyleEditorFragment.this.viewModel.loadStyles();
            }
        });
        this.binding.seekBar.setOnSeekChangeListener(new OnSeekChangeListener() {
            // The bar sets the spacing, and the preview follows.
            @Override
            public void onSeeking(SeekParams seekParams) {
                // The stop-tracking callback is empty, so the spacing is applied on every drag
                // step rather than once on release. Each step runs a full applyStyles.
                StyleEditorFragment.this.viewModel.spaceNumber = seekParams.progress;
                StyleEditorFragment.this.viewModel.applyStyles();
            }

            @Override
            public void onStartTrackingTouch(IndicatorSeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(IndicatorSeekBar seekBar) {
            }
        });
    }

    /**
     * Pushes the current input with symbol type onto the style stack and re-applies the styles.
     * Empty input is ignored.
     */
    public final void applyStyle(int type) {
        if (!TextUtils.isEmpty(this.binding.inputEdit.getText().toString())) {
            // For example, input "*" with some type pushes CharactorStyle(type, "*"), and
            // applyStyles then renders the stack with it on top.
            CharactorStyle charactorStyle = new CharactorStyle(type, this.binding.inputEdit.getText().toString());
            // The stack is mutated in place and then set again on the LiveData, so observers are
            // notified even though the reference is unchanged. If the stack is null, nothing is
            // pushed, but applyStyles still runs.
            Stack<CharactorStyle> stack = this.viewModel.styleStack.getValue();
            if (this.viewModel.styleStack.getValue() != null) {
                stack.push(charactorStyle);
                this.viewModel.styleStack.setValue(stack);
            }
            this.viewModel.applyStyles();
        }
        // Cleared in every case, including when the input was empty and nothing was pushed.
        this.binding.inputEdit.setText("");
    }

    @Override
    public void bindViews(View view) {
        // id is moved to each view's id just before that lookup, so when a lookup returns null the
        // throw below names that view. For example, if recycler_view is missing, every earlier
        // check passes and id is R.id.recycler_view at the throw.
        int id = R.id.icon_emoji;
        AppCompatImageView iconEmoji = view.findViewById(R.id.icon_emoji);
        if (iconEmoji != null) {
            id = R.id.icon_left_append;
            AppCompatImageView iconLeftAppend = view.findViewById(R.id.icon_left_append);
            if (iconLeftAppend != null) {
                id = R.id.icon_mid_append;
                AppCompatImageView iconMidAppend = view.findViewById(R.id.icon_mid_append);
                if (iconMidAppend != null) {
                    id = R.id.icon_right_append;
                    AppCompatImageView iconRightAppend = view.findViewById(R.id.icon_right_append);
                    if (iconRightAppend != null) {
                        id = R.id.icon_undo;
                        AppCompatImageView iconUndo = view.findViewById(R.id.icon_undo);
                        if (iconUndo != null) {
                            id = R.id.indicator_seekbar;
                            IndicatorSeekBar seekBar = view.findViewById(R.id.indicator_seekbar);
                            if (seekBar != null) {
                                id = R.id.ll_select_emoji;
                                LinearLayout selectEmojiLayout = view.findViewById(R.id.ll_select_emoji);
                                if (selectEmojiLayout != null) {
                                    id = R.id.preview_text;
                                    AppCompatTextView previewText = view.findViewById(R.id.preview_text);
                                    if (previewText != null) {
                                        id = R.id.recycler_view;
                                        RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
                                        if (recyclerView != null) {
                                            id = R.id.tab_add_symbol;
                                            TabLayout tabLayout = view.findViewById(R.id.tab_add_symbol);
                                            if (tabLayout != null) {
                                                id = R.id.tv_emoji;
                                                AppCompatEditText emojiEdit = view.findViewById(R.id.tv_emoji);
                                                if (emojiEdit != null) {
                                                    // The root is cast to LinearLayout only after all
                                                    // eleven children are found, so a wrong root type
                                                    // fails here with a ClassCastException instead of
                                                    // the missing-view message.
                                                    this.binding = new EditorLayoutBinding((LinearLayout) view, iconEmoji, iconLeftAppend, iconMidAppend, iconRightAppend,
                                                            iconUndo, seekBar, selectEmojiLayout, previewText, recyclerView, tabLayout, emojiEdit);
                                                    return;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void initViews() {
        // "default" is the receiver of equals, so a null font name does not throw. It takes the
        // else branch and still leaves styleName null.
        this.styleName = "default".equals(this.fontStyle.getName()) ? null : this.fontStyle.getName();
        this.viewModel.setFontStyle(this.fontStyle);
        // Observers are bound to the view lifecycle owner, not the fragment, so they stop with the
        // view and a recreated view registers them again.
        this.viewModel.styleList.observe(getViewLifecycleOwner(), this.stylesObserver);
        this.viewModel.previewText.observe(getViewLifecycleOwner(), new StyleTextObserver(this));
        this.viewModel.mode.observe(getViewLifecycleOwner(), new StyleModeObserver(this));
        TabLayout.Tab letterTab = this.binding.tabs.newTab();
        letterTab.setText(getString(R.string.letter));
        this.binding.tabs.addTab(letterTab);
        TabLayout.Tab wordTab = this.binding.tabs.newTab();
        wordTab.setText(getString(R.string.word));
        this.binding.tabs.addTab(wordTab);
        TabLayout.Tab phraseTab = this.binding.tabs.newTab();
        phraseTab.setText(getString(R.string.phrase));
        this.binding.tabs.addTab(phraseTab);
        for (int i = 0; i < this.binding.tabs.getTabCount(); i++) {
            // Each tab view is reached as a child of the TabLayout's first child, its internal tab
            // strip. Every tab then gets a 60-pixel right margin, and requestLayout applies the
            // new margin.
            View tabView = ((ViewGroup) this.binding.tabs.getChildAt(0)).getChildAt(i);
            ((ViewGroup.MarginLayoutParams) tabView.getLayoutParams()).setMargins(0, 0, 60, 0);
            tabView.requestLayout();
        }
        // Selecting the first tab makes that tab's mode the starting mode.
        this.binding.tabs.getTabAt(0).select();
    }

    @Override
    @SuppressLint({"ResourceAsColor"})
    public void initData() {
        // Paired with slideBars(true) in onDestroy, which undoes it when the fragment goes away.
        slideBars(false);
        this.binding.recyclerList.addItemDecoration(AppUtils.createDividerDecoration(getContext(), RecyclerView.VERTICAL, 0.5f, R.color.color_707070));
        // The preference defaults to true when unset and is cleared right after the dialog shows,
        // whichever button is pressed. The guide prompt therefore appears only while the stored
        // value is still true.
        if (AppPreferences.getBoolean("first open editor", true)) {
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            String title = getString(R.string.app_name);
            builder.setTitle(title);
            String message = getString(R.string.guild_editor);
            builder.setMessage(message);
            builder.setPositiveButton(getString(R.string.start), new GuideStartListener(this));
            builder.setNegativeButton(getString(R.string.cancel), GuideCancelListener.INSTANCE);
            builder.show();
            AppPreferences.putBoolean("first open editor", false);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Offer to save the style when back is pressed
        OnBackPressedCallback backCallback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                SaveStyleDialog saveStyleDialog = new SaveStyleDialog();
                // SaveHandler gets both the fragment and this callback, so the dialog's handlers
                // can reach the editor and also remove the callback that intercepts Back.
                saveStyleDialog.listener = new SaveHandler.SaveCallback(new SaveHandler(StyleEditorFragment.this, this));
                saveStyleDialog.defaultName = StyleEditorFragment.this.styleName;
                saveStyleDialog.show(StyleEditorFragment.this.getChildFragmentManager(), SaveStyleDialog.class.getName());
            }
        };
        // Tied to the fragment's lifecycle, so the dispatcher drops the callback when the fragment
        // is destroyed. While it stays enabled, every Back press opens the save dialog.
        requireActivity().getOnBackPressedDispatcher().addCallback(this, backCallback);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // getArguments() must be non-null here. A missing "style_custom" key leaves fontStyle
        // null, and initViews then throws on it.
        this.fontStyle = (FontStyleModel.FontsBean) getArguments().getSerializable("style_custom");
        return super.onCreateView(layoutInflater, viewGroup, bundle);
    }

    public void showGuide() {
        TapTargetSequence tutorialSequence = new TapTargetSequence(getActivity());
        List<TapTarget> targets = new ArrayList<>();
        // With no styleName, the toolbar's style item is the first target. That item is visible
        // only in this case, as set in onCreateOptionsMenu.
        if (this.styleName == null) {
            // Casts the host activity to BaseActivity to reach its toolbar, so this fails under
            // any other host.
            Toolbar toolbar = ((BaseActivity) getActivity()).mToolbar;
            String text = getString(R.string.select_any_style_edit);
            TapTarget toolbarTarget = TapTarget.forToolbarMenuItem(toolbar, R.id.action_style, text, "");
            toolbarTarget.dimColor(android.R.color.black);
            toolbarTarget.outerCircleColor(R.color.colorAccent);
            toolbarTarget.targetCircleColor(android.R.color.white);
            toolbarTarget.tintTarget(true);
            toolbarTarget.drawShadow(true);
            toolbarTarget.cancelable(false);
            toolbarTarget.titleTextColor(android.R.color.white);
            toolbarTarget.descriptionTextColor(android.R.color.white);
            // Shares id 1 with every target from createTarget, so a start by id cannot single this
            // one out.
            toolbarTarget.id(1);
            targets.add(toolbarTarget);
        }
        targets.add(createTarget(this.binding.container, getString(R.string.type_or_insert), ""));
        targets.add(createTarget(this.binding.backImage, getString(R.string.add_symbol_to_letter), ""));
        targets.add(createTarget(this.binding.forwardImage, getString(R.string.add_symbol_to_both), ""));
        targets.add(createTarget(this.binding.closeImage, getString(R.string.add_symbol_to_right), ""));
        targets.add(createTarget(this.binding.tabs, getString(R.string.select_a_letter), ""));
        targets.add(createTarget(this.binding.seekBar, getString(R.string.set_space), ""));
        tutorialSequence.targets(targets);
        // Every target is built with cancelable(false), so this setting only matters if a target's
        // cancel is triggered some other way.
        tutorialSequence.continueOnCancel(true);
        // When styleName is set, the toolbar target was never added, so the first id-1 target is
        // the container target and the remaining six targets all play.
        if (this.styleName == null) {
            tutorialSequence.start();
        } else {
            // Skip ahead to the first target with id 1
            tutorialSequence.startWith(1);
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        super.onCreateOptionsMenu(menu, menuInflater);
        // Exactly one of the two items is visible: the chooser when styleName is null, delete
        // otherwise.
        menu.findItem(R.id.action_style).setVisible(this.styleName == null);
        menu.findItem(R.id.action_delete).setVisible(this.styleName != null);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        int itemId = menuItem.getItemId();
        if (itemId == R.id.action_about_edit_style) {
            showGuide();
        } else if (itemId == R.id.action_delete) {
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            String title = getString(R.string.app_name);
            builder.setTitle(title);
            String message = getString(R.string.request_delete_style);
            builder.setMessage(message);
            // Confirmation is handed to StyleDeleteConfirmListener with this fragment; cancelling
            // just closes the dialog.
            builder.setPositiveButton(getString(R.string.detele), new StyleDeleteConfirmListener(this));
            builder.setNegativeButton(getString(R.string.cancel), DeleteCancelListener.INSTANCE);
            builder.show();
        } else if (itemId == R.id.action_style) {
            // The chosen style comes back through StyleSelectionCallback, which holds this
            // fragment.
            StyleChooserDialog styleChooserDialog = new StyleChooserDialog();
            styleChooserDialog.listener = new StyleSelectionCallback(this);
            styleChooserDialog.show(getChildFragmentManager(), "");
        }
        // Every path ends here, so the returned value is always the base class's, even for the
        // items handled above.
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs in onDestroy, not onDestroyView, so the bars stay in the state set by initData
        // while only the view is rebuilt.
        slideBars(true);
    }

    /**
     * Shared styling for tutorial targets. id is set to 1, the value the skip loop in showGuide
     * looks for.
     */
    public TapTarget createTarget(View view, String title, String description) {
        TapTarget viewTutorialTarget = TapTarget.forView(view, title, description);
        viewTutorialTarget.dimColor(android.R.color.black);
        viewTutorialTarget.outerCircleColor(R.color.colorAccent);
        viewTutorialTarget.targetCircleColor(android.R.color.white);
        viewTutorialTarget.tintTarget(true);
        viewTutorialTarget.drawShadow(true);
        viewTutorialTarget.cancelable(false);
        viewTutorialTarget.id(1);
        viewTutorialTarget.titleTextColor(android.R.color.white);
        viewTutorialTarget.descriptionTextColor(android.R.color.white);
        return viewTutorialTarget;
    }

    /**
     * What the save dialog's handlers reach through its SaveCallback: the fragment and its Back
     * callback, which they remove once the editor is left.
     */
    public static class SaveHandler {
        public final StyleEditorFragment fragment;
        public final OnBackPressedCallback backCallback;

        public SaveHandler(StyleEditorFragment fragment, OnBackPressedCallback backCallback) {
            this.fragment = fragment;
            this.backCallback = backCallback;
        }

        /**
         * The listener given to the save dialog.
         */
        public static class SaveCallback implements SaveStyleDialog.SaveDialogListener {
            public final SaveHandler handler;

            public SaveCallback(SaveHandler handler) {
                this.handler = handler;
            }
        }
    }
}
