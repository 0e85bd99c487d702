// Stand-in for Bukkit, the Minecraft server's API (a real server supplies it): one player per name.
package org.bukkit;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class Bukkit {

    private static final Map<String, OfflinePlayer> PLAYERS = new ConcurrentHashMap<>();

    /**
     * Each new name gets a random UUID kept for the run, unlike Bukkit, which looks the player up.
     */
    public static OfflinePlayer getOfflinePlayer(String name) {
        return PLAYERS.computeIfAbsent(name, n -> {
            UUID id = UUID.randomUUID();
            return () -> id;
        });
    }
}
