/*
 * Stateless click handler that writes the service's lastPackage text back through inputText,
 * restoring the text kept before the last styling.
 */
package app.favorite.bubble;

import android.view.View;

import com.calnodor.stylishtext.service.FloatingBubbleService;

public final class BubbleRestoreClickListener implements View.OnClickListener {
    public static final BubbleRestoreClickListener INSTANCE;


    @Override
    public final void onClick(View view) {
      FloatingBubbleService.instance.inputText(FloatingBubbleService.instance.lastPackage);
    }

    static {
      INSTANCE = new BubbleRestoreClickListener();
    }
  }
