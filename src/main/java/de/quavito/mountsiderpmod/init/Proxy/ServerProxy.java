/*
 * Subclasses CommonProxy without adding or overriding any member, so it behaves exactly as
 * CommonProxy does.
 */
package de.quavito.mountsiderpmod.init.Proxy;

public class ServerProxy extends CommonProxy {
}
