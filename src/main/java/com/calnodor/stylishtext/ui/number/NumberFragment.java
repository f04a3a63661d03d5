/*
 * Shows the number-style list held by MainViewModel in a RecyclerView and sends row actions back
 * into that view model. beforeInit fetches the view model scoped to the host activity, so it is
 * shared with the activity's other screens, and initViews needs it to be set first. Three
 * observers tied to the view lifecycle react to changes in the view model's LiveData.
 */
package com.calnodor.stylishtext.ui.number;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.whats.textstyle.com.welvoza.R;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.calnodor.stylishtext.model.StylishTextModel;

import app.style.adapter.StyleListAdapter;
import app.ui.binding.FavoritesBinding;
import app.event.StylishTextListener;
import app.ui.fragment.BaseFragment;
import app.ui.main.MainViewModel;
import app.ui.number.listeners.NumberTextObserver;
import app.ui.number.listeners.NumberToggleObserver;

import java.util.List;

/**
 * onToggleFavorite flips the font's favorite flag, so calling it twice restores the original
 * state.
 */
public class NumberFragment extends BaseFragment implements StylishTextListener {
  /**
   * Filled in bindViews from the inflated view; initViews reads listView from it.
   */
  public FavoritesBinding binding;
  public StyleListAdapter adapter;
  public MainViewModel    viewModel;
  public Observer<List<StylishTextModel>> textsObserver = new Observer<List<StylishTextModel>>() {
    // The list passed in is ignored. The adapter keeps the list read in initViews, and this only
    // calls adapter.notifyDataSetChanged().
    @Override public void onChanged(List<StylishTextModel> list) {
      adapter.notifyDataSetChanged();
    }
  };

  @Override public void initViews() {
    // All three observers are registered with getViewLifecycleOwner(), so they stop when the view
    // is destroyed and are added again on the next initViews.
    viewModel.textLiveData.observe(getViewLifecycleOwner(), new NumberTextObserver(this));
    viewModel.numberStylesLiveData.observe(getViewLifecycleOwner(), textsObserver);
    viewModel.showNumberStylesLiveData.observe(getViewLifecycleOwner(), new NumberToggleObserver(this));
    adapter = new StyleListAdapter(getContext(), viewModel.numberStylesLiveData.getValue(), this);
    binding.listView.setLayoutManager(new LinearLayoutManager(getContext()));
    binding.listView.setAdapter(adapter);
  }

  /**
   * Copy and share only publish the row's text to view-model LiveData, copy to inputLiveData and
   * share to secondaryTextLiveData, and do nothing else here.
   */
  @Override public void onCopy(StylishTextModel stylishTextModel) {
    viewModel.inputLiveData.setValue(stylishTextModel.getData());
  }

  @Override public void onShare(StylishTextModel stylishTextModel) {
    viewModel.secondaryTextLiveData.setValue(stylishTextModel.getData());
  }

  @Override public void onToggleFavorite(StylishTextModel stylishTextModel) {
    // The flag is flipped on the model first, and selectFont then receives the already-flipped
    // bean.
    stylishTextModel.getFontsBean().setFavorite(!stylishTextModel.getFontsBean().isFavorite());
    viewModel.selectFont(stylishTextModel.getFontsBean());
    // Redraws every row so the changed favorite state shows; no new list is requested from the
    // view model.
    adapter.notifyDataSetChanged();
  }

  @Override public int getLayoutId() {
    return R.layout.fragment_recycler_view;
  }

  @Override public void initData() {
    // Fades the content in on open, the opposite of what SettingFragment.initData does.
    fadeContent(true);
  }

  @Override public void bindViews(View view) {
    binding = FavoritesBinding.bind(view);
  }

  @Override public void beforeInit() {
    viewModel = new ViewModelProvider(getActivity()).get(MainViewModel.class);
  }
}
