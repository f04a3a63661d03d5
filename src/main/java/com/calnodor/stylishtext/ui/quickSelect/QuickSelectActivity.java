/*
 * Shows the text from the intent's EXTRA_PROCESS_TEXT in many styles in a RecyclerView, with
 * buttons that open other screens. setupToolbar opens the Realm-backed font repository,
 * createContentView inflates the layout and builds the binding, and onSetupComplete builds four
 * style sources over one shared list, fills it from favorites and wires the tabs and buttons. The
 * tab, scroll, style and transform listeners are given this activity. Every button click is
 * reported on EventBus before it is handled.
 */
package com.calnodor.stylishtext.ui.quickSelect;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.whats.textstyle.com.welvoza.R;

import com.calnodor.stylishtext.App;
import com.calnodor.stylishtext.model.StylishTextModel;
import com.calnodor.stylishtext.model.realmModel.FontBeanObject;
import com.calnodor.stylishtext.ui.BaseActivity;
import com.calnodor.stylishtext.ui.blockApplication.AppBlockActivity;
import com.calnodor.stylishtext.ui.main.MainActivity;
import com.calnodor.stylishtext.widget.TabTextStyle;
import com.calnodor.stylishtext.widget.TabsNavigation;

import app.data.realm.RealmInitializer;
import app.data.realm.RealmSource;
import app.data.realm.RealmSourceImpl;
import app.data.realm.query.FontBeanRepository;
import app.ui.binding.QuickSelectBinding;
import app.event.EventBus;
import app.event.impl.InteractionEvent;
import app.text.format.FontFormatter;
import app.text.format.FontStyleList;
import app.text.format.PatternFormatter;
import app.text.format.StyledTextList;
import app.text.format.StyledTextSource;
import app.favorite.bubble.StylishTextAdapter;
import app.ui.quickselect.listeners.QuickSelectScrollListener;
import app.ui.quickselect.listeners.TabSelectedListener;
import app.ui.quickselect.listeners.TabStyleListener;
import app.ui.quickselect.listeners.TextTransformCallback;

import app.common.data.local.prefs.AppPreferences;
import app.ui.util.UiHelper;

import java.util.ArrayList;
import java.util.List;

public class QuickSelectActivity extends BaseActivity implements View.OnClickListener {
  public QuickSelectBinding               binding;
  public StylishTextAdapter               styleAdapter;
  public StyledTextSource                 favoriteSource, textSource, numberSource, artSource;
  public RealmSource<FontBeanObject>      realmSource;
  public FontBeanRepository               repository;
  /**
   * selectedTabIndex starts at the first tab and currentStyle at the first TextStyle value,
   * matching setTabSelect(0) in onSetupComplete.
   */
  public int                              selectedTabIndex = 0;
  public List<StylishTextModel>           textModels       = new ArrayList<>();
  public TabTextStyle.TextStyle currentStyle = TabTextStyle.TextStyle.values()[0];
  /**
   * The selected text that every row shows in its style.
   */
  public String selectedText;

  @Override public void onClick(View view) {
    // Posted before the switch, so every click sends an InteractionEvent, including clicks from
    // views with no case below, such as im_expand.
    EventBus.getInstance().post(new InteractionEvent());
    Intent intent;
    switch (view.getId()) {
      case R.id.im_text_style:
        ImageView textStyleButton = binding.textStyleButton;
        // isShown picks the direction: with the style tabs visible the button turns grey, rotates
        // back by 180 degrees and the tabs collapse; otherwise it rotates forward, takes the
        // accent color and the tabs expand.
        if (binding.tabTextStyle.isShown()) {
          textStyleButton.setColorFilter(getResources().getColor(R.color.color_6d6d6d), PorterDuff.Mode.SRC_IN);
          UiHelper.rotate(textStyleButton, 0, -180);
          UiHelper.collapse(binding.tabTextStyle);
        } else {
          UiHelper.rotate(textStyleButton, 0, 180);
          textStyleButton.setColorFilter(getResources().getColor(R.color.colorAccent), PorterDuff.Mode.SRC_IN);
          UiHelper.expand(binding.tabTextStyle);
        }
        return;
      case R.id.im_rate:
        showDialog();
        return;
      case R.id.im_block_app:
        intent = new Intent(this, AppBlockActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        return;
      case R.id.ll_main:
        // Closes this activity without opening another screen.
        finish();
        return;
      case R.id.im_main:
        intent = new Intent(this, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        return;
    }
  }

  @Override public void onSetupComplete() {
    // Null when the intent carries no EXTRA_PROCESS_TEXT.
    CharSequence sequence = getIntent().getCharSequenceExtra(Intent.EXTRA_PROCESS_TEXT);

    // favoriteSource reads getFavoriteFonts(). The text and number sources both read
    // getAllFonts() and differ only in the last flag. All four sources share textModels, so
    // rebuilding any of them changes the list the adapter shows.
    favoriteSource = new FontStyleList(textModels, new FontFormatter(), repository.getFavoriteFonts(), false);
    textSource = new FontStyleList(textModels, new FontFormatter(), repository.getAllFonts(), false);
    numberSource = new FontStyleList(textModels, new FontFormatter(), repository.getAllFonts(), true);
    artSource = new StyledTextList(textModels, AppPreferences.getArtPatterns(App.getInstance()), new PatternFormatter());

    // The shared list is emptied before favorites are rebuilt, so nothing from an earlier fill
    // comes before them.
    textModels.clear();
    favoriteSource.rebuild();
    // Concatenating with "" turns any CharSequence into a String, and a null sequence into the
    // text "null".
    selectedText = "" + sequence;
    favoriteSource.updateData(selectedText);
    // The transform callback keeps the raw sequence, while favoriteSource was given selectedText.
    styleAdapter = new StylishTextAdapter(this, textModels, new TextTransformCallback(this, sequence));
    binding.textsRecyclerView.setAdapter(styleAdapter);
    styleAdapter.notifyDataSetChanged();
    // With zero items the no-style message replaces the list; with one or more the list shows and
    // the message hides.
    if (styleAdapter.items.isEmpty()) {
      binding.noStyleText.setVisibility(View.VISIBLE);
      binding.textsRecyclerView.setVisibility(View.GONE);
    } else{
      binding.noStyleText.setVisibility(View.GONE);
      binding.textsRecyclerView.setVisibility(View.VISIBLE);
    }

    binding.tabsNavigation.setItemClickListener(new TabSelectedListener(this));
    binding.textsRecyclerView.addOnScrollListener(new QuickSelectScrollListener(this));
    binding.blockAppButton.setOnClickListener(this);
    binding.expandButton.setOnClickListener(this);
    binding.rateButton.setOnClickListener(this);
    binding.mainButton.setOnClickListener(this);
    binding.contentLayout.setOnClickListener(this);
    binding.textStyleButton.setOnClickListener(this);
    // Tab 0 is selected only after TabSelectedListener has been attached.
    binding.tabsNavigation.setTabSelect(0);
    binding.tabTextStyle.setTabSelectListener(new TabStyleListener(this));
  }

  @Override public View createContentView() {
    // Inflated with a null parent and not attached; the root is returned to the caller.
    View view = getLayoutInflater().inflate(R.layout.activity_quick_select, null, false);
    // id always holds the id being looked up. The exception then names the first view that is
    // missing.
    int id = R.id.im_block_app;
    AppCompatImageView blockAppButton = view.findViewById(R.id.im_block_app);
    if (blockAppButton != null) {
      id = R.id.im_expand;
      AppCompatImageView expandButton = view.findViewById(R.id.im_expand);
      if (expandButton != null) {
        id = R.id.im_main;
        AppCompatImageView mainButton = view.findViewById(R.id.im_main);
        if (mainButton != null) {
          id = R.id.im_rate;
          AppCompatImageView rateButton = view.findViewById(R.id.im_rate);
          if (rateButton != null) {
            id = R.id.im_text_style;
            AppCompatImageView textStyleButton = view.findViewById(R.id.im_text_style);
            if (textStyleButton != null) {
              id = R.id.ll_bottom;
              LinearLayout bottomLayout = view.findViewById(R.id.ll_bottom);
              if (bottomLayout != null) {
                id = R.id.ll_content;
                ConstraintLayout contentLayout = view.findViewById(R.id.ll_content);
                if (contentLayout != null) {
                  // The root must be a LinearLayout or this cast throws ClassCastException; it is
                  // passed to the binding as two of its arguments.
                  LinearLayout rootLayout = (LinearLayout) view;
                  id = R.id.rcv_text;
                  RecyclerView textsRecyclerView = view.findViewById(R.id.rcv_text);
                  if (textsRecyclerView != null) {
                    id = R.id.tab_text_style;
                    TabTextStyle tabTextStyle = view.findViewById(R.id.tab_text_style);
                    if (tabTextStyle != null) {
                      id = R.id.tabsNavigation;
                      TabsNavigation tabsNavigation = view.findViewById(R.id.tabsNavigation);
                      if (tabsNavigation != null) {
                        id = R.id.tv_no_style;
                        TextView noStyleText = view.findViewById(R.id.tv_no_style);
                        if (noStyleText != null) {
                          // Reached only when all eleven lookups have found their view.
                          binding = new QuickSelectBinding(rootLayout, blockAppButton, expandButton, mainButton, rateButton, textStyleButton, bottomLayout, contentLayout, rootLayout, textsRecyclerView, tabTextStyle, tabsNavigation, noStyleText);
                          return rootLayout;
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
    // Any null lookup falls through to here, and getResourceName turns the saved id into its full
    // resource name for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
  }

  @Override public void setupToolbar() {
    super.setupToolbar();
    // Builds the Realm source and repository after the super setup; onSetupComplete queries
    // repository, so this has to run before it.
    realmSource = new RealmSourceImpl<>(RealmInitializer.realm);
    repository = new FontBeanRepository(realmSource);
  }
}
