/*
 * Lists text styles from the activity-shared MainViewModel and turns row actions into updates of
 * its LiveData fields. beforeInit fetches the view model, bindViews builds the binding, initViews
 * registers four observers and attaches the adapter, and initData fades the content in and titles
 * the action bar. Copy and share push the row's text into two different LiveData fields, while
 * favoriting flips the flag on the row's fonts bean and passes the bean to selectFont.
 */
package com.calnodor.stylishtext.ui.texts;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.whats.textstyle.com.welvoza.R;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.calnodor.stylishtext.model.StylishTextModel;
import com.calnodor.stylishtext.ui.BaseActivity;

import app.style.adapter.StyleListAdapter;
import app.ui.binding.FavoritesBinding;
import app.event.StylishTextListener;
import app.ui.fragment.BaseFragment;
import app.ui.main.MainViewModel;
import app.text.core.ui.texts.EnabledObserver;
import app.text.core.ui.texts.ShowNumberObserver;

import java.util.List;

public class TextsFragment extends BaseFragment implements StylishTextListener {
    public FavoritesBinding binding;
    public MainViewModel viewModel;
    public StyleListAdapter adapter;

    @Override
    public void initViews() {
        // One observer serves both lists, so a change to either redraws the whole adapter,
        // although the adapter itself only holds the text-styles list.
        viewModel.textStylesLiveData.observe(getViewLifecycleOwner(), observer);
        viewModel.artStylesLiveData.observe(getViewLifecycleOwner(), observer);
        viewModel.showNumberStylesLiveData.observe(getViewLifecycleOwner(), new ShowNumberObserver(this));
        viewModel.showAllFontsLiveData.observe(getViewLifecycleOwner(), new EnabledObserver(this));

        // The adapter gets this fragment as its StylishTextListener, so row copy, share and
        // favorite actions arrive at the three methods at the end of this class.
        adapter = new StyleListAdapter(getContext(), viewModel.textStylesLiveData.getValue(), this);
        binding.listView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.listView.setAdapter(adapter);
    }

    public Observer<List<StylishTextModel>> observer = new Observer<List<StylishTextModel>>() {
        @Override
        public void onChanged(List<StylishTextModel> data) {
            adapter.notifyDataSetChanged();
        }
    };

    @Override
    public void initData() {
        fadeContent(true);
        String title = getString(R.string.title_text);
        if (getActivity() != null) {
            // The activity must be a BaseActivity or this cast throws ClassCastException; the
            // title is then set only when an action bar exists and the string is non-empty.
            AppCompatActivity baseActivity = (BaseActivity) getActivity();
            if (baseActivity.getSupportActionBar() != null && !TextUtils.isEmpty(title)) {
                baseActivity.getSupportActionBar().setTitle(title);
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_recycler_view;
    }

    @Override
    public void bindViews(View view) {
        binding = FavoritesBinding.bind(view);
    }

    @Override
    public void beforeInit() {
        viewModel = new ViewModelProvider(getActivity()).get(MainViewModel.class);
    }

    @Override
    public void onCopy(StylishTextModel model) {
        // Copying writes the styled text into inputLiveData, while sharing writes it into
        // secondaryTextLiveData instead.
        viewModel.inputLiveData.setValue(model.getData());
    }

    @Override
    public void onShare(StylishTextModel model) {
        viewModel.secondaryTextLiveData.setValue(model.getData());
    }

    @Override
    public void onToggleFavorite(StylishTextModel model) {
        // The flag is flipped in place on the bean the row model holds, before selectFont receives
        // it, so the view model gets the already toggled value; notifyDataSetChanged then redraws
        // the rows.
        model.getFontsBean().setFavorite(!model.getFontsBean().isFavorite());
        viewModel.selectFont(model.getFontsBean());
        adapter.notifyDataSetChanged();
    }
}
