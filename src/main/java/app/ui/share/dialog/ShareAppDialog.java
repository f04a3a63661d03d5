/*
 * Dialog fragment that lets the user check share targets in a list and saves the picks as the
 * first and second share app. onCreateDialog inflates the layout, builds the binding, marks the
 * targets whose codes match the stored preferences, and wires the adapter and both buttons. The
 * selection array is the state the dialog shares with the adapter and with ShareConfirmListener.
 * onStart dims and styles the window, and show keeps a single instance per fragment manager.
 */
package app.ui.share.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ListHeaderBinding;
import app.ui.db.Preferences;
import app.ui.sharepicker.ShareAppAdapter;
import app.ui.util.ShareHelper;
import app.whats.textstyle.com.welvoza.R;

public class ShareAppDialog extends DialogFragment {
    public ListHeaderBinding binding;
    public ShareAppAdapter adapter;
    /**
     * One flag per ShareTarget, in values() order. The same array object is handed to the adapter
     * and read by ShareConfirmListener.
     */
    public boolean[] selectedItems;
    /**
     * Holds the highest index whose code matches a stored preference, and stays 0 when none match.
     */
    public int firstSelectedIndex;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        FragmentActivity activity = getActivity();
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);

        View contentView = getLayoutInflater().inflate(R.layout.dialog_select_app_share, null, false);
        // missingId always holds the id being looked up, so the exception at the end names the
        // first view missing from the layout.
        int missingId = R.id.rcv_app;
        RecyclerView listView = contentView.findViewById(R.id.rcv_app);
        if (listView != null) {
            missingId = R.id.tv_cancel;
            TextView cancelView = contentView.findViewById(R.id.tv_cancel);
            if (cancelView != null) {
                missingId = R.id.tv_ok;
                TextView okView = contentView.findViewById(R.id.tv_ok);
                if (okView != null) {
                    missingId = R.id.tv_title;
                    TextView titleView = contentView.findViewById(R.id.tv_title);
                    if (titleView != null) {
                        // The cast needs the layout's root element to be a LinearLayout.
                        LinearLayout root = (LinearLayout) contentView;
                        this.binding = new ListHeaderBinding(root, listView, cancelView, okView, titleView);

                        builder.setView(root);

                        int len = ShareHelper.ShareTarget.values().length;
                        this.selectedItems = new boolean[len];
                        // The defaults 1 and 2 apply while nothing is stored. A stored 0, which
                        // ShareConfirmListener writes before saving, matches no target unless a
                        // target has code 0.
                        int firstShareCode = Preferences.getInt("share_first", 1);
                        int secondShareCode = Preferences.getInt("share_second", 2);
                        for (int i = 0; i < ShareHelper.ShareTarget.values().length; i++) {
                            if (ShareHelper.ShareTarget.values()[i].code == firstShareCode || ShareHelper.ShareTarget.values()[i].code == secondShareCode) {
                                selectedItems[i] = true;
                                firstSelectedIndex = i;
                            } else {
                                selectedItems[i] = false;
                            }
                        }

                        adapter = new ShareAppAdapter(selectedItems, new ShareSelectionCallback(this));
                        binding.listView.setAdapter(adapter);

                        binding.secondText.setOnClickListener(new ShareConfirmListener(this));
                        binding.firstText.setOnClickListener(new ShareCancelListener(this));

                        return builder.create();
                    }
                }
            }
        }
        // Reached only when a findViewById returns null; getResourceName turns the numeric id into
        // its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(contentView.getResources().getResourceName(missingId)));
    }

    @Override
    public void onStart() {
        super.onStart();
        // All window setup is skipped when getDialog() is null.
        if (getDialog() != null) {
            Window window = getDialog().getWindow();
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.dimAmount = 0.7f;
            // FLAG_DIM_BEHIND is what makes the 0.7 dimAmount take effect. The transparent
            // drawable set below removes the window's default background behind the content.
            layoutParams.flags = layoutParams.flags | WindowManager.LayoutParams.FLAG_DIM_BEHIND;
            layoutParams.flags = layoutParams.flags | WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS;
            window.setAttributes(layoutParams);
            getDialog().setCancelable(true);
            getDialog().setCanceledOnTouchOutside(true);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    // Shows the dialog under its class name, unless one with that tag is already added.
    @Override
    public void show(FragmentManager manager, String tag) {
        // The caller's tag argument is ignored and the class name is always used, so every caller
        // is checked against the same tag.
        String className = this.getClass().getSimpleName();
        if (manager.findFragmentByTag(className) == null) {
            super.show(manager, className);
        }
    }
}
