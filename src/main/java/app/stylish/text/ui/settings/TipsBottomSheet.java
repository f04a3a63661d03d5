/*
 * Bottom sheet fragment whose only content is the layout_bottom_tips layout, with no behaviour of
 * its own. TipsSheetClickListener shows the instance that MainActivity keeps in tipsSheet.
 */
package app.stylish.text.ui.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.whats.textstyle.com.welvoza.R;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * Tips sheet opened from the floating panel's tips icon: what the floating bubble and the
 * favourites bar do.
 */
public class TipsBottomSheet extends BottomSheetDialogFragment {

    /**
     * This public no-argument constructor is required, because the fragment manager uses it to
     * recreate the sheet after a configuration change.
     */
    public TipsBottomSheet() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.layout_bottom_tips, container, false);
    }
}
