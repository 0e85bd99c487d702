// Example: an in-memory BaseVaultImplementation, used as a plug-in using Vault would.
import java.util.*;

import me.nornenor.saulconomy.vault.BaseVaultImplementation;
import net.milkbowl.vault.economy.EconomyResponse;
import net.milkbowl.vault.economy.EconomyResponse.ResponseType;

import org.bukkit.OfflinePlayer;

/**
 * Keeps every account in memory and answers each money call with an EconomyResponse built by
 * answer(); player and bank balances share one map, so add() serves both and a withdrawal is just
 * a negative add.
 */
public class InMemoryEconomy implements BaseVaultImplementation {

    /**
     * One map works for both kinds of key because a String name never equals a UUID, so a bank and
     * a player cannot collide.
     */
    private final Map<Object, Double> balances = new HashMap<>(); // players by UUID, banks by name
    /**
     * Maps a bank name to its owner's UUID; its key set is what getBanks lists.
     */
    private final Map<String, UUID> bankOwners = new HashMap<>();

    @SuppressWarnings("deprecation") // Vault clients still call by player name
    public static void main(String[] args) {
        // Typed as the interface so the calls by name, and by name and world, which this class
        // does not declare, resolve to BaseVaultImplementation's overloads.
        BaseVaultImplementation economy = new InMemoryEconomy();
        System.out.println("create alice: " + economy.createPlayerAccount("alice"));
        print("deposit 50", economy.depositPlayer("alice", 50));
        System.out.println("has 20 in nether: " + economy.has("alice", "nether", 20));
        print("withdraw 20 in nether", economy.withdrawPlayer("alice", "nether", 20));
        // If the earlier world call reached the global account, as the test file checks, alice
        // holds 30 here, so 30 - 100 = -70 fails add's check: FAILURE, amount 0, balance still 30.
        print("withdraw 100", economy.withdrawPlayer("alice", 100));
        print("create bank", economy.createBank("guild", "alice"));
        print("alice owns it", economy.isBankOwner("guild", "alice"));
        // bob was never given the bank, so his UUID differs from the stored owner and the answer
        // is FAILURE with "Not the owner".
        print("bob owns it", economy.isBankOwner("guild", "bob"));
    }

    private static void print(String call, EconomyResponse response) {
        System.out.println(call + ": " + response.type + " " + response.balance + " " + response.errorMessage);
    }

    /**
     * A null error selects SUCCESS and any message selects FAILURE, so callers signal failure only
     * by passing text.
     */
    private static EconomyResponse answer(double amount, double balance, String error) {
        return new EconomyResponse(amount, balance, error == null ? ResponseType.SUCCESS : ResponseType.FAILURE, error);
    }

    /**
     * Refuses any result below zero and leaves the map untouched, e.g. balance 10 plus -15 gives
     * -5, so FAILURE with amount 0 and balance 10. On success the amount is reported unsigned, so
     * a withdrawal of 20 reports 20, and the balance is the new one.
     */
    private EconomyResponse add(Object account, double amount) {
        double balance = balances.get(account);
        if (balance + amount < 0) {
            return answer(0, balance, "Insufficient funds");
        }
        balances.put(account, balance + amount);
        return answer(Math.abs(amount), balance + amount, null);
    }

    public boolean isEnabled() { return true; }
    public String getName() { return "InMemoryEconomy"; }
    public boolean hasBankSupport() { return true; }
    /**
     * Two digits, matching the %.2f that format uses.
     */
    public int fractionalDigits() { return 2; }
    public String format(double amount) { return String.format("%.2f coins", amount); }
    public String currencyNamePlural() { return "coins"; }
    public String currencyNameSingular() { return "coin"; }

    /**
     * putIfAbsent returns null only when no entry existed, so a second create returns false and
     * keeps the balance.
     */
    public boolean createPlayerAccount(OfflinePlayer player) { return balances.putIfAbsent(player.getUniqueId(), 0.0) == null; }
    public boolean hasAccount(OfflinePlayer player) { return balances.containsKey(player.getUniqueId()); }
    public double getBalance(OfflinePlayer player) { return balances.get(player.getUniqueId()); }
    public boolean has(OfflinePlayer player, double amount) { return getBalance(player) >= amount; }
    public EconomyResponse withdrawPlayer(OfflinePlayer player, double amount) { return add(player.getUniqueId(), -amount); }
    public EconomyResponse depositPlayer(OfflinePlayer player, double amount) { return add(player.getUniqueId(), amount); }

    /**
     * put replaces any bank of the same name, resetting its owner and its balance to zero.
     */
    public EconomyResponse createBank(String name, OfflinePlayer owner) {
        bankOwners.put(name, owner.getUniqueId());
        balances.put(name, 0.0);
        return answer(0, 0, null);
    }

    public EconomyResponse deleteBank(String name) {
        bankOwners.remove(name);
        // remove hands back the removed balance, which becomes the reported balance.
        return answer(0, balances.remove(name), null);
    }

    /**
     * Adding zero changes nothing and reports the current balance with amount 0.
     */
    public EconomyResponse bankBalance(String name) { return add(name, 0); }
    public EconomyResponse bankWithdraw(String name, double amount) { return add(name, -amount); }
    public EconomyResponse bankDeposit(String name, double amount) { return add(name, amount); }

    public EconomyResponse bankHas(String name, double amount) {
        double balance = balances.get(name);
        return answer(0, balance, balance >= amount ? null : "Insufficient funds");
    }

    public EconomyResponse isBankOwner(String name, OfflinePlayer player) {
        // equals is called on the player's UUID, so a bank with no owner entry gives false and
        // "Not the owner".
        return answer(0, 0, player.getUniqueId().equals(bankOwners.get(name)) ? null : "Not the owner");
    }

    /**
     * Membership is answered exactly as ownership.
     */
    public EconomyResponse isBankMember(String name, OfflinePlayer player) { return isBankOwner(name, player); }
    /**
     * A copy, so editing the returned list cannot change bankOwners.
     */
    public List<String> getBanks() { return new ArrayList<>(bankOwners.keySet()); }
}
