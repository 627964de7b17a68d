/*
 * Compares the plugin's own version with the latest version reported for a Spigot resource id and
 * reports the outcome through a CallBack. The result method converts both versions through
 * SpigotUtil, stores whether an update exists, and then calls exactly one callback method.
 */
package me.quaredor.lockeddimension.libs.spigotupdater.updated;

import me.quaredor.lockeddimension.libs.spigotupdater.updated.callback.CallBack;
import me.quaredor.lockeddimension.libs.spigotupdater.updated.utils.SpigotUtil;

import org.bukkit.plugin.java.JavaPlugin;

public class Updater {
    private final JavaPlugin javaPlugin;
    private final int resourceId;
    /**
     * Stays false until result runs, and each call to result overwrites it.
     */
    private boolean updateAvailable = false;

    public Updater(JavaPlugin javaPlugin, int resourceId)  {
        this.javaPlugin = javaPlugin;
        this.resourceId = resourceId;
    }

    public void result(CallBack callBack) {
        final int latestVersion = SpigotUtil.toReadable(SpigotUtil.getResult("https://api.spigotmc.org/legacy/update" +
                ".php?resource=" + this.resourceId));

        final int currentVersion = SpigotUtil.toReadable(this.javaPlugin.getDescription().getVersion());

        this.updateAvailable = SpigotUtil.isUpdateAvailable(currentVersion, latestVersion);

        // When an update exists, only olderVersion runs, because the early return keeps isUpdated
        // from also firing.
        if (this.updateAvailable) {
            callBack.olderVersion(this.javaPlugin, currentVersion, latestVersion);
            return;
        }
        callBack.isUpdated(this.javaPlugin, latestVersion);
    }

    public int getResourceId() {
        return this.resourceId;
    }

    public JavaPlugin getJavaPlugin() {
        return this.javaPlugin;
    }

    public boolean isUpdateAvailable() {
        return this.updateAvailable;
    }
}
