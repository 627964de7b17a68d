/*
 * Checks for a newer release of this plugin when it is enabled, by giving an Updater a resource id
 * and an anonymous CallBack. The overrides log either a two-line warning that points to a download
 * page or one info line saying the version is current.
 */
package me.quaredor.lockeddimension.libs.spigotupdater.updated;

import java.util.logging.Level;

import me.quaredor.lockeddimension.libs.spigotupdater.updated.callback.CallBack;

import org.bukkit.plugin.java.JavaPlugin;

public class Test extends JavaPlugin {

    @Override
    public void onEnable() {
        test();
    }

    public void test() {
        Updater updater = new Updater(this, 87363);
        updater.result(new CallBack() {
            @Override
            public void olderVersion(JavaPlugin javaPlugin, int currentVersion, int latestVersion) {
                // Runs when Updater finds the current version below the latest. It logs the same
                // warning as the CallBack default and then adds a download hint.
                getLogger().log(Level.WARNING,
                        String.format("You're running an older version of %s!",
                                getDescription().getName())
                );
                getLogger().log(Level.WARNING,
                        String.format("You can download the latest version at: %s",
                                "https://downloads.example/plugin/url"
                        )
                );
            }

            @Override
            public void isUpdated(JavaPlugin javaPlugin, int latestVersion) {
                getLogger().log(Level.INFO, "You are running the latest version!");
            }
        });
    }
}
