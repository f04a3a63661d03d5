package com.calnodor.stylishtext.ui;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import app.whats.textstyle.com.welvoza.R;

import butterknife.Unbinder;

public class BaseActivity_ViewBinding implements Unbinder {
    public BaseActivity_ViewBinding(BaseActivity baseActivity, View view) {
        View toolbarView = view.findViewById(R.id.toolbar);
        Toolbar toolbar;
        try {
            // Class.cast accepts null, so a missing toolbar leaves mToolbar null; only a view of
            // the wrong type throws.
            toolbar = Toolbar.class.cast(toolbarView);
        } catch (ClassCastException e) {
            String name = toolbarView.isInEditMode() ? "<unavailable while editing>"
                    : toolbarView.getContext().getResources().getResourceEntryName(R.id.toolbar);
            throw new IllegalStateException("View '" + name + "' with ID " + R.id.toolbar + " for "
                    + "field 'mToolbar'" + " was of the wrong type. See cause for more info.", e);
        }
        baseActivity.mToolbar = toolbar;
        baseActivity.layoutPadding = view.findViewById(R.id.layout_padding);
    }

    @Override
    public void unbind() {
    }
}
