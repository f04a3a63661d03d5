/*
 * Shows the activity-shared list of custom styles in a RecyclerView, or an empty-state layout when
 * that list has no entries. beforeInit fetches the activity-scoped MainViewModel, bindViews finds
 * the two child views, initViews subscribes the observer to artStylesLiveData, and initData builds
 * the adapter over the list held at that moment. The observer reads both binding and adapter, so
 * both must exist before its first callback. Tapping a row opens the style editor with that
 * style's fonts bean.
 */
package com.calnodor.stylishtext.ui.styles;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.whats.textstyle.com.welvoza.R;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.calnodor.stylishtext.model.StylishTextModel;

import app.ui.binding.ListRowBinding;
import app.ui.fragment.BaseFragment;
import app.ui.main.MainViewModel;
import app.styles.listeners.StyleSelectListener;
import com.calnodor.stylishtext.ui.styles.stylelist.StyleListAdapter;
import app.ui.util.AppUtils;

import java.util.List;

/**
 * Lists the custom styles.
 */
public class StyleFragment extends BaseFragment implements StyleListAdapter.OnStyleClickListener {

    public ListRowBinding binding;
    public MainViewModel viewModel;

    public StyleListAdapter adapter;

    @Override
    public void initViews() {
        viewModel.artStylesLiveData.observe(getViewLifecycleOwner(), observer);
    }

    public Observer<List<StylishTextModel>> observer = new Observer<List<StylishTextModel>>() {
        @Override
        public void onChanged(List<StylishTextModel> data) {
            // An empty list shows the no-style layout and hides the list; any other size does the
            // reverse, so exactly one of the two is visible.
            if (data.size() == 0) {
                binding.rootLayout.setVisibility(View.VISIBLE);
                binding.listView.setVisibility(View.GONE);
            } else {
                binding.rootLayout.setVisibility(View.GONE);
                binding.listView.setVisibility(View.VISIBLE);
            }

            // The new list is not handed to the adapter, which redraws from the list reference it
            // was built with in initData.
            adapter.notifyDataSetChanged();
        }
    };

    @Override
    public void initData() {
        // Wrapping this fragment in a StyleSelectListener is how row taps reach onStyleClick.
        adapter = new StyleListAdapter(getContext(), viewModel.artStylesLiveData.getValue(), new StyleSelectListener(this));
        binding.listView.addItemDecoration(AppUtils.createDividerDecoration(getActivity(), RecyclerView.VERTICAL, 1.0F, getResources().getColor(R.color.black_10)));
        binding.listView.setAdapter(adapter);
    }

    @Override
    public void bindViews(View view) {
        // id is set to the view about to be looked up, so the exception names the first one
        // missing: if ll_no_style exists but rcv_style_custom does not, the message names
        // rcv_style_custom.
        int id = R.id.ll_no_style;
        LinearLayout noStyleLayout = view.findViewById(R.id.ll_no_style);
        if (noStyleLayout != null) {
            id = R.id.rcv_style_custom;
            RecyclerView recyclerView = view.findViewById(R.id.rcv_style_custom);
            if (recyclerView != null) {
                // The cast requires the root of fragment_style to be a ConstraintLayout.
                binding = new ListRowBinding((ConstraintLayout) view, noStyleLayout, recyclerView);
                return;
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_style;
    }

    @Override
    public void onStyleClick(StylishTextModel style) {
        Bundle bundle = new Bundle();
        // The editor must read the bean under this same "style_custom" key, and the bean must be
        // Serializable to go into the bundle.
        bundle.putSerializable("style_custom", style.getFontsBean());
        navigate(R.id.action_nav_styleEditorFragment, bundle);
    }

    @Override
    public void beforeInit() {
        // Scoping to the activity shares one MainViewModel instance with the activity's other
        // fragments.
        viewModel = new ViewModelProvider(getActivity()).get(MainViewModel.class);
    }
}
