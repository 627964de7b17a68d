// Stand-in for a Spigot server that enables the plug-in in plugin.yml, and for the Spigot update API.
package standin;

import java.io.FileReader;
import java.net.InetSocketAddress;
import java.util.Properties;
import javax.net.ssl.SSLContext;

import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class SpigotServer {
    private static HttpsServer updateApi;

    public static void start() throws Exception {
        final Properties versions = new Properties();
        versions.load(new FileReader("stubs/versions.properties"));
        updateApi = HttpsServer.create(new InetSocketAddress(443), 0);
        updateApi.setHttpsConfigurator(new HttpsConfigurator(SSLContext.getDefault()));
        updateApi.createContext("/legacy/update.php", exchange -> {
            final String id = exchange.getRequestURI().getQuery().replace("resource=", "");
            exchange.sendResponseHeaders(versions.containsKey(id) ? 200 : 404, 0);
            exchange.getResponseBody().write(versions.getProperty(id, "").getBytes());
            exchange.close();
        });
        updateApi.start();
    }

    public static void stop() {
        updateApi.stop(0);
    }

    public static void main(String[] args) throws Exception {
        start();
        // Unlike Spigot, which loads the plug-in through its own class loader and calls onLoad
        // first, this stub builds the main class directly and calls only onEnable.
        final String main = new PluginDescriptionFile(SpigotServer.class.getResourceAsStream("/plugin.yml")).getMain();
        ((JavaPlugin) Class.forName(main).getConstructor().newInstance()).onEnable();
        stop();
    }
}
