package fr.ZalleVia.cinventory;

import fr.ZalleVia.cinventory.subclasses.cinventory.CInventoryEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;

/**
 * A inventory with {@link CItem CItems}.
 */
public class CInventory {

    private Inventory inventory;
    private boolean closable;
    private HashMap<Integer, CItem> cItems;

    private ArrayList<CInventoryEvent> events;

    /**
     * The size goes straight to Bukkit.createInventory, which expects a multiple of 9 for a chest
     * inventory.
     */
    public CInventory(int size, String name) {
        inventory = Bukkit.createInventory(null, size, name);
        cItems = new HashMap<>();
        events = new ArrayList<>();
        closable = true;
    }

    /**
     * Open the {@link CInventory} for the {@link Player} in parameters
     * @param player who open the inventory
     */
    public void open(Player player) {
        // The previous CInventory is closed first so that its close events run and its map entry
        // is removed before this one replaces it.
        if (CUtils.hasCInventoryOpen(player)) {
            CUtils.getCInventoryOfPlayer(player).close(player);
        }
        CUtils.setCInventoryOfPlayer(player, this);
        player.openInventory(inventory);
    }

    /**
     * Close the {@link CInventory} of the {@link Player} in parameters
     *
     * @param player who close the inventory
     */
    public void close(Player player) {
        // The map entry is removed before the view closes, so hasCInventoryOpen is already false
        // while the player's view is closing.
        CUtils.removeCInventoryOfPlayer(player);
        player.closeInventory();
        // When closable is false, the player is still untracked and the view still closes, but no
        // close event runs.
        if (isClosable()) {
            new ArrayList<>(getEvents()).forEach(callBack -> callBack.onClick(this, player));
        }
    }

    /**
     * Add a {@link CItem} to the {@link CInventory}
     *
     * @param cItem to add
     */
    public void addElement(CItem cItem) {
        int slot = cItem.getSlot();
        // Only one CItem per slot: an item already in the slot is unlinked and its slot cleared
        // before the new one is placed.
        if (cItems.containsKey(slot)) {
            removeElement(cItems.get(slot));
        }
        cItem.addCInventory(this);
        cItems.put(slot, cItem);
        updateDisplayOfCItem(cItem);
    }

    /**
     * Remove a {@link CItem} to the {@link CInventory}
     * Warning | This {@link CItem} must be in the {@link CInventory}
     *
     * @param cItem to remove
     */
    public void removeElement(CItem cItem) {
        int slot = cItem.getSlot();
        // Lookup is by slot, and nothing happens when the slot is empty.
        if (cItems.containsKey(slot)) {
            cItem.removeCInventory(this);
            cItems.remove(slot);
            inventory.setItem(slot, null);
        }
    }

    /**
     * Add a {@link CInventoryEvent} to the {@link CInventory}
     *
     * @param event to add
     */
    public void addCloseEvent(CInventoryEvent event) {
        events.add(event);
    }

    /**
     * Remove a {@link CInventoryEvent} to the {@link CInventory}
     * Warning | This {@link CInventoryEvent} must be in the {@link CInventory}
     *
     * @param event to remove
     */
    public void removeCloseEvent(CInventoryEvent event) {
        // Removes only the first matching entry, because addCloseEvent accepts duplicates.
        events.remove(event);
    }

    /**
     * @return the {@link List<CInventoryEvent>} of the {@link CInventory}
     */
    public List<CInventoryEvent> getEvents() {
        // This is the live list, so changes to it change which callbacks close runs.
        return events;
    }

    /**
     * @param slot in the {@link Inventory}
     * @return the {@link CItem} on the slot.
     * Warning | Can return null if the slot value don't return anything
     */
    public CItem getElement(int slot) {
        if (cItems.containsKey(slot)) return cItems.get(slot);
        return null;
    }

    /**
     * Update the display of the {@link CItem} of the {@link CInventory}
     *
     * @param cItem to update
     */
    public void updateDisplayOfCItem(CItem cItem) {
        // The ItemStack is rebuilt from the CItem, so this call is needed after a CItem changes
        // for the change to show.
        inventory.setItem(cItem.getSlot(), cItem.build());
    }

    /**
     * @return the {@link Inventory} inside the {@link CInventory}
     */
    public Inventory getInventory() {
        return inventory;
    }

    /**
     * @return true is the {@link CInventory} is closable else false
     */
    public boolean isClosable() {
        return closable;
    }

    /**
     * Set the {@link CInventory} closable
     *
     * @param closable of the inventory
     */
    public void setClosable(boolean closable) {
        this.closable = closable;
    }
}
