// Stand-in for Bukkit's ChatColor.
package org.bukkit;

public enum ChatColor {
    YELLOW;

    public String toString() {
        return "\u00a7e";
    }
}
