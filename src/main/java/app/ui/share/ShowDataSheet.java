/*
 * Bottom sheet that shows one string and lets the user close it or share it. onCreateView inflates
 * the layout, checks four required views, binds them and attaches one listener to each. The back
 * icon dismisses the sheet, while the second icon, third icon and label share the text with ints
 * read from two preference keys.
 */
package app.ui.share;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.ui.binding.IconTextRowBinding;
import app.whats.textstyle.com.welvoza.R;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * text must be assigned before onCreateView runs; setText(null) would leave the label empty.
 */
public class ShowDataSheet extends BottomSheetDialogFragment {

    public static final int DEFAULT_INDEX = 0;

    public String text;
    public IconTextRowBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the dialog fragment attaches the returned view itself.
        View view = inflater.inflate(R.layout.bottom_show_data, container, false);

        // id tracks the current lookup, so the exception below names the first missing view.
        int id = R.id.icon_back;
        View backIcon = view.findViewById(id);
        if (backIcon != null) {
            id = R.id.icon_page;
            View pageIcon = view.findViewById(id);
            if (pageIcon != null) {
                id = R.id.icon_share;
                View shareIcon = view.findViewById(id);
                if (shareIcon != null) {
                    id = R.id.text_data;
                    View dataText = view.findViewById(id);
                    if (dataText != null) {
                        // The root view is cast to LinearLayout, so the layout's root must be one.
                        binding = new IconTextRowBinding((LinearLayout) view, (AppCompatImageView) backIcon, (AppCompatImageView) pageIcon, (AppCompatImageView) shareIcon, (AppCompatTextView) dataText);

                        ((AppCompatTextView) dataText).setText(text);
                        binding.firstIcon.setOnClickListener(new BackClickListener(this));
                        binding.secondIcon.setOnClickListener(new ShareFirstListener(this));
                        binding.thirdIcon.setOnClickListener(new ShareSecondListener(this));
                        // The label uses the same share setting as the second icon.
                        binding.label.setOnClickListener(new ShareTextListener(this));
                        return view;
                    }
                }
            }
        }
        // Reached only when a required view is missing.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
