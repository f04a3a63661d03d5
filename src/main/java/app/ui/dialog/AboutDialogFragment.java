/*
 * Dialog fragment that shows the app logo and a name-and-version line, fading the logo in over one
 * second. onCreateDialog inflates the layout and throws an exception naming any required view that
 * is missing. onStart then dims the background, makes the window transparent and lets the user
 * dismiss the dialog by tapping outside it. show adds the fragment only once, keyed by its class
 * name.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import app.whats.textstyle.com.welvoza.R;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

import app.ui.binding.IconLabelBinding;

public class AboutDialogFragment extends DialogFragment {
    public IconLabelBinding binding;

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        View view = getLayoutInflater().inflate(R.layout.dialog_about, null, false);
        // id holds the view being looked up, so the exception below names whichever view was
        // absent.
        int id = R.id.im_logo;
        final ImageView icon = view.findViewById(R.id.im_logo);
        if (icon != null) {
            id = R.id.tv_app_info;
            final TextView label = view.findViewById(R.id.tv_app_info);
            if (label != null) {
                LinearLayout root = (LinearLayout) view;
                this.binding = new IconLabelBinding(root, icon, label);
                builder.setView(root);
                String appName = getString(R.string.app_name);
                Context context = getActivity();
                // This fallback is used when the package lookup throws, so the text always has a
                // version part.
                String version = "1.0";
                try {
                    version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
                } catch (Exception ignored) {
                }
                // The text is the name, a space, v and the version; for example, a version of 2.3
                // gives "<name> v2.3".
                binding.textView.setText(String.format("%s v%s", appName, version));
                YoYo.with(Techniques.FadeIn).duration(1000).playOn(binding.imageView);
                return builder.create();
            }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }


    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            WindowManager.LayoutParams params = window.getAttributes();
            // A dim amount of 0.7 makes the area behind the dialog fairly dark, and
            // FLAG_DIM_BEHIND is needed for dimAmount to take effect.
            params.dimAmount = 0.7f;
            params.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
            params.flags |= WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS;
            window.setAttributes(params);

            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(true);
            //Transparent dialog on screen
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    @Override
    public void show(@NonNull FragmentManager manager, String tag) {
        // The tag passed in is ignored in favour of the class's simple name, so a second call
        // while the dialog is already added does nothing.
        final String simpleName = getClass().getSimpleName();
        if (manager.findFragmentByTag(simpleName) == null) {
            super.show(manager, simpleName);
        }
    }
}
