/*
 * Content panel of the floating bubble. The constructor inflates the layout and binds every
 * required view, failing with the id of the first one missing. It builds four text sources that
 * share the textModels list: tab 0 uses favorite fonts, tabs 1 and 2 use all fonts with different
 * flags, and tab 3 uses loaded patterns. It then attaches the adapter and wires the tab, scroll
 * and icon listeners. The listener classes read selectedTab and the sources directly to refill and
 * format the list.
 */
package app.favorite.bubble;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.whats.textstyle.com.welvoza.R;

import com.calnodor.stylishtext.App;
import com.calnodor.stylishtext.model.StylishTextModel;
import com.calnodor.stylishtext.model.realmModel.FontBeanObject;
import com.calnodor.stylishtext.service.FloatingBubbleService;
import com.calnodor.stylishtext.ui.blockApplication.AppBlockActivity;
import com.calnodor.stylishtext.ui.main.MainActivity;
import com.calnodor.stylishtext.widget.TabsNavigation;

import app.lib.text.style.pattern.util.PatternLoader;
import app.ui.binding.TabsListBinding;
import app.data.realm.RealmSource;
import app.data.realm.RealmSourceImpl;
import app.data.realm.RealmInitializer;
import app.data.realm.query.FontBeanRepository;
import app.text.format.FontStyleList;
import app.text.format.FontFormatter;
import app.text.format.StyledTextList;
import app.text.format.PatternFormatter;
import app.text.format.StyledTextSource;
import app.event.EventBus;
import app.event.impl.InteractionEvent;

import java.util.ArrayList;
import java.util.List;

public class FloatingBubbleView extends RelativeLayout implements View.OnClickListener {

  public TabsListBinding binding;
  public StylishTextAdapter adapter;
  /**
   * The one list that the active source fills and the adapter displays; callers clear it before
   * each rebuild.
   */
  public List<StylishTextModel> textModels = new ArrayList<>();
  /**
   * The four sources are indexed to match the tab ids and selectedTab.
   */
  public StyledTextSource welvoZa0;
  public StyledTextSource welvoZa1;
  public StyledTextSource welvoZa2;
  public StyledTextSource welvoZa3;
  /**
   * Read by BubbleModelSelectHandler to choose which source formats a picked item.
   */
  public int selectedTab = 0;

  public FloatingBubbleView(Context context) {
    super(context);
    // Inflated against this view so layout params resolve, but with attachToRoot false, so addView
    // attaches it.
    View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_bubble_content, this, false);
    addView(view);
    // Bind the content views; a missing view ends in an exception naming it.
    int missingId = R.id.im_block_app;
    AppCompatImageView blockAppView = view.findViewById(R.id.im_block_app);
    if (blockAppView != null) {
      missingId = R.id.im_expand;
      AppCompatImageView expandView = view.findViewById(R.id.im_expand);
      if (expandView != null) {
        missingId = R.id.im_main;
        AppCompatImageView mainView = view.findViewById(R.id.im_main);
        if (mainView != null) {
          missingId = R.id.im_undo;
          AppCompatImageView undoView = view.findViewById(R.id.im_undo);
          if (undoView != null) {
            missingId = R.id.ll_bottom;
            LinearLayout bottomLayout = view.findViewById(R.id.ll_bottom);
            if (bottomLayout != null) {
              missingId = R.id.ll_content;
              ConstraintLayout contentLayout = view.findViewById(R.id.ll_content);
              if (contentLayout != null) {
                missingId = R.id.rcv_text;
                RecyclerView textList = view.findViewById(R.id.rcv_text);
                if (textList != null) {
                  missingId = R.id.tabsNavigation;
                  TabsNavigation navigation = view.findViewById(R.id.tabsNavigation);
                  if (navigation != null) {
                    missingId = R.id.tv_no_style;
                    TextView noStyleView = view.findViewById(R.id.tv_no_style);
                    if (noStyleView != null) {
                      // The layout root must be a RelativeLayout for this cast.
                      binding = new TabsListBinding((RelativeLayout) view, blockAppView, expandView, mainView,
                          undoView, bottomLayout, contentLayout, textList, navigation, noStyleView);

                      // fontRepo is declared below, but field initializers run before the
                      // constructor body, so it is ready here.
                      this.welvoZa0 = new FontStyleList(textModels, new FontFormatter(), fontRepo.getFavoriteFonts(), false);
                      this.welvoZa1 = new FontStyleList(textModels, new FontFormatter(), fontRepo.getAllFonts(), false);
                      // Tabs 1 and 2 use the same full font list and differ only in the last flag.
                      this.welvoZa2 = new FontStyleList(textModels, new FontFormatter(), fontRepo.getAllFonts(), true);
                      this.welvoZa3 = new StyledTextList(textModels, PatternLoader.loadPatterns(App.getInstance()), new PatternFormatter());

                      // Tab 0 is loaded before the adapter is created, so the first display
                      // matches the tab selected at the end of the constructor.
                      textModels.clear();
                      welvoZa0.rebuild();
                      adapter = new StylishTextAdapter(App.getInstance(), textModels, new BubbleModelSelectHandler(this));
                      binding.listView.setAdapter(adapter);
                      adapter.notifyDataSetChanged();

                      if (adapter.items.isEmpty()) {
                        binding.titleText.setVisibility(View.VISIBLE);
                        binding.listView.setVisibility(View.GONE);
                      } else {
                        binding.titleText.setVisibility(View.GONE);
                        binding.listView.setVisibility(View.VISIBLE);
                      }

                      binding.tabsNavigation.setItemClickListener(new BubbleTabsNavigationListener(this));

                      binding.listView.addOnScrollListener(new BubbleScrollListener(this));

                      // All four icons go to onClick, which switches on the view id; an id outside
                      // its three cases only posts the interaction event.
                      binding.fourthIcon.setOnClickListener(this);
                      binding.secondIcon.setOnClickListener(this);
                      binding.firstIcon.setOnClickListener(this);
                      binding.thirdIcon.setOnClickListener(this);

                      // Marks tab 0 in the navigation so it matches the tab 0 data loaded above.
                      binding.tabsNavigation.setTabSelect(0);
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
    // Reached when any lookup returns null; missingId holds the id last tried, so the message
    // names the first missing view.
    String resourceName = view.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  /**
   * Needs RealmInitializer.realm to be set before any FloatingBubbleView is created.
   */
  public RealmSource<FontBeanObject> fontStore = new RealmSourceImpl<>(RealmInitializer.realm);
  public FontBeanRepository fontRepo = new FontBeanRepository(fontStore);

  @Override
  public void onClick(View v) {
    EventBus.getInstance().post(new InteractionEvent());
    switch (v.getId()) {
      case R.id.im_block_app:
        Intent blockAppIntent = new Intent(getContext(), AppBlockActivity.class);
        // The activity is started from the application context, not from an activity, so
        // FLAG_ACTIVITY_NEW_TASK is required.
        blockAppIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        App.getInstance().startActivity(blockAppIntent);
        break;
      case R.id.im_main:
        Intent mainIntent = new Intent(getContext(), MainActivity.class);
        mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        App.getInstance().startActivity(mainIntent);
        break;
      case R.id.im_undo:
        // Undo puts back the text stored before the last styling, as BubbleRestoreClickListener
        // does.
        FloatingBubbleService.instance.inputText(FloatingBubbleService.instance.lastPackage);
        break;
    }
  }

  public TabsListBinding getContentBinding() {
    return binding;
  }
}
