/*
 * Shows a bottom sheet that places typed text between chosen symbols and previews the result. The
 * preview can be copied to the clipboard or, on done, written into a text field of the host
 * activity. onCreateView binds the views, loads symbol groups from an asset and wires the clicks.
 * onStart clears the fields, gets the SymbolViewModel and observes its four values. Tapping a slot
 * opens a popup of that slot's group; a pick passes through SymbolMenuItemListener and a slot
 * callback into the view model, and any change reruns updatePreview.
 */
package app.symbol.picker;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.appcompat.widget.PopupMenu;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.calnodor.stylishtext.model.ItemEmoji;

import app.ui.binding.SearchBarBinding;
import app.ui.main.SymbolResultCallback;
import app.symbol.picker.model.SymbolViewModel;
import app.ui.util.AppUtils;
import app.whats.textstyle.com.welvoza.R;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import app.ui.util.UiHelper;

import java.util.ArrayList;
import java.util.List;

public class SymbolPickerFragment extends BottomSheetDialogFragment implements View.OnClickListener, Observer {
    /**
     * Set in onCreateView; onStart and updatePreview use it, so they only work once the view
     * exists.
     */
    public SearchBarBinding binding;
    /**
     * Null until onStart; updatePreview and the slot callbacks use it without a check.
     */
    public SymbolViewModel viewModel;
    /**
     * Symbol groups read from single_symbol.xml. onClick uses group 0 for the left slot, 1 for
     * center and 2 for right.
     */
    public List<ItemEmoji> symbols = new ArrayList();
    public SymbolResultListener listener;

    public interface SymbolSelectListener {
        void onSymbolSelected(String symbol);
    }

    // Marker for the host that receives the finished text
    public interface SymbolResultListener {
    }

    /**
     * Reads the current four values and writes the joined string to the preview. Example: left
     * "[", center "*", text "ab" and right "]" give "[*ab*]". Every value starts as an empty
     * string, so an unset slot adds nothing.
     */
    public void updatePreview() {
        String left = this.viewModel.leftSymbol.getValue();
        String right = this.viewModel.rightSymbol.getValue();
        String center = this.viewModel.centerSymbol.getValue();
        String inputText = this.viewModel.inputText.getValue();
        // left + center + text + center + right
        StringBuffer sb = new StringBuffer();
        sb.append(left);
        sb.append(center);
        sb.append(inputText);
        sb.append(center);
        sb.append(right);
        this.binding.thirdText.setText(sb.toString());
    }

    /**
     * Builds a popup on the slot's text view with one item per symbol, titled by that symbol. A
     * pick then updates the anchor's text and calls callback.
     */
    public final void showSymbolMenu(TextView anchor, List<String> values, SymbolSelectListener callback) {
        PopupMenu popup = new PopupMenu(getActivity(), anchor);
        for (String value : values) {
            popup.getMenu().add(value);
        }
        popup.setOnMenuItemClickListener(new SymbolMenuItemListener(anchor, callback));
        // shows the popup; fails when it has no anchor
        popup.show();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_bottom_draw_symbol, container, false);
        // missingId always holds the ID being looked up, so the exception at the end names the
        // first missing view.
        int missingId = R.id.btn_copy;
        AppCompatImageView copyButton = view.findViewById(R.id.btn_copy);
        if (copyButton != null) {
            missingId = R.id.btn_done;
            AppCompatImageView doneButton = view.findViewById(R.id.btn_done);
            if (doneButton != null) {
                missingId = R.id.edt_content;
                EditText contentInput = view.findViewById(R.id.edt_content);
                if (contentInput != null) {
                    missingId = R.id.ll_input_data;
                    ConstraintLayout inputLayout = view.findViewById(R.id.ll_input_data);
                    if (inputLayout != null) {
                        missingId = R.id.tv_center;
                        TextView centerText = view.findViewById(R.id.tv_center);
                        if (centerText != null) {
                            missingId = R.id.tv_left;
                            TextView leftText = view.findViewById(R.id.tv_left);
                            if (leftText != null) {
                                missingId = R.id.tv_preview;
                                TextView previewText = view.findViewById(R.id.tv_preview);
                                if (previewText != null) {
                                    missingId = R.id.tv_right;
                                    TextView rightText = view.findViewById(R.id.tv_right);
                                    if (rightText != null) {
                                        missingId = R.id.tv_type_here;
                                        TextView typeHereText = view.findViewById(R.id.tv_type_here);
                                        if (typeHereText != null) {
                                            this.binding = new SearchBarBinding((ConstraintLayout) view, copyButton, doneButton, contentInput, inputLayout, centerText, leftText, previewText, rightText, typeHereText);
                                            this.getDialog().getWindow().setSoftInputMode(0);
                                            AppUtils.setTouchListenerRecursive(view, getActivity());
                                            // Clearing before addAll keeps a recreated view from
                                            // holding a second copy of the groups.
                                            this.symbols.clear();
                                            this.symbols.addAll(UiHelper.loadAssetItems(getActivity(), "symbol/single_symbol.xml"));
                                            // All five views share this fragment as their click
                                            // listener, and onClick tells them apart by view ID.
                                            this.binding.firstIcon.setOnClickListener(this);
                                            this.binding.secondIcon.setOnClickListener(this);
                                            this.binding.secondText.setOnClickListener(this);
                                            this.binding.fourthText.setOnClickListener(this);
                                            this.binding.firstText.setOnClickListener(this);
                                            // This watcher can fire before onStart assigns viewModel,
                                            // which is why it checks for null.
                                            this.binding.inputField.addTextChangedListener(new SymbolInputWatcher(this));
                                            return view;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_copy:
                Context context = getContext();
                ((ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("label", this.binding.thirdText.getText()));
                Toast.makeText(context, "Copied", Toast.LENGTH_SHORT).show();
                return;
            case R.id.btn_done:
                // The listener is cast to SymbolResultCallback, so any other SymbolResultListener
                // fails here. With none set, only dismiss runs.
                if (this.listener != null) {
                    ((SymbolResultCallback) this.listener).activity.binding.searchEditText.setText(this.binding.thirdText.getText().toString());
                }
                dismiss();
                return;
            case R.id.tv_center:
                // Each slot needs its group to exist. Center uses index 1, so with only one group
                // loaded a tap on the center slot does nothing.
                if (this.symbols.size() > 1) {
                    TextView centerAnchor = this.binding.firstText;
                    List<String> centerValues = this.symbols.get(1).getLstData();
                    // A new callback is made for each tap; it writes the center value, which
                    // triggers updatePreview through onChanged.
                    SymbolSelectListener centerCallback = new CenterSymbolCallback(this);
                    showSymbolMenu(centerAnchor, centerValues, centerCallback);
                    return;
                }
                return;
            case R.id.tv_left:
                // The left slot needs at least one group.
                if (this.symbols.size() > 0) {
                    TextView leftAnchor = this.binding.secondText;
                    List<String> leftValues = this.symbols.get(0).getLstData();
                    SymbolSelectListener leftCallback = new LeftSymbolCallback(this);
                    showSymbolMenu(leftAnchor, leftValues, leftCallback);
                    return;
                }
                return;
            case R.id.tv_right:
                // The right slot needs three groups, because it reads index 2.
                if (this.symbols.size() > 2) {
                    TextView rightAnchor = this.binding.fourthText;
                    List<String> rightValues = this.symbols.get(2).getLstData();
                    SymbolSelectListener rightCallback = new RightSymbolCallback(this);
                    showSymbolMenu(rightAnchor, rightValues, rightCallback);
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Clearing the input fires SymbolInputWatcher. On the first start viewModel is still null,
        // so only the field empties; on later starts the existing view model's inputText is also
        // reset to an empty string.
        this.binding.inputField.setText("");
        // The preview is cleared directly; the observers registered below refill it.
        this.binding.thirdText.setText("");
        // A ViewModelProvider scoped to this fragment returns the same SymbolViewModel on each
        // start, so symbols chosen earlier are kept.
        this.viewModel = new ViewModelProvider(this).get(SymbolViewModel.class);
        // One observer serves all four values. LiveData hands an active observer the current
        // value, so the preview is rebuilt right after observing begins.
        this.viewModel.leftSymbol.observe(getViewLifecycleOwner(), this);
        this.viewModel.centerSymbol.observe(getViewLifecycleOwner(), this);
        this.viewModel.rightSymbol.observe(getViewLifecycleOwner(), this);
        this.viewModel.inputText.observe(getViewLifecycleOwner(), this);
    }

    @Override
    public void onChanged(Object value) {
        // The changed value is ignored; updatePreview rereads all four.
        updatePreview();
    }
}
