// Stand-in for the Minecraft server: it loads the plug-in, then runs console lines.
package org.bukkit;

import java.io.File;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
    private final Map<String, Command> commands = new HashMap<>();
    private final Map<String, Player> players = new HashMap<>();

    public Server(File plugins) throws Exception {
        Map<?, ?> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
        Player.permissions = (Map<?, ?>) description.get("permissions");
        for (Object name : ((Map<?, ?>) description.get("commands")).keySet()) {
            commands.put((String) name, new Command());
        }
        JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getConstructor().newInstance();
        plugin.configFile = new File(plugins, description.get("name") + "/config.yml");
        plugin.commands = commands;
        plugin.onEnable();
    }

    public void run(String line) {
        String[] words = line.trim().split("\\s+");
        if (words[0].equals("op")) {
            player(words[1]).op = true;
            return;
        }
        CommandSender sender = words[0].equals("console") ? System.out::println : player(words[0]);
        Command command = commands.get(words[1]);
        if (command == null) {
            System.out.println("Unknown command.");
        } else {
            // The executor's boolean result is ignored here, whereas Bukkit sends the command's
            // usage text from plugin.yml when it returns false.
            command.executor.onCommand(sender, command, words[1], Arrays.copyOfRange(words, 2, words.length));
        }
    }

    private Player player(String name) {
        return players.computeIfAbsent(name, Player::new);
    }

    public static void main(String[] args) throws Exception {
        Server server = new Server(new File("plugins"));
        new Scanner(System.in).useDelimiter("\n").forEachRemaining(server::run);
    }
}
