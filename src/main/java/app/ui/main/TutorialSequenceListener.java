/*
 * Listens to a TapTargetSequence and records completion by writing true under first_show in
 * AppPreferences. Only a finished sequence writes the flag. Step and cancel do nothing, so a
 * canceled run leaves the stored value as it was.
 */
package app.ui.main;

import com.calnodor.stylishtext.ui.main.MainActivity;
import com.getkeepsafe.taptargetview.TapTarget;
import com.getkeepsafe.taptargetview.TapTargetSequence;

import app.common.data.local.prefs.AppPreferences;

public class TutorialSequenceListener implements TapTargetSequence.Listener {

    /**
     * The activity argument is ignored and no reference is kept.
     */
    public TutorialSequenceListener(MainActivity activity) {
    }

    @Override
    public void onSequenceFinish() {
        // Seen once: MainActivity shows the tutorial only while first_show is unset.
        AppPreferences.putBoolean("first_show", true);
    }

    @Override
    public void onSequenceStep(TapTarget lastTarget, boolean targetClicked) {
    }

    @Override
    public void onSequenceCanceled(TapTarget lastTarget) {
    }
}
