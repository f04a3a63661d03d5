/*
 * Robolectric test of the second splash screen. It reads remote values from the JSON file named by
 * the stylishtext.remoteConfig property and copies interstitial2 into Constants.interstitial.
 * Because the interstitial stub reports no fill, it must then start MainActivity and finish
 * itself.
 */
package welvoza.com.textstyle.whats.app.textstyles2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import welvoza.com.textstyle.whats.app.textstyles2.data.Constants;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void fetchesRemoteConfigThenGoesToMainWhenTheAdFails() throws Exception {
        File config = folder.newFile("remote.json");
        Files.write(config.toPath(), "{\"interstitial2\":\"remote-unit\"}".getBytes());
        System.setProperty("stylishtext.remoteConfig", config.getPath());

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class);
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
        // Idling runs the no-fill callback that the interstitial stub posts, which sends the
        // splash on to the main screen.
        shadowOf(Looper.getMainLooper()).idle();
        // The property is cleared once the fetch has run, so later tests read no config file.
        System.clearProperty("stylishtext.remoteConfig");

        assertEquals("remote-unit", Constants.interstitial);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.calnodor.stylishtext.ui.main.MainActivity", next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
