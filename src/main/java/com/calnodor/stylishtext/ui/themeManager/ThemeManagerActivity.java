/*
 * Hosts a ThemeFragment under a toolbar that has a back arrow. createContentView inflates the
 * layout and builds the binding from its container and toolbar, onCreate puts the fragment into
 * the ll_container frame, and setupToolbar adds the up navigation.
 */
package com.calnodor.stylishtext.ui.themeManager;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;

import app.whats.textstyle.com.welvoza.R;

import com.calnodor.stylishtext.ui.BaseActivity;

import app.ui.binding.ToolbarFrameBinding;
import app.text.core.ui.theme.NavigationClickListener;
import app.text.core.ui.theme.ThemeFragment;

public class ThemeManagerActivity extends BaseActivity {

    public ToolbarFrameBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This runs on every onCreate, including after recreation, and replace drops whatever
        // fragment the container already holds; commit is asynchronous, so ll_container only has
        // to exist when the transaction executes.
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.ll_container, new ThemeFragment());
        fragmentTransaction.commit();
    }

    @Override
    public View createContentView() {
        // With a null parent nothing is attached here; the caller uses the returned root view.
        View view = getLayoutInflater().inflate(R.layout.activity_theme_manager, null, false);
        LinearLayout rootLayout = (LinearLayout) view;
        // id tracks the lookup in progress, so the exception reports the first missing view,
        // ll_container before toolbar.
        int id = R.id.ll_container;
        FrameLayout container = view.findViewById(R.id.ll_container);
        if (container != null) {
            id = R.id.toolbar;
            Toolbar toolbar = view.findViewById(R.id.toolbar);
            if (toolbar != null) {
                binding = new ToolbarFrameBinding(rootLayout, rootLayout, container, toolbar);
                return rootLayout;
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void setupToolbar() {
        // super runs first because the two getSupportActionBar calls below are not null-checked
        // and need an action bar to be set by then.
        super.setupToolbar();
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        if(mToolbar != null){
            mToolbar.setNavigationIcon(getResources().getDrawable(R.drawable.ic_baseline_arrow_back_24));
            mToolbar.setNavigationOnClickListener(new NavigationClickListener(this));
        }
    }
}
