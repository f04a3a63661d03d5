package com.calnodor.stylishtext.ui.number;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.whats.textstyle.com.welvoza.R;

import b.q.a0;
import b.q.r;

import com.calnodor.stylishtext.model.StylishTextModel;

import app.style.adapter.StyleListAdapter;
import app.ui.binding.FavoritesBinding;
import app.event.StylishTextListener;
import app.ui.fragment.BaseFragment;
import app.ui.main.MainViewModel;
import app.ui.number.listeners.NumberTextConsumer;
import app.ui.number.listeners.NumberToggleConsumer;

import java.util.List;

/**
 * Nothing here is deleted: onDelete flips the font's favorite flag, so calling it twice restores
 * the original state.
 */
public class NumberFragment extends BaseFragment implements StylishTextListener {
  public FavoritesBinding binding;
  public StyleListAdapter adapter;
  public MainViewModel    viewModel;
  public r<List<StylishTextModel>> textsObserver = new r<List<StylishTextModel>>() {
    // The list passed in is ignored. The adapter keeps the list read in initViews, and this only
    // calls adapter.a.b() on it.
    @Override public void r(List<StylishTextModel> list) {
      adapter.a.b();
    }
  };

  @Override public void initViews() {
    viewModel.inputText.e(Q(), new NumberTextConsumer(this));
    viewModel.numberStyles.e(Q(), textsObserver);
    viewModel.toggleEvent.e(Q(), new NumberToggleConsumer(this));
    adapter = new StyleListAdapter(y(), viewModel.numberStyles.d(), this);
    binding.recyclerView.setLayoutManager(new LinearLayoutManager(y()));
    binding.recyclerView.setAdapter(adapter);
  }

  @Override public void onCopy(StylishTextModel stylishTextModel) {
    viewModel.copyText.i(stylishTextModel.getData());
  }

  @Override public void onShare(StylishTextModel stylishTextModel) {
    viewModel.shareText.i(stylishTextModel.getData());
  }

  @Override public void onDelete(StylishTextModel stylishTextModel) {
    // The flag is flipped on the model first, and updateFavorite then receives the already-flipped
    // bean.
    stylishTextModel.getFontsBean().setFavorite(!stylishTextModel.getFontsBean().isFavorite());
    viewModel.updateFavorite(stylishTextModel.getFontsBean());
    adapter.a.b();
  }

  @Override public int getLayoutId() {
    return R.layout.fragment_recycler_view;
  }

  @Override public void initData() {
    fadeContent(true);
  }

  @Override public void bindViews(View view) {
    binding = FavoritesBinding.bind(view);
  }

  @Override public void beforeInit() {
    viewModel = new a0(v()).a(MainViewModel.class);
  }
}
