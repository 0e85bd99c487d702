/*
 * Checks that BaseVaultImplementation's default methods taking a player name, or a name and a
 * world, hand off to its OfflinePlayer-based methods. The mock runs real code for anything
 * unstubbed, and only the player-based methods are stubbed for one player. Each test then calls
 * the name or world overloads and checks that the stubbed values come back, using assertSame for
 * responses.
 */
package me.nornenor.saulconomy.vault;

import static org.junit.jupiter.api.Assertions.*;
import static org.mockito.Mockito.*;

import net.milkbowl.vault.economy.EconomyResponse;
import net.milkbowl.vault.economy.EconomyResponse.ResponseType;

import org.bukkit.Bukkit;
import org.bukkit.OfflinePlayer;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

@SuppressWarnings("deprecation")
class BaseVaultImplementationTest {

    /**
     * CALLS_REAL_METHODS makes unstubbed methods run their real code, so the name and world
     * overloads execute and reach the stubbed player methods.
     */
    private final BaseVaultImplementation economy = mock(BaseVaultImplementation.class, CALLS_REAL_METHODS);
    /**
     * The Bukkit stub caches one player per name, so a later lookup of "alice" yields this same
     * object and matches the stubs.
     */
    private final OfflinePlayer alice = Bukkit.getOfflinePlayer("alice");
    /**
     * Distinct response objects let assertSame show which stub answered.
     */
    private final EconomyResponse withdrawn = new EconomyResponse(5, 5, ResponseType.SUCCESS, null);
    private final EconomyResponse deposited = new EconomyResponse(5, 15, ResponseType.SUCCESS, null);
    private final EconomyResponse refused = new EconomyResponse(5, 0, ResponseType.FAILURE, "refused");

    @BeforeEach
    void globalAccount() {
        when(economy.hasAccount(alice)).thenReturn(true);
        when(economy.getBalance(alice)).thenReturn(10.0);
        when(economy.has(alice, 5)).thenReturn(true);
        when(economy.withdrawPlayer(alice, 5)).thenReturn(withdrawn);
        when(economy.depositPlayer(alice, 5)).thenReturn(deposited);
        when(economy.createPlayerAccount(alice)).thenReturn(true);
    }

    @Test
    void nameCallsReachTheResolvedPlayer() {
        assertTrue(economy.hasAccount("alice"));
        assertEquals(10.0, economy.getBalance("alice"));
        assertTrue(economy.has("alice", 5));
        assertSame(withdrawn, economy.withdrawPlayer("alice", 5));
        assertSame(deposited, economy.depositPlayer("alice", 5));
        assertTrue(economy.createPlayerAccount("alice"));
    }

    @Test
    void worldCallsFallBackToTheGlobalAccount() {
        assertTrue(economy.hasAccount("alice", "nether"));
        assertEquals(10.0, economy.getBalance("alice", "nether"));
        assertTrue(economy.has("alice", "nether", 5));
        assertSame(withdrawn, economy.withdrawPlayer("alice", "nether", 5));
        assertSame(deposited, economy.depositPlayer("alice", "nether", 5));
        assertTrue(economy.createPlayerAccount("alice", "nether"));
    }

    @Test
    void worldOverrideAppliesToNameCalls() {
        // doReturn avoids running the real method while stubbing; overriding the player-and-world
        // method must change the name-and-world answer.
        doReturn(false).when(economy).hasAccount(alice, "nether");
        assertFalse(economy.hasAccount("alice", "nether"));
    }

    @Test
    void bankCallsByNameReachTheResolvedPlayer() {
        when(economy.createBank("guild", alice)).thenReturn(deposited);
        when(economy.isBankOwner("guild", alice)).thenReturn(withdrawn);
        // Each bank method gets its own response, so every assertion ties one name call to its
        // matching player-based method.
        when(economy.isBankMember("guild", alice)).thenReturn(refused);

        assertSame(deposited, economy.createBank("guild", "alice"));
        assertSame(withdrawn, economy.isBankOwner("guild", "alice"));
        assertSame(refused, economy.isBankMember("guild", "alice"));
    }
}
