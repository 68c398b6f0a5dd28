// Stand-in for a Bukkit player: permissions follow plugin.yml's defaults.
package org.bukkit.entity;

import java.util.Map;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.PlayerInventory;

public class Player implements CommandSender {
    private final String name;
    private final PlayerInventory inventory = new PlayerInventory();
    public static Map<?, ?> permissions;
    public boolean op;

    public Player(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public PlayerInventory getInventory() {
        return inventory;
    }

    public boolean hasPermission(String node) {
        Object value = ((Map<?, ?>) permissions.get(node)).get("default");
        // A "not op" default gives false here, whereas Bukkit grants it to non-operators.
        return Boolean.TRUE.equals(value) || op && "op".equals(value);
    }

    public void sendMessage(String message) {
        System.out.println("[" + name + "] " + message);
    }
}
