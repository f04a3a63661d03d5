package app.ui.main;

import com.calnodor.stylishtext.ui.main.MainActivity;
import com.getkeepsafe.taptargetview.TapTarget;
import com.getkeepsafe.taptargetview.TapTargetSequence;

public class MainCallbackAdapter implements TapTargetSequence.Listener {

    /**
     * The activity argument is ignored and no reference is kept.
     */
    public MainCallbackAdapter(MainActivity activity) {
    }

    @Override
    public void onSequenceFinish() {
    }

    @Override
    public void onSequenceStep(TapTarget lastTarget, boolean targetClicked) {
    }

    @Override
    public void onSequenceCanceled(TapTarget lastTarget) {
    }
}
