/*
 * Builds a frame view that lists the user's favourite font styles from the Realm-backed font
 * repository. The constructor inflates the layout, binds four required child views, and shows
 * either the list or the empty-state text. It then wires a RecyclerView adapter whose click
 * callback refers back to this view. The models list is shared: FontStyleList receives it and the
 * adapter displays it, so both work on the same items.
 */
package app.favorite.bubble;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import app.whats.textstyle.com.welvoza.R;

import com.calnodor.stylishtext.model.FontStyleModel;
import com.calnodor.stylishtext.model.StylishTextModel;
import com.calnodor.stylishtext.model.realmModel.FontBeanObject;

import app.data.realm.RealmInitializer;
import app.data.realm.RealmSource;
import app.data.realm.RealmSourceImpl;
import app.data.realm.query.FontBeanRepository;
import app.favorite.bubble.adapter.FavoriteBubbleAdapter;
import app.text.format.FontFormatter;
import app.text.format.FontStyleList;
import app.ui.binding.FramedListBinding;

import java.util.ArrayList;
import java.util.List;

public class FavoriteBubbleView extends FrameLayout {
    public FramedListBinding binding;
    public FavoriteBubbleAdapter adapter;
    public FontStyleList styleManager;
    public List<StylishTextModel> models = new ArrayList<>();
    public FavoriteBubbleCallback listener;
    /**
     * Reads the static RealmInitializer.realm when the view is constructed, since field
     * initialisers run before the constructor body.
     */
    public RealmSource<FontBeanObject> fontStore = new RealmSourceImpl<>(RealmInitializer.realm);
    public FontBeanRepository fontProvider = new FontBeanRepository(fontStore);

    public FavoriteBubbleView(Context context, FavoriteBubbleCallback listener) {
        super(context);
        this.listener = listener;
        // The layout is inflated with attachToRoot false and then added explicitly, so view is the
        // layout's own root, which the binding casts to FrameLayout.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_bubble_favorite, this, false);
        addView(view);

        // missingId is updated before each lookup, so if any lookup returns null, the exception at
        // the end names the ID that failed.
        int missingId = R.id.im_lock;
        AppCompatImageView lockView = view.findViewById(missingId);
        if (lockView != null) {
            missingId = R.id.im_undo;
            AppCompatImageView undoView = view.findViewById(missingId);
            if (undoView != null) {
                missingId = R.id.rcv_favorite;
                RecyclerView recyclerView = view.findViewById(missingId);
                if (recyclerView != null) {
                    missingId = R.id.tv_no_favorite;
                    TextView textView = view.findViewById(missingId);
                    if (textView != null) {
                        this.binding = new FramedListBinding((FrameLayout) view, lockView, undoView, recyclerView, textView);

                        List<FontStyleModel.FontsBean> favorites = fontProvider.getFavoriteFonts();
                        // Visibility is decided once here, from the favourites loaded now: an
                        // empty list shows only the message, otherwise only the list is shown.
                        binding.emptyText.setVisibility(favorites.isEmpty() ? VISIBLE : GONE);
                        binding.listView.setVisibility(favorites.isEmpty() ? GONE : VISIBLE);

                        styleManager = new FontStyleList(models, new FontFormatter(), favorites, false);
                        styleManager.updateData("S");

                        adapter = new FavoriteBubbleAdapter(getContext(), models, new FavoriteItemClickCallback(this));
                        binding.listView.setAdapter(adapter);

                        binding.secondIcon.setOnClickListener(BubbleRestoreClickListener.INSTANCE);
                        binding.firstIcon.setOnClickListener(new BubbleLockClickListener(this));
                        return;
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    /**
     * Only swaps the first icon's image between lock and unlock; binding must already be set,
     * which the constructor guarantees or else throws.
     */
    public void setStageLock(boolean locked) {
        if (locked) {
            this.binding.firstIcon.setImageResource(R.drawable.ic_lock);
        } else {
            this.binding.firstIcon.setImageResource(R.drawable.ic_unlock);
        }
    }

    public interface FavoriteBubbleCallback {
    }
}
