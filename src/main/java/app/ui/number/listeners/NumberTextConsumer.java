package app.ui.number.listeners;

import b.q.r;

import com.calnodor.stylishtext.ui.number.NumberFragment;

public final class NumberTextConsumer implements r {
    public final NumberFragment fragment;

    @Override
    public final void r(Object obj) {
        NumberFragment fragment = this.fragment;
        // The value must be a String. It is passed to the adapter as is.
        String text = (String) obj;
        fragment.textAdapter.setText(text);
    }

    public NumberTextConsumer(NumberFragment fragment) {
        this.fragment = fragment;
    }
}
