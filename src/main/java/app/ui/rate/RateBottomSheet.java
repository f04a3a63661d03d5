/*
 * Bottom sheet that asks for a rating. It inflates its layout, checks that five required child
 * views exist, wraps them in a binding and wires a dismiss listener and a store listener. If any
 * view is missing, it throws rather than returning a partial view.
 */
package app.ui.rate;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import app.ui.binding.LottieTitleBinding;
import app.whats.textstyle.com.welvoza.R;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class RateBottomSheet extends BottomSheetDialogFragment {

    public LottieTitleBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the dialog fragment attaches the returned view itself.
        View view = inflater.inflate(R.layout.layout_bottom_rate, container, false);
        ConstraintLayout layout = (ConstraintLayout) view;
        // id always holds the view currently being looked up, so the exception below names the
        // first missing one.
        int id = R.id.rate_view;
        View rateView = view.findViewById(id);
        if (rateView != null) {
            id = R.id.tv_cancel;
            View cancelView = view.findViewById(id);
            if (cancelView != null) {
                id = R.id.tv_rate;
                View rateTitleView = view.findViewById(id);
                if (rateTitleView != null) {
                    id = R.id.tv_rate_content;
                    View rateContentView = view.findViewById(id);
                    if (rateContentView != null) {
                        id = R.id.tv_rate_now;
                        View rateNowView = view.findViewById(id);
                        if (rateNowView != null) {
                            // The root layout is passed twice and fills two slots of the binding.
                            binding = new LottieTitleBinding(layout, layout, (LottieAnimationView) rateView, (TextView) cancelView, (TextView) rateTitleView, (TextView) rateContentView, (TextView) rateNowView);
                            cancelView.setOnClickListener(new DismissClickListener(this));
                            // StoreClickListener dismisses the sheet before opening the store
                            // page.
                            binding.secondText.setOnClickListener(new StoreClickListener(this));
                            return view;
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

}
