package app.ui.blockapp;

import android.view.View;

import com.calnodor.stylishtext.ui.blockApplication.AppBlockActivity;

/**
 * Shows the loading view for any delivered value; the value itself is ignored.
 */
public final class ShowProgressConsumer implements f.a.a.e.b_2 {
    public final AppBlockActivity activity;

    @Override
    public final void a(Object obj) {
        activity.binding.loadingView.setVisibility(View.VISIBLE);
    }

    public ShowProgressConsumer(AppBlockActivity activity) {
        this.activity = activity;
    }
}
