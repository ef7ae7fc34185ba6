/*
 * Declares an empty class with no fields or methods, so it does nothing as written.
 */
package de.quavito.mountsiderpmod.handlers;

public class PlayerJumpHandler {
}
