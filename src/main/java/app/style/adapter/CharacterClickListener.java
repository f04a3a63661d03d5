/*
 * Reports the string bound to a character row to the adapter's CharacterSelectListener on click.
 * The listener is looked up when the click happens, and a null listener leaves the click without
 * effect.
 */
package app.style.adapter;

import android.view.View;

public final class CharacterClickListener implements View.OnClickListener {

    public final CharacterAdapter.CharacterViewHolder holder;
    public final String character;

    public CharacterClickListener(CharacterAdapter.CharacterViewHolder holder, String character) {
        this.holder = holder;
        this.character = character;
    }

    @Override
    public final void onClick(View v) {
        CharacterAdapter.CharacterSelectListener listener = this.holder.adapter.listener;
        if (listener != null) {
            listener.onCharacterSelected(this.character);
        }
    }
}
