// Stand-in for the Bukkit API.
package org.bukkit;

import org.bukkit.command.CommandSender;
import org.bukkit.plugin.PluginManager;

public class Server {

    /**
     * Prints to System.out, not Bukkit's server logger.
     */
    private final CommandSender console = System.out::println;
    private final PluginManager pluginManager = new PluginManager();

    public CommandSender getConsoleSender() {
        return console;
    }

    public PluginManager getPluginManager() {
        return pluginManager;
    }
}
