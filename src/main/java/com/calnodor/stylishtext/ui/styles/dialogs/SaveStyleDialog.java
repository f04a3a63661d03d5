/*
 * Builds the dialog that asks for a style name and offers discard and save actions. onCreateDialog
 * inflates the layout and binds its four views. It fills the input with defaultName when that is
 * not empty, and wires the two text views to DiscardStyleClickListener and SaveStyleClickListener,
 * which read binding and listener back from this dialog. onStart styles the window, and show adds
 * the dialog only when none with the same tag is present.
 */
package com.calnodor.stylishtext.ui.styles.dialogs;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.whats.textstyle.com.welvoza.R;

import androidx.fragment.app.FragmentManager;

import com.rengwuxian.materialedittext.MaterialEditText;

import app.ui.binding.EditTextRowBinding;

public class SaveStyleDialog extends androidx.fragment.app.DialogFragment {

    /**
     * Assigned in onCreateDialog; the save handler reads inputField from it at click time.
     */
    public EditTextRowBinding binding;

    /**
     * Set by the caller. Both click listeners cast it to
     * StyleEditorFragment.SaveHandler.SaveCallback; when it is null they only hide the keyboard
     * and close the dialog.
     */
    public SaveDialogListener listener;

    /**
     * Has to be set before the dialog is created to appear in the input; null or empty leaves the
     * input blank.
     */
    public String defaultName;

    @Override // androidx.fragment.app.DialogFragment
    public Dialog onCreateDialog(Bundle bundle) {
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(getActivity());
        // Inflated with no parent because the AlertDialog hosts the view.
        View inflate = getLayoutInflater().inflate(R.layout.dialog_save_style, null, false);
        // id follows each lookup, so the exception below names the first view that is missing.
        int id = R.id.edt_style_name;
        MaterialEditText materialEditText = (MaterialEditText) inflate.findViewById(R.id.edt_style_name);
        if (materialEditText != null) {
            id = R.id.im_save;
            ImageView imageView = (ImageView) inflate.findViewById(R.id.im_save);
            if (imageView != null) {
                id = R.id.tv_discard;
                TextView textView = (TextView) inflate.findViewById(R.id.tv_discard);
                if (textView != null) {
                    id = R.id.tv_save;
                    TextView textView2 = (TextView) inflate.findViewById(R.id.tv_save);
                    if (textView2 != null) {
                        this.binding = new EditTextRowBinding((LinearLayout) inflate, materialEditText, imageView, textView, textView2);
                        builder.setView(inflate);
                        if (!TextUtils.isEmpty(this.defaultName)) {
                            this.binding.inputField.setText(this.defaultName);
                        }
                        this.binding.firstText.setOnClickListener(new DiscardStyleClickListener(this));
                        this.binding.secondText.setOnClickListener(new SaveStyleClickListener(this));
                        // Returned as this fragment's dialog; onStart later adjusts its window.
                        return builder.create();
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    @Override // androidx.fragment.app.DialogFragment
    public void onStart() {
        super.onStart();
        Dialog dialog = this.getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.dimAmount = 0.7f;
            // dim behind the dialog and draw the system bar backgrounds
            attributes.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND | WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS;
            window.setAttributes(attributes);
            // Back or an outside tap closes the dialog without running either handler, so nothing
            // is saved and nothing is refreshed.
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(true);
            // A transparent colour, so only the layout's own background shows.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    @Override // androidx.fragment.app.DialogFragment
    public void show(FragmentManager manager, String tag) {
        // The tag argument is ignored. The class's simple name is used for the findFragmentByTag check and for show.
        String simpleName = getClass().getSimpleName();
        // A second show while a fragment with this tag is present is ignored.
        if (manager.findFragmentByTag(simpleName) == null) {
            super.show(manager, simpleName);
        }
    }

    /**
     * Has no methods; the click listeners cast it to the editor's SaveCallback to reach its
     * handler.
     */
    public interface SaveDialogListener {
    }
}
