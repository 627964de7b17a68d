// Stand-in for the Bukkit API, which no registry here serves: a plug-in described by its plugin.yml.
package org.bukkit.plugin.java;

import java.util.logging.Logger;

import org.bukkit.plugin.PluginDescriptionFile;

public abstract class JavaPlugin {
    /**
     * Bukkit's constructor instead throws unless its plugin class loader loaded it.
     */
    private final PluginDescriptionFile description =
            new PluginDescriptionFile(getClass().getResourceAsStream("/plugin.yml"));
    private final Logger logger = Logger.getLogger(this.description.getName());

    public PluginDescriptionFile getDescription() {
        return this.description;
    }

    public Logger getLogger() {
        return this.logger;
    }

    public void onEnable() {
    }
}
