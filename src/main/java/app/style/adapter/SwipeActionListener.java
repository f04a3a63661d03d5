package app.style.adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.widget.Toast;

import com.calnodor.stylishtext.model.StylishTextModel;

import ru.rambler.libs.swipe_layout.SwipeLayout;

/**
 * Only c() acts; a() and b() just log, and d() does nothing.
 */
public class SwipeActionListener implements SwipeLayout.OnSwipeListener {

    public final StylishTextAdapter.StylishTextViewHolder holder;
    public final StylishTextModel model;

    public SwipeActionListener(StylishTextAdapter.StylishTextViewHolder holder, StylishTextModel model) {
        this.holder = holder;
        this.model = model;
    }

    @Override
    public void a(SwipeLayout view, boolean swiped) {
        System.out.println("Swipe: Right");
    }

    @Override
    public void b(SwipeLayout view, boolean swiped) {
        System.out.println("Swipe: Left");
    }

    @Override
    public void c(SwipeLayout view, boolean clamp) {
        System.out.println("Swipe: Clamp: " + clamp);
        // Called before either branch, so it runs for both the share and the copy path.
        this.holder.binding.swipeLayout.e();
        if (clamp) {
            // A null adapter listener drops the share without any message.
            if (this.holder.adapter.listener != null) {
                this.holder.adapter.listener.onShare(this.model);
            }
        } else {
            // "clipboard" is the value of Context.CLIPBOARD_SERVICE.
            ClipboardManager clipboard = (ClipboardManager) this.holder.adapter.context.getSystemService("clipboard");
            // "label" is the clip's description, not the copied text; the copied text is
            // secondLabel.
            ClipData clip = ClipData.newPlainText("label", this.holder.binding.secondLabel.getText());
            clipboard.setPrimaryClip(clip);
            Toast.makeText(this.holder.adapter.context, "Copied", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void d(SwipeLayout view, boolean closed) {
    }
}
