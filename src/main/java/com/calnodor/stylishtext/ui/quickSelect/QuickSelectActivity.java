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
import app.event.impl.SimpleEventBus;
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
  public StyledTextSource                 styleSourceAll, styleSourceFree, styleSourceFavorite, fontSource;
  public RealmSource<FontBeanObject>      fontBeanRepository;
  public FontBeanRepository               repository;
  public int                              selectedTabIndex = 0;
  public List<StylishTextModel>           textModels       = new ArrayList<>();
  /**
   * Starts at the first TextStyle constant.
   */
  public TabTextStyle.TextStyle currentStyle = TabTextStyle.TextStyle.values()[0];
  /**
   * The selected text that every row shows in its style.
   */
  public String selectedText;

  @Override public void onClick(View view) {
    // Posted on every click, including clicks on views not matched below.
    EventBus.getInstance().post(new SimpleEventBus());
    Intent intent;
    switch (view.getId()) {
      case R.id.im_text_style:
        ImageView view2 = binding.textStyleButton;
        // The visibility of tabTextStyle decides the direction. Opening uses 180 and the accent
        // tint, and closing uses -180 and the grey tint.
        if (binding.tabTextStyle.isShown()) {
          view2.setColorFilter(getResources().getColor(R.color.color_6d6d6d), PorterDuff.Mode.SRC_IN);
          UiHelper.rotate(view2, 0, -180);
          UiHelper.collapse(binding.tabTextStyle);
        } else {
          UiHelper.rotate(view2, 0, 180);
          view2.setColorFilter(getResources().getColor(R.color.colorAccent), PorterDuff.Mode.SRC_IN);
          UiHelper.expand(binding.tabTextStyle);
        }
        return;
      case R.id.im_rate:
        showDialog();
        return;
      case R.id.im_block_app:
        intent = new Intent(this, AppBlockActivity.class);
        // FLAG_ACTIVITY_NEW_TASK starts the target activity in a new task instead of this one.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        return;
      case R.id.ll_main:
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
    // Null when the activity was started without EXTRA_PROCESS_TEXT. It is passed on unchecked to
    // TextTransformCallback.
    CharSequence sequence = getIntent().getCharSequenceExtra(Intent.EXTRA_PROCESS_TEXT);

    // Despite the field names, styleSourceAll reads getFavoriteFonts(). The other two both read
    // getAllFonts() and differ only in the last flag. All four sources share textModels, so
    // rebuilding any of them changes the list the adapter shows.
    styleSourceAll = new FontStyleList(textModels, new FontFormatter(), repository.getFavoriteFonts(), false);
    styleSourceFree = new FontStyleList(textModels, new FontFormatter(), repository.getAllFonts(), false);
    styleSourceFavorite = new FontStyleList(textModels, new FontFormatter(), repository.getAllFonts(), true);
    fontSource = new StyledTextList(textModels, AppPreferences.getArtPatterns(App.getInstance()), new PatternFormatter());

    // textModels is emptied so the first rebuild starts from an empty list.
    textModels.clear();
    // This runs before the adapter is created, so the adapter is built over the filled list and
    // the empty check below sees the result.
    styleSourceAll.rebuild();
    selectedText = "" + sequence;
    styleSourceAll.updateData(selectedText);
    styleAdapter = new StylishTextAdapter(this, textModels, new TextTransformCallback(this, sequence));
    binding.textsRecyclerView.setAdapter(styleAdapter);
    styleAdapter.notifyDataSetChanged();
    // If there are no styles, the placeholder text is shown and the list is hidden. Otherwise the
    // reverse.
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
    // Tab 0 matches the initial value of selectedTabIndex.
    binding.tabsNavigation.setTabSelect(0);
    binding.tabTextStyle.setTabSelectListener(new TabStyleListener(this));
  }

  @Override public View createContentView() {
    // The root is inflated without a parent and must be a LinearLayout, or the cast below throws
    // ClassCastException.
    View view = getLayoutInflater().inflate(R.layout.activity_quick_select, null, false);
    // i always holds the id being looked up. The exception then names the first view that is
    // missing.
    int i = R.id.im_block_app;
    AppCompatImageView appCompatImageView = (AppCompatImageView) view.findViewById(R.id.im_block_app);
    if (appCompatImageView != null) {
      i = R.id.im_expand;
      AppCompatImageView appCompatImageView2 = (AppCompatImageView) view.findViewById(R.id.im_expand);
      if (appCompatImageView2 != null) {
        i = R.id.im_main;
        AppCompatImageView appCompatImageView3 = (AppCompatImageView) view.findViewById(R.id.im_main);
        if (appCompatImageView3 != null) {
          i = R.id.im_rate;
          AppCompatImageView appCompatImageView4 = (AppCompatImageView) view.findViewById(R.id.im_rate);
          if (appCompatImageView4 != null) {
            i = R.id.im_text_style;
            AppCompatImageView appCompatImageView5 = (AppCompatImageView) view.findViewById(R.id.im_text_style);
            if (appCompatImageView5 != null) {
              i = R.id.ll_bottom;
              LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.ll_bottom);
              if (linearLayout != null) {
                i = R.id.ll_content;
                ConstraintLayout constraintLayout = (ConstraintLayout) view.findViewById(R.id.ll_content);
                if (constraintLayout != null) {
                  LinearLayout linearLayout2 = (LinearLayout) view;
                  i = R.id.rcv_text;
                  RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.rcv_text);
                  if (recyclerView != null) {
                    i = R.id.tab_text_style;
                    TabTextStyle tabTextStyle = (TabTextStyle) view.findViewById(R.id.tab_text_style);
                    if (tabTextStyle != null) {
                      i = R.id.tabsNavigation;
                      TabsNavigation tabsNavigation = (TabsNavigation) view.findViewById(R.id.tabsNavigation);
                      if (tabsNavigation != null) {
                        i = R.id.tv_no_style;
                        TextView textView = (TextView) view.findViewById(R.id.tv_no_style);
                        if (textView != null) {
                          // The root LinearLayout is passed twice: once as the root and once as a
                          // child field.
                          binding = new QuickSelectBinding(linearLayout2, appCompatImageView, appCompatImageView2, appCompatImageView3, appCompatImageView4, appCompatImageView5, linearLayout, constraintLayout, linearLayout2, recyclerView, tabTextStyle, tabsNavigation, textView);
                          return linearLayout2;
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
    // Reached only when one of the lookups above returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
  }

  @Override public void setupToolbar() {
    super.setupToolbar();
    // onSetupComplete reads repository, so this must run before it.
    fontBeanRepository = new RealmSourceImpl<>(RealmInitializer.realm);
    // The cast holds because the line above assigns a RealmSourceImpl.
    repository = new FontBeanRepository((RealmSourceImpl<FontBeanObject>) fontBeanRepository);
  }
}
