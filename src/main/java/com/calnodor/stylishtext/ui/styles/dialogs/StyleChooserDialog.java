/*
 * onCreateView binds the recycler view. onViewCreated then gets a MainViewModel scoped to this
 * dialog, observes its textStylesLiveData and calls updateText with the app name. Each list it
 * emits replaces the adapter. Row taps go through StyleSelectForwarder, which takes the same steps
 * as onStyleSelected here.
 */
package com.calnodor.stylishtext.ui.styles.dialogs;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.whats.textstyle.com.welvoza.R;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.calnodor.stylishtext.model.StylishTextModel;

import app.style.adapter.StyleChooserAdapter;
import app.ui.binding.SingleListBinding;
import app.ui.main.MainViewModel;

import java.util.List;

/**
 * Lists the text styles from MainViewModel. Picking one passes it to listener if one is set, and
 * dismiss runs in every case.
 */
public class StyleChooserDialog extends androidx.fragment.app.DialogFragment implements StyleChooserAdapter.StyleSelectListener {

    /**
     * Assigned in onCreateView; the observer reads listView from it.
     */
    public SingleListBinding binding;

    public MainViewModel mainViewModel;
    /**
     * Set by the caller before a pick in order to receive the chosen style.
     */
    public StyleChooserAdapter.StyleSelectListener listener;
    /**
     * Replaced with a new adapter on every emission.
     */
    public StyleChooserAdapter adapter;

    /**
     * Each emitted list gets a new adapter and a new LinearLayoutManager, so the list view shows
     * only the latest styles.
     */
    public Observer<List<StylishTextModel>> stylesObserver = new Observer() {

        @Override
        public void onChanged(Object obj) {
            List list = (List) obj;
            StyleChooserDialog styleChooserDialog = StyleChooserDialog.this;
            styleChooserDialog.adapter = new StyleChooserAdapter(styleChooserDialog.getContext(), list, new StyleSelectForwarder(StyleChooserDialog.this));
            StyleChooserDialog styleChooserDialog2 = StyleChooserDialog.this;
            styleChooserDialog2.binding.listView.setLayoutManager(new LinearLayoutManager(styleChooserDialog2.getContext()));
            StyleChooserDialog styleChooserDialog3 = StyleChooserDialog.this;
            styleChooserDialog3.binding.listView.setAdapter(styleChooserDialog3.adapter);
        }
    };

    @Override // androidx.fragment.app.DialogFragment
    public void show(androidx.fragment.app.FragmentManager manager, String tag) {
        // The tag argument is ignored. The class's simple name is used, and show runs only when
        // findFragmentByTag returns null for it.
        if (manager.findFragmentByTag(getClass().getSimpleName()) == null) {
            super.show(manager, getClass().getSimpleName());
        }
    }

    @Override // app.style.adapter.StyleChooserAdapter.StyleSelectListener
    public void onStyleSelected(StylishTextModel stylishTextModel) {
        StyleChooserAdapter.StyleSelectListener styleSelectListener = this.listener;
        if (styleSelectListener != null) {
            styleSelectListener.onStyleSelected(stylishTextModel);
        }
        dismiss();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.dialog_choose_style, viewGroup, false);
        // Only the recycler view is required; if it is absent, the exception carries its resource
        // name.
        RecyclerView recyclerView = (RecyclerView) inflate.findViewById(R.id.recycler_view);
        if (recyclerView != null) {
            this.binding = new SingleListBinding((LinearLayout) inflate, recyclerView);
            return inflate;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.recycler_view)));
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        // Scoped to this dialog, so it is a separate instance from any MainViewModel scoped to the
        // activity.
        this.mainViewModel = new ViewModelProvider(this).get(MainViewModel.class);
        this.mainViewModel.textStylesLiveData.observe(this, this.stylesObserver);
        // Called after observe, so a value it posts reaches the observer once the dialog is
        // started.
        this.mainViewModel.updateText(getString(R.string.app_name));
    }

    @Override // androidx.fragment.app.DialogFragment
    public void onStart() {
        // getDialog can return null, and in that case the window is left unchanged.
        super.onStart();
        Dialog dialog = this.getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            WindowManager.LayoutParams attributes = window.getAttributes();
            // 0.7 on the scale where 0 means no dimming and 1 means fully black.
            attributes.dimAmount = 0.7f;
            // dim behind the dialog and draw the system bar backgrounds
            attributes.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND | WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS;
            window.setAttributes(attributes);
            // Back or an outside tap closes the dialog without calling listener.
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(true);
            // A transparent colour, so only the layout's own background shows.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }
}
