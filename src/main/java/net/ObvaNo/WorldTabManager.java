/*
 * Declares an empty class with no fields or methods.
 */
package net.ObvaNo;

public class WorldTabManager {
}
