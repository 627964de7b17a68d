// Stand-in for the Bukkit API, which no registry here serves: plugin.yml's "key: value" lines.
package org.bukkit.plugin;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.Properties;

/**
 * Reads properties, not YAML like Bukkit, and requires no keys.
 */
public class PluginDescriptionFile extends Properties {

    public PluginDescriptionFile(InputStream stream) {
        try (stream) {
            load(stream);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public String getName() {
        return getProperty("name");
    }

    public String getVersion() {
        return getProperty("version");
    }

    public String getMain() {
        return getProperty("main");
    }
}
