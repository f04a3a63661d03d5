package com.calnodor.stylishtext.ui.arts;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import b.q.a0;
import b.q.r;

import app.style.adapter.StylishTextAdapter;
import app.ui.binding.FavoritesBinding;
import app.event.StylishTextListener;
import app.ui.fragment.BaseFragment;
import app.ui.main.MainViewModel;
import app.ui.util.AppUtils;
import app.whats.textstyle.com.welvoza.R;

import com.calnodor.stylishtext.model.StylishTextModel;

import java.util.List;

public class ArtsFragment extends BaseFragment implements StylishTextListener {

    public FavoritesBinding binding;
    public StylishTextAdapter adapter;
    public MainViewModel viewModel;
    /**
     * The delivered list is not read; every row is redrawn. adapter must already be set when this
     * runs, because it is used without a null check.
     */
    public r<List<StylishTextModel>> dataObserver = new r<List<StylishTextModel>>() {
        @Override
        public void r(List<StylishTextModel> data) {
            adapter.notifyDataSetChanged();
        }
    };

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
        // viewModel is read by initViews, initData and both click handlers, so it has to be
        // created here before any of them.
        viewModel = new a0(v()).a(MainViewModel.class);
    }

    @Override
    public void initViews() {
        viewModel.symbolStylesLiveData.e(Q(), dataObserver);
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void initData() {
        fadeContent(true);
        binding.listView.g(AppUtils.createDrawable(y(), 1, 1.0f,
                R.color.color_707070));
        adapter = new StylishTextAdapter(y(), viewModel.symbolStylesLiveData.d(),
                this);
        binding.listView.setLayoutManager(new LinearLayoutManager(y()));
        binding.listView.setAdapter(adapter);
    }

    @Override
    public void onItemClick(StylishTextModel data) {

    }

    @Override
    public void onCopyClick(StylishTextModel data) {
        viewModel.inputLiveData.i(data.getData());
    }

    @Override
    public void onFavoriteClick(StylishTextModel data) {
        viewModel.secondaryTextLiveData.i(data.getData());
    }

}
