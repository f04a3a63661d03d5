package app.style.adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.Toast;

import com.calnodor.stylishtext.model.StylishTextModel;

import ru.rambler.libs.swipe_layout.SwipeLayout;

/**
 * Only onSwipeClampReached acts; onBeginSwipe and onLeftStickyEdge just log, and onRightStickyEdge
 * does nothing.
 */
public class SwipeActionListener implements SwipeLayout.OnSwipeListener {

    public final StylishTextAdapter.StylishTextViewHolder holder;
    public final StylishTextModel model;

    public SwipeActionListener(StylishTextAdapter.StylishTextViewHolder holder, StylishTextModel model) {
        this.holder = holder;
        this.model = model;
    }

    @Override
    public void onBeginSwipe(SwipeLayout view, boolean moveToRight) {
        System.out.println("Swipe: Right");
    }

    @Override
    public void onLeftStickyEdge(SwipeLayout view, boolean moveToRight) {
        System.out.println("Swipe: Left");
    }

    @Override
    public void onSwipeClampReached(SwipeLayout view, boolean moveToRight) {
        System.out.println("Swipe: Clamp: " + moveToRight);
        // Called before either branch, so it runs for both the share and the copy path.
        this.holder.binding.swipeLayout.reset();
        if (moveToRight) {
            // A clamp reached to the right shares; a null adapter listener drops the share without
            // any message.
            if (this.holder.adapter.listener != null) {
                this.holder.adapter.listener.onShare(this.model);
            }
        } else {
            // A clamp reached to the left copies the text.
            ClipboardManager clipboard = (ClipboardManager) this.holder.adapter.context.getSystemService(Context.CLIPBOARD_SERVICE);
            // "label" is the clip's description, not the copied text; the copied text is
            // secondLabel.
            ClipData clip = ClipData.newPlainText("label", this.holder.binding.secondLabel.getText());
            clipboard.setPrimaryClip(clip);
            Toast.makeText(this.holder.adapter.context, "Copied", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onRightStickyEdge(SwipeLayout view, boolean moveToRight) {
    }
}
