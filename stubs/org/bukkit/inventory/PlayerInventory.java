// Stand-in for a player's inventory: it prints each stack added.
package org.bukkit.inventory;

public class PlayerInventory {
    public void addItem(ItemStack item) {
        System.out.println("+ " + item.type() + " x" + item.amount());
    }
}
