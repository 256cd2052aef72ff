// Stand-in for the Bukkit API.
package org.bukkit.entity;

import org.bukkit.Bukkit;
import org.bukkit.event.inventory.ClickType;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.inventory.Inventory;

public class Player implements HumanEntity {

    private Inventory view;

    public void openInventory(Inventory inventory) {
        closeInventory();
        view = inventory;
    }

    public void closeInventory() {
        Inventory closed = view;
        if (closed != null) {
            view = null;
            Bukkit.getServer().getPluginManager().callEvent(new InventoryCloseEvent(this, closed));
        }
    }

    /**
     * Null when nothing is open; Bukkit returns an InventoryView instead.
     */
    public Inventory getOpenInventory() {
        return view;
    }

    /**
     * Not in Bukkit: fires a click straight to listeners.
     */
    public InventoryClickEvent click(int rawSlot, ClickType click) {
        InventoryClickEvent event = new InventoryClickEvent(this, view, rawSlot, click);
        Bukkit.getServer().getPluginManager().callEvent(event);
        return event;
    }
}
