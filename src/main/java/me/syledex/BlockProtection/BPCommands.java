/*
 * Handles the plugin's four commands by matching the command label: bp and bpadmin each toggle the
 * sender's name in a collection held by the plugin (Users or UsersBypass), bptool gives the sender
 * one utility item, and bpreload reloads the config. All shared state and logging go through the
 * plugin instance stored in pl, so the constructor must run before any command is handled. Extra
 * log lines are written only when pl.advLog() returns true.
 */
package me.syledex.BlockProtection;

import static org.bukkit.ChatColor.YELLOW;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class BPCommands implements CommandExecutor {

    /**
     * Static, so every BPCommands object uses the plugin passed to whichever constructor ran last.
     */
    public static BlockProtection pl;
    public BPCommands(BlockProtection instance) {
        pl = instance;
    }

    public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
        String noperm = "You do not have permission to use this command.";
        // Any argument at all ends the command with true and no message, so for example "/bp on"
        // does nothing and no usage text is shown.
        if (args.length > 0) {
            return true;
        }
        if (commandLabel.equalsIgnoreCase("bp")) {
            if (!(sender instanceof Player)) {
                return true;
            }
            Player p = (Player) sender;
            String player = p.getName();
            if (!p.hasPermission("bp.user")) {
                p.sendMessage(YELLOW + noperm);
                return true;
            }
            // Toggle keyed by the player's name string: a name that is present is removed, an
            // absent one is added, so two calls to bp restore the starting state.
            if (pl.Users.contains(player)) {
                pl.Users.remove(player);
                p.sendMessage(YELLOW + "Your blocks are no longer protected!");
            } else {
                pl.Users.add(player);
                p.sendMessage(YELLOW + "Your blocks are now protected!");
            }
            return true;
        }
        if (commandLabel.equalsIgnoreCase("bpadmin")) {
            if (!(sender instanceof Player)) {
                return true;
            }
            Player p = (Player) sender;
            String player = p.getName();
            String bpp = "[BlockProtection] " + player;
            if (!p.hasPermission("bp.admin")) {
                p.sendMessage(YELLOW + noperm);
                if (pl.advLog()) {
                    pl.log.warning(bpp + " attempted to use command: 'bpadmin'.");
                }
                return true;
            }
            // Same toggle on the bypass collection, guarded by the bp.admin permission instead of
            // bp.user.
            if (pl.UsersBypass.contains(player)) {
                pl.UsersBypass.remove(player);
                p.sendMessage(YELLOW + "You can no longer break other players blocks.");
                if (pl.advLog()) {
                    pl.log.info(bpp + " is no longer bypassing BlockProtection");
                }
            } else {
                pl.UsersBypass.add(player);
                p.sendMessage(YELLOW + "You can now break other players blocks.");
                if (pl.advLog()) {
                    pl.log.info(bpp + " is now bypassing BlockProtection");
                }
            }
            return true;
        }
        if (commandLabel.equalsIgnoreCase("bptool")) {
            if (!(sender instanceof Player)) {
                return true;
            }
            Player p = (Player) sender;
            String player = p.getName();
            String bpp = "[BlockProtection] " + player;
            if (!p.hasPermission("bp.admin")) {
                p.sendMessage(YELLOW + noperm);
                if (pl.advLog()) {
                    pl.log.warning(bpp + " attempted to use command: 'bptool'.");
                }
            } else {
                // The utilitytool config value is read as a numeric item id, and a stack of
                // exactly one is added to the inventory.
                int utilItem = pl.config.getInt("utilitytool");
                p.getInventory().addItem(new ItemStack(utilItem, 1));
                p.sendMessage(YELLOW + "Utility Tool added to inventory.");
                if (pl.advLog()) {
                    pl.log.info(bpp + " has been given a utility tool.");
                }
            }
            return true;
        }
        String reload = "[BlockProtection] Reloaded from config.";
        if (commandLabel.equalsIgnoreCase("bpreload")) {
            // Senders that are not players reload without any permission check, while players need
            // bp.reload; a reload by a player is logged even when advLog is off.
            if (!(sender instanceof Player)) {
                pl.log.info(reload);
                pl.loadConfig();
            } else {
                Player p = (Player) sender;
                String bpp = "[BlockProtection] " + p.getName();
                if (p.hasPermission("bp.reload")) {
                    p.sendMessage(YELLOW + reload);
                    pl.loadConfig();
                    pl.log.info(bpp + " reloaded config.");
                } else {
                    p.sendMessage(YELLOW + noperm);
                    if (pl.advLog()) {
                        pl.log.warning(bpp + " attempted to use command: 'bpreload'.");
                    }
                }
            }
            return true;
        }
        // Returning false for a label not matched above lets Bukkit show that command's usage
        // message.
        return false;
    }
}
