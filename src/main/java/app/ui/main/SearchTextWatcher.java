/*
 * Copies every edit of the search field into textLiveData and shows the first icon only while the
 * field holds text; only onTextChanged does any work.
 */
package app.ui.main;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.calnodor.stylishtext.ui.main.MainActivity;

public class SearchTextWatcher implements TextWatcher {

    public final MainActivity activity;

    public SearchTextWatcher(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        activity.viewModel.textLiveData.setValue("" + s);
        // INVISIBLE, rather than GONE, keeps the icon's space, so the layout does not shift as
        // text appears.
        activity.binding.firstIcon.setVisibility(s.toString().isEmpty() ? View.INVISIBLE : View.VISIBLE);
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
