/*
 * Handles a tap on a favourite style row by formatting the text held by the running
 * FloatingBubbleService with that row's style. The result is sent back through the service. The
 * adapter's item listener, cast to FavoriteItemClickCallback, supplies the FavoriteBubbleView
 * whose styleManager does the formatting.
 */
package app.favorite.bubble.adapter;

import android.text.TextUtils;
import android.view.View;

import com.calnodor.stylishtext.model.StylishTextModel;
import com.calnodor.stylishtext.service.FloatingBubbleService;

import app.favorite.bubble.FavoriteItemClickCallback;
import app.favorite.bubble.FavoriteBubbleView;

import java.util.Objects;

public final class BubbleClickListener implements View.OnClickListener {
    public final FavoriteBubbleAdapter.FavoriteViewHolder holder;
    public final StylishTextModel model;

    @Override
    public final void onClick(View view) {
        FavoriteBubbleAdapter.FavoriteViewHolder viewHolder = this.holder;
        StylishTextModel model = this.model;
        FavoriteBubbleAdapter.ItemClickListener listener = viewHolder.getAdapter().itemListener;
        // A null item listener makes the tap do nothing.
        if (listener != null) {
            // The listener is cast to FavoriteItemClickCallback, so any other ItemClickListener
            // throws ClassCastException.
            FavoriteBubbleView bubble = ((FavoriteItemClickCallback)listener).bubble;
            Objects.requireNonNull(bubble);

            FloatingBubbleService service = FloatingBubbleService.instance;

            // Take the current edit text if it changed, otherwise reuse the stored one
            String text;
            if (service.textChanged) {
                text = service.getEditText();
                FloatingBubbleService.instance.lastText = text;
            } else {
                text = service.lastText;
            }

            // TextUtils.isEmpty is true for both null and zero length, so nothing is sent when
            // neither the edit text nor the stored text has content.
            if (!TextUtils.isEmpty(text)) {
                FloatingBubbleService runningService = FloatingBubbleService.instance;
                // Clearing textChanged makes the next tap reuse lastText instead of reading the
                // edit text again.
                runningService.textChanged = false;
                runningService.lastPackage = runningService.getEditText();
                FloatingBubbleService.instance.inputText(bubble.styleManager.formatItem(text, model));
            }
        }
    }

    public BubbleClickListener(FavoriteBubbleAdapter.FavoriteViewHolder favoriteViewHolder, StylishTextModel stylishTextModel) {
        this.holder = favoriteViewHolder;
        this.model = stylishTextModel;
    }
}
