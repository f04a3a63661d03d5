/*
 * Shows each StyleEditorModel as a row from item_style_editor with its uppercase and lowercase
 * text. It wires the row's two images to separate picker click listeners, each holding the holder
 * and the model. The holder binds four views by id and fails fast with the id of the first one
 * missing. The StyleEditorListener interface declares no methods.
 */
package app.style.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ImagePairBinding;
import app.whats.textstyle.com.welvoza.R;

import com.calnodor.stylishtext.model.StyleEditorModel;

import java.util.List;

public class StyleEditorAdapter extends BaseAdapter {

  public StyleEditorListener listener;

  public StyleEditorAdapter(Context context, List<StyleEditorModel> items, StyleEditorListener listener) {
    super(context, items);
    this.listener = listener;
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return new StyleEditorViewHolder(inflater.inflate(R.layout.item_style_editor,
        parent,
        false));
  }
  
  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
    StyleEditorViewHolder holder = (StyleEditorViewHolder) viewHolder;
    // Items are cast to StyleEditorModel, so any other element type throws ClassCastException on
    // bind.
    StyleEditorModel model = (StyleEditorModel) items.get(position);
    holder.binding.textB.setText(model.getTextUppercase());
    holder.binding.textA.setText(model.getTextLowercase());
    // imageB opens the picker with the flag true (uppercase), imageA with the flag false
    // (lowercase).
    holder.binding.imageB.setOnClickListener(new PickUppercaseClickListener(holder, model));
    // New listeners are created on every bind, so a recycled row never opens the picker for an
    // earlier model.
    holder.binding.imageA.setOnClickListener(new PickLowercaseClickListener(holder, model));
  }
  
  public class StyleEditorViewHolder extends RecyclerView.ViewHolder {
    // Enclosing adapter, read by the item listeners.
    final StyleEditorAdapter adapter = StyleEditorAdapter.this;
    public ImagePairBinding binding;

    public StyleEditorViewHolder(View view) {
      super(view);
      // As in StylishTextViewHolder, missingId tracks the current lookup, so the error names the
      // first missing id.
      int missingId = R.id.arrow_lowercase;
      AppCompatImageView lowercaseArrow = view.findViewById(R.id.arrow_lowercase);
      if (lowercaseArrow != null) {
        missingId = R.id.arrow_uppercase;
        AppCompatImageView uppercaseArrow = view.findViewById(R.id.arrow_uppercase);
        if (uppercaseArrow != null) {
          missingId = R.id.text_lowercase;
          AppCompatTextView lowercaseText = view.findViewById(R.id.text_lowercase);
          if (lowercaseText != null) {
            missingId = R.id.text_uppercase;
            AppCompatTextView uppercaseText = view.findViewById(R.id.text_uppercase);
            if (uppercaseText != null) {
              // The binding is built only when all four lookups succeed. The root must also be a
              // LinearLayout, or the cast throws ClassCastException.
              this.binding = new ImagePairBinding((LinearLayout) view, lowercaseArrow, uppercaseArrow, lowercaseText, uppercaseText);
              return;
            }
          }
        }
      }
      // For example, if both arrows exist but text_lowercase is missing, missingId was set to
      // text_lowercase just before that lookup, so the message names text_lowercase.
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
  }

  /* Interface for callback  */
  public interface StyleEditorListener {
  }
}
