/*
 * Base for update-check handlers. Both methods have logging defaults, so a subclass overrides only
 * the outcomes it wants to handle differently.
 */
package me.quaredor.lockeddimension.libs.spigotupdater.updated.callback;

import java.util.logging.Level;

import org.bukkit.plugin.java.JavaPlugin;

public abstract class CallBack {

    public void olderVersion(JavaPlugin javaPlugin, int currentVersion, int latestVersion) {
        javaPlugin.getLogger()
                .log(Level.WARNING,
                        String.format("You're running an older version of %s!",
                                javaPlugin.getDescription().getName()));
    }

    /**
     * Updater calls this when no update is available.
     */
    public void isUpdated(JavaPlugin javaPlugin, int latestVersion) {
        javaPlugin.getLogger().log(Level.INFO, "You are running the latest version!");
    }
}
