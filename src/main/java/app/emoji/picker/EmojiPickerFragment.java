/*
 * Builds a bottom sheet of emoji tabs, with one EmojiListFragment page for each named group.
 * Groups come from two assets: each item of the character XML is split into pages of up to 300
 * symbols, and the emoji XML's groups are appended after them. A tap travels from a page's adapter
 * through ParentEmojiForwarder to this fragment and on to pickerListener. The starting tab comes
 * from preferences, and EmojiTabListener stores the index of each newly selected tab.
 */
package app.emoji.picker;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.calnodor.stylishtext.model.ItemEmoji;

import app.common.data.local.prefs.AppPreferences;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import app.ui.util.UiHelper;
import app.style.adapter.StylePagerAdapter;
import app.ui.binding.TabPagerBinding;
import app.whats.textstyle.com.welvoza.R;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

public class EmojiPickerFragment extends BottomSheetDialogFragment implements EmojiListFragment.EmojiListSelectListener {
    public TabPagerBinding binding;
    public StylePagerAdapter pagerAdapter;
    public EmojiPickerSelectListener pickerListener;

    public interface EmojiPickerSelectListener {
        void onEmojiSelected(String textPreview);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_bottom_emoji, container, false);
        ConstraintLayout rootLayout = (ConstraintLayout) view;
        int missingId = R.id.ll_line_top;
        View lineTop = view.findViewById(R.id.ll_line_top);
        if (lineTop != null) {
            missingId = R.id.tabLayout_emoji;
            TabLayout tabLayout = view.findViewById(R.id.tabLayout_emoji);
            if (tabLayout != null) {
                missingId = R.id.viewpager_emoji;
                ViewPager viewPager = view.findViewById(R.id.viewpager_emoji);
                if (viewPager != null) {
                    this.binding = new TabPagerBinding(rootLayout, rootLayout, lineTop, tabLayout, viewPager);
                    this.pagerAdapter = new StylePagerAdapter(this.getChildFragmentManager());
                    Context context = getActivity();
                    ArrayList items = new ArrayList();
                    try (InputStream charStream = context.getAssets().open("charector/charector.xml")) {
                        Element emojiList = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(charStream).getDocumentElement();
                        NodeList lstItem = emojiList.getElementsByTagName("item");
                        for (int j = 0; j < lstItem.getLength(); j++) {
                            // Takes the text of the item's first data element. An item without one
                            // throws, and the general catch below then stops reading the file but
                            // keeps the pages already added.
                            String data = ((Element) lstItem.item(j)).getElementsByTagName("data").item(0).getChildNodes().item(0).getNodeValue();
                            // Splits on newlines, then trims each line and splits it on single
                            // spaces. Runs of spaces yield empty strings, which the isEmpty check
                            // skips; for example, "a  b" gives a and b.
                            String[] listChar = data.split("\\n");
                            ArrayList<String> chunk = new ArrayList<>();
                            // page and chunk restart for every item, so each item's titles begin
                            // again at Character 1.
                            int page = 1;
                            // group the characters into tabs of 300
                            for (String charText : listChar) {
                                for (String symbol : charText.trim().split(" ")) {
                                    if (!TextUtils.isEmpty(symbol)) {
                                        // A full chunk is flushed only when the next symbol
                                        // arrives. With 650 symbols, the 301st emits page 1, the
                                        // 601st emits page 2, and the last 50 form page 3.
                                        if (chunk.size() < 300) {
                                            chunk.add(symbol);
                                        } else {
                                            ArrayList<String> pageItems = new ArrayList<>();
                                            // A copy is stored because chunk is cleared and reused
                                            // right after.
                                            pageItems.addAll(chunk);
                                            items.add(new ItemEmoji("Character " + page, pageItems));
                                            page++;
                                            chunk.clear();
                                            chunk.add(symbol);
                                        }
                                    }
                                }
                            }
                            // The last page keeps what is left when fewer than 300 remain.
                            if (!chunk.isEmpty()) {
                                items.add(new ItemEmoji("Character " + page, chunk));
                            }
                        }
                    } catch (ParserConfigurationException e) {
                        e.printStackTrace();
                    } catch (SAXException e) {
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                    } catch (Exception e) {
                    }
                    // Emoji groups are appended after the character pages, so they come last in
                    // tab order.
                    items.addAll(UiHelper.loadAssetItems(getActivity(), "emoji/emoji.xml"));
                    Iterator it = items.iterator();
                    while (true) {
                        if (it.hasNext()) {
                            ItemEmoji item = (ItemEmoji) it.next();
                            // Groups with a null or empty name get neither a tab nor a page.
                            if (item != null && !TextUtils.isEmpty(item.getName())) {
                                TabLayout.Tab newTab = this.binding.tabLayout.newTab();
                                newTab.setText(item.getName());
                                this.binding.tabLayout.addTab(newTab);
                                List<String> lstData = item.getLstData();
                                EmojiListFragment fragment = new EmojiListFragment();
                                // The page builds its adapter from this list in initViews, so the
                                // list must be set before the page's views are created.
                                fragment.items = lstData;
                                fragment.listener = this;
                                String name = item.getName();
                                // fragments and titles grow together, so index i in both describes
                                // the same page.
                                this.pagerAdapter.fragments.add(fragment);
                                this.pagerAdapter.titles.add(name);
                            }
                        } else {
                            break;
                        }
                    }
                    this.binding.viewPager.setAdapter(this.pagerAdapter);
                    // Links tabs and pager, so picking a tab changes the page and swiping changes
                    // the selected tab.
                    this.binding.tabLayout.setupWithViewPager(this.binding.viewPager);
                    // When "scroll symbol" is on (the default), the last stored tab index is
                    // restored; otherwise the first tab is used.
                    if (AppPreferences.getBoolean("scroll symbol", true)) {
                        try {
                            TabLayout tabs = this.binding.tabLayout;
                            tabs.getTabAt(AppPreferences.getInt("index tab symbol", 0)).select();
                        } catch (Exception e) {
                            // getTabAt returns null for an index outside the tabs, so select
                            // throws; for example, a stored 7 with only 5 tabs. The stored index
                            // is then reset to 0 and the first tab is chosen.
                            AppPreferences.putInt("index tab symbol", 0);
                            this.binding.tabLayout.getTabAt(0).select();
                        }
                    } else {
                        TabLayout tabs = this.binding.tabLayout;
                        tabs.getTabAt(0).select();
                    }
                    // Registered after the starting tab is chosen, so the selection made above
                    // does not reach it.
                    EmojiTabListener listener = new EmojiTabListener(this);
                    this.binding.tabLayout.addOnTabSelectedListener(listener);
                    return view;
                }
            }
        }
        // Reached when any of the three views is missing; missingId names the first lookup that
        // failed.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    /**
     * Reapplies the starting-tab rule from onCreateView each time this runs.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (AppPreferences.getBoolean("scroll symbol", true)) {
            TabLayout tabLayout = this.binding.tabLayout;
            tabLayout.getTabAt(AppPreferences.getInt("index tab symbol", 0)).select();
            return;
        }
        TabLayout tabLayout = this.binding.tabLayout;
        tabLayout.getTabAt(0).select();
    }

    /**
     * onEmojiSelected calls pickerListener without a null check, so a non-null listener is
     * required.
     */
    public EmojiPickerFragment(EmojiPickerSelectListener listener) {
        this.pickerListener = listener;
    }

    @Override
    public void onEmojiSelected(String item) {
        this.pickerListener.onEmojiSelected(item);
    }
}
