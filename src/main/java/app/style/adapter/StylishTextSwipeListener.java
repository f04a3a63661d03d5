package app.style.adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.Toast;

import com.calnodor.stylishtext.model.StylishTextModel;

import ru.rambler.libs.swipe_layout.SwipeLayout;

/**
 * Like SwipeActionListener but for StyleListAdapter rows: it copies secondLabel and logs nothing.
 */
public class StylishTextSwipeListener implements SwipeLayout.OnSwipeListener {

    public final StyleListAdapter.StyleViewHolder holder;
    public final StylishTextModel model;

    public StylishTextSwipeListener(StyleListAdapter.StyleViewHolder holder, StylishTextModel model) {
        this.holder = holder;
        this.model = model;
    }

    @Override
    public void onBeginSwipe(SwipeLayout view, boolean moveToRight) {
    }

    @Override
    public void onLeftStickyEdge(SwipeLayout view, boolean moveToRight) {
    }

    @Override
    public void onSwipeClampReached(SwipeLayout view, boolean moveToRight) {
        this.holder.binding.swipeLayout.reset();
        if (moveToRight) {
            // A clamp reached to the right shares. The adapter listener must be non-null here,
            // because it is called directly.
            this.holder.adapter.listener.onShare(this.model);
            return;
        }
        // A clamp reached to the left copies the text label and shows a short "Copied" toast.
        ClipboardManager clipboard = (ClipboardManager) this.holder.adapter.context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("label", this.holder.binding.secondLabel.getText());
        clipboard.setPrimaryClip(clip);
        Toast.makeText(this.holder.adapter.context, "Copied", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onRightStickyEdge(SwipeLayout view, boolean moveToRight) {
    }
}
