// Stand-in for the Bukkit API.
package org.bukkit.plugin;

/**
 * Empty here, unlike Bukkit's Plugin.
 */
public interface Plugin {
}
