package com.calnodor.stylishtext.ui.texts;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.whats.textstyle.com.welvoza.R;

import b.b.c.k;
import b.q.a0;
import b.q.r;

import com.calnodor.stylishtext.model.StylishTextModel;
import com.calnodor.stylishtext.ui.BaseActivity;

import app.text.core.adapter.StyleListAdapter;
import app.ui.binding.FavoritesBinding;
import app.event.StylishTextListener;
import app.ui.fragment.BaseFragment;
import app.ui.main.MainViewModel;
import app.text.core.ui.texts.EnabledObserver;
import app.text.core.ui.texts.ShowNumberObserver;
import app.text.core.ui.texts.TextDataObserver;

import java.util.List;

public class TextsFragment extends BaseFragment implements StylishTextListener {
    public FavoritesBinding binding;
    public MainViewModel viewModel;
    public StyleListAdapter adapter;

    @Override
    public void initViews() {
        viewModel.originLiveData.e(Q(), new TextDataObserver(this));
        viewModel.artStylesLiveData.e(Q(), observer);
        viewModel.showNumberStylesLiveData.e(Q(), new ShowNumberObserver(this));
        viewModel.enabledLiveData.e(Q(), new EnabledObserver(this));

        // observer only calls notifyDataSetChanged on this adapter and passes it no data.
        adapter = new StyleListAdapter(y(), viewModel.artStylesLiveData.d(), this);
        binding.listView.setLayoutManager(new LinearLayoutManager(y()));
        binding.listView.setAdapter(adapter);
    }

    public r<List<StylishTextModel>> observer = new r<List<StylishTextModel>>() {
        @Override
        public void r(List<StylishTextModel> data) {
            adapter.notifyDataSetChanged();
        }
    };

    @Override
    public void initData() {
        fadeContent(true);
        String title = N(R.string.title_text);
        // The title is set only when there is a host activity, it has an action bar and the title
        // text is non-empty.
        if (v() != null) {
            // The host must be a BaseActivity, or this cast throws ClassCastException.
            k baseActivity = (BaseActivity) v();
            if (baseActivity.s() != null && !TextUtils.isEmpty(title)) {
                baseActivity.s().t(title);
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
        viewModel = new a0(v()).a(MainViewModel.class);
    }

    /**
     * Copy and share differ only in which LiveData receives the model's text.
     */
    @Override
    public void onCopyClick(StylishTextModel model) {
        viewModel.inputLiveData.i(model.getData());
    }

    @Override
    public void onShareClick(StylishTextModel model) {
        viewModel.secondaryTextLiveData.i(model.getData());
    }

    @Override
    public void onFavoriteClick(StylishTextModel model) {
        // The flag is flipped on the bean itself before selectFont runs, so selectFont receives
        // the new state.
        model.getFontsBean().setFavorite(!model.getFontsBean().isFavorite());
        viewModel.selectFont(model.getFontsBean());
        // Redraws every row so the changed favorite state shows.
        adapter.notifyDataSetChanged();
    }
}
