/*
 * Implements FavoriteBubbleView.FavoriteBubbleCallback around a FloatingBubbleService, which the
 * constructor stores in a public final field for later use.
 */
package app.service.bubble;

import com.calnodor.stylishtext.service.FloatingBubbleService;

import app.favorite.bubble.FavoriteBubbleView;

public final class BubbleServiceRef implements FavoriteBubbleView.FavoriteBubbleCallback {
    public final FloatingBubbleService service;

    public BubbleServiceRef(final FloatingBubbleService service) {
        super();
        this.service = service;
    }

}
