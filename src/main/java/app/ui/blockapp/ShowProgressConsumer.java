/*
 * RxJava Consumer that ignores whatever value it is given and makes the activity's progress bar
 * visible each time it is called.
 */
package app.ui.blockapp;

import android.view.View;

import com.calnodor.stylishtext.ui.blockApplication.AppBlockActivity;

import io.reactivex.rxjava3.functions.Consumer;

public final class ShowProgressConsumer implements Consumer {
    public final AppBlockActivity activity;

    @Override
    public final void accept(Object obj) {
        activity.binding.progressBar.setVisibility(View.VISIBLE);
    }

    public ShowProgressConsumer(AppBlockActivity activity) {
        this.activity = activity;
    }
}
