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

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import b.q.a0;

import com.google.android.material.tabs.TabLayout;
import com.calnodor.stylishtext.model.CharactorStyle;
import com.calnodor.stylishtext.model.FontStyleModel;
import com.calnodor.stylishtext.model.StyleEditorModel;
import com.calnodor.stylishtext.ui.BaseActivity;
import com.warkiz.widget.IndicatorSeekBar;

import app.whats.textstyle.com.welvoza.R;

import app.style.adapter.StyleEditorAdapter;
import app.ui.binding.EditorLayoutBinding;
import app.ui.fragment.BaseFragment;
import app.emoji.picker.EmojiPickerFragment;
import app.styles.listeners.DialogNoopListener;
import app.styles.listeners.DialogNoopListener2;
import app.styles.listeners.StyleCharInputListener;
import app.styles.listeners.StyleColorObserver;
import app.styles.listeners.StyleDeleteConfirmListener;
import app.styles.listeners.StyleEditorClickListener;
import app.styles.listeners.StyleEditorClickListener2;
import app.styles.listeners.StyleEditorClickListener3;
import app.styles.listeners.StyleEditorDialogListener;
import app.styles.listeners.StyleListObserver;
import app.styles.listeners.StyleSelectionCallback;
import app.styles.listeners.StyleShareClickListener;
import app.styles.listeners.StyleTextObserver;
import app.styles.listeners.StyleUndoClickListener;
import e.o.a.i.p.dialogs.SaveStyleDialog;
import e.o.a.i.p.dialogs.StyleChooserDialog;
import app.text.stylish.ui.styles.viewmodel.StyleEditorPresenter;
import app.ui.util.AppUtils;

import e.f.b.d_2;
import e.f.b.g_2;
import e.f.b.h_2;
import e.h.b.a.b.j.j_2;
import app.bubble.indicator.f_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

/**
 * Editor for one font style: the user types text, applies symbols per letter, word or phrase, and
 * is offered a save on back press. A null styleName means a new style, a non-null one means
 * editing an existing style.
 */
public class StyleEditorFragment extends BaseFragment implements StyleEditorAdapter.StyleEditorListener {
    public static final int defaultValue = 0;
    public EditorLayoutBinding binding;
    public FontStyleModel.FontsBean fontStyle;
    public StyleEditorAdapter emojiPicker;
    public EmojiPickerFragment styleAdapter;
    public StyleEditorPresenter viewModel;
    public String styleName;
    /**
     * A single observer instance held in a field so initViews registers this same object on
     * styleList.
     */
    public b.q.r<List<StyleEditorModel>> stylesObserver = new StyleListObserver(this);

    @Override
    public int getLayoutId() {
        return R.layout.fragment_style_editor;
    }

    @Override
    public void beforeInit() {
        this.viewModel = new a0(this).a(StyleEditorPresenter.class);
    }

    @Override
    public void afterInit() {
        this.styleAdapter = new EmojiPickerFragment(new StyleCharInputListener(this));
        this.binding.container.setOnClickListener(new StyleShareClickListener(this));
        this.binding.backImage.setOnClickListener(new StyleEditorClickListener2(this));
        this.binding.closeImage.setOnClickListener(new StyleEditorClickListener3(this));
        this.binding.forwardImage.setOnClickListener(new StyleEditorClickListener(this));
        this.binding.moreImage.setOnClickListener(new StyleUndoClickListener(this));
        this.binding.inputEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i2, int i3, int i4) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i2, int i3, int i4) {
                // Once the text is shorter than 6 characters, a 6-character cap is installed and
                // stays. Typing "abcde" installs it, a sixth character is accepted and a seventh
                // is rejected.
                if (charSequence.length() < 6) {
                    StyleEditorFragment.this.binding.inputEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
                }
            }
        });
        TabLayout tabs = this.binding.tabs;
        TabLayout.d_2 tabListener = new TabLayout.d_2() {
            @Override
            public void a(TabLayout.g_2 g_2Var) {
            }

            @Override
            public void b(TabLayout.g_2 g_2Var) {
            }

            // Reload the styles for the selected tab
            @Override
            public void c(TabLayout.g_2 g_2Var) {
                // The mode is updated before loadStyles, so the reload runs with the newly
                // selected tab's value.
                StyleEditorFragment.this.viewModel.mode.i(g_2Var.d);
                StyleEditorFragment.this.viewModel.loadStyles();
            }
        };
        if (!tabs.F.contains(tabListener)) {
            tabs.F.add(tabListener);
        }
        this.binding.seekBar.setOnSeekChangeListener(new f_2() {
        });
    }

    /**
     * Pushes the current input with style index i2 onto the style stack and re-applies the styles.
     * Empty input is ignored.
     */
    public final void applyStyle(int i2) {
        if (!TextUtils.isEmpty(this.binding.inputEdit.getText().toString())) {
            StyleEditorPresenter styleEditorPresenter = this.viewModel;
            CharactorStyle charactorStyle = new CharactorStyle(i2, this.binding.inputEdit.getText().toString());
            Stack<CharactorStyle> value = styleEditorPresenter.styleStack.d();
            // With no stack value the push is skipped, yet applyStyles below still runs.
            if (styleEditorPresenter.styleStack.d() != null) {
                value.push(charactorStyle);
                styleEditorPresenter.styleStack.j(value);
            }
            styleEditorPresenter.applyStyles();
        }
        // Cleared even when the input was empty, so the same text is never applied twice without
        // retyping.
        this.binding.inputEdit.setText("");
    }

    @Override
    public void bindViews(View view) {
        // Each id is assigned before its lookup, so a missing view is reported by name. If
        // icon_undo is absent, the message names icon_undo.
        int i = R.id.icon_emoji;
        AppCompatImageView iconEmoji = (AppCompatImageView) view.findViewById(R.id.icon_emoji);
        if (iconEmoji != null) {
            i = R.id.icon_left_append;
            AppCompatImageView iconLeftAppend = (AppCompatImageView) view.findViewById(R.id.icon_left_append);
            if (iconLeftAppend != null) {
                i = R.id.icon_mid_append;
                AppCompatImageView iconMidAppend = (AppCompatImageView) view.findViewById(R.id.icon_mid_append);
                if (iconMidAppend != null) {
                    i = R.id.icon_right_append;
                    AppCompatImageView iconRightAppend = (AppCompatImageView) view.findViewById(R.id.icon_right_append);
                    if (iconRightAppend != null) {
                        i = R.id.icon_undo;
                        AppCompatImageView iconUndo = (AppCompatImageView) view.findViewById(R.id.icon_undo);
                        if (iconUndo != null) {
                            i = R.id.indicator_seekbar;
                            IndicatorSeekBar seekBar = (IndicatorSeekBar) view.findViewById(R.id.indicator_seekbar);
                            if (seekBar != null) {
                                i = R.id.ll_select_emoji;
                                LinearLayout selectEmojiLayout = (LinearLayout) view.findViewById(R.id.ll_select_emoji);
                                if (selectEmojiLayout != null) {
                                    i = R.id.preview_text;
                                    AppCompatTextView previewText = (AppCompatTextView) view.findViewById(R.id.preview_text);
                                    if (previewText != null) {
                                        i = R.id.recycler_view;
                                        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
                                        if (recyclerView != null) {
                                            i = R.id.tab_add_symbol;
                                            TabLayout tabLayout = (TabLayout) view.findViewById(R.id.tab_add_symbol);
                                            if (tabLayout != null) {
                                                i = R.id.tv_emoji;
                                                AppCompatEditText emojiEdit = (AppCompatEditText) view.findViewById(R.id.tv_emoji);
                                                if (emojiEdit != null) {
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
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void initViews() {
        // The "default" style is treated as new (null name). This decides which menu items show,
        // whether the guide adds the toolbar step, and the save dialog's default name.
        this.styleName = "default".equals(this.fontStyle.getName()) ? null : this.fontStyle.getName();
        this.viewModel.setFontStyle(this.fontStyle);
        this.viewModel.styleList.e(Q(), this.stylesObserver);
        this.viewModel.previewText.e(Q(), new StyleTextObserver(this));
        this.viewModel.mode.e(Q(), new StyleColorObserver(this));
        TabLayout.g_2 letterTab = this.binding.tabs.h();
        letterTab.b(N(R.string.letter));
        this.binding.tabs.a(letterTab, this.binding.tabs.b_4.isEmpty());
        TabLayout.g_2 wordTab = this.binding.tabs.h();
        wordTab.b(N(R.string.word));
        this.binding.tabs.a(wordTab, this.binding.tabs.b_4.isEmpty());
        TabLayout.g_2 phraseTab = this.binding.tabs.h();
        phraseTab.b(N(R.string.phrase));
        this.binding.tabs.a(phraseTab, this.binding.tabs.b_4.isEmpty());
        // The 60 in setMargins is in pixels, not dp, so the gap between tabs varies with screen
        // density.
        for (int i2 = 0; i2 < this.binding.tabs.getTabCount(); i2++) {
            View childAt = ((ViewGroup) this.binding.tabs.getChildAt(0)).getChildAt(i2);
            ((ViewGroup.MarginLayoutParams) childAt.getLayoutParams()).setMargins(0, 0, 60, 0);
            childAt.requestLayout();
        }
        this.binding.tabs.g(0).a();
    }

    @Override
    @SuppressLint({"ResourceAsColor"})
    public void initData() {
        slideBars(false);
        this.binding.recyclerList.g(AppUtils.createDrawable(y(), 1, 0.5f, R.color.color_707070));
        // Shown on first editor open only. The key defaults to true and is set to false right
        // after the dialog shows, whichever button is picked.
        if (j_2.o("first open editor", true)) {
            b.b.c.j_2.a_2 builder = new b.b.c.j_2.a_2(v());
            String title = N(R.string.app_name);
            builder.a.d = title;
            String message = N(R.string.guild_editor);
            builder.a.f = message;
            builder.c(N(R.string.start), new StyleEditorDialogListener(this));
            builder.b(N(R.string.cancel), DialogNoopListener.INSTANCE);
            builder.e();
            j_2.t("first open editor", false);
        }
    }

    @Override
    public void Z(Context context) {
        super.Z(context);
        // Offer to save the style when back is pressed
        b.a.b_2 backCallback = new b.a.b_2(true) {
            @Override
            public void a() {
                String str = StyleEditorFragment.this.styleName;
                SaveStyleDialog.SaveDialogListener listener = new SaveStyleDialog.SaveDialogListener() {
                };
                SaveStyleDialog saveStyleDialog = new SaveStyleDialog();
                saveStyleDialog.listener = listener;
                // Null for a new style, so the dialog starts without a name.
                saveStyleDialog.defaultName = str;
                saveStyleDialog.a1(StyleEditorFragment.this.x(), SaveStyleDialog.class.getName());
            }
        };
        G0().g.a(this, backCallback);
    }

    @Override
    public View h0(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Must run before initViews, which calls fontStyle.getName(). If "style_custom" is
        // missing, that call fails.
        this.fontStyle = (FontStyleModel.FontsBean) g.getSerializable("style_custom");
        return super.h0(layoutInflater, viewGroup, bundle);
    }

    /**
     * Queues the tutorial steps. The toolbar step is added first and only for a new style; the six
     * view steps follow in screen order.
     */
    public void showGuide() {
        d_2 tutorialSequence = new d_2(v());
        ArrayList arrayList = new ArrayList();
        if (this.styleName == null) {
            Toolbar mToolbar = ((BaseActivity) v()).mToolbar;
            String text = N(R.string.select_any_style_edit);
            e.f.b.c_2 toolbarTarget = new g_2(mToolbar, R.id.action_style, text, "");
            toolbarTarget.g = android.R.color.black;
            toolbarTarget.e = R.color.colorAccent;
            toolbarTarget.f = android.R.color.white;
            toolbarTarget.m = true;
            toolbarTarget.k = true;
            toolbarTarget.l = false;
            toolbarTarget.h = android.R.color.white;
            toolbarTarget.i = android.R.color.white;
            toolbarTarget.j = 1;
            arrayList.add(toolbarTarget);
        }
        arrayList.add(createTarget(this.binding.container, N(R.string.type_or_insert), ""));
        arrayList.add(createTarget(this.binding.backImage, N(R.string.add_symbol_to_letter), ""));
        arrayList.add(createTarget(this.binding.forwardImage, N(R.string.add_symbol_to_both), ""));
        arrayList.add(createTarget(this.binding.closeImage, N(R.string.add_symbol_to_right), ""));
        arrayList.add(createTarget(this.binding.tabs, N(R.string.select_a_letter), ""));
        arrayList.add(createTarget(this.binding.seekBar, N(R.string.set_space), ""));
        tutorialSequence.b.addAll(arrayList);
        tutorialSequence.e_4 = true;
        if (this.styleName == null) {
            tutorialSequence.b();
        } else if (!tutorialSequence.c) {
            // Skip ahead to the first target with id 1
            while (tutorialSequence.b.peek() != null && tutorialSequence.b.peek().j != 1) {
                tutorialSequence.b.poll();
            }
            e.f.b.c_2 peek = tutorialSequence.b.peek();
            if (peek == null || peek.j != 1) {
                throw new IllegalStateException("Given target 1 not in sequence");
            }
            tutorialSequence.b();
        }
    }

    @Override
    public void g0(Menu menu, MenuInflater menuInflater) {
        super.g0(menu, menuInflater);
        // Exactly one of these two items is visible: style choice for a new style, delete for an
        // existing one.
        menu.findItem(R.id.action_style).setVisible(this.styleName == null);
        menu.findItem(R.id.action_delete).setVisible(this.styleName != null);
    }

    @Override
    public boolean q0(MenuItem menuItem) {
        int itemId = menuItem.getItemId();
        if (itemId == R.id.action_about_edit_style) {
            showGuide();
        } else if (itemId == R.id.action_delete) {
            b.b.c.j_2.a_2 builder = new b.b.c.j_2.a_2(v());
            String title = N(R.string.app_name);
            builder.a.d = title;
            String message = N(R.string.request_delete_style);
            builder.a.f = message;
            builder.c(N(R.string.detele), new StyleDeleteConfirmListener(this));
            builder.b(N(R.string.cancel), DialogNoopListener2.INSTANCE);
            builder.e();
        } else if (itemId == R.id.action_style) {
            StyleChooserDialog styleChooserDialog = new StyleChooserDialog();
            styleChooserDialog.listener = new StyleSelectionCallback(this);
            styleChooserDialog.a1(x(), "");
        }
        // Always defers to super and returns its result, even for items handled above.
        return super.q0(menuItem);
    }

    @Override
    public void i0() {
        super.i0();
        // Paired with slideBars(false) in initData.
        slideBars(true);
    }

    /**
     * Shared styling for tutorial targets. j is set to 1, the value the skip loop in showGuide
     * looks for.
     */
    public e.f.b.c_2 createTarget(View view, String str, String str2) {
        e.f.b.c_2 viewTutorialTarget = new h_2(view, str, str2);
        viewTutorialTarget.g = android.R.color.black;
        viewTutorialTarget.e = R.color.colorAccent;
        viewTutorialTarget.f = android.R.color.white;
        viewTutorialTarget.m = true;
        viewTutorialTarget.k = true;
        viewTutorialTarget.l = false;
        viewTutorialTarget.j = 1;
        viewTutorialTarget.h = android.R.color.white;
        viewTutorialTarget.i = android.R.color.white;
        return viewTutorialTarget;
    }
}
