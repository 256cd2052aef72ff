/*
 * JUnit tests that drive CInventory, CItem and CInventoryListener through the stub Player and
 * PluginManager, whose click and closeInventory fire events at the registered listener. JUnit
 * builds a new instance for each test, so menu, player and ran start fresh, while the captured
 * console and the CUtils setup from initTwice are shared by all tests. Callbacks append to ran and
 * each test compares the whole string, so a missing, extra or repeated run fails it.
 */
package fr.ZalleVia.cinventory;

import static org.junit.Assert.*;

import fr.ZalleVia.cinventory.subclasses.cinventory.CInventoryEvent;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.ClickType;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.BeforeClass;
import org.junit.Test;

public class CInventoryTest {

    private static final ByteArrayOutputStream console = new ByteArrayOutputStream();
    private final Player player = new Player();
    private final StringBuilder ran = new StringBuilder();
    private final CInventory menu = new CInventory(9, "Menu");

    // The click test sees that init registers one listener.
    @BeforeClass
    public static void initTwice() {
        PrintStream out = System.out;
        System.setOut(new PrintStream(console));
        JavaPlugin plugin = new JavaPlugin() { };
        CUtils.init(plugin);
        // The second call with the same plugin must leave no more output than the first.
        CUtils.init(plugin);
        System.setOut(out);
    }

    @Test
    public void initPrintsOnce() {
        // split drops trailing empty strings, so the length is the number of printed lines, and 4
        // is the count the test expects from a single init.
        assertEquals(4, console.toString().split(System.lineSeparator()).length);
    }

    @Test(expected = IllegalArgumentException.class)
    public void createNeedsAMultipleOfNine() {
        // 27 is three rows and passes, while 10 leaves 1 when divided by 9, so the next line must
        // throw.
        assertEquals("Shop", new CInventory(27, "Shop").getInventory().getTitle());
        new CInventory(10, "Shop");
    }

    @Test
    public void openTracksThePlayerAndClosesTheCInventoryBefore() {
        menu.addCloseEvent((cInventory, closer) -> ran.append("closed"));
        assertFalse(CUtils.hasCInventoryOpen(player));
        menu.open(player);
        assertSame(menu.getInventory(), player.getOpenInventory());
        assertSame(menu, CUtils.getCInventoryOfPlayer(player));
        new CInventory(9, "Second").open(player);
        // Opening a second CInventory over menu must run menu's close events first.
        assertEquals("closed", ran.toString());
    }

    @Test
    public void closeRunsTheCloseEventsOnlyWhenClosable() {
        CInventoryEvent removed = (cInventory, closer) -> ran.append("removed");
        menu.addCloseEvent((cInventory, closer) -> ran.append(cInventory == menu && closer == player ? "closed" : "?"));
        menu.addCloseEvent(removed);
        menu.removeCloseEvent(removed);
        menu.open(player);
        menu.close(player);
        assertNull(player.getOpenInventory());
        assertFalse(CUtils.hasCInventoryOpen(player));
        menu.setClosable(false);
        menu.open(player);
        // menu is not closable now, so this close must run no close event and ran keeps a single
        // closed.
        menu.close(player);
        assertEquals("closed", ran.toString());
    }

    @Test
    public void clickRunsTheCItemEventsInTheOpenCInventoryOnly() {
        CItem item = new CItem(4, new ItemStack(Material.DIAMOND));
        item.addClickEvent((cInventory, cItem, clicker, context) ->
                ran.append((cInventory == menu && cItem == item && clicker == player) + " " + context.getClickType()));
        menu.addElement(item);
        menu.open(player);
        assertTrue(player.click(4, ClickType.SHIFT_RIGHT).isCancelled());
        // A click on an empty slot is cancelled too, but no callback runs.
        assertTrue(player.click(0, ClickType.LEFT).isCancelled());
        menu.close(player);
        // After close the player's view is null, so the listener ignores the click and leaves it
        // uncancelled.
        assertFalse(player.click(4, ClickType.LEFT).isCancelled());
        assertEquals("true SHIFT_RIGHT", ran.toString());
    }

    @Test
    public void thePlayerClosesOnlyAClosableCInventory() {
        menu.addCloseEvent((cInventory, closer) -> { ran.append("closed"); cInventory.getEvents().clear(); });
        menu.open(player);
        player.closeInventory();
        assertFalse(CUtils.hasCInventoryOpen(player));
        menu.setClosable(false);
        menu.open(player);
        // Closing the non-closable menu makes the listener open it again at once, so it stays
        // tracked and shown.
        player.closeInventory();
        assertSame(menu, CUtils.getCInventoryOfPlayer(player));
        assertSame(menu.getInventory(), player.getOpenInventory());
        assertEquals("closed", ran.toString());
    }

    @Test
    public void addElementPutsOneCItemOnASlot() {
        CItem second = new CItem(2, new ItemStack(Material.DIAMOND));
        menu.addElement(new CItem(2, new ItemStack(Material.STONE)));
        // A second CItem on slot 2 replaces the first one.
        menu.addElement(second);
        assertSame(second, menu.getElement(2));
        assertSame(second.build(), menu.getInventory().getItem(2));
        assertNull(menu.getElement(3));
    }

    @Test
    public void removeElementEmptiesTheSlot() {
        CItem item = new CItem(1, new ItemStack(Material.STONE));
        menu.addElement(item);
        menu.removeElement(item);
        assertNull(menu.getElement(1));
        assertNull(menu.getInventory().getItem(1));
        // Removing an item that is no longer there must not throw.
        menu.removeElement(item);
    }

    @Test
    public void setItemStackShowsAfterUpdateDisplay() {
        CItem item = new CItem(0, new ItemStack(Material.STONE));
        menu.addElement(item);
        item.setItemStack(new ItemStack(Material.DIAMOND));
        // setItemStack alone leaves the inventory showing the old stack.
        assertEquals(Material.STONE, menu.getInventory().getItem(0).getType());
        menu.updateDisplayOfCItem(item);
        assertEquals(Material.DIAMOND, menu.getInventory().getItem(0).getType());
    }
}
