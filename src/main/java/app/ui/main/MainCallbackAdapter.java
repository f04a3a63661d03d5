package app.ui.main;

import com.calnodor.stylishtext.ui.main.MainActivity;

public class MainCallbackAdapter implements e.f.b.d_2.b_2 {

    /**
     * The activity argument is ignored and no reference is kept.
     */
    public MainCallbackAdapter(MainActivity activity) {
    }
}
