/*
 * Carries the ClickType of an InventoryClickEvent to CItemEvent callbacks; it is set once when the
 * listener builds it and only read after that.
 */
package fr.ZalleVia.cinventory.subclasses.citem;

import org.bukkit.event.inventory.ClickType;

/**
 * How a {@link fr.ZalleVia.cinventory.CItem} is clicked.
 */
public class ClickContext {

    private ClickType clickType;

    /**
     * @param clickType of the click
     */
    public ClickContext(ClickType clickType) {
        this.clickType = clickType;
    }

    /**
     * @return the {@link ClickType} of the click
     */
    public ClickType getClickType() {
        return clickType;
    }
}
