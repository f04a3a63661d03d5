/*
 * Renders StylishTextModel items as swipeable rows from item_text_style_vertical, each showing the
 * model's position, its styled data and two share icons. The icon images come from the stored
 * settings share_first (default 1) and share_second (default 2). Each bind attaches fresh
 * listeners: the two icons share the styled text, a tap on the content passes the model to onCopy,
 * and a swipe that reaches a clamp either shares or copies. These listeners reach the adapter's
 * listener and context through the holder, so they see the values current when the event happens.
 */
package app.style.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.SwipeRelativeItemBinding;
import app.event.StylishTextListener;
import app.whats.textstyle.com.welvoza.R;

import com.calnodor.stylishtext.model.StylishTextModel;

import app.common.data.local.prefs.AppPreferences;

import java.util.List;

import ru.rambler.libs.swipe_layout.SwipeLayout;

public class StylishTextAdapter extends BaseAdapter {

    /**
     * May be null: ApplyStyleClickListener and SwipeActionListener both check it before calling
     * it.
     */
    public StylishTextListener listener;

    public class StylishTextViewHolder extends RecyclerView.ViewHolder {
        // Enclosing adapter, read by the item listeners.
        final StylishTextAdapter adapter = StylishTextAdapter.this;
        public SwipeRelativeItemBinding binding;

        public StylishTextViewHolder(View view) {
            super(view);
            // missingId always holds the id being looked up, so the exception names the first
            // missing view.
            int missingId = R.id.icon_share_first;
            AppCompatImageView firstShareIcon = view.findViewById(R.id.icon_share_first);
            if (firstShareIcon != null) {
                missingId = R.id.icon_share_second;
                AppCompatImageView secondShareIcon = view.findViewById(R.id.icon_share_second);
                if (secondShareIcon != null) {
                    missingId = R.id.layout_parent;
                    RelativeLayout parentLayout = view.findViewById(R.id.layout_parent);
                    if (parentLayout != null) {
                        missingId = R.id.position;
                        AppCompatTextView positionText = view.findViewById(R.id.position);
                        if (positionText != null) {
                            // The root view itself is the SwipeLayout and is passed to the binding
                            // twice, once as root and once as the swipe layout. A root of another
                            // type throws ClassCastException, but only after the four lookups
                            // above have succeeded.
                            SwipeLayout swipeLayout = (SwipeLayout) view;
                            missingId = R.id.text_on;
                            AppCompatTextView styledText = view.findViewById(R.id.text_on);
                            if (styledText != null) {
                                this.binding = new SwipeRelativeItemBinding(swipeLayout, firstShareIcon, secondShareIcon, parentLayout, positionText, swipeLayout, styledText);
                                return;
                            }
                        }
                    }
                }
            }
            // For example, a layout that has both icons but no layout_parent throws naming
            // layout_parent, because missingId was set just before that lookup.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        }

        /**
         * Maps a stored share type to an icon. Type 0 hides the view, types 1 to 10 each set one
         * drawable, and any other value leaves the view visible with whatever image it already
         * had. The view is made visible first, so a recycled row hidden by an earlier 0 shows
         * again. The type parameter is reused to hold the drawable id; for example, type 2 sets
         * ic_share_24px, while type 11 only makes the view visible.
         */
        public void setShareIcon(ImageView imageView, int type) {
            imageView.setVisibility(View.VISIBLE);
            switch (type) {
                case 0:
                    imageView.setVisibility(View.GONE);
                    return;
                case 1:
                    type = R.drawable.ic_content_copy_24px;
                    break;
                case 2:
                    type = R.drawable.ic_share_24px;
                    break;
                case 3:
                    type = R.drawable.ic_telegram;
                    break;
                case 4:
                    type = R.drawable.ic_messenger;
                    break;
                case 5:
                    type = R.drawable.ic_snapchat;
                    break;
                case 6:
                    type = R.drawable.ic_twitter;
                    break;
                case 7:
                    type = R.drawable.ic_wechat;
                    break;
                case 8:
                    type = R.drawable.ic_whatsapp;
                    break;
                case 9:
                    type = R.drawable.ic_line;
                    break;
                case 10:
                    type = R.drawable.ic_google_hangouts;
                    break;
                default:
                    return;
            }
            imageView.setImageResource(type);
        }
    }

    public StylishTextAdapter(Context context, List<StylishTextModel> items, StylishTextListener listener) {
        super(context, items);
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new StylishTextViewHolder(this.inflater.inflate(R.layout.item_text_style_vertical, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        StylishTextViewHolder viewHolder = (StylishTextViewHolder) holder;
        StylishTextModel model = (StylishTextModel) this.items.get(position);
        // The position is turned into a String by concatenation before it is shown.
        viewHolder.binding.firstLabel.setText("" + model.getPosition());
        viewHolder.binding.secondLabel.setText(model.getData());
        // Both settings are read on every bind, so a changed setting appears as rows rebind.
        // ShareFirstClickListener and ShareSecondClickListener read the same keys and defaults
        // when clicked.
        viewHolder.setShareIcon(viewHolder.binding.firstIcon, AppPreferences.getInt("share_first", 1));
        viewHolder.setShareIcon(viewHolder.binding.secondIcon, AppPreferences.getInt("share_second", 2));
        viewHolder.binding.firstIcon.setOnClickListener(new ShareFirstClickListener(viewHolder));
        viewHolder.binding.secondIcon.setOnClickListener(new ShareSecondClickListener(viewHolder));
        viewHolder.binding.contentLayout.setOnClickListener(new ApplyStyleClickListener(viewHolder, model));
        // SwipeActionListener resets the swipe when a clamp is reached. It then shares through the
        // listener on a right clamp, or copies the styled text to the clipboard on a left one.
        viewHolder.binding.swipeLayout.setOnSwipeListener(new SwipeActionListener(viewHolder, model));
    }
}
