package e.o.a.i.p.dialogs;

import android.app.Dialog;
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

import b.q.a0;
import b.q.r;

import com.calnodor.stylishtext.model.StylishTextModel;

import app.style.adapter.StyleChooserAdapter;
import app.ui.binding.SingleListBinding;
import app.ui.main.MainViewModel;

import java.util.List;

/**
 * Lists the text styles from MainViewModel. Picking one passes it to listener if one is set, and
 * W0 runs in every case.
 */
public class StyleChooserDialog extends b.n.b.c_2 implements StyleChooserAdapter.StyleSelectListener {

    public SingleListBinding binding;

    public MainViewModel mainViewModel;
    public StyleChooserAdapter.StyleSelectListener listener;
    public StyleChooserAdapter adapter;

    /**
     * Each delivered list replaces both the adapter and the layout manager, so earlier adapters
     * are dropped.
     */
    public r<List<StylishTextModel>> stylesObserver = new r() {

        @Override
        public void r(Object obj) {
            List list = (List) obj;
            StyleChooserDialog styleChooserDialog = StyleChooserDialog.this;
            styleChooserDialog.adapter = new StyleChooserAdapter(styleChooserDialog.y(), list, new StyleSelectForwarder(StyleChooserDialog.this));
            StyleChooserDialog styleChooserDialog2 = StyleChooserDialog.this;
            styleChooserDialog2.binding.listView.setLayoutManager(new LinearLayoutManager(styleChooserDialog2.y()));
            StyleChooserDialog styleChooserDialog3 = StyleChooserDialog.this;
            styleChooserDialog3.binding.listView.setAdapter(styleChooserDialog3.adapter);
        }
    };

    @Override // b.n.b.c_2
    public void a1(b.n.b.r manager, String tag) {
        // The tag argument is ignored. The class's simple name is used, and a1 runs only when H
        // returns null for it.
        if (manager.H(getClass().getSimpleName()) == null) {
            super.a1(manager, getClass().getSimpleName());
        }
    }

    @Override // app.style.adapter.StyleChooserAdapter.StyleSelectListener
    public void onStyleSelected(StylishTextModel stylishTextModel) {
        StyleChooserAdapter.StyleSelectListener styleSelectListener = this.listener;
        if (styleSelectListener != null) {
            styleSelectListener.onStyleSelected(stylishTextModel);
        }
        W0(false, false);
    }

    @Override
    public View h0(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.dialog_choose_style, viewGroup, false);
        RecyclerView recyclerView = (RecyclerView) inflate.findViewById(R.id.recycler_view);
        // The layout must contain recycler_view; without it, the NullPointerException names that
        // ID.
        if (recyclerView != null) {
            this.binding = new SingleListBinding((LinearLayout) inflate, recyclerView);
            return inflate;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.recycler_view)));
    }

    @Override
    public void A0(View view, Bundle bundle) {
        this.mainViewModel = new a0(this).a(MainViewModel.class);
        this.mainViewModel.textStyles.e(this, this.stylesObserver);
        this.mainViewModel.updateText(N(R.string.app_name));
    }

    @Override // b.n.b.c_2
    public void y0() {
        super.y0();
        Dialog dialog = this.h0;
        if (dialog != null) {
            Window window = dialog.getWindow();
            WindowManager.LayoutParams attributes = window.getAttributes();
            // 0.7 makes the content behind the dialog 70% dark.
            attributes.dimAmount = 0.7f;
            // dim behind the dialog and draw the system bar backgrounds
            attributes.flags |= 2 | 0x80000000;
            window.setAttributes(attributes);
            // Back press and taps outside the dialog both cancel it.
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(true);
            // Colour 0 is fully transparent, so only the layout's own background shows.
            window.setBackgroundDrawable(new ColorDrawable(0));
        }
    }
}
