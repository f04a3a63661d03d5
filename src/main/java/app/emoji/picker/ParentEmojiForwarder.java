/*
 * Passes a picked emoji from the list adapter to the list fragment's listener, which is read at
 * each call; with no listener set, the pick is dropped.
 */
package app.emoji.picker;

public final class ParentEmojiForwarder implements EmojiListFragment.EmojiListSelectListener {
    public final EmojiListFragment listFragment;

    public ParentEmojiForwarder(EmojiListFragment listFragment) {
        this.listFragment = listFragment;
    }

    @Override
    public final void onEmojiSelected(String textPreview) {
        if (this.listFragment.listener != null) {
            this.listFragment.listener.onEmojiSelected(textPreview);
        }
    }
}
