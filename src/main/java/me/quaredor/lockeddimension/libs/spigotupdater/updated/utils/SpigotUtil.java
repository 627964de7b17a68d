/*
 * Reads a one-line reply from a URL and turns version strings into integers that can be compared.
 */
package me.quaredor.lockeddimension.libs.spigotupdater.updated.utils;

import java.net.URL;
import java.util.Scanner;

public class SpigotUtil {

    public static String getResult(String url) {
        try (Scanner scanner = new Scanner(new URL(url).openStream())) {
            return scanner.nextLine();
        } catch (Exception e) {
            // Any failure, even an empty reply where nextLine finds no line, gives an empty
            // string, which toReadable maps to 0.
            return "";
        }
    }

    // "1.2.3" gives 123, no digit gives 0.
    public static int toReadable(String version) {
        return Integer.parseInt("0" + version.replaceAll("\\D", ""));
    }

    public static boolean isUpdateAvailable(int currentVersion, int latestVersion) {
        return latestVersion > currentVersion;
    }
}
