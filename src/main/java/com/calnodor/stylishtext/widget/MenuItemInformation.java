/*
 * A settings row combining a title, optional description and subtext, a leading icon with optional
 * tint, an end icon and an optional switch. The constructor inflates its layout into itself, looks
 * up six child views, then applies the mi_* XML attributes to them; the setters below change text,
 * enabled state and switch state afterwards. Switch changes go to a MenuItemCheckListener built
 * around this view, and ActionListener is the callback type that setActionListener stores.
 */
package com.calnodor.stylishtext.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import app.whats.textstyle.com.welvoza.R;

import app.styles.attrs.StyleAttrs;
import app.ui.binding.SettingsSwitchBinding;
import app.ui.settings2.MenuItemCheckListener;

public class MenuItemInformation extends LinearLayout {
    public SettingsSwitchBinding binding;
    /**
     * Stays null until setActionListener is called.
     */
    public ActionListener listener;
    public interface ActionListener {
        void onCheckedChanged(boolean isChecked);
    }

    public void setActionListener(ActionListener listener) {
        this.listener = listener;
    }

    public MenuItemInformation(Context context, AttributeSet attrs) {
        super(context, attrs);
        // With a parent and attachToRoot defaulting to true, inflate attaches the layout to this
        // view and returns this view itself, which is why the LinearLayout cast below holds.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_menu_item_information, this);
        // Each nested lookup first sets id to the view it is about to find, so on failure the
        // exception names that view; a missing sw_check reports sw_check even though both icons
        // were found.
        int id = R.id.im_icon;
        ImageView iconView = view.findViewById(R.id.im_icon);
        if (iconView != null) {
            id = R.id.im_subcription;
            ImageView subscriptionView = view.findViewById(R.id.im_subcription);
            if (subscriptionView != null) {
                id = R.id.sw_check;
                SwitchCompat switchCompat = view.findViewById(R.id.sw_check);
                if (switchCompat != null) {
                    id = R.id.tv_description;
                    TextView descriptionView = view.findViewById(R.id.tv_description);
                    if (descriptionView != null) {
                        id = R.id.tv_sub;
                        TextView subView = view.findViewById(R.id.tv_sub);
                        if (subView != null) {
                            id = R.id.tv_title;
                            TextView titleView = view.findViewById(R.id.tv_title);
                            if (titleView != null) {
                                binding = new SettingsSwitchBinding((LinearLayout) view, iconView, subscriptionView, switchCompat, descriptionView, subView, titleView);
                                // The styleable indexes below are positions in
                                // StyleAttrs.ATTRIBUTE_IDS; reordering that array changes which
                                // attribute each one reads.
                                TypedArray typedArray = getContext().getTheme().obtainStyledAttributes(attrs, StyleAttrs.ATTRIBUTE_IDS, 0, 0);
                                // An absent or empty attribute leaves the layout's own text; the
                                // title is set without touching visibility, whereas description
                                // and subtext below are also made visible.
                                String title = typedArray.getString(R.styleable.MenuItemInformation_mi_title);
                                if (!TextUtils.isEmpty(title)) {
                                    binding.thirdText.setText(title);
                                }
                                String description = typedArray.getString(R.styleable.MenuItemInformation_mi_description);
                                if (!TextUtils.isEmpty(description)) {
                                    binding.firstText.setText(description);
                                    binding.firstText.setVisibility(VISIBLE);
                                }

                                String textSub = typedArray.getString(R.styleable.MenuItemInformation_mi_textSub);
                                if (!TextUtils.isEmpty(textSub)) {
                                    binding.secondText.setText(textSub);
                                    binding.secondText.setVisibility(VISIBLE);
                                }

                                // Without an icon attribute, firstIcon keeps the visibility it has
                                // in the layout.
                                Drawable icon = typedArray.getDrawable(R.styleable.MenuItemInformation_mi_icon);
                                if (icon != null) {
                                    binding.firstIcon.setImageDrawable(icon);
                                    binding.firstIcon.setVisibility(VISIBLE);
                                }

                                // The end icon defaults to visible; only mi_hideEndIcon set to
                                // true removes it.
                                boolean hideEndIcon = typedArray.getBoolean(R.styleable.MenuItemInformation_mi_hideEndIcon, false);
                                if (hideEndIcon) {
                                    binding.secondIcon.setVisibility(GONE);
                                } else {
                                    binding.secondIcon.setVisibility(VISIBLE);
                                }

                                // The switch defaults to gone and appears only when mi_showSwitch
                                // is true.
                                boolean showSwitch = typedArray.getBoolean(R.styleable.MenuItemInformation_mi_showSwitch, false);
                                if (showSwitch) {
                                    binding.switchView.setVisibility(VISIBLE);
                                } else {
                                    binding.switchView.setVisibility(GONE);
                                }

                                // -1 is the int for opaque white (0xFFFFFFFF) and doubles as the
                                // not-set marker, so an explicit white tint is read as no tint and
                                // leaves the icon unfiltered; SRC_IN keeps the icon's shape and
                                // replaces its colors with the tint.
                                int iconTintColor = typedArray.getColor(R.styleable.MenuItemInformation_mi_iconTint, -1);
                                if (iconTintColor != -1) {
                                    binding.firstIcon.setColorFilter(iconTintColor, PorterDuff.Mode.SRC_IN);
                                }
                                // Recycling has to follow the last attribute read; the TypedArray
                                // must not be read after this.
                                typedArray.recycle();
                                binding.switchView.setOnCheckedChangeListener(new MenuItemCheckListener(this));
                                return;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup fails, with id still holding the missing view's id.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public View getSubView() {
        return binding.secondText;
    }

    public void setDescription(String description) {
        // Null or empty input is ignored, so this can show or replace a description but never
        // clear or hide one.
        if (TextUtils.isEmpty(description)) {
            return;
        }
        binding.firstText.setText(description);
        binding.firstText.setVisibility(VISIBLE);
    }

    public void setItemEnable(boolean enable) {
        setEnabled(enable);
        // A disabled row draws at 30% opacity and an enabled row at full opacity.
        setAlpha(enable ? 1 : 0.3f);
        // setEnabled on this layout does not cascade to its children, so the switch is disabled
        // separately to stop it toggling.
        binding.switchView.setEnabled(enable);
    }

    public void setSwChecked(boolean isChecked) {
        // setChecked fires the checked-change listener when the state actually changes, so a
        // programmatic call reaches MenuItemCheckListener just like a tap.
        binding.switchView.setChecked(isChecked);
    }

    public void setTextSub(String textSub) {
        // Same rule as setDescription: empty input leaves the current subtext and its visibility
        // untouched.
        if (TextUtils.isEmpty(textSub)) {
            return;
        }
        binding.secondText.setText(textSub);
        binding.secondText.setVisibility(VISIBLE);
    }
}
