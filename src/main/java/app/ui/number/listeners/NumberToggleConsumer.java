package app.ui.number.listeners;

import b.q.r;

import com.calnodor.stylishtext.ui.number.NumberFragment;

public final class NumberToggleConsumer implements r {
    public final NumberFragment fragment;

    @Override
    public final void r(Object obj) {
        NumberFragment fragment = this.fragment;
        Boolean enabled = (Boolean) obj;
        fragment.styleAdapter.enabled = enabled;
        // The flag is stored before a.b() is called, so the new value is set by then.
        fragment.styleAdapter.a.b();
    }

    public NumberToggleConsumer(NumberFragment fragment) {
        this.fragment = fragment;
    }
}
