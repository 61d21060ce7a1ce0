/*
 * Checks under Robolectric that AppConfig.load fills its properties from the app's packaged
 * assets.
 */
package app.config;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppConfigTest {

    @Test
    public void loadsServiceUrlFromPackagedAssets() {
        // Reset first so the assertion sees only what load sets, not properties a previous test
        // changed on the shared singleton.
        AppConfig.INSTANCE.properties = null;
        AppConfig.INSTANCE.load(RuntimeEnvironment.getApplication());
        assertEquals("http://127.0.0.1:18080/api/",
                AppConfig.INSTANCE.properties.getProperty("service.default.url"));
    }
}
