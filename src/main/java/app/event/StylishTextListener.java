/*
 * Receives copy, share and favorite-toggle actions, each for the StylishTextModel it targets.
 */
package app.event;

import com.calnodor.stylishtext.model.StylishTextModel;

public interface StylishTextListener {
    void onCopy(StylishTextModel stylishTextModel);

    void onShare(StylishTextModel stylishTextModel);

    void onToggleFavorite(StylishTextModel stylishTextModel);
}
