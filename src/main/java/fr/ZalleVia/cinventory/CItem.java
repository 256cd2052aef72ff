/*
 * Binds one ItemStack to a slot and keeps the click callbacks to run when that slot is clicked,
 * along with the CInventories it was added to. build hands back the stored stack itself, and
 * setItemStack only swaps that field, so an inventory keeps showing the old stack until
 * CInventory.updateDisplayOfCItem puts the new one in.
 */
package fr.ZalleVia.cinventory;

import fr.ZalleVia.cinventory.subclasses.citem.CItemEvent;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.inventory.ItemStack;

/**
 * An item on one slot of {@link CInventory CInventories}.
 */
public class CItem {

    private int slot;
    private ItemStack itemStack;
    /**
     * Changed only through the package-private add and remove methods below; the list allows
     * duplicates, and remove drops only the first match.
     */
    private ArrayList<CInventory> cInventories;

    private ArrayList<CItemEvent> events;

    /**
     * @param slot where the {@link CItem} is shown
     * @param itemStack shown in the slot
     */
    public CItem(int slot, ItemStack itemStack) {
        this.slot = slot;
        this.itemStack = itemStack;
        cInventories = new ArrayList<>();
        events = new ArrayList<>();
    }

    /**
     * @return the slot of the {@link CItem}
     */
    public int getSlot() {
        return slot;
    }

    /**
     * @return the {@link ItemStack} that the slot shows
     */
    public ItemStack build() {
        return itemStack;
    }

    /**
     * Set the {@link ItemStack}, shown after {@link CInventory#updateDisplayOfCItem(CItem)}
     *
     * @param itemStack to show
     */
    public void setItemStack(ItemStack itemStack) {
        this.itemStack = itemStack;
    }

    void addCInventory(CInventory cInventory) {
        cInventories.add(cInventory);
    }

    void removeCInventory(CInventory cInventory) {
        cInventories.remove(cInventory);
    }

    /**
     * Add a {@link CItemEvent} to the {@link CItem}
     *
     * @param event to add
     */
    public void addClickEvent(CItemEvent event) {
        events.add(event);
    }

    /**
     * @return the {@link List<CItemEvent>} of the {@link CItem}
     */
    public List<CItemEvent> getEvents() {
        // The live list is returned, so adding to it or clearing it changes which callbacks later
        // clicks run.
        return events;
    }
}
