package fr.ZalleVia.cinventory.subclasses.citem;

import fr.ZalleVia.cinventory.CInventory;
import fr.ZalleVia.cinventory.CItem;

import org.bukkit.entity.Player;

/**
 * The context argument carries how the click was made.
 */
public interface CItemEvent<G, I, P> {

    /**
     * Event when you clic on the {@link CItem}
     *
     * @param cInventory where the {@link CItem} is
     * @param cItem which one is clicked
     * @param player who clicked on the {@link CItem}
     * @param context precise how the {@link CItem} is clicked
     */
    void onClick(CInventory cInventory, CItem cItem, Player player, ClickContext context);

}
