/*
 * Runs the updater against a local HTTPS server, started once per class, that answers update
 * queries from a version table. Each test reads the plugin's log from a byte buffer fed by its own
 * StreamHandler. The tests check version parsing, the callbacks and the warnings logged on enable.
 */
package me.quaredor.lockeddimension.libs.spigotupdater.updated;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.util.logging.SimpleFormatter;
import java.util.logging.StreamHandler;

import me.quaredor.lockeddimension.libs.spigotupdater.updated.callback.CallBack;
import me.quaredor.lockeddimension.libs.spigotupdater.updated.utils.SpigotUtil;

import org.bukkit.plugin.java.JavaPlugin;
import org.junit.AfterClass;
import org.junit.BeforeClass;

import standin.SpigotServer;

public class UpdaterTest {
    private static final String OLDER = "WARNING: You're running an older version of Test!\n";
    private final Test plugin = new Test();
    private final ByteArrayOutputStream log = new ByteArrayOutputStream();
    private final StreamHandler handler = new StreamHandler(this.log, new SimpleFormatter());

    {
        // Loggers with the same name are shared, so each test adds one more handler, but each
        // handler writes only to its own buffer.
        this.plugin.getLogger().addHandler(this.handler);
    }

    @BeforeClass
    public static void startUpdateApi() throws Exception {
        SpigotServer.start();
    }

    @AfterClass
    public static void stopUpdateApi() {
        SpigotServer.stop();
    }

    private String log() {
        // StreamHandler buffers its output, so without a flush recent records may not yet be in
        // the array.
        this.handler.flush();
        return this.log.toString();
    }

    @org.junit.Test
    public void toReadableReadsTheDigitsAsOneNumber() {
        // The dots and the -SNAPSHOT suffix are dropped, so 1.0 reads as 10.
        assertEquals(10, SpigotUtil.toReadable("1.0-SNAPSHOT"));
        assertEquals(0, SpigotUtil.toReadable("latest"));
    }

    @org.junit.Test
    public void defaultCallBackWarnsOfAnOlderVersion() {
        final Updater updater = new Updater(this.plugin, 87363);
        updater.result(new CallBack() {});
        assertTrue(log().contains(OLDER));
        // log() returns the whole buffer again, and SimpleFormatter writes each record's level
        // name, so this means no INFO record was logged.
        assertFalse(log().contains("INFO"));
        assertTrue(updater.isUpdateAvailable());
    }

    @org.junit.Test
    public void ownCallBackGetsIsUpdatedWithTheLatestVersion() {
        final Updater updater = new Updater(this.plugin, 1);
        // The array lets the anonymous class store the value, and -1 remains if the callback never
        // runs.
        final int[] latest = {-1};
        updater.result(new CallBack() {
            @Override
            public void isUpdated(JavaPlugin javaPlugin, int latestVersion) {
                latest[0] = latestVersion;
            }
        });
        assertEquals(10, latest[0]);
        assertFalse(updater.isUpdateAvailable());
    }

    @org.junit.Test(expected = NullPointerException.class)
    public void nullCallBackFails() {
        new Updater(this.plugin, 87363).result(null);
    }

    @org.junit.Test
    public void enablingTheTestPluginLogsBothWarnings() {
        this.plugin.onEnable();
        assertTrue(log().contains(OLDER));
        assertTrue(log().contains("WARNING: You can download the latest version at: https://downloads.example/plugin/url\n"));
    }
}
