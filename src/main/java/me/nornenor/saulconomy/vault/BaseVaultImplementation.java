/*
 * Adapts Vault's Economy interface so that an implementer only writes a small core of methods
 * keyed by OfflinePlayer. Every name-based overload resolves the name with Bukkit.getOfflinePlayer
 * and forwards to the matching player-based form. Every world-aware player overload drops the
 * world and forwards to the world-less form. As a result, balances and accounts are shared across
 * all worlds unless an implementer overrides those defaults.
 */
package me.nornenor.saulconomy.vault;

import java.util.List;

import net.milkbowl.vault.economy.Economy;
import net.milkbowl.vault.economy.EconomyResponse;

import org.bukkit.Bukkit;
import org.bukkit.OfflinePlayer;

/**
 * Bank operations and metadata queries have no defaults, so every implementer must supply them,
 * even one whose hasBankSupport returns false.
 */
public interface BaseVaultImplementation extends Economy {

    boolean isEnabled();

    String getName();

    boolean hasBankSupport();

    int fractionalDigits();

    String format(double amount);

    String currencyNamePlural();

    String currencyNameSingular();

    @Deprecated
    default boolean hasAccount(String playerName) {
        // Bukkit.getOfflinePlayer returns a player object even for a name that never joined, so
        // the OfflinePlayer overload alone decides whether an account exists.
        return hasAccount(Bukkit.getOfflinePlayer(playerName));
    }

    boolean hasAccount(OfflinePlayer player);

    @Deprecated
    default boolean hasAccount(String playerName, String worldName) {
        // This goes through the player-and-world overload rather than straight to
        // hasAccount(player), so overriding that one method also changes the name-based variant.
        return hasAccount(Bukkit.getOfflinePlayer(playerName), worldName);
    }

    default boolean hasAccount(OfflinePlayer player, String worldName) {
        // The world is discarded, so an account found here counts for every world.
        return hasAccount(player);
    }

    @Deprecated
    default double getBalance(String playerName) {
        return getBalance(Bukkit.getOfflinePlayer(playerName));
    }

    double getBalance(OfflinePlayer player);

    @Deprecated
    default double getBalance(String playerName, String world) {
        return getBalance(Bukkit.getOfflinePlayer(playerName), world);
    }

    default double getBalance(OfflinePlayer player, String world) {
        // With the world dropped, getBalance(p, anyWorld) equals getBalance(p).
        return getBalance(player);
    }

    @Deprecated
    default boolean has(String playerName, double amount) {
        return has(Bukkit.getOfflinePlayer(playerName), amount);
    }

    boolean has(OfflinePlayer player, double amount);

    @Deprecated
    default boolean has(String playerName, String worldName, double amount) {
        return has(Bukkit.getOfflinePlayer(playerName), worldName, amount);
    }

    default boolean has(OfflinePlayer player, String worldName, double amount) {
        // has(p, world, 5.0) becomes has(p, 5.0), so the check reads the shared balance and not
        // per-world funds.
        return has(player, amount);
    }

    @Deprecated
    default EconomyResponse withdrawPlayer(String playerName, double amount) {
        return withdrawPlayer(Bukkit.getOfflinePlayer(playerName), amount);
    }

    EconomyResponse withdrawPlayer(OfflinePlayer player, double amount);

    @Deprecated
    default EconomyResponse withdrawPlayer(String playerName, String worldName, double amount) {
        return withdrawPlayer(Bukkit.getOfflinePlayer(playerName), worldName, amount);
    }

    default EconomyResponse withdrawPlayer(OfflinePlayer player, String worldName, double amount) {
        // A withdrawal made for one world lowers the same shared balance that every other world
        // reads.
        return withdrawPlayer(player, amount);
    }

    @Deprecated
    default EconomyResponse depositPlayer(String playerName, double amount) {
        return depositPlayer(Bukkit.getOfflinePlayer(playerName), amount);
    }

    EconomyResponse depositPlayer(OfflinePlayer player, double amount);

    @Deprecated
    default EconomyResponse depositPlayer(String playerName, String worldName, double amount) {
        return depositPlayer(Bukkit.getOfflinePlayer(playerName), worldName, amount);
    }

    default EconomyResponse depositPlayer(OfflinePlayer player, String worldName, double amount) {
        // A deposit with a world and a withdrawal without one act on the same balance.
        return depositPlayer(player, amount);
    }

    @Deprecated
    default EconomyResponse createBank(String name, String player) {
        // Only the owner is looked up by name, while the bank stays keyed by its string name.
        return createBank(name, Bukkit.getOfflinePlayer(player));
    }

    EconomyResponse createBank(String name, OfflinePlayer player);

    EconomyResponse deleteBank(String name);

    EconomyResponse bankBalance(String name);

    EconomyResponse bankHas(String name, double amount);

    EconomyResponse bankWithdraw(String name, double amount);

    EconomyResponse bankDeposit(String name, double amount);

    @Deprecated
    default EconomyResponse isBankOwner(String name, String playerName) {
        return isBankOwner(name, Bukkit.getOfflinePlayer(playerName));
    }

    EconomyResponse isBankOwner(String name, OfflinePlayer player);

    @Deprecated
    default EconomyResponse isBankMember(String name, String playerName) {
        return isBankMember(name, Bukkit.getOfflinePlayer(playerName));
    }

    EconomyResponse isBankMember(String name, OfflinePlayer player);

    List<String> getBanks();

    @Deprecated
    default boolean createPlayerAccount(String playerName) {
        return createPlayerAccount(Bukkit.getOfflinePlayer(playerName));
    }

    boolean createPlayerAccount(OfflinePlayer player);

    @Deprecated
    default boolean createPlayerAccount(String playerName, String worldName) {
        return createPlayerAccount(Bukkit.getOfflinePlayer(playerName), worldName);
    }

    default boolean createPlayerAccount(OfflinePlayer player, String worldName) {
        // Creating an account for a second world calls createPlayerAccount(player) again for the
        // same account.
        return createPlayerAccount(player);
    }

}
