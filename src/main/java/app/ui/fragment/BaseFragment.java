/*
 * Base class for the app's screens that fixes the order of setup. onCreateView inflates the layout
 * from getLayoutId and calls bindViews, and onViewCreated then runs beforeInit, initData,
 * initViews and afterInit in that order. It also picks the options menu by fragment type and
 * handles the shared menu actions. Its helpers navigate, or animate the main activity's bottom
 * layout, bottom app bar and floating button, and they do nothing when the host is not the main
 * activity.
 */
package app.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import app.whats.textstyle.com.welvoza.R;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.calnodor.stylishtext.ui.BaseActivity;
import com.calnodor.stylishtext.ui.arts.ArtsFragment;
import com.calnodor.stylishtext.ui.main.MainActivity;
import com.calnodor.stylishtext.ui.number.NumberFragment;
import com.calnodor.stylishtext.ui.styles.StyleEditorFragment;
import com.calnodor.stylishtext.ui.styles.StyleFragment;
import com.calnodor.stylishtext.ui.texts.TextsFragment;

import app.ui.main.HideBottomAppBarCallback;
import app.ui.main.HideFabCallback;
import app.ui.main.HideBottomLayoutCallback;
import app.ui.main.ShowBottomLayoutCallback;
import app.ui.main.ShowFabCallback;
import app.ui.main.ShowBottomAppBarCallback;
import app.ui.util.AppUtils;

public abstract class BaseFragment extends Fragment {

    /**
     * Uses the host's nav controller with no nav options or extras, and resId may be an action id
     * or a destination id.
     */
    public void navigate(@IdRes int resId, Bundle args) {
        if (getActivity() != null && getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).navController.navigate(resId, args, null, null);
        }
    }


    public abstract int getLayoutId();

    public abstract void bindViews(View view);

    public abstract void initData();

    public abstract void initViews();


    public void beforeInit() {
    }

    public void afterInit() {
    }


    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        // The four list screens share the main menu, the style editor gets its own menu, and any
        // other fragment clears the menu so no items from an earlier screen remain.
        if (this instanceof TextsFragment || this instanceof NumberFragment || this instanceof ArtsFragment || this instanceof StyleFragment)
            inflater.inflate(R.menu.menu_main, menu);
        else if (this instanceof StyleEditorFragment)
            inflater.inflate(R.menu.menu_style_editor, menu);
        else
            menu.clear();
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        View view = inflater.inflate(getLayoutId(), container, /* attachToRoot= */ false);
        bindViews(view);
        AppUtils.hideKeyboard(getActivity());
        // This runs after inflation and binding, so the recursive pass reaches every child in the
        // new view tree.
        AppUtils.setTouchListenerRecursive(view, getActivity());

        setHasOptionsMenu(true);
        if ((this instanceof TextsFragment || this instanceof NumberFragment || this instanceof ArtsFragment || this instanceof StyleFragment) && getActivity() != null) {
            // For these four screens the host is cast to BaseActivity, and its toolbar gets the
            // menu icon as its navigation icon.
            Toolbar toolbar = ((BaseActivity) getActivity()).mToolbar;
            if (toolbar != null)
                toolbar.setNavigationIcon(R.drawable.ic_menu);

        }
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AppUtils.hideKeyboard(getActivity());

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        beforeInit();
        initData();
        initViews();
        afterInit();

    }


    /**
     * When show is true the bottom layout fades in from above, and when false it fades out upward,
     * each over 100 ms; both callbacks receive show.
     */
    public void fadeContent(boolean show) {
        if (getActivity() != null && getActivity() instanceof MainActivity) {
            MainActivity activity = (MainActivity) getActivity();
            // Skip when the view is already hidden and should hide, or already shown and should show
            if (!(activity.binding.bottomLayout.getAlpha() == 0 && !show) && !(activity.binding.bottomLayout.getAlpha() == 1 && show)) {
                // An alpha between 0 and 1, as in the middle of an animation, passes the check
                // above, so the animation is played again.
                YoYo.with(show ? Techniques.FadeInDown : Techniques.FadeOutUp)
                        .duration(100)
                        .onStart(new ShowBottomLayoutCallback(activity, show))
                        .onEnd(new HideBottomLayoutCallback(activity, show))
                        .playOn(activity.binding.bottomLayout);
            }
        }
    }


    public void slideBars(boolean show) {
        if (getActivity() != null && getActivity() instanceof MainActivity) {
            MainActivity activity = (MainActivity) getActivity();
            // Skip when the bars are already hidden and should hide, or already shown and should show
            if (!(activity.binding.bottomAppBar.getAlpha() == 0 && !show) && !(activity.binding.bottomAppBar.getAlpha() == 1 && show)) {
                // Hiding the bars also locks the drawer closed, and showing them unlocks it again.
                activity.binding.navDrawer.setDrawerLockMode(show ? DrawerLayout.LOCK_MODE_UNLOCKED : DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
                YoYo.with(show ? Techniques.SlideInUp : Techniques.SlideOutDown)
                        .duration(100)
                        .onStart(new ShowBottomAppBarCallback(activity, show))
                        .onEnd(new HideBottomAppBarCallback(activity, show))
                        .playOn(activity.binding.bottomAppBar);
                // The fab gets the same slide and timing but has no check of its own, since only
                // the bottom app bar's alpha decides whether either animation runs.
                YoYo.with(show ? Techniques.SlideInUp : Techniques.SlideOutDown)
                        .duration(100)
                        .onStart(new ShowFabCallback(activity, show))
                        .onEnd(new HideFabCallback(activity, show))
                        .playOn(activity.binding.fab);

            }


        }
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // Each handled item returns true to consume the event, and unknown ids return false so
        // that other handlers can take them.
        switch (item.getItemId()) {
            case R.id.action_setting:
                navigate(R.id.action_nav_settingFragment, null);
                return true;
            case R.id.action_share:
                AppUtils.shareApp(getActivity());
                return true;
            case R.id.action_about_app:
                // The about and policy actions still return true when there is no host activity,
                // consuming the click without doing anything.
                if (getActivity() != null) {
                    ((BaseActivity) getActivity()).showInfoDialog();
                }
                return true;
            case R.id.action_policy:
                if (getActivity() != null) {
                    BaseActivity activity = (BaseActivity) getActivity();
                    AppUtils.openUrl(activity, "https://www.privacypolicies.com/privacy/view/PRIVACY_POLICY_ID");
                }
                return true;
        }
        return false;
    }


}
