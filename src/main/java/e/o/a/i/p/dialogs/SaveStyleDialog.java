package e.o.a.i.p.dialogs;

import android.app.Dialog;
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

import b.n.b.r;

import com.rengwuxian.materialedittext.MaterialEditText;

import app.ui.binding.EditTextRowBinding;

/**
 * Asks for a style name. Saving and discarding are handled by SaveStyleClickListener and
 * DiscardStyleClickListener.
 */
public class SaveStyleDialog extends b.n.b.c_2 {

    public EditTextRowBinding binding;

    public SaveDialogListener listener;

    public String defaultName;

    @Override // b.n.b.c_2
    public Dialog X0(Bundle bundle) {
        b.b.c.j_2.a_2 builder = new b.b.c.j_2.a_2(v());
        View inflate = D().inflate(R.layout.dialog_save_style, null, false);
        // id tracks the lookup in progress, so the thrown exception names the first missing view.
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
                        builder.d(inflate);
                        // defaultName must be set before this runs. A null or empty value leaves
                        // the field as inflated.
                        if (!TextUtils.isEmpty(this.defaultName)) {
                            this.binding.inputField.setText(this.defaultName);
                        }
                        this.binding.firstText.setOnClickListener(new DiscardStyleClickListener(this));
                        this.binding.secondText.setOnClickListener(new SaveStyleClickListener(this));
                        return builder.a();
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    @Override // b.n.b.c_2
    public void y0() {
        super.y0();
        // No window changes are made while there is no Dialog.
        Dialog dialog = this.h0;
        if (dialog != null) {
            Window window = dialog.getWindow();
            WindowManager.LayoutParams attributes = window.getAttributes();
            // 0.7 makes the content behind the dialog 70% dark.
            attributes.dimAmount = 0.7f;
            // dim behind the dialog and draw the system bar backgrounds
            attributes.flags |= 2 | 0x80000000;
            window.setAttributes(attributes);
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(true);
            // Colour 0 is fully transparent, so only the layout's own background shows.
            window.setBackgroundDrawable(new ColorDrawable(0));
        }
    }

    @Override // b.n.b.c_2
    public void a1(r manager, String tag) {
        // The tag argument is ignored. The class's simple name is used for the H check and for a1.
        String simpleName = getClass().getSimpleName();
        if (manager.H(simpleName) == null) {
            super.a1(manager, simpleName);
        }
    }

    /**
     * Implementations must be StyleEditorFragment.SaveHandler.SaveCallback, because both click
     * handlers cast the listener to that type.
     */
    public interface SaveDialogListener {
    }
}
