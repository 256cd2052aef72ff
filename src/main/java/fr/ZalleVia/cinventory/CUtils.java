package fr.ZalleVia.cinventory;

import fr.ZalleVia.cinventory.subclasses.cinventory.CInventoryListener;

import java.util.HashMap;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class CUtils {

    private static final String dev_name = "§6[§eBluefox] §f";
    /**
     * A second call to init does nothing, so the listener is registered only once.
     */
    private static boolean isInit = false;

    /**
     * This map stays null until init runs, so every lookup before init throws a
     * NullPointerException.
     */
    static HashMap<Player, CInventory> cInventoryOfPlayer;

    /**
     * Initialisation of the API
     *
     * @param INSTANCE The JavaPlugin instance
     */
    public static void init(JavaPlugin INSTANCE) {
        if (!isInit) {
            isInit = true;
            CommandSender sender = INSTANCE.getServer().getConsoleSender();
            sender.sendMessage(dev_name + "Initialisation de CInventory ...");
            sender.sendMessage(dev_name + "Enabling CInventory ...");
            cInventoryOfPlayer = new HashMap<>();

            INSTANCE.getServer().getPluginManager().registerEvents(new CInventoryListener(), INSTANCE);

            sender.sendMessage(dev_name + "CInventory initialisé ! Je vous remercie d'utiliser mon API !");
            sender.sendMessage(dev_name + "CInventory enable ! Thank you for using my API !");
        }
    }

    /**
     * Add the {@link Player} and his {@link CInventory} to the Map
     *
     * @param player to add
     * @param cInventory to add
     */
    static void setCInventoryOfPlayer(Player player, CInventory cInventory) {
        // An earlier entry is replaced without being closed, so open closes it first.
        cInventoryOfPlayer.put(player, cInventory);
    }

    /**
     * Remove the {@link Player} and his {@link CInventory} to the Map
     *
     * @param player to remove
     */
    static void removeCInventoryOfPlayer(Player player) {
        cInventoryOfPlayer.remove(player);
    }

    /**
     * @param player whose inventory is looked up
     * @return the {@link CInventory} open by the {@link Player} in parameters if he is in the list else null
     */
    public static CInventory getCInventoryOfPlayer(Player player) {
        if (hasCInventoryOpen(player)) {
            return cInventoryOfPlayer.get(player);
        }
        return null;
    }

    /**
     * Check if the player has a {@link CInventory} open
     *
     * @param player who checked
     * @return true if the player has a {@link CInventory} open else false
     */
    public static boolean hasCInventoryOpen(Player player) {
        return cInventoryOfPlayer.containsKey(player);
    }

}
