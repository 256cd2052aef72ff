/*
 * Routes Bukkit inventory events to the CInventory that CUtils tracks for the player. Each handler
 * first checks by identity that the event's inventory is that CInventory's own, so events from any
 * other inventory pass untouched. A click is then cancelled and handed to the callbacks of the
 * CItem on the clicked raw slot. A close either closes the CInventory or, if it is not closable,
 * opens it again.
 */
package fr.ZalleVia.cinventory.subclasses.cinventory;

import fr.ZalleVia.cinventory.CInventory;
import fr.ZalleVia.cinventory.CItem;
import fr.ZalleVia.cinventory.CUtils;
import fr.ZalleVia.cinventory.subclasses.citem.ClickContext;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryCloseEvent;

/**
 * Runs the events of the {@link CInventory CInventories}.
 */
public class CInventoryListener implements Listener {

    /**
     * Run the click events of the clicked {@link CItem}
     *
     * @param event of the click
     */
    @EventHandler
    public void onClick(InventoryClickEvent event) {
        Player player = (Player) event.getWhoClicked();
        CInventory cInventory = CUtils.getCInventoryOfPlayer(player);
        if (cInventory == null || cInventory.getInventory() != event.getInventory()) return;
        // CItems are buttons: nothing is taken out of the menu or put into it.
        event.setCancelled(true);
        // The cancel comes before this lookup, so a click on an empty slot, for which getElement
        // gives null, is still cancelled but runs no callback.
        CItem cItem = cInventory.getElement(event.getRawSlot());
        if (cItem != null) {
            ClickContext context = new ClickContext(event.getClick());
            // Callbacks run in the order they were added, and all of them share one ClickContext.
            cItem.getEvents().forEach(callBack -> callBack.onClick(cInventory, cItem, player, context));
        }
    }

    /**
     * Close the {@link CInventory} closed by the {@link Player}, or open it again if it is not closable
     *
     * @param event of the close
     */
    @EventHandler
    public void onClose(InventoryCloseEvent event) {
        Player player = (Player) event.getPlayer();
        CInventory cInventory = CUtils.getCInventoryOfPlayer(player);
        if (cInventory == null || cInventory.getInventory() != event.getInventory()) return;
        if (cInventory.isClosable()) {
            cInventory.close(player);
        } else {
            cInventory.open(player);
        }
    }
}
