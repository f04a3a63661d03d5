/*
 * Groups the views of an editor layout so code reaches them through one object: an editable text
 * field, a tab strip, a RecyclerView list, an IndicatorSeekBar slider, a title, a container and
 * four image views named back, forward, close and more. Every field is final and set once in the
 * constructor.
 */
package app.ui.binding;

import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.warkiz.widget.IndicatorSeekBar;

public final class EditorLayoutBinding {

    public final AppCompatImageView backImage;

    public final AppCompatImageView forwardImage;

    public final AppCompatImageView closeImage;

    public final AppCompatImageView moreImage;

    /**
     * Slider widget from the IndicatorSeekBar library.
     */
    public final IndicatorSeekBar seekBar;

    public final LinearLayout container;

    public final AppCompatTextView titleText;

    public final RecyclerView recyclerList;

    public final TabLayout tabs;

    /**
     * The only editable view among these fields.
     */
    public final AppCompatEditText inputEdit;

    /**
     * Each stored argument goes to the field of the same name.
     */
    public EditorLayoutBinding(LinearLayout rootView,
                               AppCompatImageView iconImage,
                               AppCompatImageView backImage,
                               AppCompatImageView forwardImage,
                               AppCompatImageView closeImage,
                               AppCompatImageView moreImage,
                               IndicatorSeekBar seekBar,
                               LinearLayout container,
                               AppCompatTextView titleText,
                               RecyclerView recyclerList,
                               TabLayout tabs,
                               AppCompatEditText inputEdit) {



        this.backImage = backImage;
        this.forwardImage = forwardImage;
        this.closeImage = closeImage;
        this.moreImage = moreImage;
        this.seekBar = seekBar;
        this.container = container;
        this.titleText = titleText;
        this.recyclerList = recyclerList;
        this.tabs = tabs;
        this.inputEdit = inputEdit;
    }

}
