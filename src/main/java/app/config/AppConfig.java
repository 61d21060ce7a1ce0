/*
 * Reads config.properties from the app assets into a Properties object held by the single enum
 * instance.
 */
package app.config;

import android.content.Context;

import java.io.InputStream;
import java.util.Properties;

public enum AppConfig {

    INSTANCE;

    public Properties properties = null;

    public void load(Context context) {
        try {
            // Only the first call reads the file; later calls keep the existing object.
            if (this.properties == null) {
                this.properties = new Properties();
                InputStream is = context.getAssets().open("config.properties");
                this.properties.load(is);
            }
        } catch (Exception ignored) {}
    }

}
