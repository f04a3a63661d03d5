/*
 * Shows a list of strings, one row each, inflated from item_character, and reports a tapped string
 * to a CharacterSelectListener. Each bind sets the row text and attaches a CharacterClickListener
 * holding the holder and the string. That listener reaches this adapter's listener field through
 * the holder when the click happens.
 */
package app.style.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.TextRowBinding;
import app.whats.textstyle.com.welvoza.R;

import java.util.List;

public class CharacterAdapter extends BaseAdapter {

  public CharacterSelectListener listener;

  public CharacterAdapter(Context context, List<String> characters, CharacterSelectListener listener) {
    super(context, characters);
    this.listener = listener;
  }

  @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return new CharacterViewHolder(inflater.inflate(R.layout.item_character, parent, false));
  }

  @Override public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
    CharacterViewHolder holder = (CharacterViewHolder) viewHolder;
    // Items are cast to String, and the raw BaseAdapter type does not enforce this, so a list
    // holding any other type throws ClassCastException here.
    final String character = (String) items.get(position);
    holder.binding.text.setText(character);
    // A fresh click listener replaces the old one on every bind, so a recycled row reports its
    // current string, not the one it showed before.
    holder.binding.text.setOnClickListener(new CharacterClickListener(holder, character));
  }

  public class CharacterViewHolder extends RecyclerView.ViewHolder {
    // Enclosing adapter, read by the item listeners.
    final CharacterAdapter adapter = CharacterAdapter.this;
    public TextRowBinding binding;

    /**
     * Binds text_on with the root cast to LinearLayout. A missing text_on throws
     * NullPointerException naming the id's resource name, and a root of another type fails the
     * cast.
     */
    public CharacterViewHolder(View view) {
      super(view);
      TextView textView = view.findViewById(R.id.text_on);
      if (textView != null) {
        this.binding = new TextRowBinding((LinearLayout) view, textView);
        return;
      }
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.text_on)));
    }
  }

  public interface CharacterSelectListener {

    void onCharacterSelected(String character);
  }
}
