/*
 * Shows one page of emoji strings in a RecyclerView and passes a tapped emoji on to whoever set
 * listener. The creator fills items and listener first. bindViews must run before initViews,
 * because initViews builds the adapter from binding and items.
 */
package app.emoji.picker;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ListOnlyBinding;
import app.ui.fragment.BaseFragment;
import app.emoji.picker.adapter.EmojiAdapter;
import app.whats.textstyle.com.welvoza.R;

import java.util.ArrayList;
import java.util.List;

public class EmojiListFragment extends BaseFragment {
    public EmojiAdapter adapter;
    public ListOnlyBinding binding;
    public List<String> items = new ArrayList();
    public EmojiListSelectListener listener;

    public interface EmojiListSelectListener {
        void onEmojiSelected(String emoji);
    }

    @Override
    public void bindViews(View view) {
        RecyclerView recyclerView = view.findViewById(R.id.rcv_data_emoji);
        if (recyclerView != null) {
            this.binding = new ListOnlyBinding((ConstraintLayout) view, recyclerView);
            return;
        }
        // Thrown when the inflated layout lacks the list view, naming that view's resource.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.rcv_data_emoji)));
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_data_emoji;
    }

    @Override
    public void initViews() {
        // The forwarder reads listener at each tap, so a listener assigned after this point is
        // still used.
        this.adapter = new EmojiAdapter(this.items, new ParentEmojiForwarder(this));
        this.binding.listView.setNestedScrollingEnabled(false);
        this.binding.listView.setAdapter(this.adapter);
    }

    @Override
    public void initData() {
    }
}
