// Stand-in for Vault's Economy (the Vault plug-in supplies it); BaseVaultImplementation declares its members.
package net.milkbowl.vault.economy;

/**
 * This is empty here, unlike Vault's Economy, which declares the economy methods.
 */
public interface Economy {
}
