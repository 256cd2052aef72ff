package fr.ZalleVia.cinventory.subclasses.cinventory;

import fr.ZalleVia.cinventory.CInventory;

import org.bukkit.entity.Player;

/**
 * Despite its name, onClick is what CInventory.close calls for each registered event.
 */
public interface CInventoryEvent<G, I, P> {

    /**
     * Event when you close the inventory
     *
     * @param inventory which one is closed
     * @param player who closed the inventory
     */
    void onClick(CInventory inventory, Player player);

}
