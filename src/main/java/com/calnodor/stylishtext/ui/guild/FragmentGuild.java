/*
 * Fills a three-step tutorial page in which each step is an icon with a caption. bindViews looks
 * up the six views and builds the binding, and throws with the first missing ID. initViews then
 * compares the "title" argument with two string resources and picks either the text-menu set or
 * the accessibility set of images and captions. initData and onDestroy make the same two animation
 * calls, with false and then with true.
 */
package com.calnodor.stylishtext.ui.guild;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.whats.textstyle.com.welvoza.R;

import app.ui.binding.IconTripleBinding;
import app.ui.fragment.BaseFragment;

public class FragmentGuild extends BaseFragment {

    /**
     * Set by bindViews. initViews reads it, so bindViews must run first.
     */
    public IconTripleBinding binding;

    @Override
    public void initViews() {
        // A null title, or one that matches neither resource, takes no branch and leaves the
        // layout's own images and text in place.
        String title = getArguments().getString("title");
        // The resource string is the receiver of equals, so a null title compares as false instead
        // of throwing.
        if (getString(R.string.use_list_text_menu).equals(title)) {
            this.binding.firstIcon.setImageResource(R.drawable.text_select_menu_1);
            this.binding.secondIcon.setImageResource(R.drawable.text_select_menu_2);
            this.binding.thirdIcon.setImageResource(R.drawable.text_select_menu_3);
            this.binding.firstText.setText(getString(R.string.select_style_tutorial_step1_title));
            this.binding.secondText.setText(getString(R.string.select_style_tutorial_step2_title));
            this.binding.thirdText.setText(getString(R.string.select_style_tutorial_step3_title));
        } else if (getString(R.string.enable_accessibility).equals(title)) {
            this.binding.firstIcon.setImageResource(R.drawable.a11y_settings_1);
            this.binding.secondIcon.setImageResource(R.drawable.a11y_settings_2);
            this.binding.thirdIcon.setImageResource(R.drawable.a11y_settings_3);
            this.binding.firstText.setText(getString(R.string.a11y_tutorial_step1_title));
            this.binding.secondText.setText(getString(R.string.a11y_tutorial_step2_title));
            this.binding.thirdText.setText(getString(R.string.a11y_tutorial_step3_title));
        }
    }

    @Override
    public void bindViews(View view) {
        // id moves ahead before each lookup, so the message names the first ID that returned null.
        // For example, when the first two icons exist and im_suport_3 does not, the message names
        // im_suport_3.
        int id = R.id.im_suport_1;
        ImageView firstIcon = view.findViewById(R.id.im_suport_1);
        if (firstIcon != null) {
            id = R.id.im_suport_2;
            ImageView secondIcon = view.findViewById(R.id.im_suport_2);
            if (secondIcon != null) {
                id = R.id.im_suport_3;
                ImageView thirdIcon = view.findViewById(R.id.im_suport_3);
                if (thirdIcon != null) {
                    id = R.id.tv_suport_1;
                    TextView firstText = view.findViewById(R.id.tv_suport_1);
                    if (firstText != null) {
                        id = R.id.tv_suport_2;
                        TextView secondText = view.findViewById(R.id.tv_suport_2);
                        if (secondText != null) {
                            id = R.id.tv_suport_3;
                            TextView thirdText = view.findViewById(R.id.tv_suport_3);
                            if (thirdText != null) {
                                // The root view must be a CoordinatorLayout, or this cast throws a
                                // ClassCastException.
                                this.binding = new IconTripleBinding((CoordinatorLayout) view, firstIcon, secondIcon, thirdIcon, firstText, secondText, thirdText);
                                return;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the six lookups returned null.
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_guild;
    }

    @Override
    public void initData() {
        // onDestroy makes the same two calls with true. Keep both methods in step when adding another
        // animated part.
        this.slideBars(false);
        // false is passed here and true in onDestroy.
        this.fadeContent(false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.slideBars(true);
        this.fadeContent(true);
    }
}
