/*
 * Shows StylishTextModel entries in a RecyclerView as swipeable rows with an optional number, the
 * styled text, a favorite toggle and two configurable share icons. Each holder looks up its views
 * once when it is created and fails at once, naming the first missing view. Binding fills the
 * views from the model and from preferences. It then attaches new listener objects for the icons,
 * the text row and swipes, each given the holder and the model. The number setting is read only
 * when the adapter is built; the share-icon settings are read on every bind.
 */
package app.style.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.SwipeItemBinding;
import app.event.StylishTextListener;
import app.whats.textstyle.com.welvoza.R;

import com.calnodor.stylishtext.model.StylishTextModel;

import app.common.data.local.prefs.AppPreferences;

import java.util.List;

import ru.rambler.libs.swipe_layout.SwipeLayout;

public class StyleListAdapter extends BaseAdapter {
    public StylishTextListener listener;
    /**
     * Read once from preferences in the constructor, so a later change shows only in a new
     * adapter.
     */
    public boolean showNumber;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Uses the inflater from BaseAdapter; attaching the view to the parent is left to the
        // RecyclerView.
        final View view = inflater.inflate(R.layout.item_text_style_horizontal, parent, false);
        return new StyleViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        final StyleViewHolder styleHolder = (StyleViewHolder) holder;
        // Items must be StylishTextModel, or this cast throws ClassCastException.
        final StylishTextModel model = (StylishTextModel) items.get(position);
        // GONE is used so the number takes no space when numbering is off.
        styleHolder.binding.firstLabel.setVisibility(showNumber ? View.VISIBLE : View.GONE);
        styleHolder.binding.firstLabel.setText(String.valueOf(model.getPosition()));
        styleHolder.binding.secondLabel.setText(model.getData());
        styleHolder.binding.firstIcon.setImageResource(model.getFontsBean().isFavorite() ? R.drawable.ic_favorite : R.drawable.ic_un_favorite);

        // With nothing stored, the first slot shows the copy icon (value 1) and the second the
        // share icon (value 2).
        styleHolder.setShareIcon(styleHolder.binding.secondIcon, AppPreferences.getInt("share_first", 1));
        styleHolder.setShareIcon(styleHolder.binding.thirdIcon, AppPreferences.getInt("share_second", 2));
        // New listeners are set on every bind, replacing those from the holder's previous
        // position.
        styleHolder.binding.secondIcon.setOnClickListener(new ShareFirstTextClickListener(styleHolder));
        styleHolder.binding.thirdIcon.setOnClickListener(new ShareSecondTextClickListener(styleHolder));
        styleHolder.binding.firstIcon.setOnClickListener(new ToggleFavoriteClickListener(styleHolder, model));
        styleHolder.binding.contentLayout.setOnClickListener(new ApplyStyleTextClickListener(styleHolder, model));
        styleHolder.binding.swipeLayout.setOnSwipeListener(new StylishTextSwipeListener(styleHolder, model));
    }

    public class StyleViewHolder extends RecyclerView.ViewHolder {
        // Enclosing adapter, read by the item listeners.
        final StyleListAdapter adapter = StyleListAdapter.this;
        public SwipeItemBinding binding;

        public StyleViewHolder(View itemView) {
            super(itemView);
            // Looks up every required view; the id of the first missing one is reported
            int missingId = R.id.icon_favorite;
            AppCompatImageView favoriteIcon = itemView.findViewById(R.id.icon_favorite);
            if (favoriteIcon != null) {
                missingId = R.id.icon_share_first;
                AppCompatImageView firstShareIcon = itemView.findViewById(R.id.icon_share_first);
                if (firstShareIcon != null) {
                    missingId = R.id.icon_share_second;
                    AppCompatImageView secondShareIcon = itemView.findViewById(R.id.icon_share_second);
                    if (secondShareIcon != null) {
                        missingId = R.id.layout_parent;
                        LinearLayout parentLayout = itemView.findViewById(R.id.layout_parent);
                        if (parentLayout != null) {
                            missingId = R.id.position;
                            AppCompatTextView positionText = itemView.findViewById(R.id.position);
                            if (positionText != null) {
                                // The item's root view must be a SwipeLayout; it is passed twice,
                                // as the root and as the swipe layout.
                                SwipeLayout swipeLayout = (SwipeLayout) itemView;
                                missingId = R.id.text_on;
                                AppCompatTextView styledText = itemView.findViewById(R.id.text_on);
                                if (styledText != null) {
                                    binding = new SwipeItemBinding(swipeLayout, favoriteIcon, firstShareIcon, secondShareIcon, parentLayout, positionText, swipeLayout, styledText);
                                    return;
                                }
                            }
                        }
                    }
                }
            }
            // missingId tracks the lookup that failed; for example, a layout without the second
            // share icon reports that resource's name.
            String resourceName = itemView.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        public void setShareIcon(ImageView icon, int value) {
            // Reset to visible first because a recycled holder may have been hidden by an earlier
            // value of 0.
            icon.setVisibility(View.VISIBLE);
            int resource = 0;
            switch (value) {
                case 0:
                    icon.setVisibility(View.GONE);
                    return;
                case 1:
                    resource = R.drawable.ic_content_copy_24px;
                    break;
                case 2:
                    resource = R.drawable.ic_share_24px;
                    break;
                case 3:
                    resource = R.drawable.ic_telegram;
                    break;
                case 4:
                    resource = R.drawable.ic_messenger;
                    break;
                case 5:
                    resource = R.drawable.ic_snapchat;
                    break;
                case 6:
                    resource = R.drawable.ic_twitter;
                    break;
                case 7:
                    resource = R.drawable.ic_wechat;
                    break;
                case 8:
                    resource = R.drawable.ic_whatsapp;
                    break;
                case 9:
                    resource = R.drawable.ic_line;
                    break;
                case 10:
                    resource = R.drawable.ic_google_hangouts;
                    break;
                // Values outside 0 to 10 return early, leaving the icon visible with whatever
                // image it held before.
                default:
                    return;
            }
            icon.setImageResource(resource);
        }
    }

    public StyleListAdapter(Context context, List<StylishTextModel> items, StylishTextListener listener) {
        super(context, items);
        this.listener = listener;
        // Numbering is on unless the "show number style" preference is stored as false.
        this.showNumber = AppPreferences.getBoolean("show number style", true);
    }
}
