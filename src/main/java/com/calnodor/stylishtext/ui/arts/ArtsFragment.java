/*
 * Shows the activity's symbol styles in a vertical list with thin dividers, and passes each row's
 * copy and share taps to the shared view model as plain text. The view model is set in beforeInit,
 * so that hook has to run before initViews and initData use it. The adapter gets the list value
 * held when initData runs. The observer only asks the adapter to redraw when the live data
 * changes.
 */
package com.calnodor.stylishtext.ui.arts;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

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
    public Observer<List<StylishTextModel>> dataObserver = new Observer<List<StylishTextModel>>() {
        @Override
        public void onChanged(List<StylishTextModel> data) {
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
        // Scoped to the host activity, so every fragment of that activity gets the same view model
        // and the same live data.
        viewModel = new ViewModelProvider(getActivity()).get(MainViewModel.class);
    }

    @Override
    public void initViews() {
        viewModel.symbolStylesLiveData.observe(getViewLifecycleOwner(), dataObserver);
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void initData() {
        fadeContent(true);
        binding.listView.addItemDecoration(AppUtils.createDividerDecoration(getContext(), RecyclerView.VERTICAL, 1.0f,
                R.color.color_707070));
        adapter = new StylishTextAdapter(getContext(), viewModel.symbolStylesLiveData.getValue(),
                this);
        binding.listView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.listView.setAdapter(adapter);
    }

    @Override
    public void onToggleFavorite(StylishTextModel data) {

    }

    @Override
    public void onCopy(StylishTextModel data) {
        // Copy puts the row's text into the input live data for its observers.
        viewModel.inputLiveData.setValue(data.getData());
    }

    @Override
    public void onShare(StylishTextModel data) {
        // Share goes through secondaryTextLiveData rather than the input live data that copy uses.
        viewModel.secondaryTextLiveData.setValue(data.getData());
    }

}
