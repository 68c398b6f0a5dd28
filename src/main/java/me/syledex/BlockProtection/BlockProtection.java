/*
 * Bukkit plug-in entry point: on enable it copies the bundled config.yml if none exists, loads it,
 * and sends the bp, bpadmin, bptool and bpreload commands to one shared BPCommands executor.
 */
package me.syledex.BlockProtection;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.logging.Logger;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

public class BlockProtection extends JavaPlugin {
    public Set<String> Users = new HashSet<>();
    public Set<String> UsersBypass = new HashSet<>();
    public Logger log = Logger.getLogger("Minecraft");
    public FileConfiguration config;

    public void onEnable() {
        saveDefaultConfig();
        loadConfig();
        BPCommands executor = new BPCommands(this);
        for (String name : List.of("bp", "bpadmin", "bptool", "bpreload")) {
            // Each name must be declared under commands in plugin.yml, or getCommand gives null
            // and enabling fails here.
            getCommand(name).setExecutor(executor);
        }
    }

    public void loadConfig() {
        reloadConfig();
        // advLog reads this field, so it is reassigned after every reload and stays null until
        // loadConfig first runs.
        config = getConfig();
    }

    public boolean advLog() {
        return config.getBoolean("advlog");
    }
}
