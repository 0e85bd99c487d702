// Stand-in for Bukkit's OfflinePlayer (a real server supplies it): only what the project calls.
package org.bukkit;

import java.util.UUID;

/**
 * Only getUniqueId is here, while Bukkit's OfflinePlayer declares many more methods.
 */
public interface OfflinePlayer {

    UUID getUniqueId();
}
