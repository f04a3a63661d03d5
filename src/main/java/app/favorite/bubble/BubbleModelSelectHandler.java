/*
 * Handles a tap on a style item. It posts an interaction event, picks the text to style, formats
 * it with the source of the tab in selectedTab, and sends the result through
 * FloatingBubbleService.inputText. State is shared through the static service instance:
 * textChanged, lastText and lastPackage.
 */
package app.favorite.bubble;

import android.text.TextUtils;

import com.calnodor.stylishtext.model.StylishTextModel;
import com.calnodor.stylishtext.service.FloatingBubbleService;

import app.event.EventBus;
import app.event.impl.InteractionEvent;

public final class BubbleModelSelectHandler implements StylishTextAdapter.ItemSelectListener {
    public final FloatingBubbleView bubbleView;


    public BubbleModelSelectHandler(FloatingBubbleView bubbleView) {
      this.bubbleView = bubbleView;
    }

    @Override
    public final void onModelSelected(StylishTextModel model) {
      EventBus.getInstance().post(new InteractionEvent());
      String content;
      // When the field was edited since the last pick, its text is read and cached in lastText;
      // otherwise the cached text is styled again.
      if (FloatingBubbleService.instance.textChanged) {
        content = FloatingBubbleService.instance.getEditText();
        FloatingBubbleService.instance.lastText = content;
      } else {
        content = FloatingBubbleService.instance.lastText;
      }
      // Empty or null content returns here, leaving every service field untouched.
      if (!TextUtils.isEmpty(content)) {
        // Clearing the flag makes the next pick reuse lastText instead of reading the field again.
        FloatingBubbleService.instance.textChanged = false;
        // lastPackage keeps the field text as it is before the styled text is written; the undo
        // and restore handlers input it again.
        FloatingBubbleService.instance.lastPackage = FloatingBubbleService.instance.getEditText();
        String msg = content;
        // A selectedTab outside 0 to 3 leaves msg as the unstyled content.
        switch (bubbleView.selectedTab) {
          case 0: {
            msg = bubbleView.welvoZa0.formatItem(content, model);
            break;
          }
          case 1: {
            msg = bubbleView.welvoZa1.formatItem(content, model);
            break;
          }
          case 2: {
            msg = bubbleView.welvoZa2.formatItem(content, model);
            break;
          }
          case 3: {
            msg = bubbleView.welvoZa3.formatItem(content, model);
            break;
          }
        }
        FloatingBubbleService.instance.inputText(msg);
      }
    }
  }
