// Stand-in for Vault's Economy (the Vault plug-in supplies it); BaseVaultImplementation declares
// every member it uses itself.
package net.milkbowl.vault.economy;

public interface Economy {
}
