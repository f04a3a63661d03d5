package app.style.adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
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
    public void a(SwipeLayout view, boolean swiped) {
    }

    @Override
    public void b(SwipeLayout view, boolean swiped) {
    }

    @Override
    public void c(SwipeLayout view, boolean clamp) {
        this.holder.binding.swipeLayout.e();
        if (clamp) {
            // The adapter listener must be non-null here, because it is called directly.
            this.holder.adapter.listener.onShare(this.model);
            return;
        }
        // A non-clamp swipe end copies the text label and shows a short "Copied" toast.
        ClipboardManager clipboard = (ClipboardManager) this.holder.adapter.context.getSystemService("clipboard");
        ClipData clip = ClipData.newPlainText("label", this.holder.binding.secondLabel.getText());
        clipboard.setPrimaryClip(clip);
        Toast.makeText(this.holder.adapter.context, "Copied", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void d(SwipeLayout view, boolean closed) {
    }
}
